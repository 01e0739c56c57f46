/*
 * Loads a notification's video content into a state flow, which starts at Loading and is replaced
 * only by Success or Error results. VideoActivity collects the mapped getVideoPage flow to set up
 * each loaded item. Player geometry and playback position are held here through setters and
 * getters, so they stay with the view model rather than the screen. Event calls (close, download
 * status, tag subscription, in-app viewed status) each launch their own coroutine in
 * viewModelScope. The remaining helpers turn alignment strings and rgba strings into Android
 * values, and show web page modals on timers.
 */
package com.selvario.pushsdk.appcomponents

import android.graphics.Color
import android.view.Gravity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selvario.pushsdk.business.ButtonClickEventBus
import com.selvario.pushsdk.business.PushAnalyticsEventBus
import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.business.data.EventType
import com.selvario.pushsdk.business.data.VideoItem
import com.selvario.pushsdk.common.DataState
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.usecases.GetPushEventUseCase
import com.selvario.pushsdk.usecases.GetVideoContentUseCase
import com.selvario.pushsdk.usecases.NotificationDownloadEventUseCase
import com.selvario.pushsdk.usecases.SubscribeTagUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.selvario.pushsdk.datasource.network.entity.NotificationWebpageModal
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.MutableLiveData

class VideoViewModel constructor(
    private val getVideoContentUseCase: GetVideoContentUseCase,
    private val pushEventUseCase: GetPushEventUseCase,
    private val subscribeTagUseCase: SubscribeTagUseCase,
    private val notificationDownloadEventUseCase: NotificationDownloadEventUseCase,
    private val pushRepository: PushRepository,
    private val pushAnalyticsEventBus: PushAnalyticsEventBus,
    private val buttonClickEventBus: ButtonClickEventBus
) : ViewModel() {

    /**
     * Only Success and Error results replace the initial Loading value.
     */
    private val _stateFlow: MutableStateFlow<DataState<VideoItem>> =
        MutableStateFlow(DataState.Loading)
    /**
     * This is the same instance as _stateFlow, so getVideoPage sees every value written here.
     */
    val stateFlow: MutableStateFlow<DataState<VideoItem>> = _stateFlow

    private var playbackPosition: Long = 0
    private var currentVideoWidth = 0
    private var currentVideoHeight = 0

    private var originalVideoWidth = 0
    private var originalVideoHeight = 0

    /**
     * Stays 1f until setWidthHeightRatio is called.
     */
    private var widthHeightRatio = 1f

    /**
     * Returns the bus's own LiveData, so observers see close events posted to the bus by any
     * caller.
     */
    fun getvideoButtonCloseEventBus(): MutableLiveData<String> = buttonClickEventBus.videoCloseEvent

    fun getVideoContent(notificationId: String) {
        viewModelScope.launch {
            // Each call starts a new collector. Loading states from the use case fall into the
            // empty else branch and leave the current value unchanged.
            getVideoContentUseCase(notificationId).collect { state ->
                when (state) {
                    is DataState.Success -> {
                        _stateFlow.value = DataState.Success(state.data)
                    }

                    is DataState.Error -> {
                        PushLog.e(state.exception)
                        _stateFlow.value = DataState.Error(state.exception)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * When clickedUrl is omitted, null is passed on to the use case.
     */
    fun onNotificationEvent(pushID: String, downloadStatus: String, clickedUrl: String? = null) {
        viewModelScope.launch {
            notificationDownloadEventUseCase(pushID, downloadStatus, clickedUrl)
        }
    }

    fun setPlaybackPosition(position: Long) {
        playbackPosition = position
    }

    fun setWidthHeightRatio(ratio: Float) {
        widthHeightRatio = ratio
    }

    fun setCurrentVideoWidth(width: Int) {
        currentVideoWidth = width
    }

    fun setCurrentVideoHeight(height: Int) {
        currentVideoHeight = height
    }

    fun setOriginalVideoWidth(width: Int) {
        originalVideoWidth = width
    }

    fun setOriginalVideoHeight(height: Int) {
        originalVideoHeight = height
    }

    fun postVideoClosedEvent(notificationId: String) {
        viewModelScope.launch {
            // A null result from isInApp counts as not in-app, so it yields VIDEO_CLOSED.
            val eventType = if (pushRepository.isInApp(notificationId) == true) {
                EventType.IN_APP_CLOSED
            } else {
                EventType.VIDEO_CLOSED
            }
            // Hands the chosen type to the shared close routine, with callbacks that run the push
            // event use case, post to the analytics bus and log exceptions.
            postCloseEventShared(
                notificationId = notificationId,
                eventType = eventType,
                pushEventUseCase = { pushEvent ->
                    pushEventUseCase(pushEvent)
                },
                postAnalytics = { pushEvent ->
                    pushAnalyticsEventBus.post(pushEvent)
                },
                logError = { exception ->
                    PushLog.e(exception)
                })
        }
    }

    fun subscribeTag(tag: String) {
        viewModelScope.launch {
            subscribeTagUseCase(tag)
        }
    }

    fun updateInAppMessageViewedStatus(ids: List<String>, isViewed: Boolean) {
        viewModelScope.launch {
            pushRepository.updateInAppMessageViewedStatus(ids, isViewed)
        }
    }

    fun getTextAlignmentHorizontal(textAlignmentHorizontal: String?): Int {
        // Matching is exact and case-sensitive: "left" gives START, "right" gives END, and
        // anything else, including null or "Left", gives CENTER.
        return when (textAlignmentHorizontal) {
            "left" -> {
                Gravity.START
            }

            "right" -> {
                Gravity.END
            }

            else -> Gravity.CENTER
        }
    }

    fun getTextAlignmentVertical(textAlignmentVertical: String?): Int {
        // "top" gives TOP, "bottom" gives BOTTOM, and null or any other string gives CENTER.
        return when (textAlignmentVertical) {
            "top" -> {
                Gravity.TOP
            }

            "bottom" -> {
                Gravity.BOTTOM
            }

            else -> Gravity.CENTER
        }
    }

    // Parses a string like "rgba(r, g, b, a)" with alpha in 0..1 into an ARGB color int.
    fun getRGBAColor(color: String): Int {
        // Any string not starting with "rgba" returns 0. A string with fewer than four parts, or
        // with non-numeric parts, throws from the index or number conversion.
        if (color.startsWith("rgba")) {
            val items = color.replace("rgba", "")
            val colorValues: List<String> =
                items.substring(1, items.length - 1).split(",")

            val transparencyPercentage = colorValues[3].trim().toFloat()

            // For example, 0.5 gives 127.9995, which truncates to 127, and 1.0 gives 255.999,
            // which truncates to 255.
            val alpha = (transparencyPercentage * 255.999).toInt()
            val red = colorValues[0].trim().toInt()
            val green = colorValues[1].trim().toInt()
            val blue = colorValues[2].trim().toInt()

            return Color.argb(alpha, red, green, blue)
        }
        return 0
    }

    fun getPlaybackPosition(): Long = playbackPosition

    fun getWidthHeightRatio(): Float = widthHeightRatio

    fun getCurrentVideoHeight(): Int = currentVideoHeight

    fun getCurrentVideoWidth(): Int = currentVideoWidth

    fun getOriginalVideoHeight(): Int = originalVideoHeight

    fun getOriginalVideoWidth(): Int = originalVideoWidth

    /** The loaded video item, or null while nothing is loaded or loading failed. */
    val getVideoPage: Flow<VideoItem?> = stateFlow.map { (it as? DataState.Success)?.data }

    /** Collects the video content and sets each loaded item up in [activity]. */
    internal suspend fun collectVideoContentFlow(activity: VideoActivity) {
        // Suspends for as long as the calling coroutine runs. Loading and Error map to null and
        // are skipped.
        getVideoPage.collect { item ->
            if (item != null) {
                activity.setupVideo(item)
            }
        }
    }

    /**
     * Shows each web page modal of [modalList] in [activity] once its appear time (ms from when
     * the player is ready; null means at once) has passed, each on its own timer.
     */
    internal suspend fun showWebpageModalPages(modalList: List<NotificationWebpageModal>?, activity: VideoActivity) = coroutineScope {
        // A null list shows nothing. coroutineScope returns only after every modal's timer has
        // fired.
        modalList?.forEach { modal ->
            launch {
                // A zero or negative delay returns at once.
                delay(modal.modalAppear?.toLong() ?: 0L)
                // A modal without a URL is still shown, without loading a page first.
                modal.url?.let { url -> activity.loadUrlOnWebView(url) }
                activity.showWebpageModal(modal.fullScreen)
            }
        }
    }
}
