// Stands in for the proxy the Quarkus build pre-generates under this name.
package org.kie.processmigration.model;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * A proxy subclass for MigrationReport. It holds an interceptor and forwards writeReplace and
 * getHibernateLazyInitializer to it through ProxySupport.call.
 */
public class MigrationReport$HibernateProxy$M9IAOiz5 extends MigrationReport implements HibernateProxy, ProxyConfiguration {
    private Interceptor interceptor;

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public Object writeReplace() {
        // Checked exceptions from the interceptor arrive here wrapped in HibernateException;
        // unchecked ones pass through unchanged.
        return ProxySupport.call(interceptor, this, "writeReplace");
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) ProxySupport.call(interceptor, this, "getHibernateLazyInitializer");
    }
}
