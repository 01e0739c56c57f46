/*
 * Unchecked IllegalArgumentException subtype that passes its message and optional cause straight
 * to the superclass.
 */
package unnamed;

public class ArgumentValueException extends IllegalArgumentException {
    public ArgumentValueException(String message) {
        super(message);
    }

    public ArgumentValueException(String message, Throwable cause) {
        super(message, cause);
    }
}
