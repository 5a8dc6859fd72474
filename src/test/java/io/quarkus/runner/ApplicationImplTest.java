/*
 * Runs ApplicationImpl twice in start: first a start that must fail at the build-time check, then
 * the one that all tests share through static fields. Tests reach its results in three ways:
 * values the steps stored in the StartupContext, read by key through value; beans looked up in the
 * ArC container through bean; and HTTP requests that get sends to the port chosen by freePort.
 * Only the stop test has a fixed place, last, because every other test needs the application
 * running.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.impl.VertxInternal;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.enterprise.util.AnnotationLiteral;
import javax.transaction.TransactionManager;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.hibernate.Session;
import org.jboss.resteasy.spi.ResteasyProviderFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.kie.processmigration.model.MigrationReport;
import org.kie.processmigration.model.Plan;
import org.wildfly.security.auth.principal.NamePrincipal;
import org.wildfly.security.auth.server.RealmIdentity;
import org.wildfly.security.auth.server.SecurityDomain;
import org.wildfly.security.auth.server.SecurityRealm;
import org.wildfly.security.evidence.PasswordGuessEvidence;

/**
 * Starts the application once, as GeneratedMain does, with the shipped configuration and a few
 * system properties, then checks what each start-up job left behind and what the HTTP server
 * answers. The last test stops it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    /**
     * Deleted before the start, so the log test reads only what this run wrote. The same path is
     * given to Quarkus as quarkus.log.file.path.
     */
    static final Path LOG_FILE = Path.of("target", "application-test.log");
    /**
     * Filled during both starts by the handler that start adds to the ConfigRecorder logger; read
     * by buildTimeValueChangedAtRunTimeIsLogged.
     */
    static final List<LogRecord> CONFIG_WARNINGS = new ArrayList<>();
    /**
     * Built once when the class loads, so freePort runs at that moment. get later reads the chosen
     * port back from the system property. The event-loop count of 3 and the Flyway WARN level are
     * what the Vert.x and logging tests assert.
     */
    static final Map<String, String> PROPERTIES = Map.of(
            "quarkus.http.port", String.valueOf(freePort()),
            "quarkus.vertx.event-loops-pool-size", "3",
            "quarkus.log.file.enable", "true",
            "quarkus.log.file.path", LOG_FILE.toString(),
            "quarkus.log.category.\"org.flywaydb\".level", "WARN",
            // differs from the recorded build-time value "-runner"
            "quarkus.package.runner-suffix", "-changed");

    /**
     * Static because JUnit makes a new test instance for each method, while one started
     * application serves them all.
     */
    static ApplicationImpl application;
    /**
     * The started application's context, taken right after start; value reads from it.
     */
    static StartupContext context;
    static HttpClient client = HttpClient.newHttpClient();

    @BeforeAll
    static void start() throws IOException {
        Files.deleteIfExists(LOG_FILE);
        // Set before either start, so readConfig in doStart sees them.
        PROPERTIES.forEach(System::setProperty);
        // Attached before the starts so that warnings logged while the configuration is checked
        // are captured. Records below WARNING are collected too, and the test filters them.
        Logger.getLogger("io.quarkus.runtime.configuration.ConfigRecorder").addHandler(new Handler() {
            public void publish(LogRecord record) {
                CONFIG_WARNINGS.add(record);
            }

            public void flush() {
            }

            public void close() {
            }
        });
        // With "fail", the changed build-time value stops the start at the step that checks it.
        System.setProperty("quarkus.configuration.build-time-mismatch-at-runtime", "fail");
        // This start throws out of run, which has already closed its context; the instance is then
        // dropped.
        IllegalStateException failure = assertThrows(IllegalStateException.class,
                () -> new ApplicationImpl().start(new String[0]));
        // The step name has none of the digits in the class name
        // ConfigGenerationBuildStep$checkForBuildTimeConfigChange930460376, because it is the name
        // that step set on the context.
        assertEquals("Start-up step ConfigGenerationBuildStep.checkForBuildTimeConfigChange failed", failure.getMessage());
        assertTrue(failure.getCause().getMessage().contains("quarkus.package.runner-suffix is set to '-changed'"));
        // Cleared before the second start, so the same mismatch only logs a warning there and the
        // start completes.
        System.clearProperty("quarkus.configuration.build-time-mismatch-at-runtime");
        application = new ApplicationImpl();
        // This argument is what everySyntheticBeanResolves expects from the CommandLineArguments
        // bean.
        application.start(new String[] { "--an-argument" });
        context = application.getStartupContext();
    }

    @AfterAll
    static void clearProperties() {
        // Clears only the keys in PROPERTIES; start already cleared the mismatch setting.
        PROPERTIES.keySet().forEach(System::clearProperty);
    }

    static int freePort() {
        // Port 0 makes the operating system pick a free port. The socket is closed before
        // returning, so Quarkus can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object value(String key) {
        // Keys such as proxykey37 are the names the steps stored their values under.
        return context.getValue(key);
    }

    static <T> T bean(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    @Test
    void buildTimeValueChangedAtRunTimeIsLogged() {
        // Matches any record at WARNING or above that names both the changed property and its new
        // value.
        assertTrue(CONFIG_WARNINGS.stream().anyMatch(r -> r.getLevel().intValue() >= Level.WARNING.intValue()
                && r.getMessage().contains("quarkus.package.runner-suffix is set to '-changed'")));
    }

    @Test
    void loggingFollowsTheLogConfiguration() throws IOException {
        String log = Files.readString(LOG_FILE);
        // Printed by Timing.printStartupTime at the end of doStart, so its presence shows the
        // whole start reached the log file.
        assertTrue(log.contains("Quarkus 2.7.6.Final on JVM started in"), log);
        // Flyway does apply a migration (see flywayMigratedTheSchema), yet its INFO line about it
        // must not reach the file.
        assertFalse(log.contains("Successfully applied 1 migration"), "org.flywaydb is limited to WARN");
        assertEquals(java.util.logging.Level.INFO, Logger.getLogger("").getLevel());
    }

    @Test
    void vertxRunsOnTheSharedWorkerPoolWithTheConfiguredEventLoops() throws Exception {
        // Equals the event-loops-pool-size of 3 set in PROPERTIES.
        assertEquals(3, ((Supplier<?>) value("proxykey37")).get());
        Vertx vertx = ((Supplier<Vertx>) value("proxykey69")).get();
        // Reaches through VertxInternal to the Netty event-loop group to count its executors.
        assertEquals(3, ((io.netty.util.concurrent.MultithreadEventExecutorGroup) ((VertxInternal) vertx).getEventLoopGroup()).executorCount());
        // executeBlocking must run on a Quarkus worker-pool thread, whose names start with
        // executor-thread-, rather than on a Vert.x worker thread. It waits at most 10 seconds.
        String thread = vertx.<String> executeBlocking(p -> p.complete(Thread.currentThread().getName()))
                .toCompletionStage().toCompletableFuture().get(10, TimeUnit.SECONDS);
        assertTrue(thread.startsWith("executor-thread-"), thread);
    }

    @Test
    void managedExecutorRunsOnTheWorkerPool() throws Exception {
        // The ManagedExecutor stored under proxykey71 shares that same worker pool.
        ManagedExecutor executor = (ManagedExecutor) ((Supplier<?>) value("proxykey71")).get();
        String thread = executor.supplyAsync(() -> Thread.currentThread().getName()).get(10, TimeUnit.SECONDS);
        assertTrue(thread.startsWith("executor-thread-"), thread);
    }

    @Test
    void transactionManagerTakesItsConfiguration() {
        // Narayana's global property beans hold the node identifier and the default transaction
        // timeout, in seconds, taken from the transaction configuration.
        assertEquals("pim", com.arjuna.ats.arjuna.common.arjPropertyManager.getCoreEnvironmentBean().getNodeIdentifier());
        assertEquals(120, com.arjuna.ats.arjuna.coordinator.TxControl.getDefaultTimeout());
    }

    @Test
    void flywayMigratedTheSchema() throws Exception {
        // The names are quoted because the history table and its column are lower case, and H2
        // would upper-case unquoted names. Rows with a null version are skipped, and only the
        // first row is checked.
        try (Connection connection = bean(AgroalDataSource.class).getConnection();
                Statement statement = connection.createStatement();
                ResultSet history = statement
                        .executeQuery("SELECT \"version\" FROM \"flyway_schema_history\" WHERE \"version\" IS NOT NULL")) {
            assertTrue(history.next());
            assertEquals("1.0.0", history.getString(1));
        }
    }

    @Test
    void sessionPersistsAndCountsEntities() throws Exception {
        // proxykey90 holds the Session supplier stored by the Hibernate steps; the
        // TransactionManager is taken from ArC.
        Session session = ((Supplier<Session>) value("proxykey90")).get();
        TransactionManager transactions = bean(TransactionManager.class);
        Plan plan = new Plan();
        transactions.begin();
        // Both Plans and the report are written in one transaction. plan.id is filled in by
        // PanacheEntity's generated id.
        session.persist(plan);
        session.persist(new Plan());
        session.persist(new MigrationReport());
        transactions.commit();
        transactions.begin();
        // Clearing detaches anything the session still holds, so getReference below has to build a
        // proxy instead of returning the persisted Plan.
        session.clear();
        // The expected counts of 2, 1 and 0 hold only on a fresh database where no other test adds
        // these entities.
        assertEquals(2L, session.createQuery("SELECT COUNT(p) FROM Plan p").getSingleResult());
        assertEquals(1L, session.createQuery("SELECT COUNT(r) FROM MigrationReport r").getSingleResult());
        assertEquals(0L, session.createQuery("SELECT COUNT(m) FROM Migration m").getSingleResult());
        // The class Hibernate hands back is Plan$HibernateProxy$TJMtjdC7, so renaming that class
        // makes this line fail.
        assertEquals(Plan.class.getName() + "$HibernateProxy$TJMtjdC7",
                session.getReference(Plan.class, plan.id).getClass().getName());
        transactions.commit();
        // outside a transaction, a read takes the request's own session
        Arc.container().requestContext().activate();
        // The request context must be ended even if the assertion fails, so that later tests do
        // not run inside it.
        try {
            assertEquals(2L, session.createQuery("SELECT COUNT(p) FROM Plan p").getSingleResult());
        } finally {
            Arc.container().requestContext().terminate();
        }
    }

    @Test
    void securityDomainAuthenticatesFromTheFileRealm() throws Exception {
        // The domain the manager hands out must be the very object stored under proxykey144.
        SecurityDomain domain = bean(ElytronSecurityDomainManager.class).getDomain();
        assertSame(((RuntimeValue<?>) value("proxykey144")).getValue(), domain);
        // The file realm must know admin with password admin in role admin, and user with password
        // user outside that role.
        assertTrue(domain.authenticate("admin", new PasswordGuessEvidence("admin".toCharArray())).getRoles()
                .contains("admin"));
        assertFalse(domain.authenticate("user", new PasswordGuessEvidence("user".toCharArray())).getRoles()
                .contains("admin"));
        // A wrong password yields no identity; authenticate throws SecurityException instead.
        assertThrows(SecurityException.class,
                () -> domain.authenticate("admin", new PasswordGuessEvidence("wrong".toCharArray())));
    }

    @Test
    void jdbcRealmReadsUsersFromItsTable() throws Exception {
        try (Connection connection = bean(AgroalDataSource.class).getConnection();
                Statement statement = connection.createStatement()) {
            // Adds a row straight into the table the JDBC realm queries. As the checks below show,
            // the three values are the name, the clear password and the group. The row stays after
            // the test.
            statement.execute("INSERT INTO users VALUES ('dba', 'secret', 'admin')");
        }
        // The realm stored under proxykey135, used directly rather than through the security
        // domain.
        SecurityRealm realm = ((RuntimeValue<SecurityRealm>) value("proxykey135")).getValue();
        RealmIdentity identity = realm.getRealmIdentity(new NamePrincipal("dba"));
        assertTrue(identity.verifyEvidence(new PasswordGuessEvidence("secret".toCharArray())));
        assertFalse(identity.verifyEvidence(new PasswordGuessEvidence("wrong".toCharArray())));
        // The third column reaches the identity as its groups attribute.
        assertEquals("admin", identity.getAuthorizationIdentity().getAttributes().getFirst("groups"));
        // An unknown name still yields an identity object, but its exists() is false.
        assertFalse(realm.getRealmIdentity(new NamePrincipal("nobody")).exists());
    }

    @Test
    void securityChecksAreStoredForTheInterceptors() {
        // A fresh recorder is used only to learn each check's class; rolesAllowed("") is called
        // for that alone.
        SecurityCheckRecorder checks = new SecurityCheckRecorder();
        Map<String, Object> expected = Map.of("RolesAllowed", checks.rolesAllowed("").getClass(),
                "DenyAll", checks.denyAll().getClass(), "Authenticated", checks.authenticated().getClass(),
                "PermitAll", checks.permitAll().getClass());
        expected.forEach((name, type) -> {
            // Each check is stored for the security interceptor of that annotation, for example
            // RolesAllowedInterceptor.
            String interceptor = "io.quarkus.security.runtime.interceptor." + name + "Interceptor";
            // Looked up twice per interceptor: once for its no-argument constructor, named <init>,
            // and once for intercept(InvocationContext).
            assertSame(type, SecurityCheckRecorder.getStorage()
                    .getSecurityCheck(new MethodDescription(interceptor, "<init>", new String[0])).getClass());
            assertSame(type, SecurityCheckRecorder.getStorage().getSecurityCheck(new MethodDescription(interceptor,
                    "intercept", new String[] { "javax.interceptor.InvocationContext" })).getClass());
        });
    }

    @Test
    void everySyntheticBeanResolves() {
        // 17 is the number of entries in ArcRecorder.supplierMap after start; adding or removing a
        // synthetic bean changes it.
        assertEquals(17, ArcRecorder.supplierMap.size());
        for (String identifier : ArcRecorder.supplierMap.keySet()) {
            InjectableBean<?> bean = Arc.container().bean(identifier);
            assertNotNull(bean, identifier);
            // Each identifier must resolve to a bean whose instance is not null.
            assertNotNull(Arc.container().instance(bean).get(), identifier);
        }
        // The array passed to start, exposed as a String[] bean with the CommandLineArguments
        // qualifier.
        assertArrayEquals(new String[] { "--an-argument" }, Arc.container()
                .instance(String[].class, new AnnotationLiteral<CommandLineArguments>() {
                }).get());
    }

    @Test
    void pathPoliciesAndBasicAuthenticationAreSetUp() {
        // A JDK proxy is enough for the policy lookup: method() answers GET and any other call
        // answers the string /any/path, so path() yields that value.
        HttpServerRequest request = (HttpServerRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServerRequest.class },
                (proxy, method, args) -> method.getName().equals("method") ? HttpMethod.GET : "/any/path");
        // Exactly one policy matches /any/path, and it allows role admin only.
        List<HttpSecurityPolicy> policies = bean(PathMatchingHttpSecurityPolicy.class).findPermissionCheckers(request);
        assertEquals(1, policies.size());
        assertEquals(List.of("admin"), ((RolesAllowedHttpSecurityPolicy) policies.get(0)).getRolesAllowed());
        assertNotNull(bean(BasicAuthenticationMechanism.class));
    }

    static HttpResponse<String> get(String path, String user, String password) throws Exception {
        // The port is read back from the system property that PROPERTIES set.
        HttpRequest.Builder request = HttpRequest.newBuilder(
                URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + path));
        // A null user sends no Authorization header at all; this is how the anonymous requests are
        // made.
        if (user != null) {
            // Basic credentials are user:password in Base64. getBytes uses the platform charset,
            // which is enough for these ASCII names.
            request.header("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes()));
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void basicAuthenticationAndPathPermissions() throws Exception {
        HttpResponse<String> anonymous = get("/", null, null);
        // An anonymous request is refused with 401 and a Basic challenge for realm Quarkus.
        assertEquals(401, anonymous.statusCode());
        assertEquals("basic realm=\"Quarkus\"", anonymous.headers().firstValue("www-authenticate").orElse(null));
        assertEquals(200, get("/", "admin", "admin").statusCode());
        // user authenticates but lacks the admin role, so the path policy answers 403 rather than
        // 401.
        assertEquals(403, get("/", "user", "user").statusCode());
        assertEquals(401, get("/", "admin", "wrong").statusCode());
        // An unknown user gets the same 401 as a wrong password.
        assertEquals(401, get("/", "nobody", "admin").statusCode());
    }

    @Test
    void staticResourcesAreServed() throws Exception {
        // The expected body is the index.html on the test class path.
        String index = new String(getClass().getResourceAsStream("/META-INF/resources/index.html").readAllBytes());
        // Both the root and the explicit file name must serve index.html.
        for (String path : new String[] { "/", "/index.html" }) {
            HttpResponse<String> response = get(path, "admin", "admin");
            assertEquals(index, response.body());
            assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("text/html"));
        }
        // A missing file answers 404 even with valid credentials.
        assertEquals(404, get("/missing.html", "admin", "admin").statusCode());
    }

    @Test
    void resteasyAnswersOnAWorkerThread() throws Exception {
        List<String> threads = new ArrayList<>();
        // Registered on the global provider factory, so the mapper stays in place for later
        // requests. It records which thread handled the error.
        ResteasyProviderFactory.getInstance().registerProviderInstance(new ExceptionMapper<NotFoundException>() {
            public Response toResponse(NotFoundException exception) {
                threads.add(Thread.currentThread().getName());
                return exception.getResponse();
            }
        });
        HttpResponse<String> response = get("/rest/anything", "admin", "admin");
        // RESTEasy's own 404 has no body, the router's "Resource not found" page has one
        assertEquals(404, response.statusCode());
        assertEquals("", response.body());
        // The mapper ran exactly once, on a worker-pool thread rather than an event loop.
        assertEquals(1, threads.size());
        assertTrue(threads.get(0).startsWith("executor-thread-"), threads.get(0));
        // Without credentials the same path is refused with 401.
        assertEquals(401, get("/rest/anything", null, null).statusCode());
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopClosesThePortAndRunsTheShutdownTasks() {
        // Fetched before stop, so the pool can be checked once the shutdown tasks have run.
        ExecutorService pool = (ExecutorService) value("proxykey64");
        application.stop();
        // Connecting must fail once the HTTP server is closed. The port still comes from the
        // system property, which stays set until clearProperties runs after all tests.
        assertThrows(IOException.class, () -> new Socket("localhost", Integer.getInteger("quarkus.http.port")).close());
        assertTrue(pool.isShutdown());
        // After stop, ArC is either gone or no longer running.
        assertFalse(Arc.container() != null && Arc.container().isRunning());
    }
}
