/*
 * Hands a GeneratedMessageBase delegate unchanged to DelegatingWrapper3.
 */
package unnamed;

public final class ApiWrapper extends DelegatingWrapper3 {
    public ApiWrapper(GeneratedMessageBase delegate) {
        super(delegate);
    }
}
