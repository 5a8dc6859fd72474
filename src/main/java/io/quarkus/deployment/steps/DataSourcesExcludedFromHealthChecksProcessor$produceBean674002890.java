/*
 * At startup, asks a new DataSourcesHealthSupportRecorder to configure data source health support
 * from the static Config.DataSourcesBuildTimeConfig. The result is stored on the StartupContext
 * under "proxykey32", where other code must use that exact key to find it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] callResults) {
        // The recorder is created per call and not kept. Only its returned value stays, held by
        // the context.
        startupContext.putValue("proxykey32", new DataSourcesHealthSupportRecorder()
                .configureDataSourcesHealthSupport(Config.DataSourcesBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
