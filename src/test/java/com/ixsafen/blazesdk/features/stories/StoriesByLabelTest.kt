package com.ixsafen.blazesdk.features.stories

import backend.BackendStandIn
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.features.stories.models.responses.StoriesResponse
import com.ixsafen.blazesdk.networking.ApiResponse
import es.weldaria.sdk360.Await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.storiesByLabel
import java.nio.file.Paths

/**
 * A stories widget's labels source is fetched from the SDK backend (the stand-in serving
 * src/test/resources/backend) through the SDK's Retrofit client and parsed into stories.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesByLabelTest {
    @Test
    fun labelsSourceLoadsItsStoriesFromTheBackend() {
        BackendStandIn.start(Paths.get("src/test/resources/backend")).use {
            val source = BlazeDataSourceType.Labels(BlazeWidgetLabel.atLeastOneOf(BlazeWidgetLabel.singleLabel("home")))
            val loading = CoroutineScope(Dispatchers.IO).async { storiesByLabel(source, emptyMap()) }
            Await.until { loading.isCompleted }

            @Suppress("UNCHECKED_CAST")
            val stories = (loading.getCompleted() as ApiResponse.Success<StoriesResponse>).data
            assertEquals(listOf("Matchday highlights", "Training live"), stories.result!!.map { it.title })
            assertEquals(true, stories.result!![1].isLive)
        }
    }
}
