/*
 * Type descriptor that reports the Kotlin ArrayList type name and passes its descriptor context to
 * the shared base.
 */
package unnamed;

public final class ArrayListDescriptor extends TypeDescriptorBase {
    @Override
    public final String typeName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListDescriptor(DescriptorContext descriptorContext) {
        super(descriptorContext);
    }
}
