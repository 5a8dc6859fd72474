/*
 * Registers every bean the application resolves through ArC, each one a StandInBean built from a
 * class and a supplier, and returns them as one Components list. getComponents only records
 * suppliers. The lookups inside them, made through lookup, domain and Arc.container().select, run
 * when a bean is first created. So the order in which these beans are registered does not matter,
 * but each bean that is looked up must be registered by then. The helpers inject and construct use
 * reflection with access checks turned off to set fields and call constructors. Synthetic beans
 * read ArcRecorder.supplierMap, and the two request-scoped subclasses change scope and lifecycle.
 */
package io.quarkus.arc.setup;

import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.agroal.runtime.JdbcDriver;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.elytron.security.runtime.DefaultRoleDecoder;
import io.quarkus.elytron.security.runtime.ElytronPasswordIdentityProvider;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager;
import io.quarkus.elytron.security.runtime.ElytronTokenIdentityProvider;
import io.quarkus.elytron.security.runtime.ElytronTrustedIdentityProvider;
import io.quarkus.flyway.runtime.FlywayContainerProducer;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;
import io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer;
import io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.context.SmallRyeThreadContext;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;
import javax.transaction.TransactionManager;
import javax.transaction.TransactionSynchronizationRegistry;

import org.wildfly.security.auth.server.SecurityDomain;

