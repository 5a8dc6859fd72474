package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

/**
 * Startup task that stores the DataSourceSupport supplier under proxykey39, which the static
 * synthetic bean map reads. It describes the one datasource, "<default>": H2 through its JDBC
 * driver.
 */
public class AgroalProcessor$generateDataSourceSupportBean implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        HashMap entries = new HashMap();
        // The map key and the entry's name are the same datasource name.
        entries.put("<default>", new DataSourceSupport.Entry("<default>", "h2", "org.h2.Driver", true));
        // SSL support stays enabled and no metrics extension is present.
        DataSourceSupport support = new DataSourceSupport(false, false, entries);
        // Only the supplier is stored; DataSourceSupport is reached through the synthetic bean
        // that reads this key.
        startupContext.putValue("proxykey39", new AgroalRecorder().dataSourceSupportSupplier(support));
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
