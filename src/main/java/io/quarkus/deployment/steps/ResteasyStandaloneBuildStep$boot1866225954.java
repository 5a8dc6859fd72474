/*
 * Boots standalone RESTEasy on Vert.x. The runtime HTTP configuration is wrapped for the recorder,
 * a request handler is built from a Vert.x supplier and an executor that earlier steps put in the
 * startup context, and that handler is stored under "proxykey137". The recorder is then started
 * with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext context,Object[] results) {

        HttpConfiguration configuration = Config.HttpConfiguration;
        RuntimeValue<HttpConfiguration> httpConfig =  new RuntimeValue(configuration);
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(httpConfig);
        // The config object is built here rather than read from Config, and only its response
        // buffer size is set, to 8191.
        ResteasyVertxConfig resteasyVertxConfig = new ResteasyVertxConfig();
        resteasyVertxConfig.responseBufferSize = 8191;
        // Both values must already be in the context. "proxykey64" is cast to Executor here, while
        // the scheduler and context-propagation steps cast the same key to ExecutorService.
        Supplier vertx = (Supplier)context.getValue("proxykey69");
        Executor executor = (Executor) context.getValue("proxykey64");
        context.putValue("proxykey137",recorder.vertxRequestHandler(vertx, executor, resteasyVertxConfig));
        // start runs only after the handler has been stored, and it receives the shutdown context
        // together with the literal false.
        recorder.start((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };}

}
