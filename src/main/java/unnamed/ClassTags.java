/*
 * Holds one shared QualifiedName whose text is "java.lang.Class".
 */
package unnamed;

public abstract class ClassTags {
    public static final QualifiedName classTag = new QualifiedName("java.lang.Class");
}
