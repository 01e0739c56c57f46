/*
 * Gives Gson the full generic type List<GamesBroadcasters> for deserializing.
 */
package es.zenvivex.widgets.favourite_team

import com.google.gson.reflect.TypeToken

import es.zenvivex.domain.model.channels.GamesBroadcasters

class FavouriteTeamWidgetBroadcastersType: TypeToken<List<GamesBroadcasters>>()
