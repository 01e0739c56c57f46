package unnamed

/**
 * Only id and the privacy policy versions are fixed. All other fields can change.
 */
data class GuestTable(
    val id: Int,
    var uuid: String,
    val minorVersionPrivacyPolicy: Int,
    val majorVersionPrivacyPolicy: Int,
    var clientDspId: String,
    var externalIdentitiesAtt: String,
    var isAppRegistered: Boolean,
    var isPrivacyPolicyAccepted: Boolean,
)
