/*
 * Starts runtime logging. A LoggingSetupRecorder is built around the console runtime config, and
 * initializeLogging is then called once with the runtime and build-time log configs, empty extra
 * handler and formatter lists, a banner supplier read from the startup context, and the NORMAL
 * launch mode. Nothing is stored back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext context,Object[] results) {
        ConsoleRuntimeConfig consoleRuntimeConfig = Config.ConsoleRuntimeConfig;

        // The console config reaches the recorder only through this constructor, so the later
        // initializeLogging call does not take it as an argument.
        RuntimeValue<ConsoleRuntimeConfig> consoleConfig = new RuntimeValue<ConsoleRuntimeConfig>(consoleRuntimeConfig);
        LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder(consoleConfig);
        LogConfig runTimeConfig = Config.LogConfig;
        LogBuildTimeConfig buildTimeConfig = Config.LogBuildTimeConfig;
        // The handler and formatter lists start empty, so only the handlers the recorder builds
        // itself are installed.
        List additionalHandlers = new ArrayList<>();
        List additionalNamedHandlers = new ArrayList<>();
        List possibleFormatters = new ArrayList<>();
        // The banner supplier must already have been stored under "proxykey51" by an earlier step.
        // It is cast to a raw RuntimeValue without a type check on its contents.
        RuntimeValue bannerSupplier = (RuntimeValue) context.getValue("proxykey51");
        // valueOf resolves the enum constant by its exact name. A name that matches no LaunchMode
        // constant would throw IllegalArgumentException.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");

        // Arguments are positional. The runtime config comes before the build-time config, and the
        // literal false and null are passed as they stand.
        loggingSetupRecorder.initializeLogging(runTimeConfig,buildTimeConfig,false,null,additionalHandlers,additionalNamedHandlers,possibleFormatters,bannerSupplier,launchMode);

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };}

}
