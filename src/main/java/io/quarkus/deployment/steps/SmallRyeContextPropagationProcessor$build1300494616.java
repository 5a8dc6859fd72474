/*
 * Configures SmallRye context propagation. The runtime is set up with the shared executor under
 * "proxykey64" and with the shutdown context, and then a managed executor built on that same
 * executor is stored under "proxykey71".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext context,Object[] results) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // configureRuntime runs before initializeManagedExecutor. Both calls read the same
        // "proxykey64" entry, which must already be present and be an ExecutorService.
        recorder.configureRuntime((ExecutorService) context.getValue("proxykey64"),(ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey71",
                recorder.initializeManagedExecutor((ExecutorService) context.getValue("proxykey64")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };}
}
