package io.quarkus.deployment.steps;

import io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that installs the Elytron password provider, which the JDBC realm needs to verify
 * the passwords its principal query returns.
 */
public class ElytronCommonProcessor$registerPasswordProvider implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ElytronCommonProcessor.registerPasswordProvider");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        // It must be installed before the JDBC realm first checks a password.
        new ElytronCommonRecorder().registerPasswordProvider();
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
