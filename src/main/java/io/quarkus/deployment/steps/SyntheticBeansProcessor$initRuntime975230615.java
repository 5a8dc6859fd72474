/*
 * Publishes runtime bean instances or suppliers to ArcRecorder. deploy_0 first wraps the
 * RuntimeValues stored under proxykey79 and proxykey80 into suppliers and stores them as
 * proxykey112 and proxykey113. It then builds a map from bean identifier strings to values taken
 * from the context and passes the map to initRuntimeSupplierBeans. Several of those values are
 * written by other startup tasks, such as the Vert.x instance and the two event loop suppliers
 * from VertxCoreProcessor.build, so those tasks must deploy first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        // One recorder instance serves both createSupplier calls and the final
        // initRuntimeSupplierBeans call.
        ArcRecorder recorder = new ArcRecorder();
        // The cast checks only that the stored value is a RuntimeValue. Any other type fails here
        // with ClassCastException.
        startupContext.putValue("proxykey112",
                recorder.createSupplier((RuntimeValue<java.util.function.Supplier>) startupContext.getValue("proxykey79")));
        startupContext.putValue("proxykey113",
                recorder.createSupplier((RuntimeValue<java.util.function.Supplier>) startupContext.getValue("proxykey80")));
        // This must follow the two puts above, because createComplexObject0 reads proxykey112 and
        // proxykey113 back out of the context.
        recorder.initRuntimeSupplierBeans(createComplexObject0(startupContext));
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }

    /**
     * Each value is fetched from the context at the moment this method runs, so the map captures
     * whatever the earlier tasks stored.
     */
    private java.util.HashMap createComplexObject0(StartupContext startupContext) { 
        java.util.HashMap map = new java.util.HashMap(); { 
        // proxykey73 and proxykey72 are the bossSupplier and mainSupplier results stored by
        // VertxCoreProcessor.build.
        map.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", startupContext.getValue("proxykey73"));
        map.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey69"));
        map.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey113"));
        map.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey71"));
        map.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey112"));
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey43"));
        map.put("org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext.getValue("proxykey84"));
        map.put("io_quarkus_scheduler_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey108"));
        // This key holds the raw command-line arguments, not a proxykey, and is exposed as a bean
        // under a java_lang_Object identifier.
        map.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        map.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", startupContext.getValue("proxykey72"));
        map.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext.getValue("proxykey35"));
        map.put("io_quarkus_quartz_runtime_QuartzSupport_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey66"));
    };
        return map;
    }
}
