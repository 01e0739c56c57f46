/*
 * Describes a primitive serial type by name and kind. It reports zero elements, and every element
 * lookup throws IllegalStateException naming the descriptor.
 */
package unnamed

class PrimitiveDescriptor(override val serialName: String, private val kind: PrimitiveTypeKind): DescriptorContext {
    private fun fail(): Nothing = throw IllegalStateException("Primitive descriptor $serialName does not have elements")

    override val elementsCount: Int
        get() = 0

    override fun getElementDescriptor(index: Int): DescriptorContext = throw fail()

    override fun getElementAnnotations(index: Int): List<Annotation> = throw fail()

    override fun getElementIndex(name: String): Int = throw fail()

    override fun getElementName(index: Int): String = throw fail()

    override fun getKind(): TextAndUiUtils = kind

    override fun equals(other: Any?): Boolean {
        return other is PrimitiveDescriptor &&
                serialName == other.serialName &&
                kind == other.kind
    }

    /**
     * Both serialName and kind feed the hash, matching equals, which requires both to match.
     */
    override fun hashCode(): Int {
        return 31 * kind.hashCode() + serialName.hashCode()
    }

    override fun toString(): String = "PrimitiveDescriptor($serialName)"
}
