/*
 * Gson type token for a nullable list of nullable WidgetMatch entries.
 */
package es.zenvivex.widgets.calendar

import com.google.gson.reflect.TypeToken
import es.zenvivex.domain.model.widget.WidgetMatch

class MatchesListTypeToken: TypeToken<List<WidgetMatch?>?>()
