package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Startup task that initialises the ArC container and stores the bean container under
 * proxykey121. The two listeners, the Hibernate ORM metadata (proxykey117) and the HTTP
 * permissions (proxykey61), run as the bean container is created, so the steps that store them
 * must run first.
 */
public class ArcProcessor$generateResources implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
            deploy_0(startupContext, $quarkus$createArray());
        } catch (Exception e) {
            // deploy cannot throw checked exceptions; they are rethrown unchecked with the
            // original as cause.
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) throws Exception {
        ArcRecorder recorder = new ArcRecorder();
        ArcContainer container = recorder.getContainer(
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        ArrayList listeners = new ArrayList();
        // The listeners run in list order: the Hibernate ORM metadata first, then the HTTP
        // permissions.
        listeners.add((BeanContainerListener) startupContext.getValue("proxykey117"));
        listeners.add((BeanContainerListener) startupContext.getValue("proxykey61"));
        // VertxHttpProcessor.finalizeRouter reads this bean container, so this task must run
        // before it.
        startupContext.putValue("proxykey121", recorder.initBeanContainer(container, listeners));
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
