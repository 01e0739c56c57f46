/*
 * Feeds deep-link payloads to DeepLinkRouter and reads the last route published on
 * DeepLinkDispatcher.routes. Each case checks one mapping from deep_link_value and its ids to an
 * in-app path.
 */
package unnamed

import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {

    private fun route(vararg values: Pair<String, String>): String? {
        // Publishing "" first means a case where the router publishes nothing reads back "" and
        // not the previous case's route.
        DeepLinkDispatcher.navigate("")
        // The pairs become the JSON object that the DeepLink wraps.
        val deepLink = DeepLink.AFInAppEventType(JSONObject(values.toMap()))
        DeepLinkRouter().onDeepLinking(DeepLinkResult(deepLink, null))
        // replayCache holds the routes the flow replays; the last one is what this call produced.
        return DeepLinkDispatcher.routes.replayCache.lastOrNull()
    }

    @Test
    fun aMatchLinkOpensTheMatchInItsCompetitionCalendar() {
        assertEquals("/competition/1/calendar/99",
            route("deep_link_value" to "match", "competition_id" to "1", "match_id" to "99"))
    }

    @Test
    fun blankIdsDropTheirSegmentsAndMvpFallsBackToCompetition23() {
        // Worked: a team_id of " " counts as blank, so "/teams" comes back with no id segment.
        assertEquals("/teams", route("deep_link_value" to "teams", "team_id" to " "))
        assertEquals("mvp/23", route("deep_link_value" to "mvp"))
    }

    @Test
    fun anUnknownValueFallsBackToTheRawLinkUnlessItIsOnTheOneLinkDomain() {
        assertEquals("https://other.example/x?y=1",
            route("deep_link_value" to "nothing", "link" to "https://other.example/x?y=1"))
        // The host is written in mixed case, so the OneLink domain check must ignore case for this
        // to yield "".
        assertEquals("", route("deep_link_value" to "nothing", "link" to "https://app.OneLink.me/abc"))
    }
}
