package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The app's service lookup: one instance of each service class, made on first use. */
public class c80 {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static synchronized <T> T c(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            try {
                instance = service.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make service " + service.getName(), e);
            }
            services.put(service, instance);
        }
        return service.cast(instance);
    }
}
