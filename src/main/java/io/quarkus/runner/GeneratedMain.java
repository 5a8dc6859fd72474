package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's start, as the Quarkus build would generate it: JUL goes to the JBoss log manager
 * before anything logs, then Quarkus runs ApplicationImpl until it is stopped.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // Must be set before anything touches java.util.logging, which chooses its log manager
        // only once.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
