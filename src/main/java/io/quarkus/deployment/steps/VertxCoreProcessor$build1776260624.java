/*
 * Configures the Vert.x instance from VertxConfiguration in NORMAL launch mode. It uses the
 * shutdown context, an empty list and the executor stored under proxykey64 by ThreadPoolSetup, and
 * stores the result as proxykey69. It then stores the recorder's main and boss suppliers as
 * proxykey72 and proxykey73. SyntheticBeansProcessor.initRuntime reads all three keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    public VertxCoreProcessor$build1776260624() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        // The same recorder instance produces all three stored values.
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        VertxConfiguration configuration = Config.VertxConfiguration;
        startupContext.putValue("proxykey69", recorder.configureVertx(configuration, LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), createComplexObject0(),
                (ExecutorService) startupContext.getValue("proxykey64")));
        startupContext.putValue("proxykey72", recorder.mainSupplier());
        startupContext.putValue("proxykey73", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }

    /**
     * Returns a new, empty ArrayList on each call, so configureVertx receives no entries in this
     * argument.
     */
    private ArrayList createComplexObject0() { 
        ArrayList list = new ArrayList<>(); { 
    };
        return list;
    }
}
