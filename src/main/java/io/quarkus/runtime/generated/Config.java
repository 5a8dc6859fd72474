/*
 * Gives start-up steps their configuration through static fields that stay null until readConfig
 * fills them. ApplicationImpl.doStart calls readConfig once, with the SmallRyeConfig it built,
 * before any step deploys. Recorders then read the fields directly, as openSocket does with the
 * two HTTP roots. Each field is named after its own type. Inside this class a class literal such
 * as HttpConfiguration.class still names the type, because a class literal only accepts a type
 * name.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig;
import io.quarkus.elytron.security.ldap.config.LdapSecurityRealmRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.quartz.runtime.QuartzBuildTimeConfig;
import io.quarkus.quartz.runtime.QuartzRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/** Stands in for the Config class the Quarkus build generates: one static field per config root. */
public class Config {

    /**
     * Build-time roots are read from the same run-time config as the others, so they hold whatever
     * values are present when the application starts.
     */
    public static ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static FlywayBuildTimeConfig FlywayBuildTimeConfig;
    public static FlywayRuntimeConfig FlywayRuntimeConfig;
    public static HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;
    /**
     * Handed to the VertxHttpRecorder constructor together with HttpConfiguration when openSocket
     * starts the server.
     */
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    /**
     * openSocket wraps this in a RuntimeValue before it reaches VertxHttpRecorder.
     */
    public static HttpConfiguration HttpConfiguration;
    public static JdbcSecurityRealmRuntimeConfig JdbcSecurityRealmRuntimeConfig;
    public static LdapSecurityRealmRuntimeConfig LdapSecurityRealmRuntimeConfig;
    public static LiveReloadConfig LiveReloadConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static LogConfig LogConfig;
    public static QuartzBuildTimeConfig QuartzBuildTimeConfig;
    public static QuartzRuntimeConfig QuartzRuntimeConfig;
    public static SchedulerConfig SchedulerConfig;
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static TransactionManagerConfiguration TransactionManagerConfiguration;
    /**
     * The test sets the event-loops-pool-size under this root to 3 and then expects three Vert.x
     * event loops.
     */
    public static VertxConfiguration VertxConfiguration;

    /** Reads every config root from the given config. */
    public static void readConfig(org.eclipse.microprofile.config.Config config) {
        // No read uses another read's result, so the order does not matter. If one read throws,
        // readConfig stops there, and the later fields keep their previous values (null on the
        // first call).
        ConfigurationRuntimeConfig = ConfigReader.read(ConfigurationRuntimeConfig.class, config);
        ConsoleRuntimeConfig = ConfigReader.read(ConsoleRuntimeConfig.class, config);
        DataSourcesBuildTimeConfig = ConfigReader.read(DataSourcesBuildTimeConfig.class, config);
        DataSourcesJdbcBuildTimeConfig = ConfigReader.read(DataSourcesJdbcBuildTimeConfig.class, config);
        DataSourcesJdbcRuntimeConfig = ConfigReader.read(DataSourcesJdbcRuntimeConfig.class, config);
        DataSourcesRuntimeConfig = ConfigReader.read(DataSourcesRuntimeConfig.class, config);
        FlywayBuildTimeConfig = ConfigReader.read(FlywayBuildTimeConfig.class, config);
        FlywayRuntimeConfig = ConfigReader.read(FlywayRuntimeConfig.class, config);
        HibernateOrmRuntimeConfig = ConfigReader.read(HibernateOrmRuntimeConfig.class, config);
        HttpBuildTimeConfig = ConfigReader.read(HttpBuildTimeConfig.class, config);
        HttpConfiguration = ConfigReader.read(HttpConfiguration.class, config);
        JdbcSecurityRealmRuntimeConfig = ConfigReader.read(JdbcSecurityRealmRuntimeConfig.class, config);
        LdapSecurityRealmRuntimeConfig = ConfigReader.read(LdapSecurityRealmRuntimeConfig.class, config);
        LiveReloadConfig = ConfigReader.read(LiveReloadConfig.class, config);
        LogBuildTimeConfig = ConfigReader.read(LogBuildTimeConfig.class, config);
        LogConfig = ConfigReader.read(LogConfig.class, config);
        QuartzBuildTimeConfig = ConfigReader.read(QuartzBuildTimeConfig.class, config);
        QuartzRuntimeConfig = ConfigReader.read(QuartzRuntimeConfig.class, config);
        SchedulerConfig = ConfigReader.read(SchedulerConfig.class, config);
        ShutdownConfig = ConfigReader.read(ShutdownConfig.class, config);
        ThreadPoolConfig = ConfigReader.read(ThreadPoolConfig.class, config);
        TransactionManagerConfiguration = ConfigReader.read(TransactionManagerConfiguration.class, config);
        // After this last assignment every field is set. Calling readConfig again replaces each
        // field with what read returns for the new config.
        VertxConfiguration = ConfigReader.read(VertxConfiguration.class, config);
    }
}
