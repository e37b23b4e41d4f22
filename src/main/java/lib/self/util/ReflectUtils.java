package lib.self.util;

import java.lang.reflect.Constructor;

import lib.self.Logger;

/**
 * Builds objects from a class picked at run time.
 */
public class ReflectUtils {

    private static final String TAG = ReflectUtils.class.getSimpleName();

    /**
     * Calls the first constructor whose parameters accept args (by their run-time classes). Null
     * when there is none or it fails.
     */
    public static Object newInstance(Class<?> clazz, Object... args) {
        for (Constructor<?> c : clazz.getDeclaredConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            boolean match = types.length == args.length;
            for (int i = 0; match && i < types.length; i++) {
                match = args[i] == null || types[i].isInstance(args[i]);
            }
            if (match) {
                try {
                    c.setAccessible(true);
                    return c.newInstance(args);
                } catch (Exception e) {
                    Logger.errorException(TAG, e);
                    return null;
                }
            }
        }
        Logger.error(TAG, "no constructor of " + clazz.getName() + " takes these arguments");
        return null;
    }

    public static Object createInstance(Class<?> clazz) {
        return newInstance(clazz);
    }
}
