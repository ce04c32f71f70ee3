// Stand-in of Forge/FML for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    private final Map<Object, List<Method>> listeners = new LinkedHashMap<Object, List<Method>>();

    public void register(Object handler) {
        List<Method> methods = new ArrayList<Method>();
        for (Method method : handler.getClass().getMethods()) {
            // Any one-parameter method counts here; Forge throws when the parameter is not an
            // Event subtype.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
                methods.add(method);
            }
        }
        listeners.put(handler, methods);
    }

    /**
     * Calls each registered method whose parameter takes the event; a handler's exception reaches
     * the caller, a checked one wrapped in a RuntimeException.
     */
    public void post(Object event) {
        // Handlers run in registration order and nothing is returned; Forge orders them by
        // priority and returns whether the event was cancelled.
        for (Map.Entry<Object, List<Method>> listener : listeners.entrySet()) {
            for (Method method : listener.getValue()) {
                if (!method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                try {
                    method.invoke(listener.getKey(), event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    if (e.getCause() instanceof Error) {
                        throw (Error) e.getCause();
                    }
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * How many objects are registered.
     */
    public int size() {
        return listeners.size();
    }
}
