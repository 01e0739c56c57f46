/*
 * ResultBase subtype whose public constructor passes its ResultArgs unchanged to the superclass.
 */
package unnamed;

public final class ErrorResultWrapper extends ResultBase {
    private ErrorResultWrapper() {
        super(null);
        throw null;
    }

    public ErrorResultWrapper(ResultArgs args) {
        super(args);
    }
}
