// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.servicehelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.reflect.MethodUtils;

/** Calls business services of other apps: the objects put in with putBizService. */
public class DispatchServiceHelper {
    private static final Map<String, Object> SERVICES = new ConcurrentHashMap<>();

    /** Makes service answer calls to serviceName of app appId. */
    public static void putBizService(String appId, String serviceName, Object service) {
        SERVICES.put(appId + "/" + serviceName, service);
    }

    public static void clearBizServices() {
        SERVICES.clear();
    }

    /** The result of the service's method of that name, or null when no such service is put. */
    public static Object invokeBizService(String cloudId, String appId, String serviceName, String methodName,
                                          Object... params) {
        Object service = SERVICES.get(appId + "/" + serviceName);
        if (service == null) {
            return null;
        }
        try {
            return MethodUtils.invokeMethod(service, true, methodName, params);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot call " + serviceName + "." + methodName, e);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new IllegalStateException(e.getCause());
        }
    }
}
