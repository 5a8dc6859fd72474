/*
 * Routes a no-argument HibernateProxy call from a proxy object to its Hibernate interceptor.
 * Unchecked failures pass through as they are, and checked ones are wrapped.
 */
package org.kie.processmigration.model;

import org.hibernate.HibernateException;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

/** Lets the stand-in proxies pass a HibernateProxy call to their interceptor. */
public final class ProxySupport {
    private ProxySupport() {
    }

    public static Object call(Interceptor interceptor, Object proxy, String method) {
        try {
            // getMethod finds only public no-argument HibernateProxy methods. Any other name fails
            // with NoSuchMethodException and ends up as a HibernateException.
            return interceptor.intercept(proxy, HibernateProxy.class.getMethod(method), new Object[0]);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new HibernateException(t);
        }
    }
}
