// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.service;

/** Calls a method of a service by name. */
public interface DispatchService {
    Object invoke(String factory, String serviceName, String methodName, Object... args);
}
