/*
 * Runs the RESTEasy injector factory setup once and stores its result in the startup context under
 * "proxykey128".
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext context,Object[] results) {
        ResteasyInjectorFactoryRecorder recorder = new ResteasyInjectorFactoryRecorder();
        // The recorder is created fresh in this step and keeps no state afterwards. Only the value
        // returned by setup is kept.
        context.putValue("proxykey128", recorder.setup());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };}

}
