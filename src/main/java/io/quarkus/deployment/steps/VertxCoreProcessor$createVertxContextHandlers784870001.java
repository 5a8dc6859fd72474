/*
 * Stores the recorder's execution context handler under proxykey52, where ThreadPoolSetup reads it
 * as a ContextHandler<Object> for the executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers784870001() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        // A new recorder is created for this single call, and nothing else in the task depends on
        // it.
        startupContext.putValue("proxykey52", new VertxCoreRecorder().executionContextHandler());
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
