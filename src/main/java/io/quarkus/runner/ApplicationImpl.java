/*
 * Boots the application in two phases that share one StartupContext. doStart builds a
 * SmallRyeConfig for normal launch mode, installs it with QuarkusConfigFactory and copies every
 * config root into Config's static fields, which must happen before any step runs. It then hands
 * the static-init list and the run-time list to run, which calls each step's deploy in array
 * order. Steps pass values to later steps through the context under keys such as proxykey37.
 * doStop closes that context, which runs the shutdown tasks the steps registered on it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.jboss.logging.Logger;

/**
 * The application class the Quarkus build would generate: it reads the configuration, then runs
 * every start-up step on one StartupContext, each after the steps whose values it reads.
 */
public class ApplicationImpl extends Application {

    /** The steps Quarkus records for static init. */
    static StartupTask[] staticInitSteps() {
        // run deploys these in array order, and all of them before any run-time step, so each can
        // only read values stored by earlier entries of this same list.
        return new StartupTask[] {
                new DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans560149093(),
                new AgroalProcessor$generateDataSourceSupportBean(),
                new HibernateOrmCdiProcessor$generateJpaConfigBean(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new HibernateOrmProcessor$build1373687952(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new ArcProcessor$generateResources(),
                new SmallRyeContextPropagationProcessor$buildStatic(),
                new FlywayProcessor$build1993683311(),
                new ElytronCommonProcessor$registerPasswordProvider(),
                new ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268(),
                new SecurityProcessor$gatherSecurityChecks364299317(),
                new ResteasyCommonProcessor$setupResteasyInjection131820800(),
                new ResteasyStandaloneBuildStep$staticInit(),
        };
    }

    /** The steps Quarkus records for run-time init. */
    static StartupTask[] runtimeInitSteps() {
        // Runs only after every static step succeeded. The build-time check is first, so with the
        // mismatch setting at fail no other run-time step runs. Logging setup comes second, which
        // is why run must make a failure visible itself when it happens before that.
        return new StartupTask[] {
                new ConfigGenerationBuildStep$checkForBuildTimeConfigChange930460376(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new VertxCoreProcessor$build1776260624(),
                new NarayanaJtaProcessor$build75739834(),
                new HibernateOrmProcessor$setupPersistenceProvider1531751146(),
                new HttpSecurityProcessor$initBasicAuth1881575400(),
                new QuartzProcessor$quartzSupportBean2083641442(),
                new SchedulerProcessor$build265248617(),
                new AgroalProcessor$generateDataSourceBeans(),
                new FlywayProcessor$createBeansAndStartActions2063183959(),
                new VertxHttpProcessor$initializeRouter(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig1882363507(),
                new ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig173765586(),
                new ElytronDeploymentProcessor$build1720347412(),
                new ElytronDeploymentProcessor$loadRealm1854033922(),
                new ElytronDeploymentProcessor$identityManager1083663394(),
                new HibernateOrmProcessor$startPersistenceUnits1868654632(),
                new ResteasyStandaloneBuildStep$boot1866225954(),
                new StaticResourcesProcessor$runtimeInit1493424519(),
                new VertxHttpProcessor$finalizeRouter(),
                new ShutdownBuildSteps$setupShutdown(),
                new VertxHttpProcessor$openSocket(),
        };
    }

    /**
     * Built in doStart; until then getName returns null.
     */
    private SmallRyeConfig config;
    /**
     * Each doStart creates a new one. run closes it when a step fails, and doStop closes it on
     * stop.
     */
    private StartupContext startupContext;

    public ApplicationImpl() {
        super(false);
    }

    /** The one context every step of this start shares. */
    public StartupContext getStartupContext() {
        // Null until doStart runs. After a failed start it still returns the context that run has
        // already closed.
        return startupContext;
    }

    @Override
    protected void doStart(String[] args) {
        // Marks the moment that printStartupTime later measures the start-up time from.
        Timing.staticInitStarted(false);
        config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        QuarkusConfigFactory.setConfig(config);
        // This has to come before the first step, because recorders read their config from these
        // statics, as openSocket does with Config.HttpBuildTimeConfig.
        Config.readConfig(config);
        startupContext = new StartupContext();
        // The arguments kept here are what the CommandLineArguments bean later yields; the test
        // expects "--an-argument" back.
        startupContext.setCommandLineArguments(args);
        // Static steps go first because a run-time step may read what a static step stored on the
        // context.
        run(staticInitSteps());
        run(runtimeInitSteps());
        // Reached only if both lists ran without a failure. The name and the version both come
        // from config and may be null.
        Timing.printStartupTime(getName(), config.getOptionalValue("quarkus.application.version", String.class).orElse(null),
                "2.7.6.Final", "agroal, cdi, flyway, hibernate-orm, hibernate-orm-panache, jdbc-h2, narayana-jta, quartz, "
                        + "resteasy, scheduler, security, security-jdbc, security-ldap, security-properties-file, "
                        + "smallrye-context-propagation, vertx",
                ProfileManager.getActiveProfile(), false, false);
    }

    /** Runs the steps in order; the first that fails stops the start, naming the step. */
    private void run(StartupTask[] steps) {
        // Stops at the first failure, so the steps after it never deploy.
        for (StartupTask step : steps) {
            try {
                step.deploy(startupContext);
            } catch (Throwable t) {
                // Logging may not be set up yet: this makes the failure visible, as a generated start does.
                LoggingSetupRecorder.handleFailedStart();
                // The name is whatever the failing step last set with setCurrentBuildStepName. For
                // example, ConfigGenerationBuildStep.checkForBuildTimeConfigChange carries none of
                // the digits in its class name.
                String message = "Start-up step " + startupContext.getCurrentBuildStepName() + " failed";
                Logger.getLogger(ApplicationImpl.class).error(message);
                // Runs the shutdown tasks that the steps which did succeed registered, before the
                // exception leaves start.
                startupContext.close();
                // The step's Throwable is kept as the cause, Errors included, so the test can read
                // the step's own message from it.
                throw new IllegalStateException(message, t);
            }
        }
    }

    @Override
    protected void doStop() {
        // Closing runs the shutdown tasks. The test sees the worker pool shut down and the HTTP
        // port closed afterwards.
        startupContext.close();
    }

    @Override
    public String getName() {
        // Null before doStart has built the config, and also when quarkus.application.name is
        // unset.
        return config == null ? null : config.getOptionalValue("quarkus.application.name", String.class).orElse(null);
    }
}
