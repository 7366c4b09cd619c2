// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.form;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Prints each client action as one line and keeps it, in order. */
public class ClientViewProxy implements IClientViewProxy {
    private final Consumer<String> printer;
    private final List<Map.Entry<String, Object>> actions = new ArrayList<>();
    private final List<Object[]> invokedMethods = new ArrayList<>();

    /** A proxy that hands each line to printer instead of standard output. */
    public ClientViewProxy(Consumer<String> printer) {
        this.printer = printer;
    }

    @Override
    public void addAction(String actionName, Object param) {
        actions.add(new SimpleEntry<>(actionName, param));
        printer.accept("[clientAction] " + actionName + " " + param);
    }

    @Override
    public void preInvokeControlMethod(String key, String methodName, Object... args) {
        invokedMethods.add(new Object[]{key, methodName, args});
        printer.accept("[invokeControlMethod] " + key + "." + methodName + " " + Arrays.deepToString(args));
    }

    /** Each action's name and parameter. */
    public List<Map.Entry<String, Object>> getActions() {
        return actions;
    }

    /** Each call as {control key, method name, Object[] args}. */
    public List<Object[]> getInvokedMethods() {
        return invokedMethods;
    }
}
