/*
 * Application exception, created either with no details or wrapping a cause.
 */
package unnamed;

/**
 * Represents an application exception.
 */
public class AppException extends BaseException {

    public AppException() {
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
