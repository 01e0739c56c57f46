/*
 * Implements GenericArrayType in two modes chosen by the byte. With 0, the component type is kept
 * as given, and equals and toString delegate to c3g. With any other value, equals and toString
 * delegate to wk1, and only 1 converts the type through wk1.H first. hashCode and
 * getGenericComponentType use the stored component type whatever the byte.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final byte priority;
    public final Type componentType;

    public GenericArrayTypeImpl(Type type, byte b) {
        this.priority = b;
        // Only byte 1 requires a non-null type and converts it. Any other byte stores the argument
        // unchanged, including a null.
        switch (b) {
            case 1:
                Objects.requireNonNull(type);
                this.componentType = wk1.H(type);
                return;
            default:
                this.componentType = type;
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.priority) {
            case 0:
                // Equality is only possible against another GenericArrayType; the comparison
                // itself is done by c3g here and by wk1 below.
                return (obj instanceof GenericArrayType) && c3g.l(this, (GenericArrayType) obj);
            default:
                return (obj instanceof GenericArrayType) && wk1.J(this, (GenericArrayType) obj);
        }
    }

    @Override
    public final Type getGenericComponentType() {
        switch (this.priority) {
            case 0:
                return this.componentType;
            default:
                return this.componentType;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.priority) {
            case 0:
                return this.componentType.hashCode();
            default:
                return this.componentType.hashCode();
        }
    }

    @Override
    public final String toString() {
        Type type = this.componentType;
        switch (this.priority) {
            case 0:
                return c3g.K(type) + "[]";
            default:
                // String.valueOf turns a null from wk1.K into "null" before "[]" is appended.
                return String.valueOf(wk1.K(type)).concat("[]");
        }
    }
}
