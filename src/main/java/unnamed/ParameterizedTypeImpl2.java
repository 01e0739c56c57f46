/*
 * Implements java.lang.reflect.ParameterizedType as an immutable value. The constructor checks the
 * owner against the raw class, then copies and canonicalizes every type argument. equals, hashCode
 * and toString are all derived from the stored owner, raw type and arguments.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public final class ParameterizedTypeImpl2 implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl2(Type type, Type type2, Type... typeArr) {
        // For a Class raw type, an owner is required exactly when the class has an enclosing
        // class, and the owner's raw type must be that enclosing class. For example, Map.Entry
        // needs an owner whose raw type is Map, while String must have a null owner.
        if (type2 instanceof Class) {
            Class<?> enclosingClass = ((Class) type2).getEnclosingClass();
            if (type != null) {
                if (enclosingClass == null || TypeChecks.rawTypeOf(type) != enclosingClass) {
                    Unreachable.fail("unexpected owner type for ", type2, ": ", type);
                    throw null;
                }
            } else if (enclosingClass != null) {
                ErrorLog.fail(type2, ": null", "unexpected owner type for ");
                throw null;
            }
        }
        this.ownerType = type != null ? TypeSupport.canonical(type) : null;
        this.rawType = TypeSupport.canonical(type2);
        // The varargs array is cloned, so later changes by the caller cannot alter the stored
        // arguments. Each argument must be non-null and non-primitive before it is replaced by its
        // canonical form.
        this.typeArguments = (Type[]) typeArr.clone();
        int i = 0;
        while (true) {
            Type[] typeArr2 = this.typeArguments;
            if (i < typeArr2.length) {
                Type type3 = typeArr2[i];
                Objects.requireNonNull(type3);
                TypeSupport.requireNotPrimitive(this.typeArguments[i]);
                Type[] typeArr3 = this.typeArguments;
                typeArr3[i] = TypeSupport.canonical(typeArr3[i]);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && TypeChecks.typesEqual(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a copy, so callers cannot change the internal array.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // Combines the argument hash, the raw type hash and the owner hash by XOR, using 0 when
        // there is no owner.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Set set = TypeSupport.noAnnotations;
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        // The capacity assumes about 30 characters per type. The output takes the form Raw<A, B>,
        // or just Raw when there are no arguments.
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(TypeSupport.describe(this.rawType));
        if (typeArr.length == 0) {
            return sb.toString();
        }
        sb.append("<");
        sb.append(TypeSupport.describe(typeArr[0]));
        for (int i = 1; i < typeArr.length; i++) {
            sb.append(", ");
            sb.append(TypeSupport.describe(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
