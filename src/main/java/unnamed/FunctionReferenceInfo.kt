/*
 * Describes a function reference by its bound receiver, declaring class, name, signature, arity
 * and a flags value. Equality and hashing cover all of these; isTopLevel is always false, so it
 * never separates two instances.
 */
package unnamed

import java.io.Serializable

open class FunctionReferenceInfo(
    arity: Int,
    val reflectionTarget: Any?,
    val declaringClass: Class<*>,
    val name: String,
    val signature: String,
    line: Int
) : FunctionArity, Serializable {
    val isTopLevel = false
    /**
     * Arity is stored as a byte, so values above 127 wrap; for example, 300 becomes 44.
     */
    val arityByte: Byte = arity.toByte()
    /**
     * The last constructor argument is shifted right by one, so 4 and 5 both become 2.
     */
    val flagsInt: Int = line shr 1

    final override fun getArity(): Int = arityByte.toInt()

    /**
     * Each field is folded in with a multiply by 31, over the same fields that equals compares, so
     * equal instances hash alike.
     */
    final override fun hashCode(): Int {
        var result = (if (reflectionTarget != null) reflectionTarget.hashCode() else 0) * 31

        result = (result + declaringClass.hashCode()) * 31

        result = HashCombiner.withString(result, 31, this.name)

        result = HashCombiner.withString(result, 31, this.signature)

        // 1231 and 1237 are the hash codes Java gives true and false.
        result = (result + if (this.isTopLevel) 1231 else 1237) * 31

        result = (result + arityByte) * 31

        return result + flagsInt
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionReferenceInfo) return false

        return this.isTopLevel == other.isTopLevel &&
                this.arityByte == other.arityByte &&
                this.flagsInt == other.flagsInt &&
                this.reflectionTarget == other.reflectionTarget &&
                this.declaringClass == other.declaringClass &&
                this.name == other.name &&
                this.signature == other.signature
    }

    final override fun toString(): String {
        return ReflectionAccess.renderer.render(this)
    }
}
