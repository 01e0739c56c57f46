/*
 * Room entity stored in the GuestTable table and keyed by the integer id. Its var fields can be
 * reassigned on an instance, while id and both privacy policy versions are fixed.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "GuestTable")
data class GuestTable(
    @PrimaryKey val id: Int,
    var uuid: String,
    val minorVersionPrivacyPolicy: Int,
    val majorVersionPrivacyPolicy: Int,
    var clientDspId: String,
    var externalIdentitiesAtt: String,
    var isAppRegistered: Boolean,
    var isPrivacyPolicyAccepted: Boolean,
)
