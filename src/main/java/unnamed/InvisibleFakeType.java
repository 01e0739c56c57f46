/*
 * BaseFakeType subtype with one shared instance named "invisible_fake", created with the flag
 * false.
 */
package unnamed;

public final class InvisibleFakeType extends BaseFakeType {
    public static final InvisibleFakeType INVISIBLE_FAKE = new InvisibleFakeType("invisible_fake", false);

    public InvisibleFakeType(String str, boolean z) {
        super(str, z);
    }
}
