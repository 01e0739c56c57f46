package unnamed;

/**
 * Unchecked, so callers need not declare it, and catching IllegalArgumentException also catches
 * it.
 */
public class ArgumentValueException extends IllegalArgumentException {
    public ArgumentValueException(String str) {
        super(str);
    }

    public ArgumentValueException(String str, Throwable th) {
        super(str, th);
    }
}
