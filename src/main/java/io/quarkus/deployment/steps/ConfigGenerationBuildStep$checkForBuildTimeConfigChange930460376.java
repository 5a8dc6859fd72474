/*
 * Builds a fixed map of configuration property names to literal text values and hands it to
 * ConfigRecorder.handleConfigChange at startup. The only entry point is deploy. It puts a step
 * name on the StartupContext and then calls deploy_0 with the array from $quarkus$createArray.
 * deploy_0 reads the runtime configuration from the static Config.ConfigurationRuntimeConfig field
 * and builds the recorder around it. It then fills a new HashMap with one put per property and
 * calls the recorder last, so the recorder gets the finished map. The class keeps no state, so
 * each call of deploy builds a fresh recorder and a fresh map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements StartupTask, so startup code can run it through deploy with a StartupContext. It has
 * no fields, so nothing is carried over from one run to the next.
 */
public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange930460376 implements StartupTask {

    /**
     * Names the step on the context and then hands all work to deploy_0. There is no try or catch,
     * so any exception thrown while building the map or inside the recorder leaves deploy
     * unchanged.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        // The name is set before deploy_0 runs, so the context already carries this step's name
        // while the map is built and the recorder is called.
        startupContext.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        // The array from $quarkus$createArray has length zero. deploy_0 takes it as callResults
        // but builds everything else from the static config field and from literals.
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Public, so it can also be called directly with any context and array. It works only on
     * locals, so repeated calls build independent maps and recorders that share nothing.
     */
    public void deploy_0(StartupContext startupContext, Object[] callResults) {
        // The field is read once per call. Whatever object that static field holds at this moment
        // is the one the recorder is built with.
        ConfigurationRuntimeConfig runtimeConfig = Config.ConfigurationRuntimeConfig;
        // The recorder gets the runtime configuration through its constructor and the fixed values
        // through handleConfigChange below. It therefore holds both at the moment of that call.
        ConfigRecorder recorder = new ConfigRecorder(runtimeConfig);
        // A plain HashMap keeps no insertion order and allows null values. Keys are compared with
        // equals, so a key repeated in another put would keep only the value from the last put.
        Map<String, String> buildTimeConfig = new HashMap<>();
        // Every value is stored as a String, even flags such as "true" and numbers. Any conversion
        // to boolean, number or duration is left to whatever reads the map.
        buildTimeConfig.put("quarkus.package.manifest.add-implementation-entries", "true");
        buildTimeConfig.put("quarkus.resteasy.ignore-application-classes", "false");
        // "15000" is stored as digits in text. Nothing here parses it, so a malformed number would
        // only show up in code that later converts it.
        buildTimeConfig.put("quarkus.quartz.cluster-checkin-interval", "15000");
        buildTimeConfig.put("quarkus.bootstrap.effective-model-builder", "false");
        // A null value still creates an entry. For this key containsKey returns true while get
        // returns null, and get alone cannot tell that apart from a missing key.
        buildTimeConfig.put("quarkus.package.output-directory", null);
        buildTimeConfig.put("quarkus.container-image.build", null);
        buildTimeConfig.put("quarkus.package.include-dependency-list", "true");
        buildTimeConfig.put("quarkus.http.auth.form.location-cookie", "quarkus-redirect-location");
        buildTimeConfig.put("quarkus.jib.offline-mode", "false");
        buildTimeConfig.put("quarkus.datasource.jdbc.driver", null);
        buildTimeConfig.put("quarkus.test.include-module-pattern", null);
        buildTimeConfig.put("quarkus.hibernate-orm.log-session-metrics", null);
        buildTimeConfig.put("quarkus.jib.base-native-image", "quay.io/quarkus/quarkus-micro-image:1.0");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.batch-fetch-size", null);
        buildTimeConfig.put("quarkus.jib.docker-executable-name", null);
        // "2s" is a duration in short form, two seconds. The ISO-8601 forms further down, such as
        // "PT30M", are also kept as plain text, and both styles appear in the same map.
        buildTimeConfig.put("quarkus.live-reload.retry-interval", "2s");
        buildTimeConfig.put("quarkus.log.metrics.enabled", "false");
        buildTimeConfig.put("quarkus.native.enable-vm-inspection", "false");
        buildTimeConfig.put("quarkus.package.fernflower.jar-directory", "/opt/build-agent/.quarkus");
        buildTimeConfig.put("quarkus.health.extensions.enabled", "true");
        buildTimeConfig.put("quarkus.security.jdbc.realm-name", "pim_jdbc");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.database.globally-quoted-identifiers", "false");
        buildTimeConfig.put("quarkus.datasource.health.enabled", "true");
        buildTimeConfig.put("quarkus.arc.detect-unused-false-positives", "true");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.jdbc.statement-batch-size", null);
        buildTimeConfig.put("quarkus.test.only-test-application-module", "false");
        buildTimeConfig.put("quarkus.flyway.defaultDataSource.callbacks", null);
        buildTimeConfig.put("quarkus.security.users.file.enabled", "true");
        buildTimeConfig.put("quarkus.container-image.group", "PNC-Builder");
        buildTimeConfig.put("quarkus.security.ldap.enabled", "true");
        buildTimeConfig.put("quarkus.test.flat-class-path", "false");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.implicit-naming-strategy", null);
        buildTimeConfig.put("quarkus.banner.path", "default_banner.txt");
        buildTimeConfig.put("quarkus.jib.always-cache-base-image", "false");
        buildTimeConfig.put("quarkus.scheduler.cron-type", "quartz");
        buildTimeConfig.put("quarkus.package.create-appcds", "false");
        buildTimeConfig.put("quarkus.arc.ignored-split-packages", null);
        buildTimeConfig.put("quarkus.package.runner-suffix", "-runner");
        buildTimeConfig.put("quarkus.security.jdbc.enabled", "true");
        buildTimeConfig.put("quarkus.resteasy.gzip.enabled", "false");
        buildTimeConfig.put("quarkus.live-reload.url", null);
        buildTimeConfig.put("quarkus.native.enable-isolates", "true");
        buildTimeConfig.put("quarkus.native.enable-http-url-handler", "true");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.max-fetch-depth", null);
        buildTimeConfig.put("quarkus.jni.library-paths", null);
        buildTimeConfig.put("quarkus.jib.base-jvm-image", null);
        buildTimeConfig.put("quarkus.datasource.driver", null);
        buildTimeConfig.put("quarkus.security.users.file.plain-text", "true");
        buildTimeConfig.put("quarkus.http.auth.form.cookie-name", "quarkus-credential");
        // An empty string is a present, non-null value. Entries like this one therefore differ
        // from the null entries for get, for equals and for any null check made on the values.
        buildTimeConfig.put("quarkus.class-loading.parent-first-artifacts", "");
        buildTimeConfig.put("quarkus.live-reload.instrumentation", "false");
        buildTimeConfig.put("quarkus.devservices.enabled", "true");
        buildTimeConfig.put("quarkus.devservices.timeout", null);
        buildTimeConfig.put("quarkus.native.enable-fallback-images", "false");
        buildTimeConfig.put("quarkus.security.users.embedded.realm-name", "Quarkus");
        buildTimeConfig.put("quarkus.package.appcds-builder-image", null);
        buildTimeConfig.put("quarkus.test.arg-line", "");
        buildTimeConfig.put("quarkus.datasource.url", null);
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.fetch.batch-size", null);
        buildTimeConfig.put("quarkus.hibernate-orm.statistics", null);
        buildTimeConfig.put("quarkus.jib.base-registry-password", null);
        buildTimeConfig.put("quarkus.native.publish-debug-build-process-port", "true");
        buildTimeConfig.put("quarkus.http.auth.form.login-page", "/login.html");
        buildTimeConfig.put("quarkus.debug.generated-classes-dir", null);
        buildTimeConfig.put("quarkus.arc.exclude-types", null);
        buildTimeConfig.put("quarkus.test.basic-console", null);
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.query.query-plan-cache-max-size", "2048");
        buildTimeConfig.put("quarkus.jib.platforms", null);
        buildTimeConfig.put("quarkus.native.container-runtime", null);
        buildTimeConfig.put("quarkus.container-image.push", null);
        buildTimeConfig.put("quarkus.live-reload.retry-max-attempts", "10");
        buildTimeConfig.put("quarkus.native.native-image-xmx", null);
        // "PT30M" is an ISO-8601 duration: PT opens the time part and 30M means thirty minutes, so
        // the value stands for 30 minutes.
        buildTimeConfig.put("quarkus.http.auth.form.timeout", "PT30M");
        buildTimeConfig.put("quarkus.native.full-stack-traces", "true");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.multitenant", null);
        buildTimeConfig.put("quarkus.hibernate-orm.log.bind-param", "false");
        buildTimeConfig.put("quarkus.security.ldap.realm-name", "pim_ldap");
        buildTimeConfig.put("quarkus.live-reload.password", null);
        buildTimeConfig.put("quarkus.resteasy.metrics.enabled", null);
        buildTimeConfig.put("quarkus.jib.native-arguments", null);
        buildTimeConfig.put("quarkus.http.auth.basic", "true");
        buildTimeConfig.put("quarkus.http.non-application-root-path", "q");
        buildTimeConfig.put("quarkus.platform.artifact-id", "quarkus-bom");
        buildTimeConfig.put("quarkus.smallrye-health.readiness-path", "ready");
        buildTimeConfig.put("quarkus.scheduler.metrics.enabled", "false");
        // "PT1M" uses the same ISO-8601 form and stands for one minute. The same text appears
        // again for quarkus.http.auth.form.new-cookie-interval, and changing one entry does not
        // change the other.
        buildTimeConfig.put("quarkus.test.wait-time", "PT1M");
        buildTimeConfig.put("quarkus.http.virtual", "false");
        // Not every flag-like value is a boolean: this one is the word "enabled". A reader of the
        // map must not assume values are limited to "true" and "false".
        buildTimeConfig.put("quarkus.datasource.jdbc.transactions", "enabled");
        buildTimeConfig.put("quarkus.smallrye-health.startup-path", "started");
        buildTimeConfig.put("quarkus.native.auto-service-loader-registration", "false");
        buildTimeConfig.put("quarkus.datasource.defaultDataSource.db-kind", null);
        buildTimeConfig.put("quarkus.arc.remove-unused-beans", "all");
        buildTimeConfig.put("quarkus.netty.allocator-max-order", null);
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.dialect.storage-engine", null);
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.physical-naming-strategy", null);
        buildTimeConfig.put("quarkus.console.enabled", "true");
        buildTimeConfig.put("quarkus.container-image.additional-tags", null);
        buildTimeConfig.put("quarkus.native.user-country", null);
        buildTimeConfig.put("quarkus.native.compression.level", null);
        // The braces in {applicationName} are kept as literal text. Unlike the ${...} form at
        // quarkus.native.graalvm-home it has no dollar sign, and no substitution happens in this
        // method for either.
        buildTimeConfig.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        buildTimeConfig.put("quarkus.arc.unremovable-types", null);
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.multitenant-schema-datasource", null);
        buildTimeConfig.put("quarkus.http.auth.form.enabled", "false");
        buildTimeConfig.put("quarkus.package.user-configured-ignored-entries", null);
        buildTimeConfig.put("quarkus.native.remote-container-build", "false");
        buildTimeConfig.put("quarkus.datasource.defaultDataSource.devservices.port", null);
        buildTimeConfig.put("quarkus.smallrye-health.context-propagation", "false");
        buildTimeConfig.put("quarkus.smallrye-health.root-path", "health");
        buildTimeConfig.put("quarkus.hibernate-orm.log.bind-parameters", "false");
        buildTimeConfig.put("quarkus.config.sources.system-only", "false");
        buildTimeConfig.put("quarkus.test.display-test-output", "false");
        buildTimeConfig.put("quarkus.quartz.store-type", "jdbc-cmt");
        buildTimeConfig.put("quarkus.http.root-path", "/");
        buildTimeConfig.put("quarkus.resteasy.singleton-resources", "true");
        // The ${GRAALVM_HOME:} text is stored literally. Nothing in this method expands the
        // expression, so the map holds the placeholder syntax itself rather than any environment
        // value.
        buildTimeConfig.put("quarkus.native.graalvm-home", "${GRAALVM_HOME:}");
        buildTimeConfig.put("quarkus.test.profile.tags", "");
        buildTimeConfig.put("quarkus.native.file-encoding", "UTF-8");
        buildTimeConfig.put("quarkus.jib.working-directory", "/home/jboss");
        buildTimeConfig.put("quarkus.native.debug.enabled", "false");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.metadata-builder-contributor", null);
        buildTimeConfig.put("quarkus.container-image.tag", "7.67.0.Final-redhat-00008");
        buildTimeConfig.put("quarkus.security.users.embedded.enabled", "false");
        buildTimeConfig.put("quarkus.security.deny-unannotated-members", "false");
        buildTimeConfig.put("quarkus.native.enable-dashboard-dump", "false");
        buildTimeConfig.put("quarkus.arc.fail-on-intercepted-private-method", "false");
        buildTimeConfig.put("quarkus.quartz.datasource", null);
        buildTimeConfig.put("quarkus.arc.config-properties-default-naming-strategy", "kebab-case");
        buildTimeConfig.put("quarkus.native.enable-jni", "true");
        buildTimeConfig.put("quarkus.platform.group-id", "io.quarkus.platform");
        buildTimeConfig.put("quarkus.arc.test.disable-application-lifecycle-observers", "false");
        buildTimeConfig.put("quarkus.package.filter-optional-dependencies", "false");
        // In the Java literal, \\. becomes the regex \. which matches a literal dot. The pattern
        // has three alternatives: text containing ".IT" followed by one or more non-dot
        // characters, text ending in "IT", or text ending in "ITCase". For example, "OrderIT" fits
        // the second alternative.
        buildTimeConfig.put("quarkus.test.exclude-pattern", ".*\\.IT[^.]+|.*IT|.*ITCase");
        buildTimeConfig.put("quarkus.native.compression.additional-args", null);
        buildTimeConfig.put("quarkus.dev-ui.history-size", "50");
        buildTimeConfig.put("quarkus.resteasy.build-time-condition-aware", "true");
        buildTimeConfig.put("quarkus.class-loading.reloadable-artifacts", "");
        buildTimeConfig.put("quarkus.test.include-tags", null);
        buildTimeConfig.put("quarkus.test.disable-console-input", null);
        // Keys mix camelCase segments such as devMode with kebab-case ones. HashMap lookups use
        // exact string equality, so a key must match character for character, including case.
        buildTimeConfig.put("quarkus.arc.devMode.monitoring-enabled", "true");
        buildTimeConfig.put("quarkus.test.type", "all");
        buildTimeConfig.put("quarkus.smallrye-health.wellness-path", "well");
        buildTimeConfig.put("quarkus.package.fernflower.hash", "dbf407a655");
        buildTimeConfig.put("quarkus.native.container-runtime-options", null);
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.jdbc.timezone", null);
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.fetch.max-depth", null);
        buildTimeConfig.put("quarkus.health.openapi.included", "false");
        buildTimeConfig.put("quarkus.http.ssl.client-auth", "NONE");
        buildTimeConfig.put("quarkus.jackson.fail-on-empty-beans", "true");
        buildTimeConfig.put("quarkus.console.disable-input", "false");
        buildTimeConfig.put("quarkus.live-reload.watched-resources", null);
        buildTimeConfig.put("quarkus.jib.use-current-timestamp", "true");
        buildTimeConfig.put("quarkus.arc.auto-inject-fields", "true");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.second-level-caching-enabled", "true");
        buildTimeConfig.put("quarkus.arc.auto-producer-methods", "true");
        buildTimeConfig.put("quarkus.http.test-timeout", "30s");
        buildTimeConfig.put("quarkus.security.security-providers", null);
        // Three group:artifact pairs are stored as one comma-separated string under a single key.
        // No splitting happens here, so adding an artifact means extending this text, not adding
        // another put.
        buildTimeConfig.put("quarkus.class-loading.removed-artifacts", "com.oracle.database.jdbc:ojdbc8,com.ibm.db2:jcc,com.microsoft.sqlserver:mssql-jdbc");
        buildTimeConfig.put("quarkus.test.include-pattern", null);
        buildTimeConfig.put("quarkus.naming.enable-jndi", "false");
        buildTimeConfig.put("quarkus.http.auth.realm", "Quarkus");
        buildTimeConfig.put("quarkus.jib.image-digest-file", "jib-image.digest");
        buildTimeConfig.put("quarkus.http.auth.form.landing-page", "/index.html");
        buildTimeConfig.put("quarkus.http.auth.proactive", "true");
        buildTimeConfig.put("quarkus.test.native-image-profile", "prod");
        buildTimeConfig.put("quarkus.native.report-exception-stack-traces", "true");
        buildTimeConfig.put("quarkus.datasource.defaultDataSource.devservices.enabled", null);
        buildTimeConfig.put("quarkus.ssl.native", null);
        buildTimeConfig.put("quarkus.jib.base-registry-username", null);
        buildTimeConfig.put("quarkus.arc.detect-wrong-annotations", "true");
        buildTimeConfig.put("quarkus.native.resources.includes", null);
        buildTimeConfig.put("quarkus.native.add-all-charsets", "false");
        buildTimeConfig.put("quarkus.datasource.defaultDataSource.health-exclude", "false");
        // quarkus.application.name and quarkus.container-image.name hold the same text as two
        // separate entries, and editing one literal leaves the other unchanged.
        buildTimeConfig.put("quarkus.application.name", "process-migration-service");
        buildTimeConfig.put("quarkus.jib.jvm-entrypoint", null);
        buildTimeConfig.put("quarkus.tls.trust-all", "false");
        buildTimeConfig.put("quarkus.native.user-language", null);
        buildTimeConfig.put("quarkus.native.reuse-existing", "false");
        buildTimeConfig.put("quarkus.test.console", null);
        buildTimeConfig.put("quarkus.test.container.network", null);
        buildTimeConfig.put("quarkus.security.jaxrs.default-roles-allowed", null);
        buildTimeConfig.put("quarkus.package.output-name", null);
        buildTimeConfig.put("quarkus.resteasy.vertx.response-buffer-size", "8191");
        buildTimeConfig.put("quarkus.jackson.serialization-inclusion", null);
        buildTimeConfig.put("quarkus.native.headless", "true");
        buildTimeConfig.put("quarkus.native.java-home", "/usr/lib/jvm/java-11-openjdk-11.0.3.7-2.el7.x86_64");
        buildTimeConfig.put("quarkus.live-reload.connect-timeout", "30s");
        buildTimeConfig.put("quarkus.jackson.fail-on-unknown-properties", "false");
        buildTimeConfig.put("quarkus.quartz.table-prefix", "QRTZ_");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.packages", null);
        buildTimeConfig.put("quarkus.security.users.file.roles", "roles.properties");
        // Keys ending in a dot, like this one, are ordinary distinct strings to the HashMap. This
        // one maps to null, while quarkus.datasource.jdbc. maps to "true".
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.dialect.", null);
        buildTimeConfig.put("quarkus.http.auth.form.post-location", "/j_security_check");
        buildTimeConfig.put("quarkus.jib.user", null);
        // "10m" is the short form for ten minutes, with a lower-case m for minutes. In the ISO
        // form "PT30M" the upper-case M carries that meaning.
        buildTimeConfig.put("quarkus.test.hang-detection-timeout", "10m");
        buildTimeConfig.put("quarkus.log.min-level", "DEBUG");
        buildTimeConfig.put("quarkus.application.version", "7.67.0.Final-redhat-00008");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.datasource", null);
        buildTimeConfig.put("quarkus.native.builder-image", "registry.access.redhat.com/quarkus/mandrel-21-rhel8:21.3");
        buildTimeConfig.put("quarkus.arc.selected-alternatives", null);
        buildTimeConfig.put("quarkus.container-image.builder", null);
        buildTimeConfig.put("quarkus.platform.version", "999-SNAPSHOT");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.jdbc.statement-fetch-size", null);
        buildTimeConfig.put("quarkus.native.inline-before-analysis", "true");
        buildTimeConfig.put("quarkus.native.debug-build-process", "false");
        buildTimeConfig.put("quarkus.quartz.clustered", "false");
        buildTimeConfig.put("quarkus.native.dump-proxies", "false");
        buildTimeConfig.put("quarkus.package.main-class", null);
        buildTimeConfig.put("quarkus.package.included-optional-dependencies", null);
        buildTimeConfig.put("quarkus.smallrye-health.liveness-path", "live");
        buildTimeConfig.put("quarkus.bootstrap.misaligned-platform-imports", "error");
        buildTimeConfig.put("quarkus.resteasy-json.json-default", "true");
        buildTimeConfig.put("quarkus.native.enable-server", "false");
        buildTimeConfig.put("quarkus.console.basic", "false");
        buildTimeConfig.put("quarkus.http.auth.form.redirect-after-login", "true");
        buildTimeConfig.put("quarkus.smallrye-health.ui.root-path", "health-ui");
        buildTimeConfig.put("quarkus.http.auth.form.username-parameter", "j_username");
        buildTimeConfig.put("quarkus.smallrye-health.ui.always-include", "false");
        buildTimeConfig.put("quarkus.ide.target", "auto");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.sql-load-script", null);
        buildTimeConfig.put("quarkus.file.vault.enabled", "true");
        buildTimeConfig.put("quarkus.debug.reflection", "false");
        buildTimeConfig.put("quarkus.native.enable-https-url-handler", "false");
        buildTimeConfig.put("quarkus.package.type", "mutable-jar");
        buildTimeConfig.put("quarkus.http.auth.form.password-parameter", "j_password");
        buildTimeConfig.put("quarkus.datasource.defaultDataSource.devservices.image-name", null);
        buildTimeConfig.put("quarkus.container-image.image", null);
        buildTimeConfig.put("quarkus.datasource.jdbc.enable-metrics", null);
        buildTimeConfig.put("quarkus.resteasy.gzip.max-input", "10M");
        buildTimeConfig.put("quarkus.native.enable-all-security-services", "false");
        buildTimeConfig.put("quarkus.security.users.file.realm-name", "pim_file");
        buildTimeConfig.put("quarkus.native.report-errors-at-runtime", "false");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.discriminator.ignore-explicit-for-joined", "false");
        // In the Java literal, \\. becomes \. in the regex, so the pattern matches text that
        // starts with "java." such as "java.util.List". It does not match "javax.Foo", because the
        // character after "java" must be a dot.
        buildTimeConfig.put("quarkus.test.class-clone-pattern", "java\\..*");
        buildTimeConfig.put("quarkus.package.fernflower.enabled", "false");
        // The whole argument list is one string holding a single -D system-property flag. A
        // further argument has to go into this same text, because a second put with this key would
        // replace it.
        buildTimeConfig.put("quarkus.jib.jvm-arguments", "-Djava.util.logging.manager=org.jboss.logmanager.LogManager");
        buildTimeConfig.put("quarkus.security.jaxrs.deny-unannotated-endpoints", "false");
        buildTimeConfig.put("quarkus.security.users.file.users", "users.properties");
        buildTimeConfig.put("quarkus.native.enable-reports", "false");
        buildTimeConfig.put("quarkus.test.exclude-module-pattern", null);
        buildTimeConfig.put("quarkus.jib.image-id-file", "jib-image.id");
        buildTimeConfig.put("quarkus.package.write-transformed-bytecode-to-build-output", "false");
        buildTimeConfig.put("quarkus.flyway.defaultDataSource.locations", "db/migration");
        buildTimeConfig.put("quarkus.smallrye-health.group-path", "group");
        buildTimeConfig.put("quarkus.native.resources.excludes", null);
        buildTimeConfig.put("quarkus.jib.native-entrypoint", null);
        buildTimeConfig.put("quarkus.jackson.write-dates-as-timestamps", "false");
        buildTimeConfig.put("quarkus.native.container-build", null);
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.query.default-null-ordering", "none");
        buildTimeConfig.put("quarkus.native.cleanup-server", "false");
        buildTimeConfig.put("quarkus.datasource.defaultDataSource.devservices.", null);
        buildTimeConfig.put("quarkus.jackson.timezone", "UTC");
        buildTimeConfig.put("quarkus.jni.enable", "true");
        buildTimeConfig.put("quarkus.package.user-providers-directory", "providers");
        buildTimeConfig.put("quarkus.resteasy.path", "/rest");
        buildTimeConfig.put("quarkus.hibernate-orm.metrics.enabled", "false");
        buildTimeConfig.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        buildTimeConfig.put("quarkus.datasource.metrics.enabled", "false");
        buildTimeConfig.put("quarkus.container-image.insecure", "false");
        buildTimeConfig.put("quarkus.datasource.jdbc.", "true");
        buildTimeConfig.put("quarkus.container-image.name", "process-migration-service");
        buildTimeConfig.put("quarkus.http.auth.form.error-page", "/error.html");
        buildTimeConfig.put("quarkus.test.continuous-testing", "paused");
        buildTimeConfig.put("quarkus.jib.ports", "8080");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.validate-in-dev-mode", "true");
        buildTimeConfig.put("quarkus.test.disable-color", null);
        buildTimeConfig.put("quarkus.native.additional-build-args", null);
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.mapping-files", null);
        buildTimeConfig.put("quarkus.http.auth.form.new-cookie-interval", "PT1M");
        buildTimeConfig.put("quarkus.test.exclude-tags", "slow");
        buildTimeConfig.put("quarkus.hibernate-orm.defaultPersistenceUnit.database.charset", "UTF-8");
        buildTimeConfig.put("quarkus.container-image.registry", null);
        // quarkus.test.profile. and quarkus.test.profile.tags are separate keys. The shorter one,
        // with its trailing dot, maps to "test", and the longer one maps to an empty string.
        buildTimeConfig.put("quarkus.test.profile.", "test");
        buildTimeConfig.put("quarkus.arc.transform-unproxyable-classes", "true");
        // This call comes after every put, so the recorder receives the complete map. A put moved
        // below this line would add its key only after handleConfigChange has already run.
        recorder.handleConfigChange(buildTimeConfig);
    }

    /**
     * Returns a new zero-length Object array on each call, and deploy passes it straight to
     * deploy_0 as callResults.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
