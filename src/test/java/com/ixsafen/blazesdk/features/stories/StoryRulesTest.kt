package com.ixsafen.blazesdk.features.stories

import androidx.activity.ComponentActivity
import backend.BackendStandIn
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.features.shared.models.shared_models.BaseLayerDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.ContentDto
import com.ixsafen.blazesdk.features.shared.models.shared_models.RenditionsDto
import com.ixsafen.blazesdk.features.stories.models.dto.PageDto
import com.ixsafen.blazesdk.features.stories.models.dto.StoryDto
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.widgets.grid.BlazeStoriesWidgetGridView
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import es.weldaria.sdk360.Await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.StoryUserInfo
import unnamed.VideoFormat
import unnamed.toStoryModel
import java.nio.file.Paths

/**
 * The rules the stories widgets and player rest on: how a backend story becomes the player's
 * story, how a story merges with a newer copy, and what a widget does when its stories can't load.
 */
@RunWith(RobolectricTestRunner::class)
class StoryRulesTest {

    /**
     * Builds a rendition with only its URL and type set; the four other arguments are left null.
     */
    private fun rendition(url: String, type: String) = RenditionsDto(url, null, null, type, null, null)

    /**
     * Builds a page with an id, a content type string and an optional base layer, with every other
     * argument null.
     */
    private fun page(id: String?, baseLayer: BaseLayerDto?) = PageDto(
        id, "Content", null, null, null, null, null, baseLayer, null, null, null, null, null, null, null, null, null,
    )

    /**
     * Builds a mapped StoryModel with id "s" and the given attribution token, so the merge test's
     * stories differ only in the token.
     */
    private fun story(token: String?) = StoryDto("s", "Title", null, null, null, null, null, null, null, null, null, null, null)
        .toStoryModel(null).copy(attributionToken = token)

    @Test
    fun aBackendStoryKeepsItsPagesWithTheirPreferredRenditionsAndDefaults() {
        // The MP4 rendition comes first and the HLS one second, so keeping only the HLS URL shows
        // the choice does not follow list order.
        val layer = BaseLayerDto(null, ContentDto(listOf(rendition("https://cdn/a.mp4", "mp4"), rendition("https://cdn/a.m3u8", "HLS"))))
        // The pages list starts with a null entry and the extra info map has a null key; both must
        // be gone after mapping, and the null title must become "".
        val dto = StoryDto("s", null, null, null, null, null, listOf(null, page("p", layer)), null, null, null, mapOf("k" to "v", null to "x"), null, null)

        val model = dto.toStoryModel(null)
        val only = model.pages.single()
        assertEquals("", model.title)
        assertEquals(mapOf("k" to "v"), model.extraInfo)
        assertEquals(VideoFormat.HLS, only.baseLayer.content.mediaType)
        assertEquals(listOf("https://cdn/a.m3u8"), only.baseLayer.content.renditions.map { it.url })
        // A page without a duration, skip flag or index comes out with 0.0, true and -1.
        assertEquals(Triple(0.0, true, -1), Triple(only.duration, only.isSkippable, only.index))
        // A page with no base layer at all still gets a media type, MP4.
        assertEquals(VideoFormat.MP4, page("q", null).let { dto.copy(pages = listOf(it)) }.toStoryModel(null).pages.single().baseLayer.content.mediaType)
    }

    @Test
    fun aStoryTakesANewerCopysTokenOnlyWhenItHasNone() {
        // The older copy has no token but carries a StoryUserInfo value set on it.
        val withoutToken = story(null).apply { setValue(StoryUserInfo()) }
        // The merged story takes the newer token "t2", and the assertion below shows that the
        // StoryUserInfo set on the older copy is not on the result.
        val merged = withoutToken.merge(story("t2")) as StoryModel
        assertEquals("t2", merged.attributionToken)
        assertNull(merged.getValue())

        val withToken = story("t1")
        // A story that already has a token comes back as the same instance, so the newer "t2" is
        // ignored.
        assertSame(withToken, withToken.merge(story("t2")))
    }

    @Test
    fun aWidgetWhoseStoriesCantLoadShowsNoneAndTellsItsDelegate() {
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val widget = BlazeStoriesWidgetGridView(host)
            host.setContentView(widget)
            // The test expects this search source to fail to load rather than return an empty
            // list.
            widget.initWidget(
                widgetLayout = BlazeWidgetLayout(BlazeInsets(BlazeDp(0), BlazeDp(0), BlazeDp(0), BlazeDp(0)), BlazeDp(4), BlazeDp(4), 1f, 10),
                dataSource = BlazeDataSourceType.Search("nothing"),
                widgetId = "missing-stories",
                widgetDelegate = object : BlazeWidgetDelegate {
                    override fun onDataLoadComplete(playerType: BlazePlayerType, sourceId: String?, itemsCount: Int, result: BlazeResult<Unit>) {
                        loaded = result
                    }
                },
            )
            // The load finishes off the test thread, so the test polls until the delegate has
            // stored a result.
            Await.until { loaded != null }
            assertTrue(loaded is BlazeResult.Error)
            // The widget's first child holds the story items, and it must stay empty after the
            // error.
            assertEquals(0, (widget.getChildAt(0) as android.view.ViewGroup).childCount)
        }
    }

    /**
     * Written only by the delegate above; JUnit makes a new test instance for each test, so it
     * starts null every time.
     */
    private var loaded: BlazeResult<Unit>? = null
}
