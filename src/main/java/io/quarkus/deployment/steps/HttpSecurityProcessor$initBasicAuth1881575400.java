/*
 * Builds an HTTP security recorder from the runtime and build-time HTTP configuration held in
 * Config, then stores the result of its basic-auth setup in the startup context under "proxykey43"
 * so other steps can fetch it by that key. deploy records the step name and then calls deploy_0
 * with an empty results array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext context,Object[] results) {
        HttpConfiguration configuration = Config.HttpConfiguration;
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        // The runtime configuration is wrapped in a RuntimeValue because that is the form the
        // recorder constructor takes, while the build-time config is passed to it directly.
        RuntimeValue<HttpConfiguration> httpConfigurationRuntimeValue = new RuntimeValue(configuration);
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigurationRuntimeValue,buildTimeConfig);
        // setupBasicAuth reads Config.HttpBuildTimeConfig again rather than using the local, but
        // both refer to the same field, so they are the same object.
        context.putValue("proxykey43",recorder.setupBasicAuth(Config.HttpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };}
}
