package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import java.util.ServiceLoader;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

/**
 * Startup task that prepares the context manager at static init with the thread context
 * providers and extensions the dependencies declare as services. The run-time build step
 * finishes it with the executor.
 */
public class SmallRyeContextPropagationProcessor$buildStatic implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        ArrayList providers = new ArrayList();
        // Providers are taken in the order ServiceLoader finds them through the thread context
        // class loader.
        ServiceLoader.load(ThreadContextProvider.class).forEach(providers::add);
        ArrayList extensions = new ArrayList();
        ServiceLoader.load(ContextManagerExtension.class).forEach(extensions::add);
        // Only static-init state is set here; the context manager is incomplete until the run-time
        // step adds the executor.
        new SmallRyeContextPropagationRecorder().configureStaticInit(providers, extensions);
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
