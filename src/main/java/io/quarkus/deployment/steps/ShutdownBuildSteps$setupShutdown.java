/*
 * Puts the graceful-shutdown filter into the listener list and hands that list, together with the
 * shutdown configuration, to ShutdownRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;

/**
 * Startup task that registers the shutdown listeners Application.stop runs: the HTTP
 * graceful-shutdown filter stored under proxykey145.
 */
public class ShutdownBuildSteps$setupShutdown implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        ArrayList listeners = new ArrayList();
        // The filter is stored by VertxHttpProcessor$finalizeRouter, so that task must run before
        // this one.
        listeners.add((ShutdownListener) startupContext.getValue("proxykey145"));
        new ShutdownRecorder(Config.ShutdownConfig).setListeners(listeners);
    }

    /**
     * Empty because deploy_0 takes no recorded arguments, and methodArgs goes unused.
     */
    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
