/*
 * Gives Gson the WidgetMatch type through a TypeToken subclass.
 */
package es.zenvivex.widgets.favourite_team

import com.google.gson.reflect.TypeToken

import es.zenvivex.domain.model.widget.WidgetMatch

class FavouriteTeamWidgetGameType: TypeToken<WidgetMatch>()
