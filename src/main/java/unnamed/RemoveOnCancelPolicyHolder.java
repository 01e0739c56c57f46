/*
 * Resolves ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) by reflection once, when
 * the class initialises, and publishes it in a static final field.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelPolicyHolder {

    // Null when the method cannot be looked up.
    public static final Method removeOnCancelPolicyMethod;

    static {
        Method method = null;
        // Catching Throwable keeps a failed lookup from breaking class initialisation.
        try {
            Class<?>[] parameterTypes = new Class[] { Boolean.TYPE };
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameterTypes);
        } catch (Throwable ignored) {}

        removeOnCancelPolicyMethod = method;
    }
}
