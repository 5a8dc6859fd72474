/*
 * Tests for ConfigReader.read, which fills an instance of a config class from a SmallRyeConfig.
 * Each test builds a config from literal key/value pairs with the config helper, reads one or more
 * config classes, and checks the resulting fields. Together they expect defaults when keys are
 * absent, enum and duration conversion, groups that share their parent's prefix, and map keys
 * found only where the rest of the name is a property of the map value. They also expect a
 * conversion failure to name its property.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.quartz.runtime.QuartzBuildTimeConfig;
import io.quarkus.quartz.runtime.StoreType;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ConfigReaderTest {

    /**
     * Arguments alternate key, value, key, value; an odd count fails with an index error at
     * keysAndValues[i + 1], and a repeated key keeps its last value because of HashMap.put.
     */
    static SmallRyeConfig config(String... keysAndValues) {
        Map<String, String> properties = new java.util.HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            properties.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The pairs become one properties source named test with ordinal 500, on a builder from
        // ConfigUtils.emptyConfigBuilder.
        return ConfigUtils.emptyConfigBuilder().withSources(new PropertiesConfigSource(properties, "test", 500)).build();
    }

    @Test
    void rootNamesComeFromTheAnnotationOrTheClassName() {
        // PT2M is an ISO-8601 duration and reads as two minutes; the same keys under another
        // prefix would leave both fields unset.
        TransactionManagerConfiguration transactions = ConfigReader.read(TransactionManagerConfiguration.class,
                config("quarkus.transaction-manager.node-name", "n1",
                        "quarkus.transaction-manager.default-transaction-timeout", "PT2M"));
        assertEquals("n1", transactions.nodeName);
        assertEquals(Duration.ofMinutes(2), transactions.defaultTransactionTimeout.get());
        assertEquals(8081, ConfigReader.read(HttpConfiguration.class, config("quarkus.http.port", "8081")).port);
    }

    @Test
    void defaultsApplyWhenNothingIsSet() {
        // With no keys, port and idleTimeout take their defaults while host, having none, stays
        // null.
        HttpConfiguration http = ConfigReader.read(HttpConfiguration.class, config());
        assertEquals(8080, http.port);
        assertEquals(Duration.ofMinutes(30), http.idleTimeout);
        assertNull(http.host);
        // set to an empty value, an Optional is empty instead of taking its default
        assertTrue(ConfigReader.read(HttpConfiguration.class, config("quarkus.http.limits.max-body-size", ""))
                .limits.maxBodySize.isEmpty());
        assertEquals(StoreType.RAM, ConfigReader.read(QuartzBuildTimeConfig.class, config()).storeType);
        // The kebab-case value jdbc-cmt converts to the enum constant JDBC_CMT.
        assertEquals(StoreType.JDBC_CMT, ConfigReader.read(QuartzBuildTimeConfig.class,
                config("quarkus.quartz.store-type", "jdbc-cmt")).storeType);
    }

    @Test
    void parentGroupsReadAtTheirParentsPrefix() {
        // db-kind sits directly under quarkus.datasource yet lands in defaultDataSource, so that
        // group adds no name segment of its own.
        DataSourcesBuildTimeConfig dataSources = ConfigReader.read(DataSourcesBuildTimeConfig.class,
                config("quarkus.datasource.db-kind", "h2", "quarkus.datasource.url", "jdbc:legacy"));
        assertEquals("h2", dataSources.defaultDataSource.dbKind.get());
        assertEquals("jdbc:legacy", dataSources.url.get());
        // The sql key passes through two nested groups, principalQueries then
        // defaultPrincipalQuery, under the single principal-query segment.
        JdbcSecurityRealmRuntimeConfig jdbc = ConfigReader.read(JdbcSecurityRealmRuntimeConfig.class,
                config("quarkus.security.jdbc.principal-query.sql", "SELECT 1"));
        assertEquals("SELECT 1", jdbc.principalQueries.defaultPrincipalQuery.sql.get());
    }

    @Test
    void mapKeysAreTakenOnlyWhereTheRestIsAPropertyOfTheValue() {
        // The second key's quotes let the map key other.ds contain a dot; the third key sets a
        // boolean directly on the jdbc segment.
        SmallRyeConfig config = config("quarkus.datasource.jdbc.url", "jdbc:h2:mem:a",
                "quarkus.datasource.\"other.ds\".jdbc.url", "jdbc:h2:mem:b",
                "quarkus.datasource.other.jdbc", "false");
        DataSourcesJdbcRuntimeConfig runtime = ConfigReader.read(DataSourcesJdbcRuntimeConfig.class, config);
        assertEquals("jdbc:h2:mem:a", runtime.jdbc.url.get());
        // Only other.ds becomes a key: jdbc.url under the unnamed prefix is a property of the
        // root, and other.jdbc with no further segment is no runtime property.
        assertEquals(Set.of("other.ds"), runtime.namedDataSources.keySet());
        assertEquals("jdbc:h2:mem:b", runtime.namedDataSources.get("other.ds").jdbc.url.get());
        DataSourcesJdbcBuildTimeConfig buildTime = ConfigReader.read(DataSourcesJdbcBuildTimeConfig.class, config);
        // Here only other.jdbc matches a build-time property, so other.ds is ignored and the value
        // false reaches jdbc.enabled.
        assertEquals(Set.of("other"), buildTime.namedDataSources.keySet());
        assertFalse(buildTime.namedDataSources.get("other").jdbc.enabled);

        JdbcSecurityRealmRuntimeConfig jdbc = ConfigReader.read(JdbcSecurityRealmRuntimeConfig.class,
                config("quarkus.security.jdbc.principal-query.attribute-mappings.0.index", "2",
                        "quarkus.security.jdbc.principal-query.attribute-mappings.0.to", "groups"));
        // The map key stays the string 0, and the index value converts to the int 2.
        var mapping = jdbc.principalQueries.defaultPrincipalQuery.attributeMappings.get("0");
        assertEquals(2, mapping.index);
        assertEquals("groups", mapping.to);

        HttpBuildTimeConfig http = ConfigReader.read(HttpBuildTimeConfig.class,
                config("quarkus.http.auth.permission.main.paths", "/*,/other",
                        "quarkus.http.auth.permission.main.policy", "main-policy"));
        // The comma-separated value splits into a list of two paths.
        assertEquals(List.of("/*", "/other"), http.auth.permissions.get("main").paths.get());
        assertEquals("main-policy", http.auth.permissions.get("main").policy);
        // A map with no matching keys is empty rather than null.
        assertTrue(http.auth.rolePolicy.isEmpty());
    }

    @Test
    void aValueThatDoesNotConvertNamesItsProperty() {
        // The value eighty cannot convert to the int port, so the read throws an
        // IllegalArgumentException.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> ConfigReader.read(HttpConfiguration.class, config("quarkus.http.port", "eighty")));
        assertTrue(e.getMessage().contains("quarkus.http.port"), e.getMessage());
    }
}
