/*
 * Implements java.lang.reflect.ParameterizedType for a raw class, an optional owner type and a
 * list of type arguments. It compares and hashes by those three parts and builds a readable type
 * name from them.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    val rawClass: Class<*>,
    val owner: Type?,
    typeArgumentList: ArrayList<Type?>
) : ParameterizedType, Type {
    val typeArguments: Array<Type?>

    init {
        // toTypedArray builds a new array, so later changes to the list do not show here.
        typeArguments = typeArgumentList.toTypedArray<Type?>()
    }

    override fun equals(other: Any?): Boolean {
        // Accepts any ParameterizedType implementation and compares raw type, owner and the
        // arguments element by element.
        return other is ParameterizedType
                && rawClass == other.rawType && owner == other.ownerType &&
                typeArguments.contentEquals(other.actualTypeArguments)
    }

    override fun getActualTypeArguments(): Array<Type?> {
        // Returns the stored array itself, not a copy.
        return typeArguments
    }

    override fun getOwnerType(): Type? {
        return owner
    }

    override fun getRawType(): Type {
        return rawClass
    }

    override fun getTypeName(): String {
        val stringBuilder: StringBuilder = StringBuilder()

        // With an owner, the name is the owner's name, a dollar sign and the simple name, such as
        // Outer$Inner.
        if (owner != null) {
            stringBuilder.append(IconResources.typeName(owner))
            stringBuilder.append("$")
            stringBuilder.append(rawClass.getSimpleName())
        }
        else {
            stringBuilder.append(IconResources.typeName(rawClass))
        }

        // Arguments are joined with commas between angle brackets; with no arguments, no brackets
        // are added.
        if (typeArguments.isNotEmpty()) {
            ArrayHelper.appendJoined(
                typeArguments,
                stringBuilder,
                ", ",
                "<",
                ">",
                "...",
                TypeArgumentFormatter.default
            )
        }

        return stringBuilder.toString()
    }

    override fun hashCode(): Int {
        // A null owner contributes 0 to the xor.
        return rawClass.hashCode() xor (owner?.hashCode() ?: 0) xor typeArguments.contentHashCode()
    }

    public override fun toString(): String {
        return getTypeName()
    }
}
