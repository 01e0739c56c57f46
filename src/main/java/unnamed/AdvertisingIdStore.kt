/*
 * Decides whether the guest's advertising identities must be sent again by comparing the info from
 * AdvertisingInfoProvider and the scope id with the values saved in the "advertising" preferences.
 * buildAdvertisingGuest reads both ids, saves whichever values changed and returns a GuestEditDto
 * carrying the new identities, or null when nothing changed.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import es.zenvivex.data.api.dto.dsp.external_identities.ExternalIdentityDto
import es.zenvivex.data.api.dto.dsp.external_identities.ExternalIdentityType
import es.zenvivex.data.api.dto.dsp.guest.GuestEditDto
import kotlinx.coroutines.tasks.await
import java.util.Locale

class AdvertisingIdStore(
    private val context: Context,
) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("advertising", Context.MODE_PRIVATE)

    suspend fun getAdvertisingId(): String {
        val advertisingIdResult = ScopeIdClient(context).fetchInfo().await()

        return advertisingIdResult.id
    }

    // Builds the guest update to send when the tracking state, the advertising id or the scope id changed; null otherwise
    suspend fun buildAdvertisingGuest(scopeIdCurrent: String?): GuestEditDto? {
        val advertisingInfo = try {
            AdvertisingInfoProvider.fetch(context)
        } catch (e: Exception) {
            null
        }

        // When the advertising info can't be read, tracking is treated as limited, so no MAID
        // identity is added.
        val hasLimitAdTracking = advertisingInfo?.isLimitAdTrackingEnabled ?: true

        val scopeId = getAdvertisingId()
        val advertisingId = advertisingInfo?.id

        // parseBoolean of a missing value gives false, so on a first run with tracking limited
        // this counts as a change.
        val limitAdTrackingChanged = hasLimitAdTracking !=
            java.lang.Boolean.parseBoolean(preferences.getString("isLimitAdTrackingEnabled", null))
        // An empty current scope id forces both ids to count as changed; with tracking limited the
        // advertising id itself is not compared.
        val advertisingIdChanged = scopeIdCurrent.isNullOrEmpty() ||
            !hasLimitAdTracking && advertisingId != preferences.getString("advertisingId", null)
        val scopeIdChanged = scopeIdCurrent.isNullOrEmpty() ||
            scopeId != preferences.getString("scopeId", null)

        if (!limitAdTrackingChanged && !advertisingIdChanged && !scopeIdChanged) {
            return null
        }

        val guestId = AppSession.currentId()
        val country = Locale.getDefault().country.uppercase(Locale.ROOT)
        // Locale countries outside the supported list are sent as "EN".
        val countryCode = if (!AppSession.supportedCountries.contains(country)) "EN" else country
        val guest = GuestEditDto(
            guestId,
            countryCode,
            null,
            null,
            null,
            null,
            ArrayList<ExternalIdentityDto>(),
        )

        // The advertising id is saved even while tracking is limited, but the MAID identity is
        // only added when tracking is allowed.
        if (advertisingId != null && (limitAdTrackingChanged || advertisingIdChanged)) {
            preferences.edit {
                putString("advertisingId", advertisingId)
            }
            if (!hasLimitAdTracking) {
                guest.externalEntities?.add(
                    ExternalIdentityDto(ExternalIdentityType.MAID.toString(), advertisingId)
                )
            }
        }

        if (limitAdTrackingChanged) {
            preferences.edit {
                putString("isLimitAdTrackingEnabled", hasLimitAdTracking.toString())
            }
        }

        // The AVID identity carries the id returned by getAdvertisingId.
        if (scopeIdChanged) {
            preferences.edit {
                putString("scopeId", scopeId)
            }
            guest.externalEntities?.add(
                ExternalIdentityDto(ExternalIdentityType.AVID.toString(), scopeId)
            )
        }

        return guest
    }
}
