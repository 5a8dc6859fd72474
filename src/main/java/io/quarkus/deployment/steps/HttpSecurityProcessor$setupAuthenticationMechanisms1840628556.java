/*
 * Sets up HTTP authentication and permission checking for startup. One recorder produces three
 * values, which go into the startup context under "proxykey54", "proxykey58" and "proxykey61". The
 * first is the authentication-mechanism handler and the second is the permission-check handler.
 * The third comes from a map of four named HTTP security policies, each wrapped in a supplier and
 * passed to initPermissions. deploy records the step name and then runs deploy_0 with an empty
 * results array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext context,Object[] results) {
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        // Unlike the basic-auth step, this RuntimeValue is created with no value, so the recorder
        // here is not given Config.HttpConfiguration.
        RuntimeValue<HttpConfiguration> httpConfigurationRuntimeValue = new RuntimeValue();
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(httpConfigurationRuntimeValue,buildTimeConfig);
        // The literal true is passed to authenticationMechanismHandler as it stands. Both handlers
        // come from the same recorder instance that later builds the permissions.
        context.putValue("proxykey54",recorder.authenticationMechanismHandler(true));
        context.putValue("proxykey58",recorder.permissionCheckHandler());
        // Keys are the policy names that permission rules refer to. A HashMap keeps no order, and
        // putting a name twice would replace the earlier supplier.
        Map<String,Supplier<HttpSecurityPolicy>> httpSecurityPolicies = new HashMap();

        // Each policy object is created now and placed in a SupplierImpl through setValue before
        // the supplier goes into the map. The same pattern repeats for every entry below.
        SupplierImpl<HttpSecurityPolicy> authenticatedHttpSecurityPolicySupplier = new SupplierImpl<>();
        authenticatedHttpSecurityPolicySupplier.setValue(new AuthenticatedHttpSecurityPolicy());
        httpSecurityPolicies.put("authenticated",authenticatedHttpSecurityPolicySupplier);

        SupplierImpl<HttpSecurityPolicy> denySecurityPolicySupplier = new SupplierImpl<>();
        denySecurityPolicySupplier.setValue(new DenySecurityPolicy());
        httpSecurityPolicies.put("deny",denySecurityPolicySupplier);

        SupplierImpl<HttpSecurityPolicy> permitSecurityPolicySupplier = new SupplierImpl<>();
        permitSecurityPolicySupplier.setValue(new PermitSecurityPolicy());
        httpSecurityPolicies.put("permit",permitSecurityPolicySupplier);

        // "main-policy" is the only entry that needs setup. It is a roles-allowed policy whose
        // list holds exactly one role, "admin", which is why the list is sized for one element.
        SupplierImpl<HttpSecurityPolicy> rolesAllowedHttpSecurityPolicySupplier = new SupplierImpl<>();
        RolesAllowedHttpSecurityPolicy rolesAllowedHttpSecurityPolicy = new RolesAllowedHttpSecurityPolicy();
        ArrayList<String> rolesAllowed = new ArrayList<String>(1);
        rolesAllowed.add("admin");
        rolesAllowedHttpSecurityPolicy.setRolesAllowed(rolesAllowed);
        rolesAllowedHttpSecurityPolicySupplier.setValue(rolesAllowedHttpSecurityPolicy);
        httpSecurityPolicies.put("main-policy",rolesAllowedHttpSecurityPolicySupplier);
        // The map must be complete before this call, because initPermissions receives all four
        // suppliers at once along with the build-time config.
        context.putValue("proxykey61",recorder.initPermissions(buildTimeConfig,httpSecurityPolicies));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{
        };}
}
