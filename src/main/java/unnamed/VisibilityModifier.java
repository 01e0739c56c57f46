/*
 * Visibility value type; PUBLIC is a shared instance named "public" with its flag set to true.
 */
package unnamed;

public final class VisibilityModifier extends VisibilityBase {
    public static final VisibilityModifier PUBLIC = new VisibilityModifier("public", true);

    public VisibilityModifier(String str, boolean z) {
        super(str, z);
    }
}
