/*
 * Runs one reflective call as a Callable. call looks up a Method on the target, which must be a
 * ReflectHost, by name and descriptor, and stores it in method. The subclass then performs the
 * call in invokeMethod, and the elapsed time goes to the host's listener. kind only chooses which
 * reporter type the listener is cast to, and call returns null on every path that does not throw.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class MethodCallTask implements Callable {
    public final byte kind;
    public final Object target;
    public final String name;
    public final String descriptor;
    public final Cloneable argument;
    public final int resultCode;
    public final byte eventType;
    /**
     * call writes this before invokeMethod runs, so subclasses read the method found for the
     * current call. It stays null until the first call.
     */
    public Method method;

    public MethodCallTask(Object target, String name, String typeDescriptor, Cloneable args, int result, int eventType, byte kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.descriptor = typeDescriptor;
        this.argument = args;
        this.resultCode = result;
        // Only the low 8 bits are kept, so 300 becomes 44.
        this.eventType = (byte) eventType;
    }

    @Override
    public final Object call() {
        long startNanos = 0L;

        switch(kind) {
            case 0:
                try {
                    startNanos = System.nanoTime();
                    ReflectHost host = (ReflectHost)this.target;
                    method = host.findMethod(name, descriptor);
                    if (method != null) {
                        invokeMethod();
                        TimingReporter reporter = (TimingReporter)host.listener;
                        // A resultCode of Integer.MIN_VALUE turns reporting off, and so does a
                        // missing listener. Elapsed nanoseconds are divided by 1000 to give
                        // microseconds, so 2,500,000 ns is reported as 2500.
                        if (reporter != null && resultCode != Integer.MIN_VALUE) {
                            reporter.report(eventType, resultCode, (System.nanoTime() - startNanos) / 1000L, null, null);
                            return null;
                        }
                    }
                } catch (IllegalAccessException ex) {
                } catch (InvocationTargetException ex) {
                }

                // This point is reached when no method was found, no report was due, or the call
                // failed with an access or invocation error. Those two exceptions are swallowed,
                // so nothing is reported for them.
                return null;
            default:
                try {
                    startNanos = System.nanoTime();
                    ReflectHost host = (ReflectHost)this.target;
                    method = host.findMethod(name, descriptor);
                    if (method != null) {
                        invokeMethod();
                        // Same flow as kind 0, except the listener must be a LatencyReporter; any
                        // other type throws a ClassCastException.
                        LatencyReporter reporter = (LatencyReporter)host.listener;
                        if (reporter != null && resultCode != Integer.MIN_VALUE) {
                            reporter.report(eventType, resultCode, (System.nanoTime() - startNanos) / 1000L, null, null);
                            return null;
                        }
                    }
                } catch (IllegalAccessException ex) {
                } catch (InvocationTargetException ex) {
                }

                return null;
        }
    }

    public abstract void invokeMethod() throws IllegalAccessException, InvocationTargetException;
}
