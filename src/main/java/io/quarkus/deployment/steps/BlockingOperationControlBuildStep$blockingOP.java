package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Startup task that hands the IO thread detector stored under proxykey41 to the blocking
 * operation control, so blocking calls on an event loop thread are refused.
 */
public class BlockingOperationControlBuildStep$blockingOP implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        // The one detector is the IO thread detector; an empty list would leave no thread counted
        // as an event loop thread.
        ArrayList detectors = new ArrayList();
        detectors.add((IOThreadDetector) startupContext.getValue("proxykey41"));
        new BlockingOperationRecorder().control(detectors);
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
