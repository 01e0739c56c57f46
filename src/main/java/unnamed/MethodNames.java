/*
 * Holds reusable identifier names for the getFirst and getLast accessors.
 */
package unnamed;

public abstract class MethodNames {
    public static final Name firstName = Name.identifier("getFirst");
    public static final Name lastName = Name.identifier("getLast");
}
