/*
 * Abstract holder whose shared ConstantsCompanion instance is exposed as Companion.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final ConstantsCompanion Companion = new ConstantsCompanion();
}
