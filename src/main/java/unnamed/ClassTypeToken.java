/*
 * Type key for a plain class: the Java type is the class itself, and the annotations are always
 * the shared empty instance.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassTypeToken extends AnnotatedTypeKey {
    public final Class rawClass;
    public final EmptyArgs annotations;

    public ClassTypeToken(Class rawClass) {
        this.rawClass = rawClass;
        this.annotations = EmptyArgs.INSTANCE;
    }

    @Override
    public final Type getJavaType() {
        return rawClass;
    }

    @Override
    public final Collection getAnnotations() {
        return annotations;
    }
}
