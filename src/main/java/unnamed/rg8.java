/*
 * Builds a type key for an array type, keeping the Type and a key for its component. Class arrays
 * and GenericArrayType are accepted, and anything else goes to ErrorUtils.fail. Recursion handles
 * nesting: int[][] yields an rg8 whose component is an rg8 for int[], whose component is a
 * ClassTypeToken for int. Annotations are always EmptyLists.INSTANCE.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class rg8 extends AnnotatedTypeKey {
    public final Type arrayType;
    public final AnnotatedTypeKey componentAdapter;
    public final EmptyLists annotations;

    public rg8(Type type) {
        this.arrayType = type;
        AnnotatedTypeKey component;
        if (!(type instanceof GenericArrayType)) {
            Class arrayClass;
            if (!(type instanceof Class) || !(arrayClass = (Class) type).isArray()) {
                ErrorUtils.fail("Not an array type (", type.getClass(), "): ", type);
                throw null;
            }
            Class componentType = arrayClass.getComponentType();
            componentType.getClass();
            if (componentType.isPrimitive()) {
                component = new ClassTypeToken(componentType);
            } else {
                // Checks run in this order: primitives get ClassTypeToken, nested arrays recurse
                // into rg8, wildcards get WildcardTypeKey, and everything else gets
                // ClassifierTypeKey.
                component = ((Object) componentType instanceof GenericArrayType) || componentType.isArray() ? new rg8(componentType) : (Object) componentType instanceof WildcardType ? new WildcardTypeKey((WildcardType) (Object) componentType) : new ClassifierTypeKey(componentType);
            }
        } else {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            componentType.getClass();
            // For a generic component, a primitive Class gets ClassTypeToken; otherwise the same
            // order applies, so List<String>[] gets a ClassifierTypeKey for List<String>.
            if ((!(componentType instanceof Class) || !((Class) componentType).isPrimitive())) {
                component = (componentType instanceof GenericArrayType) || ((componentType instanceof Class) && ((Class) componentType).isArray()) ? new rg8(componentType) : componentType instanceof WildcardType ? new WildcardTypeKey((WildcardType) componentType) : new ClassifierTypeKey(componentType);
            } else {
                component = new ClassTypeToken((Class) componentType);
            }
        }
        this.componentAdapter = component;
        this.annotations = EmptyLists.INSTANCE;
    }

    @Override
    public final Type getJavaType() {
        return this.arrayType;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }
}
