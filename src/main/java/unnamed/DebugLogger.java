/*
 * Static helpers that always throw the named exception with the given message:
 * IllegalArgumentException, IllegalStateException or IndexOutOfBoundsException. The Void-returning
 * pair never returns either; their type only lets a call stand where a value is expected.
 */
package unnamed;

public abstract class DebugLogger {

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
