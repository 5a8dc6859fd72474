// Stands in for the proxy the Quarkus build pre-generates under this name.
package io.quarkus.hibernate.orm.panache;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.kie.processmigration.model.ProxySupport;

/**
 * A lazy-proxy subclass of PanacheEntityBase. writeReplace and getHibernateLazyInitializer both go
 * through ProxySupport.call, which looks up the HibernateProxy method by name and asks the
 * interceptor.
 */
public class PanacheEntityBase$HibernateProxy$nQsahSIi extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration {
    private Interceptor interceptor;

    /**
     * Must run before either proxy method. With no interceptor set, ProxySupport.call fails with a
     * NullPointerException.
     */
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public Object writeReplace() {
        return ProxySupport.call(interceptor, this, "writeReplace");
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) ProxySupport.call(interceptor, this, "getHibernateLazyInitializer");
    }
}
