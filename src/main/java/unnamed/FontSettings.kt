/*
 * Holds font configuration values and gives them value equality: equals compares all nine fields,
 * and hashCode mixes the same fields, so equal instances hash alike.
 */
package unnamed

class FontSettings(
    val source: FontSource?,
    val primaryMetric: FontMetric?,
    val secondaryMetric: FontMetric?,
    val tertiaryMetric: FontMetric?,
    val decoration: FontDecoration?,
    val enabled: Boolean?,
    val scrobbleDone: Boolean?,
    val imageUrl: Int,
    val appearCompetition: Int
) {
    /**
     * The same reference returns true at once; null or any other type returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FontSettings) {
            if (source == other.source && primaryMetric == other.primaryMetric &&
                secondaryMetric == other.secondaryMetric && tertiaryMetric == other.tertiaryMetric &&
                decoration == other.decoration && enabled == other.enabled &&
                scrobbleDone == other.scrobbleDone && imageUrl == other.imageUrl &&
                appearCompetition == other.appearCompetition
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Uses every field that equals compares, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        // 29791 is 31 cubed; with every field null and both ints 0, each step keeps the result at
        // 0.
        var result = (source?.hashCode() ?: 0) * 29791
        result = (result + (primaryMetric?.hashCode() ?: 0)) * 31
        result = (result + (secondaryMetric?.hashCode() ?: 0)) * 31
        result = (result + (tertiaryMetric?.hashCode() ?: 0)) * 31
        result = (result + (decoration?.hashCode() ?: 0)) * 29791
        result = (result + (enabled?.hashCode() ?: 0)) * 31
        result = (result + (scrobbleDone?.hashCode() ?: 0)) * 31
        // 0 marks an absent value for the two int fields.
        result = (result + (if (imageUrl != 0) es1.z(imageUrl) else 0)) * 31
        return (result + (if (appearCompetition != 0) es1.z(appearCompetition) else 0)) * 31
    }
}
