/*
 * Creates objects reflectively, either from a no-argument constructor (kind 0) or from a method
 * (kind 1), and rethrows any failure unchecked; toString gives the target class name.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class h41 extends m0h {
    /**
     * Set to 0 by the Constructor overload and 1 by the Method overload; it decides how D uses r.
     */
    public final byte p;
    public final AccessibleObject r;
    public final Class q;

    public h41(Method method, Class targetClass) {
        super();
        this.p = (byte) 1;
        this.r = method;
        this.q = targetClass;
    }

    @Override
    public final Object D() {
        try {
            byte kind = this.p;
            AccessibleObject member = this.r;
            switch (kind) {
                case 0:
                    return ((Constructor) member).newInstance(null);
                default:
                    // Called with a null receiver, so the method must be static; it gets the
                    // target class and Object.class as its two arguments.
                    return ((Method) member).invoke(null, this.q, Object.class);
            }
        } catch (Throwable th) {
            // Any throwable, including reflection wrapper exceptions, passes through unchanged;
            // the RuntimeException return type only lets this line be written as a throw.
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        byte kind = this.p;
        Class targetClass = this.q;
        switch (kind) {
            case 0:
            default:
                return targetClass.getName();
        }
    }

    public h41(Constructor constructor, Class targetClass) {
        super();
        this.p = (byte) 0;
        this.r = constructor;
        this.q = targetClass;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
