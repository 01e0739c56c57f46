/*
 * Describes how one JSON name binds to a property through an adapter, with an optional constructor
 * parameter and the property's index, and compares bindings by value over all five fields.
 */
package unnamed

class JsonBinding(
    val jsonName: String,
    val adapter: FieldAdapter,
    val property: PropertyRef,
    val parameter: ConstructorParameter?,
    val propertyIndex: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonBinding) return false
        return jsonName == other.jsonName &&
            adapter == other.adapter &&
            property == other.property &&
            parameter == other.parameter &&
            propertyIndex == other.propertyIndex
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the same five fields that equals checks, so equal
        // bindings always hash equally; a null parameter contributes 0.
        var result = jsonName.hashCode()
        result = result * 31 + adapter.hashCode()
        result = result * 31 + property.hashCode()
        result = result * 31 + (parameter?.hashCode() ?: 0)
        result = result * 31 + propertyIndex.hashCode()
        return result
    }

    override fun toString(): String =
        "Binding(jsonName=$jsonName, adapter=$adapter, property=$property, parameter=$parameter, propertyIndex=$propertyIndex)"
}
