package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

/**
 * Startup task that stores the JPAConfigSupport supplier under proxykey87, which the static
 * synthetic bean map reads. The one persistence unit is "<default>".
 */
public class HibernateOrmCdiProcessor$generateJpaConfigBean implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] methodArgs) {
        // Names are kept in a set, so repeating a unit name would leave one unit.
        HashSet persistenceUnitNames = new HashSet();
        persistenceUnitNames.add("<default>");
        // The unit name matches the "<default>" datasource name.
        startupContext.putValue("proxykey87",
                new HibernateOrmRecorder().jpaConfigSupportSupplier(new JPAConfigSupport(persistenceUnitNames)));
    }

    public Object[] $quarkus$createArray() { return new Object[] {
    }; }
}
