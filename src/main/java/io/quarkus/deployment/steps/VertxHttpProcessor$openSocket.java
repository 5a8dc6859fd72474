package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Startup task that opens the HTTP socket on the finalized router, with the IO thread count
 * stored under proxykey37. It runs last; the server closes with the shutdown tasks.
 */
public class VertxHttpProcessor$openSocket implements StartupTask {

    /**
     * Any failure, checked or not, leaves as an exception, so ApplicationImpl.run can report it
     * under the step name set on the next line.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        // Set before any work so that a failure below is reported as this step.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        try {
            deploy_0(startupContext, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) throws Exception {
        // The recorder reads Config's static fields, so Config.readConfig must run before this
        // step.
        VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig,
                new RuntimeValue(Config.HttpConfiguration));
        // No virtual channel, a real socket, no websocket sub-protocols, not an auxiliary application.
        recorder.startServer((Supplier) startupContext.getValue("proxykey69"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"), false, true, (Supplier) startupContext.getValue("proxykey37"),
                new ArrayList(), false);
    }

    /**
     * Empty because deploy_0 never reads methodArgs.
     */
    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
