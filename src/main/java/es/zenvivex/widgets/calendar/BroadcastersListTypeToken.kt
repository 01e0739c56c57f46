/*
 * Gson type token for a nullable list of nullable GamesBroadcasters.
 */
package es.zenvivex.widgets.calendar

import com.google.gson.reflect.TypeToken
import es.zenvivex.domain.model.channels.GamesBroadcasters

class BroadcastersListTypeToken: TypeToken<List<GamesBroadcasters?>?>() {
}
