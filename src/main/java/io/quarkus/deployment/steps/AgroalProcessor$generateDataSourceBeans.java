package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Startup task that creates the "<default>" datasource and stores its supplier under proxykey35
 * for the runtime synthetic bean map. The pool is built here, so the transaction manager must be
 * configured first.
 */
public class AgroalProcessor$generateDataSourceBeans implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        // The datasource name matches the "<default>" entry stored under proxykey39.
        startupContext.putValue("proxykey35",
                new AgroalRecorder().agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig));
    }

    /**
     * This task takes no recorded arguments, so deploy_0 ignores methodArgs.
     */
    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
