/*
 * Reads a pending deep link from shared preferences once and then clears it. A channel exposed as
 * deepLinkFlow carries links, each to a single collector.
 */
package es.zenvivex.viewmodel.main

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import ar.GetGameDetailUseCase
import cr.GetHomeDeeplinkPathUseCase
import er.GetMediaFiltersUseCase
import fp.AppPreferences
import fp.AppPreferencesImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import wq.GetCompetitionsUseCase

class DeepLinkManagerViewModel(
    private val appPreferences: AppPreferences,
    private val getGameDetailUseCase: GetGameDetailUseCase,
    private val getCompetitionsUseCase: GetCompetitionsUseCase,
    private val getMediaFiltersUseCase: GetMediaFiltersUseCase,
    private val getHomeDeeplinkPathUseCase: GetHomeDeeplinkPathUseCase
) : ViewModel() {
    private val deepLinkChannel = Channel<String>()
    val deepLinkFlow = deepLinkChannel.receiveAsFlow()

    // Returns the stored deep link, if any, and removes it so it is handled only once.
    suspend fun consumeDeepLink(): String? {
        // The cast to AppPreferencesImpl throws ClassCastException for any other AppPreferences
        // implementation.
        val deepLink = (appPreferences as AppPreferencesImpl).preferences.getString("DEEP_LINK_TAG", null)
        if (deepLink != null) {
            // The key is removed only when a link was found, so an empty store is never written.
            appPreferences.preferences.edit { remove("DEEP_LINK_TAG") }
        }
        return deepLink
    }
}
