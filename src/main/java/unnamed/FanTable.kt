package unnamed

/**
 * Only id, uuid and email are non-null; other fields may be absent.
 */
data class FanTable(
    val id: Int,
    val uuid: String,
    val name: String?,
    val surname: String?,
    val country: String?,
    val email: String,
    val avatar: String?,
    val noSendDataToThirds: Boolean?,
    val alias: String?,
    val gender: Int?,
    val language: String?
)
