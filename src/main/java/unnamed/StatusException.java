/*
 * ApiException subtype that hands its int and Exception arguments unchanged to ApiException.
 */
package unnamed;

public final class StatusException extends ApiException {
    public StatusException(int i, Exception exc) {
        super(i, exc);
    }
}
