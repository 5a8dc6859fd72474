/*
 * Creates the scheduler context from SchedulerConfig and the shared executor stored under
 * "proxykey64", passing an empty list of schedulers, and stores the result under "proxykey108".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class SchedulerProcessor$build265248617 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext context,Object[] results) {
        SchedulerRecorder recorder = new SchedulerRecorder();
        SchedulerConfig config = Config.SchedulerConfig;
        // The list is created empty and nothing is added to it before createContext.
        List schedulers = new ArrayList<>();
        // The executor has to be in the context already. A value under "proxykey64" that is not an
        // ExecutorService would fail this cast with ClassCastException.
        context.putValue("proxykey108",recorder.createContext(config,(ExecutorService)context.getValue("proxykey64"),schedulers));

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };}

}
