/*
 * Registers security checks for four security interceptor classes. Eight SecurityCheck values are
 * created first, two of each kind, and stored under "proxykey93" through "proxykey100". A builder
 * is stored under "proxykey102". Each interceptor then has its constructor and its intercept
 * method linked to one check of the matching kind, and create is called last on the builder. Every
 * value travels through the startup context, so the keys written here must match the keys read
 * below.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext context,Object[] results) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // The kinds pair up as follows: 93 and 94 for roles-allowed, 95 and 96 for permit-all, 97
        // and 98 for authenticated, and 99 and 100 for deny-all. Each kind is created twice so
        // that the constructor entry and the intercept entry of an interceptor get separate
        // instances.
        context.putValue("proxykey93" ,recorder.rolesAllowed(new String[]{""}));
        context.putValue("proxykey94" ,recorder.rolesAllowed(new String[]{""}));
        context.putValue("proxykey95" ,recorder.permitAll());
        context.putValue("proxykey96" ,recorder.permitAll());
        context.putValue("proxykey97" ,recorder.authenticated());
        context.putValue("proxykey98" ,recorder.authenticated());
        context.putValue("proxykey99" ,recorder.denyAll());
        context.putValue("proxykey100" ,recorder.denyAll());
        // The builder is not kept in a local. Every addMethod call below reads it back from the
        // context under this key.
        context.putValue("proxykey102" ,recorder.newBuilder());


        // Each call passes the builder, the class name, the method name ("<init>" is the JVM name
        // for a constructor), the parameter type names, and the check. The constructor takes no
        // parameters, and intercept takes one InvocationContext.
        recorder.addMethod(
                (RuntimeValue)context.getValue("proxykey102"),"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "<init>", new String[]{}, (SecurityCheck) context.getValue("proxykey93"));
        recorder.addMethod(
                (RuntimeValue)context.getValue("proxykey102"),"io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "intercept", new String[]{"javax.interceptor.InvocationContext"}, (SecurityCheck) context.getValue("proxykey94"));

        recorder.addMethod(
                (RuntimeValue)context.getValue("proxykey102"),"io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "<init>", new String[]{}, (SecurityCheck) context.getValue("proxykey99"));
        recorder.addMethod(
                (RuntimeValue)context.getValue("proxykey102"),"io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "intercept", new String[]{"javax.interceptor.InvocationContext"}, (SecurityCheck) context.getValue("proxykey100"));

        recorder.addMethod(
                (RuntimeValue)context.getValue("proxykey102"),"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "<init>", new String[]{}, (SecurityCheck) context.getValue("proxykey97"));
        recorder.addMethod(
                (RuntimeValue)context.getValue("proxykey102"),"io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "intercept", new String[]{"javax.interceptor.InvocationContext"}, (SecurityCheck) context.getValue("proxykey98"));

        recorder.addMethod(
                (RuntimeValue)context.getValue("proxykey102"),"io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "<init>", new String[]{}, (SecurityCheck) context.getValue("proxykey95"));
        recorder.addMethod(
                (RuntimeValue)context.getValue("proxykey102"),"io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "intercept", new String[]{"javax.interceptor.InvocationContext"}, (SecurityCheck) context.getValue("proxykey96"));
        // create comes after all eight addMethod calls, so it sees every entry on the builder.
        recorder.create((RuntimeValue) context.getValue("proxykey102"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };}
}