/**
 * Stands in for the beans the Quarkus build generates: ArC finds this provider through
 * META-INF/services and registers the beans the recorders look up. Each bean is a served class
 * constructed directly; the synthetic beans read ArcRecorder.supplierMap by their identifier.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Filled by getComponents in registration order and handed to Components as the bean list.
     */
    private final List<InjectableBean<?>> beans = new ArrayList<>();

    @Override
    public Components getComponents() {
        // All constructor arguments are resolved inside the supplier, so the transaction manager,
        // the registry and DataSourceSupport are looked up only when DataSources is first created.
        // The Any literal makes the interceptor Instance cover every AgroalPoolInterceptor,
        // whatever its qualifiers.
        bean(DataSources.class, () -> new DataSources(Config.DataSourcesBuildTimeConfig, Config.DataSourcesRuntimeConfig,
                Config.DataSourcesJdbcBuildTimeConfig, Config.DataSourcesJdbcRuntimeConfig,
                lookup(TransactionManager.class), lookup(TransactionSynchronizationRegistry.class),
                lookup(DataSourceSupport.class), Arc.container().select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE)));
        bean(CDIDelegatingTransactionManager.class, CDIDelegatingTransactionManager::new);
        // The NarayanaJtaProducers receiver of this method reference is created once, right here
        // in getComponents. Only the transactionSynchronizationRegistry call waits until the bean
        // is created.
        bean(TransactionSynchronizationRegistry.class, new NarayanaJtaProducers()::transactionSynchronizationRegistry);
        // Because a qualifier is given, StandInBean leaves out @Default. This bean therefore
        // carries only @Any and the h2 JdbcDriver qualifier, and a lookup without qualifiers does
        // not find it.
        bean(H2AgroalConnectionConfigurer.class, H2AgroalConnectionConfigurer::new, new JdbcDriver.JdbcDriverLiteral("h2"));
        bean(FlywayContainerProducer.class,
                () -> new FlywayContainerProducer(Config.FlywayRuntimeConfig, Config.FlywayBuildTimeConfig));
        // JPAConfigSupport comes from a synthetic bean below, so its supplier must be in
        // ArcRecorder.supplierMap when JPAConfig is first created.
        bean(JPAConfig.class, () -> new JPAConfig(lookup(JPAConfigSupport.class)));
        // The inner inject runs first and returns the same object, so both fields land on one
        // TransactionSessions. requestScopedSession gets an Instance rather than an object, so the
        // request-scoped holder is resolved each time it is read instead of once for this
        // singleton.
        bean(TransactionSessions.class, () -> inject(inject(new TransactionSessions(), "jpaConfig", lookup(JPAConfig.class)),
                "requestScopedSession", Arc.container().select(RequestScopedSessionHolder.class)));
        // Added directly, not through bean, because the subclass switches the scope to request and
        // forwards destroy to the holder.
        beans.add(new RequestScopedSessionHolderBean());
        // As with the transaction registry, the provider object is created here, and
        // getAllThreadContext is called only when the bean is created.
        bean(SmallRyeThreadContext.class, new SmallRyeContextPropagationProvider()::getAllThreadContext);
        bean(ElytronSecurityDomainManager.class, ElytronSecurityDomainManager::new);
        // groupsAttribute is set to the literal "groups", and userInstances to every RoleDecoder
        // bean under any qualifier.
        bean(DefaultRoleDecoder.class, () -> inject(inject(new DefaultRoleDecoder(), "groupsAttribute", "groups"),
                "userInstances", Arc.container().select(org.wildfly.security.authz.RoleDecoder.class,
                        Any.Literal.INSTANCE)));
        bean(PathMatchingHttpSecurityPolicy.class, PathMatchingHttpSecurityPolicy::new);

        // Looked up per HTTP request.
        bean(HttpAuthenticator.class, () -> new HttpAuthenticator(lookup(IdentityProviderManager.class),
                Arc.container().select(PathMatchingHttpSecurityPolicy.class),
                Arc.container().select(HttpAuthenticationMechanism.class), (Instance) Arc.container().select(IdentityProvider.class)));
        // construct picks a declared constructor by argument count alone, so these four arguments
        // must follow that constructor's parameter order.
        bean(HttpAuthorizer.class, () -> construct(HttpAuthorizer.class, lookup(HttpAuthenticator.class),
                lookup(IdentityProviderManager.class), lookup(AuthorizationController.class),
                Arc.container().select(HttpSecurityPolicy.class)));
        bean(AuthorizationController.class, AuthorizationController::new);
        // The creator object serves only as a builder. Its two fields receive every
        // IdentityProvider and SecurityIdentityAugmentor bean, and the bean instance is the
        // manager that ipm returns.
        bean(IdentityProviderManager.class, () -> inject(inject(new IdentityProviderManagerCreator(), "identityProviders",
                Arc.container().select(IdentityProvider.class)), "augmentors",
                Arc.container().select(SecurityIdentityAugmentor.class)).ipm());
        // domain() runs when this provider is created, so the ElytronSecurityDomainManager
        // registered above supplies the domain. The token and trusted providers below get theirs
        // the same way.
        bean(ElytronPasswordIdentityProvider.class, () -> inject(new ElytronPasswordIdentityProvider(), "domain", domain()));
        bean(ElytronTokenIdentityProvider.class, () -> inject(new ElytronTokenIdentityProvider(), "domain", domain()));
        bean(ElytronTrustedIdentityProvider.class, () -> inject(new ElytronTrustedIdentityProvider(), "domain", domain()));
        // Added directly, like the session holder, so its request scope and its proxy-returning
        // get apply.
        beans.add(new CurrentVertxRequestBean());

        // The synthetic beans of SyntheticBeansProcessor's static and run-time maps.
        synthetic("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
        synthetic("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c");
        synthetic("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
        synthetic("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c");
        synthetic("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c");
        // The qualifier tells this EventLoopGroup apart from the one further down, since both
        // identifiers share the same type part. A synthetic bean given a qualifier gets no
        // @Default.
        synthetic("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                new AnnotationLiteral<BossEventLoopGroup>() {
                });
        synthetic("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c");
        synthetic("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c");
        synthetic("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c");
        synthetic("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c");
        synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c");
        synthetic("org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
        synthetic("io_quarkus_scheduler_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c");
        // The type part of this identifier reads java.lang.Object, so the overload that takes an
        // explicit type sets String[] instead.
        synthetic("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", String[].class,
                new AnnotationLiteral<CommandLineArguments>() {
                });
        synthetic("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                MainEventLoopGroup.Literal.INSTANCE);
        synthetic("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
        synthetic("io_quarkus_quartz_runtime_QuartzSupport_97d170e1550eee4afc0af065b78cda302a97674c");
        // Only beans are supplied; the other three arguments are empty.
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }

    /**
     * Evaluated on each call, so each Elytron provider asks the singleton
     * ElytronSecurityDomainManager for its domain at the moment it is created.
     */
    private static SecurityDomain domain() {
        return lookup(ElytronSecurityDomainManager.class).getDomain();
    }

    static <T> T lookup(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    /** Sets a field the Quarkus build would have injected. */
    static <T> T inject(T target, String name, Object value) {
        try {
            // getDeclaredField sees only fields declared on the runtime class of target, not
            // inherited ones. A missing name or a failed set ends in an IllegalStateException that
            // wraps the cause. Returning target lets calls nest, as on the TransactionSessions
            // line.
            Field field = target.getClass().getDeclaredField(name);
            // Lifts the Java access check so that private fields can be written.
            field.setAccessible(true);
            field.set(target, value);
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a constructor the Quarkus build would have called from generated code in its package. */
    static <T> T construct(Class<T> type, Object... args) {
        // getDeclaredConstructors returns its array in no set order, so when several constructors
        // take args.length parameters, the first one returned wins; argument types are not
        // compared. For HttpAuthorizer, four arguments select its four-parameter constructor. An
        // argument of the wrong type raises IllegalArgumentException, which is not a
        // ReflectiveOperationException, so it passes through unwrapped.
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterCount() == args.length) {
                try {
                    constructor.setAccessible(true);
                    return type.cast(constructor.newInstance(args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when no declared constructor takes exactly args.length parameters; with no
        // arguments, this means the class has no no-arg constructor.
        throw new IllegalStateException("No constructor of " + type + " takes " + args.length + " arguments");
    }

    private <T> void bean(Class<T> type, Supplier<T> factory, Annotation... qualifiers) {
        // Plain beans use the class name as their identifier.
        beans.add(new StandInBean<>(type.getName(), type, factory, qualifiers));
    }

    /** A synthetic bean: its type is the identifier less its hash, its instance the recorded supplier's. */
    private void synthetic(String identifier, Annotation... qualifiers) {
        // Cuts at the last underscore to drop the hash, then turns the remaining underscores into
        // dots. For example, the Vertx identifier above gives io.vertx.core.Vertx. This mapping
        // holds only for top-level types whose names contain no underscore.
        String typeName = identifier.substring(0, identifier.lastIndexOf('_')).replace('_', '.');
        try {
            // Loads the class without initialising it, through this provider's class loader. A
            // missing class stops registration with an IllegalStateException.
            synthetic(identifier, Class.forName(typeName, false, Default_ComponentsProvider.class.getClassLoader()),
                    qualifiers);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A synthetic bean whose type its identifier does not give: the command-line arguments are a String[]. */
    private void synthetic(String identifier, Class<?> type, Annotation... qualifiers) {
        // The map is read inside the supplier, so only when the bean is first created.
        // Registration needs no entry, but an entry under this identifier must exist before
        // creation.
        beans.add(new StandInBean<>(identifier, type, () -> ArcRecorder.supplierMap.get(identifier).get(), qualifiers));
    }

    /** A singleton bean whose types are its class with all superclasses and interfaces. */
    static class StandInBean<T> implements InjectableBean<T> {

        private final String identifier;
        private final Class<?> beanClass;
        private final Supplier<?> factory;
        /**
         * Holds the bean class, every superclass and every interface reached from them, plus
         * Object. It is filled once in the constructor and returned as is by getTypes.
         */
        private final Set<Type> types = new HashSet<>();
        private final Set<Annotation> qualifiers = new HashSet<>();

        StandInBean(String identifier, Class<?> beanClass, Supplier<?> factory, Annotation... qualifiers) {
            this.identifier = identifier;
            this.beanClass = beanClass;
            this.factory = factory;
            addTypes(beanClass);
            // Added explicitly because interfaces have no superclass. A bean whose class is an
            // interface, such as TransactionSynchronizationRegistry, would otherwise lack Object.
            types.add(Object.class);
            this.qualifiers.add(Any.Literal.INSTANCE);
            Collections.addAll(this.qualifiers, qualifiers);
            // Checks the argument array, not the set, which already holds @Any: an empty array
            // means a @Default bean.
            if (qualifiers.length == 0) {
                this.qualifiers.add(Default.Literal.INSTANCE);
            }
        }

        private void addTypes(Class<?> type) {
            // types.add returns false for a type already seen, which stops the walk so that an
            // interface reached through two paths is visited once. A null superclass, above Object
            // or above an interface, ends the walk.
            if (type != null && types.add(type)) {
                addTypes(type.getSuperclass());
                for (Class<?> i : type.getInterfaces()) {
                    addTypes(i);
                }
            }
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        @Override
        public Set<Type> getTypes() {
            return types;
        }

        @Override
        public Set<Annotation> getQualifiers() {
            return qualifiers;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            // Every StandInBean is a singleton unless a subclass overrides this, as the two
            // request-scoped ones do.
            return Singleton.class;
        }

        @Override
        public Class<?> getBeanClass() {
            return beanClass;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T create(CreationalContext<T> creationalContext) {
            // Runs the factory on every call; get limits creation to once per context.
            return (T) factory.get();
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            // Asks the context active for getScope to return its cached instance or to make one
            // through create. For the singleton scope, that means one instance for the life of the
            // container.
            return Arc.container().getActiveContext(getScope()).get(this, creationalContext);
        }
    }

    /**
     * RequestScopedSessionHolder is request scoped: a read outside a transaction takes the session of
     * the active request, and the sessions close when the request ends.
     */
    static final class RequestScopedSessionHolderBean extends StandInBean<RequestScopedSessionHolder> {

        RequestScopedSessionHolderBean() {
            super(RequestScopedSessionHolder.class.getName(), RequestScopedSessionHolder.class,
                    RequestScopedSessionHolder::new);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            // The get inherited from StandInBean reads the active request context, so it yields
            // the current request's holder itself, not a proxy.
            return RequestScoped.class;
        }

        @Override
        public void destroy(RequestScopedSessionHolder instance,
                CreationalContext<RequestScopedSessionHolder> creationalContext) {
            // Passes the end of the request on to the holder.
            instance.destroy();
        }
    }

    /**
     * CurrentVertxRequest is request scoped: its bean hands out a client proxy that reaches the
     * instance of the request that is active when it is called, as ArC's generated proxy does.
     */
    static final class CurrentVertxRequestBean extends StandInBean<CurrentVertxRequest> {

        CurrentVertxRequestBean() {
            super(CurrentVertxRequest.class.getName(), CurrentVertxRequest.class, CurrentVertxRequest::new);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return RequestScoped.class;
        }

        @Override
        public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
            // Returns a new, stateless object on each call. Each of its methods looks up the
            // current request's instance when invoked, so the object can be kept beyond the
            // request it was made in.
            return new CurrentVertxRequest() {
                private CurrentVertxRequest delegate() {
                    // The fresh CreationalContextImpl is used only when the request has no
                    // instance yet; otherwise the existing one is returned.
                    return Arc.container().requestContext().get(CurrentVertxRequestBean.this,
                            new CreationalContextImpl<>(CurrentVertxRequestBean.this));
                }

                @Override
                public RoutingContext getCurrent() {
                    return delegate().getCurrent();
                }

                @Override
                public CurrentVertxRequest setCurrent(RoutingContext current) {
                    return delegate().setCurrent(current);
                }

                @Override
                public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
                    return delegate().setCurrent(current, otherHttpContextObject);
                }

                @Override
                public Object getOtherHttpContextObject() {
                    return delegate().getOtherHttpContextObject();
                }

                @Override
                public void setOtherHttpContextObject(Object otherHttpContextObject) {
                    delegate().setOtherHttpContextObject(otherHttpContextObject);
                }
            };
        }
    }
}
