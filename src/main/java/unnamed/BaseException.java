package unnamed;

/** Base of the app's exceptions; its subclasses pass a message or a cause, or neither. */
public class BaseException extends Exception {
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
