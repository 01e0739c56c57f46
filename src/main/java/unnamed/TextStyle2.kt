/*
 * Holds text color, size, weight and family, and its hashing and printing also account for three
 * style fields that are fixed at null.
 */
package unnamed

data class TextStyle2(
    val color: Color2 = ColorDefaults.defaultColor,
    val fontSize: TextUnit? = null,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily2? = null
) {
    override fun hashCode(): Int {
        var result = color.hashCode() * 31
        result = (result + (fontSize?.let { it.value.hashCode() } ?: 0)) * 31
        // fontStyle, textDecoration and textAlign are always null and only add factors of 31.
        result = (result + (fontWeight?.let { it.weight.hashCode() } ?: 0)) * 923521
        return result + (fontFamily?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "TextStyle(color=" + color + ", fontSize=" + fontSize + ", fontWeight=" + fontWeight +
            ", fontStyle=null, textDecoration=null, textAlign=null, fontFamily=" + fontFamily + ")"
}
