package unnamed

/**
 * Plain value holder; equality and copy cover all five fields.
 */
data class AdsSpacesTable(
    val keyName: String,
    val id: Int,
    val name: String,
    val image: String,
    val url: String
)
