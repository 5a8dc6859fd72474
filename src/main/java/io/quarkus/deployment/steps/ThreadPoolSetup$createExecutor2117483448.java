/*
 * Creates the application executor and stores it under proxykey64, where VertxCoreProcessor.build
 * reads it as an ExecutorService. It combines ThreadPoolConfig, the shutdown context, NORMAL
 * launch mode, the thread factory from createVertxThreadFactory (proxykey48) and the context
 * handler from createVertxContextHandlers (proxykey52). Those two tasks must therefore deploy
 * before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        // LaunchMode.valueOf throws IllegalArgumentException for an unknown name. NORMAL is one of
        // the enum's constants, so the lookup resolves to that constant.
        startupContext.putValue("proxykey64", new ExecutorRecorder(config).setupRunTime(
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"),
                (ThreadFactory) startupContext.getValue("proxykey48"),
                (ContextHandler<java.lang.Object>) startupContext.getValue("proxykey52")));
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
