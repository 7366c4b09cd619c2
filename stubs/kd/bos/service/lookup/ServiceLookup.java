// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.service.lookup;

import kd.bos.service.DispatchService;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

/**
 * Finds an app's services. The "basedata" DispatchService answers PermissionService.getUserOrgs
 * from the grants in PermissionServiceHelper (other calls give null); any other lookup gives null.
 */
public class ServiceLookup {
    private static final DispatchService BASEDATA = (factory, serviceName, methodName, args) ->
            "PermissionService".equals(serviceName) && "getUserOrgs".equals(methodName)
                    ? PermissionServiceHelper.getUserOrgs(((Number) args[0]).longValue()) : null;

    public static Object lookup(Class<?> serviceClass, String appName) {
        return serviceClass == DispatchService.class && "basedata".equals(appName) ? BASEDATA : null;
    }
}
