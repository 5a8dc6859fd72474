/*
 * Registers the statically initialised supplier beans. deploy_0 turns the RuntimeValue under
 * proxykey32 into a supplier and stores it as proxykey110. It then builds a map of bean
 * identifiers to context values, including proxykey110, and hands it to
 * ArcRecorder.initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        ArcRecorder recorder = new ArcRecorder();
        startupContext.putValue("proxykey110",
                recorder.createSupplier((RuntimeValue<java.util.function.Supplier>) startupContext.getValue("proxykey32")));
        // Must run after the put above, because the map reads proxykey110 back from the context.
        recorder.initStaticSupplierBeans(createComplexObject0(startupContext));
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }

    private java.util.HashMap createComplexObject0(StartupContext startupContext) { 
        java.util.HashMap map = new java.util.HashMap(); { 
        map.put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext.getValue("proxykey89"));
        map.put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey87"));
        map.put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext.getValue("proxykey90"));
        map.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey39"));
        // This is the supplier created two statements earlier in deploy_0.
        map.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey110"));
    };
        return map;
    }
}
