package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

/**
 * Startup task that creates the HTTP router on the Vert.x instance stored under proxykey69 and
 * stores it under proxykey79, with its Mutiny wrapper under proxykey80; the runtime synthetic bean
 * map reads both, so this task must run before it.
 */
public class VertxHttpProcessor$initializeRouter implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig,
                new RuntimeValue(Config.HttpConfiguration));
        // proxykey69 is the Vert.x supplier; it must be stored before this task runs.
        RuntimeValue router = recorder.initializeRouter((Supplier) startupContext.getValue("proxykey69"));
        startupContext.putValue("proxykey79", router);
        // The Mutiny router wraps the router just created, so both keys must be written before the
        // runtime synthetic beans are resolved.
        startupContext.putValue("proxykey80", recorder.createMutinyRouter(router));
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
