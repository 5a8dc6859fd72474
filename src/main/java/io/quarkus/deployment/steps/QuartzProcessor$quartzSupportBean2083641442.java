/*
 * Creates the Quartz support supplier from the runtime and build-time Quartz configs plus a driver
 * dialect, and stores it in the startup context under "proxykey66".
 */
package io.quarkus.deployment.steps;

import io.quarkus.quartz.runtime.QuartzBuildTimeConfig;
import io.quarkus.quartz.runtime.QuartzRecorder;
import io.quarkus.quartz.runtime.QuartzRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class QuartzProcessor$quartzSupportBean2083641442 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("QuartzProcessor.quartzSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext context,Object[] results) {
        QuartzRecorder recorder = new QuartzRecorder();
        QuartzRuntimeConfig runtimeConfig = Config.QuartzRuntimeConfig;
        QuartzBuildTimeConfig buildConfig = Config.QuartzBuildTimeConfig;
        // ofNullable on a non-null literal always gives a present Optional. The dialect is this
        // fixed class name rather than a value read from configuration.
        Optional<String> driverDialect = Optional.ofNullable("org.quartz.impl.jdbcjobstore.HSQLDBDelegate");
        context.putValue("proxykey66",recorder.quartzSupportSupplier(runtimeConfig, buildConfig, driverDialect));

    }
    public Object[] $quarkus$createArray() {
        return new Object[]{
        };}
}
