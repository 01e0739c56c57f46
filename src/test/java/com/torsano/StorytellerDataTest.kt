/*
 * Tests the SDK's mapping between wire data and domain objects under Robolectric. Every body is
 * decoded with one lenient Json instance. The tests cover backend settings DTOs mapped to domain
 * settings with their ad configurations, and theme JSON decoded into colour ints and gravity
 * values, then built into light and system variants. They also check when a clip action DTO is
 * accepted, Parcel round trips of a category and a tracking pixel, and an ISO publish time read as
 * epoch milliseconds.
 */
package com.torsano

import android.os.Parcel
import android.view.Gravity
import com.torsano.domain.entities.CategoryInternal
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.theme.builders.ThemeBuilder
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.settings.entities.ActionType
import com.torsano.domain.settings.entities.AdSource
import com.torsano.domain.settings.entities.ClipAdsConfiguration
import com.torsano.domain.settings.entities.StoryAdsConfiguration
import com.torsano.remote.ads.TrackingPixel
import com.torsano.remote.dtos.ActionTypeDto
import com.torsano.remote.dtos.ClipActionDto
import com.torsano.remote.dtos.PlacementDto
import com.torsano.remote.dtos.SettingsDto
import com.torsano.remote.dtos.StoryCategoryDto
import com.torsano.remote.dtos.StoryCategoryExternalId
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorytellerDataTest {
    /**
     * Keys that a DTO does not declare are skipped instead of failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun settingsFromTheBackendMapToDomainSettings() {
        val body = """{"shareMethod":"shareMedia","adsFrom":"integratingApp",
            "sharingInstructions":{"default":"Look","clips":{"default":"Clip","email":"Mail"}},
            "ads":{"stories":{"strategy":"betweenStoriesAndPages","frequency":3,"buffer":2},
                   "clips":{"frequency":5}},
            "features":{"enableSearch":true}}"""
        val settings = json.decodeFromString<SettingsDto>(body).toSettings()
        assertEquals(AdSource.IntegratingApp, settings.adSource)
        assertEquals("Clip", settings.sharingInstructions.clips!!.default)
        // The "frequency" of 3 and "buffer" of 2 under stories become the two arguments of
        // BetweenStoriesAndPages.
        assertEquals(StoryAdsConfiguration.BetweenStoriesAndPages(3, 2), settings.adConfig.storiesConfig)
        // The clips entry in this body names no strategy, yet it still maps to BetweenClips with
        // its frequency of 5.
        assertEquals(ClipAdsConfiguration.BetweenClips(5), settings.adConfig.clipsConfig)
        assertTrue(settings.enableSearch)

        // With no ad source, whatever came under "ads" is dropped.
        val noAds = json.decodeFromString<SettingsDto>("""{"ads":{"clips":{"frequency":5}}}""").toSettings()
        assertNull(noAds.adConfig.clipsConfig)

        // A clips entry names the clips' own strategy.
        val clipAds = json.decodeFromString<SettingsDto>(
            """{"adsFrom":"integratingApp","ads":{"clips":{"strategy":"betweenClips","frequency":4}}}""",
        ).toSettings()
        assertEquals(ClipAdsConfiguration.BetweenClips(4), clipAds.adConfig.clipsConfig)
    }

    @Test
    fun themeDecodesColorsAndAlignmentsAndBuildsVariants() {
        val builder = json.decodeFromString<ThemeBuilder>(
            """{"lists":{"title":{"textColor":"#FF0000","textCase":"upper"}},
               "tiles":{"title":{"alignment":"center"}}}"""
        )
        // "#FF0000" decodes to an ARGB int with full alpha; the Long literal 0xFFFF0000 exceeds
        // Int.MAX_VALUE, hence toInt().
        assertEquals(0xFFFF0000.toInt(), builder.lists.title.textColor)
        // The text "center" maps to the Gravity constant for horizontal centring, not to
        // Gravity.CENTER.
        assertEquals(Gravity.CENTER_HORIZONTAL, builder.tiles.title.alignment)
        // The body has no "buttons" section, so its text colour stays null rather than taking a
        // default.
        assertNull(builder.buttons.textColor)

        val uiThemeBuilder = UiThemeBuilder(name = "club")
        uiThemeBuilder.dark.colors.primary = 0xFF00FF00.toInt()
        val light = uiThemeBuilder.buildTheme(ThemeType.LIGHT)
        // A LIGHT theme uses one and the same object for both its light and dark sides.
        assertSame(light.light, light.dark)
        val system = uiThemeBuilder.buildTheme(ThemeType.SYSTEM)
        // The SYSTEM theme keeps the primary colour that was set on the builder's dark side.
        assertEquals(0xFF00FF00.toInt(), system.dark.colors.primary)
        assertTrue(system.dark.isDark)
        // The dark side's list title text comes out white (0xFFFFFFFF) although nothing in this
        // test set it.
        assertEquals(0xFFFFFFFF.toInt(), system.dark.lists.title.textColor)
    }

    @Test
    fun clipActionsNeedAKnownTypeAndAWebUrl() {
        // A WEB action whose url is only a space maps to null, so a blank url counts as missing.
        assertNull(ClipActionDto(url = " ", text = "Go", playStoreBundleId = null, type = ActionTypeDto.WEB).toClipAction())
        // A NONE type maps to null even though a url is given.
        assertNull(ClipActionDto(url = "u", text = null, playStoreBundleId = null, type = ActionTypeDto.NONE).toClipAction())
        // A STORE action is accepted with no url, only a bundle id.
        assertEquals(
            ActionType.STORE,
            ClipActionDto(url = null, text = null, playStoreBundleId = "app", type = ActionTypeDto.STORE).toClipAction()!!.type,
        )
    }

    @Test
    fun categoriesAndTrackingPixelsSurviveAParcel() {
        val category = CategoryInternal(
            "News", "n1", "other", "Latest",
            listOf(StoryCategoryExternalId("cms", "42")), true, 1_000L, PlacementDto("Top", "t"),
        )
        // Both objects go into one parcel in sequence and are read back in the same order after
        // rewinding to position 0; reading them in another order would misread the bytes.
        val parcel = Parcel.obtain()
        category.writeToParcel(parcel, 0)
        val pixel = TrackingPixel("p1", UserActivity.EventType.AD_PAGE_MID, "https://px.example/mid")
        pixel.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(category, CategoryInternal.CREATOR.createFromParcel(parcel))
        assertEquals(pixel, TrackingPixel.CREATOR.createFromParcel(parcel))
        // Hands the parcel back to Android's pool once both reads are done.
        parcel.recycle()

        // Pixel events come from the wire by name; unknown names don't fail decoding.
        val decoded = json.decodeFromString<TrackingPixel>("""{"id":"a","eventType":"midpoint","url":"u"}""")
        assertEquals(UserActivity.EventType.AD_PAGE_MID, decoded.eventType)
        assertEquals(
            UserActivity.EventType.UNSUPPORTED,
            json.decodeFromString<TrackingPixel>("""{"id":"a","eventType":"skip","url":"u"}""").eventType,
        )
    }

    @Test
    fun categoryPublishTimeIsReadFromIsoText() {
        val dto = json.decodeFromString<StoryCategoryDto>(
            """{"name":"n","externalId":null,"externalIds":[],"isCurrentlyActive":true,
               "publishAt":"2024-01-01T00:00:00Z","placement":{"title":"Top","code":"t"}}"""
        )
        val category = dto.toEntity()
        // The ISO instant is 1_704_067_200 seconds after the epoch; times 1000 gives the
        // milliseconds stored in publishAt.
        assertEquals(1_704_067_200_000L, category.publishAt)
        // The placement object is reduced to its title "Top"; its code "t" is not kept here.
        assertEquals("Top", category.placement)
    }
}
