package unnamed

import com.google.gson.Gson
import com.ixsafen.blazesdk.analytics.models.AnalyticsEvent

/** Writes an analytics event as the JSON that is stored and sent. */
object FilterList {
    @JvmStatic
    fun serialize(event: AnalyticsEvent): String? = runCatching { Gson().toJson(event) }.getOrNull()
}
