/*
 * Wraps a class with its loader; toResourcePath turns a.B into a/B.class, and equality and hashing
 * use only the class.
 */
package unnamed

class ClassResource(
    val clazz: Class<*>,
    val loader: ResourceLoader,
) {
    fun toResourcePath(): String = clazz.name.replace('.', '/') + ".class"

    override fun equals(other: Any?): Boolean {
        if (other !is ClassResource) return false
        return clazz == other.clazz
    }

    override fun hashCode(): Int = clazz.hashCode()

    override fun toString() = "${ClassResource::class.java.name}: $clazz"
}
