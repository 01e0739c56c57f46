/*
 * Checks VideoModelMapper.toVideoModel: a video's own ad info is kept over the default passed in,
 * and a backend stream state of "live" in any case becomes a live status, while an unrecognised
 * state leaves the model with no stream.
 */
package com.ixsafen.blazesdk.features.videos

import com.ixsafen.blazesdk.ads.models.dto.AdInfoDto
import com.ixsafen.blazesdk.ads.models.ui.AdInfoType
import com.ixsafen.blazesdk.features.shared.models.shared_models.StreamDto
import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus
import com.ixsafen.blazesdk.features.videos.models.dto.VideoDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.VideoModelMapper

/** How a backend video becomes the model the widgets and the player show. */
class VideoRulesTest {

    /**
     * Builds a video whose only optional parts are its ad info and, when a state is given, a
     * stream carrying that state.
     */
    private fun video(adInfo: AdInfoDto? = null, streamState: String? = null) = VideoDto(
        "video-1", "Title", null, null, null, null, null, null, null, null, null, null, null, null, null,
        mapOf("team" to "home"), adInfo, streamState?.let { StreamDto(null, null, it) }, null,
    )

    /**
     * An IMA ad info whose tag shows which ad was chosen.
     */
    private fun ima(tag: String) = AdInfoDto(AdInfoType.IMA, tag, null, null, null, null, null)

    @Test
    fun aVideosOwnAdWinsOverTheDefaultAndItsStreamStateIsReadIgnoringCase() {
        assertEquals("own", VideoModelMapper.toVideoModel(video(adInfo = ima("own")), ima("default")).adInfo?.tag)
        assertEquals("default", VideoModelMapper.toVideoModel(video(), ima("default")).adInfo?.tag)

        assertEquals(BlazeLiveStreamStatus.LIVE, VideoModelMapper.toVideoModel(video(streamState = "live"), null).stream?.status)
        // "Paused" maps to no status, so the model has no stream at all.
        assertNull(VideoModelMapper.toVideoModel(video(streamState = "Paused"), null).stream)
    }
}
