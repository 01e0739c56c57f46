package com.ixsafen.blazesdk.networking

import backend.BackendStandIn
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.moments.models.responses.MomentsResponse
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BaseLayerType
import com.ixsafen.blazesdk.features.stories.models.responses.StoriesResponse
import es.weldaria.sdk360.Await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MomentsByIdsFetcher
import unnamed.storiesByLabel
import java.nio.file.Paths

/**
 * The content of a stories and a moments widget is fetched from the SDK backend (the stand-in
 * serving src/test/resources/backend) through the SDK's Retrofit client and parsed.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetContentFetchTest {

    /**
     * Runs the suspend call in a coroutine on Dispatchers.IO, polls until the Deferred completes
     * and returns its value; getCompleted rethrows if the call failed.
     */
    private fun <T> fetch(call: suspend () -> T): T {
        val loading = CoroutineScope(Dispatchers.IO).async { call() }
        Await.until { loading.isCompleted }
        return loading.getCompleted()
    }

    @Test
    fun storiesOfALabelsSourceAndMomentsOfAnIdsSourceLoadFromTheBackend() {
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            // A labels source asking for stories with at least one of the listed labels, here only
            // "home".
            val labels = BlazeDataSourceType.Labels(BlazeWidgetLabel.atLeastOneOf(BlazeWidgetLabel.singleLabel("home")))
            // The cast fails the test with a ClassCastException if the call gave an Error instead.
            @Suppress("UNCHECKED_CAST")
            val stories = (fetch { storiesByLabel(labels, emptyMap()) } as ApiResponse.Success<StoriesResponse>).data
            assertEquals(listOf("Matchday highlights", "Training live"), stories.result!!.map { it.title })
            assertEquals(true, stories.result!![1].isLive)

            val moments = fetch { MomentsByIdsFetcher(BlazeDataSourceType.Ids(listOf("moment-7")), emptyMap()).invoke() }
            // Picks the moment by its id rather than by its position in the result list.
            val moment = (moments as ApiResponse.Success<MomentsResponse>).data.result!!.first { it.id == "moment-7" }
            assertEquals("Last-minute goal", moment.title)
            assertEquals(BaseLayerType.VIDEO, moment.baseLayer!!.type)
            assertEquals("https://cdn.blaze.example/m7.mp4", moment.baseLayer!!.content!!.renditions!!.single().url)
        }
    }

    @Test
    fun aSourceTheBackendLacksGivesAnErrorInsteadOfThrowing() {
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            val trending = fetch { BlazeNetwork.storiesApi.getTrendingStories(null) }
            assertTrue(trending is ApiResponse.Error && trending.code == 404)
        }
    }
}
