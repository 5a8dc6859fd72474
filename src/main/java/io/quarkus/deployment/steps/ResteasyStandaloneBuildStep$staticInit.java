package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.spi.InjectorFactory;

/**
 * Startup task that starts the RESTEasy deployment under "/rest". The application has no resource
 * classes and no providers of its own, and builtin providers stay off; resources are created
 * through the injector factory stored under proxykey128.
 */
public class ResteasyStandaloneBuildStep$staticInit implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        ResteasyDeploymentImpl deployment = new ResteasyDeploymentImpl();
        // With builtin providers off, only the providers registered with the deployment take part.
        deployment.setRegisterBuiltin(false);
        // The injector factory has to be in place before staticInit starts the deployment, since
        // resources are created through it. proxykey128 must be stored before this task runs.
        deployment.setInjectorFactory(
                ((RuntimeValue<InjectorFactory>) startupContext.getValue("proxykey128")).getValue());
        // "/rest" must match the routes VertxHttpProcessor.finalizeRouter adds for the RESTEasy
        // handler.
        new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration)).staticInit(deployment, "/rest");
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
