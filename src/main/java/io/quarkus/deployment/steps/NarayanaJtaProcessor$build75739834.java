/*
 * Configures the Narayana JTA transaction manager at startup through a single recorder. The
 * shutdown context is registered first, then an empty Properties set is handed over as defaults
 * and the transaction status manager is disabled. Last, the node name, default timeout and full
 * configuration are applied from the same TransactionManagerConfiguration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Properties;

public class NarayanaJtaProcessor$build75739834 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext context,Object[] results) {
        NarayanaJtaRecorder recorder = new NarayanaJtaRecorder();

        // The shutdown context is stored under its own class name rather than a numbered key. It
        // is handed over before any other recorder call.
        recorder.handleShutdown((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // The Properties object is created empty, so setDefaultProperties receives no entries from
        // this step.
        Properties arjProperties = new Properties();
        recorder.setDefaultProperties(arjProperties);
        recorder.disableTransactionStatusManager();
        // The one config object feeds three calls in order: node name, then default timeout, then
        // the whole configuration.
        TransactionManagerConfiguration configuration = Config.TransactionManagerConfiguration;
        recorder.setNodeName(configuration);
        recorder.setDefaultTimeout(configuration);
        recorder.setConfig(configuration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };}
}
