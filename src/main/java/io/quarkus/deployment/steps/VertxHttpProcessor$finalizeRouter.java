/*
 * Adds the RESTEasy routes to the router, creates the graceful-shutdown filter and finishes the
 * router with the security filters and the other stored values. Every input is read from the
 * StartupContext, so the tasks that store proxykey121, proxykey137 and the other keys must run
 * earlier. This task must also precede the shutdown setup, which reads proxykey145.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Startup task that completes the router stored under proxykey79: the RESTEasy handler from
 * proxykey137 on "/rest" and "/rest/*", the authentication (proxykey54) and permission-check
 * (proxykey58) handlers as filters, authentication first, and the static resources from
 * proxykey130 as the default route. The graceful-shutdown filter is stored under proxykey145.
 */
public class VertxHttpProcessor$finalizeRouter implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig,
                new RuntimeValue(Config.HttpConfiguration));
        // The router made by VertxHttpProcessor$initializeRouter; the routes added here go onto it
        // before finalizeRouter runs.
        RuntimeValue router = (RuntimeValue) startupContext.getValue("proxykey79");
        Handler resteasyHandler = (Handler) startupContext.getValue("proxykey137");
        // The same handler serves the bare path and everything below it.
        recorder.addRoute(router, new BasicRoute("/rest"), resteasyHandler, HandlerType.valueOf("NORMAL"));
        recorder.addRoute(router, new BasicRoute("/rest/*"), resteasyHandler, HandlerType.valueOf("NORMAL"));
        GracefulShutdownFilter gracefulShutdownFilter = recorder.createGracefulShutdownHandler();
        // Stored before finalizeRouter so that ShutdownBuildSteps$setupShutdown registers the same
        // filter instance that is passed on below.
        startupContext.putValue("proxykey145", gracefulShutdownFilter);
        // Filters with the higher priority run first: authentication (200), then authorization (100).
        ArrayList filters = new ArrayList();
        filters.add(new Filters.SimpleFilter((Handler) startupContext.getValue("proxykey54"), 200));
        filters.add(new Filters.SimpleFilter((Handler) startupContext.getValue("proxykey58"), 100));
        // proxykey121 is the bean container from ArcProcessor$generateResources and proxykey80 the
        // Mutiny router from VertxHttpProcessor$initializeRouter. proxykey69 is the same supplier
        // that task built the router on. The launch mode is parsed from the constant NORMAL.
        recorder.finalizeRouter((BeanContainer) startupContext.getValue("proxykey121"),
                (Consumer) startupContext.getValue("proxykey130"), filters,
                (Supplier) startupContext.getValue("proxykey69"), Config.LiveReloadConfig, Optional.empty(), router,
                (RuntimeValue) startupContext.getValue("proxykey80"), "/", LaunchMode.valueOf("NORMAL"), false, null,
                gracefulShutdownFilter, Config.ShutdownConfig, (Executor) startupContext.getValue("proxykey64"));
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
