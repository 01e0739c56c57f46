/*
 * Describes a serializable type from a builder's element data, keeping names, descriptors and
 * annotations in parallel arrays indexed by element position. Index lookups read these arrays
 * directly, while name lookups go through a map built once at construction. Equality needs the
 * same serial name, type parameters and element count, plus matching serial name and kind for each
 * element. Hashing uses only the first two of these.
 */
package unnamed

class BuiltSerialDescriptor(
    override val serialName: String,
    override val kind: DescriptorKind,
    override val elementsCount: Int,
    typeParameters: List<TypeDescriptor>,
    builder: DescriptorBuilder
) : TypeDescriptor, NamedElements {

    override val annotations: List<Annotation> = builder.annotations
    override val elementNames: HashSet<String> = builder.elementNames.toHashSet()
    val names: Array<String> = builder.elementNames.toTypedArray()
    val elementDescriptors: Array<TypeDescriptor> = DescriptorArrays.compact(builder.elementDescriptors)
    val annotationLists: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()

    init {
        // Optionality flags are unboxed here but not kept.
        builder.elementOptionality.toBooleanArray()
    }

    /**
     * If a name repeats, toMap keeps the last pair, so the higher index wins: names [a, b, a] map
     * a to 2.
     */
    val indexByName: Map<String, Int> = names.withIndex().map { it.value to it.index }.toMap()
    val typeParameterDescriptors: Array<TypeDescriptor> = DescriptorArrays.compact(typeParameters)
    /**
     * Computed on first use. Because equals requires a matching serialName and matching type
     * parameters, equal descriptors always get the same hash.
     */
    private val hash: Int by lazy {
        31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode()
    }

    override fun elementIndex(name: String): Int {
        // -3 when no element has this name.
        return indexByName[name] ?: -3
    }

    override fun elementName(index: Int): String = names[index]

    override fun elementAnnotations(index: Int): List<Annotation> = annotationLists[index]

    override fun elementDescriptor(index: Int): TypeDescriptor = elementDescriptors[index]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuiltSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Elements are compared only by serial name and kind. Annotations and element names do not
        // take part.
        for (index in 0 until elementsCount) {
            if (elementDescriptors[index].serialName != other.elementDescriptor(index).serialName ||
                elementDescriptors[index].kind != other.elementDescriptor(index).kind
            ) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int = hash

    override fun toString(): String = DescriptorText.describe(this)
}
