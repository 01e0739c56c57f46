/*
 * Annotation wrapper whose map of value arguments is produced by a LazyValue rather than in the
 * constructor. The static ALL_PROPERTIES descriptor names the allValueArguments property. The
 * getter passes that descriptor, together with the lazy holder, to SharedUtils2.getValue.
 */
package unnamed;

import java.util.Map;

public final class ValueArgumentsHolder extends BaseAnnotation {
    /**
     * A single-entry array that the getter reads at index 0.
     */
    public static final Provider2[] ALL_PROPERTIES;
    public final LazyValue allValueArgumentsLazy;
    
    static {
        final ReflectionProvider factory = Reflections.factory;
        final TypeRef type = factory.forType(ValueArgumentsHolder.class);
        // The descriptor records the property name and its JVM signature, a no-arg method that
        // returns java.util.Map.
        ALL_PROPERTIES = new Provider2[] { factory.propertyOf(new PropertyRef(type, "allValueArguments", "getAllValueArguments()Ljava/util/Map;")) };
    }
    
    public ValueArgumentsHolder(final AnnotationElement element, final Navigator2 navigator2) {
        super(navigator2, element, AnnotationSources.DEFAULT);
        // Requires navigator2.components to be a ResolverComponents and its storage to be a
        // StorageContext, or the casts throw ClassCastException.
        final StorageContext storage = (StorageContext)((ResolverComponents)navigator2.components).storage;
        // The Computation is given this holder and kind 14. When it runs is decided by LazyValue.
        this.allValueArgumentsLazy = new LazyValue(storage, new Computation(this, (byte)14));
    }
    
    @Override
    public final Map getAllValueArguments() {
        final Provider2 provider2 = ValueArgumentsHolder.ALL_PROPERTIES[0];
        return (Map)SharedUtils2.getValue(this.allValueArgumentsLazy, provider2);
    }
}
