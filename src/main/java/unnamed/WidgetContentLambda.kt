/*
 * Renders a match widget from values stored in the Preferences read from LocalProviders.state.
 * Variant 0 parses a list of matches, the broadcasters and a filter that defaults to "ALL"; any
 * other variant parses a single match and the broadcasters, and passes the whole Preferences on.
 * Parsing goes through the injected JsonParser with the given Types, is cached with remember keyed
 * on the raw JSON string, and falls back to an empty list or null when it fails. The result is
 * wrapped in ThemedContainer with AppTheme.default and drawn by ScreenContentLambda.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import es.zenvivex.domain.model.widget.WidgetMatch
import java.lang.reflect.Type

/** Composable content of the match widgets, built from the widget's stored preferences. */
public class WidgetContentLambda(
    private val parser: JsonParser,
    private val matchType: Type,
    private val widgetId: WidgetId,
    private val fetchMatchType: Type,
    private val variant: Byte,
) : kotlin.jvm.functions.Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        if (variant.toInt() == 0) {
            // A hard cast, so composition throws if the provided value is not Preferences.
            val prefs = LocalProviders.state.current as Preferences
            val filter = prefs[stringPreferencesKey("widget_filter")] ?: "ALL"
            val matchesJson = prefs[stringPreferencesKey("matches")] ?: ""
            val broadcastersJson = prefs[stringPreferencesKey("broadcasters")] ?: ""

            // Keyed on the raw string, the list is re-parsed only when the stored JSON changes; an
            // empty string skips the parser, and a null parse result also becomes an empty list.
            val matchesState = remember(matchesJson) {
                try {
                    if (matchesJson.isNotEmpty())
                        parser.parse(matchesJson, matchType) as List<WidgetMatch>? ?: emptyList()
                    else emptyList()
                } catch (e: Exception) {
                    // Parse failures are logged with the widget id and yield an empty list, so the
                    // widget still renders with no matches.
                    Log.logger.error(e, "Error parsing matches para id: $widgetId")
                    emptyList<WidgetMatch>()
                }
            }
            val broadcastersState = remember(broadcastersJson) {
                try {
                    if (broadcastersJson.isNotEmpty())
                        parser.parse(broadcastersJson, fetchMatchType) as List<Any?>? ?: emptyList()
                    else emptyList()
                } catch (_: Exception) {
                    // Broadcaster parse failures are swallowed without logging and leave an empty
                    // list.
                    emptyList<Any?>()
                }
            }
            ThemedContainer(theme = AppTheme.default) {
                // The screen lambda is built and invoked at once with the current composer and a
                // changed value of 0.
                ScreenContentLambda(
                    matchesState,
                    broadcastersState,
                    filter,
                    5.toByte(),
                ).invoke(currentComposer, 0)
            }
        } else {
            val prefs = LocalProviders.state.current as Preferences
            val matchJson = prefs[stringPreferencesKey("match")] ?: ""
            val broadcastersJson = prefs[stringPreferencesKey("broadcasters")] ?: ""

            val widgetMatch = remember(matchJson) {
                try {
                    // Unlike the list branch, there is no empty-string check here, so an empty
                    // matchJson still goes to the parser; any exception is logged and the match
                    // becomes null.
                    parser.parse(matchJson, matchType) as WidgetMatch?
                } catch (e: Exception) {
                    Log.logger.error(e, "Error parsing matches for id: $widgetId")
                    null
                }
            }
            val broadcastersState = remember(broadcastersJson) {
                try {
                    if (broadcastersJson.isNotEmpty())
                        parser.parse(broadcastersJson, fetchMatchType) as List<Any?>? ?: emptyList()
                    else emptyList()
                } catch (_: Exception) {
                    emptyList<Any?>()
                }
            }
            ThemedContainer(theme = AppTheme.default) {
                // This branch passes the full prefs where the list branch passes the filter
                // string.
                ScreenContentLambda(
                    widgetMatch,
                    broadcastersState,
                    prefs,
                    12.toByte(),
                ).invoke(currentComposer, 0)
            }
        }
    }

    // A compiled composable lambda takes (Composer, Int), so it backs this function directly.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
