/*
 * Reacts to a setup UiState. On ReadyState it configures the window and views, builds the pager
 * and its adapter, launches the view-model collectors and binds the five action flows. It then
 * either prepares media that is already known or starts a fetch on IO. Views, pager and adapter
 * are set up before any collector launches, and before media is prepared or fetched. Most steps
 * are wrapped so that a Throwable goes to BlazeSDK.globalThrowableCatcher instead of propagating,
 * letting the rest of the setup continue.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * Performs the setup actions for the given setup [state].
 *
 * - When the state is [ReadyState]:
 *   - Prepares and shows the viewer UI, initializes the pager and its page change callback.
 *   - Starts state collectors and binds action handler callbacks.
 *   - Either prepares the current media or starts fetching the content.
 *
 * - When the state is [FailedState], calls [hideLoading].
 */
internal suspend fun StoriesFragment.collectSetupState(state: UiState) {
    when(state) {
        // Each arrival of ReadyState repeats every step below, including registering the page
        // callback and launching all collectors again.
        ReadyState -> {

            prepareViews()

            with(viewHolder) {
                // The overlay starts hidden at the beginning of setup.
                overlay.isVisible = false
            }

            BlazeWindowUtils.showWindowDecorations(activity, true)

            // Background color from the player style, if set
            config.style?.backgroundColor?.let { bgColor ->
                viewHolder.background.setBackgroundColor(bgColor)
            }

            // The player type is set to STORIES before any collector or fetch starts.
            setPlayerType(BlazePlayerType.STORIES)
            // When the activity has no window, the safe call skips the keep-screen-on flag.
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            (viewModel as StoriesViewModel).setVideoManagerFactory(videoManagerFactory)

            // Pager setup: scrolling, accessibility, adapter, page callbacks and scroll handling
            with(viewHolder.pager) {
                // A Throwable here abandons the remaining pager steps, but the collectors and the
                // fetch below still run. This includes the context!! call when no context is
                // attached.
                try {
                    // recyclerViewOrNull can return null, in which case the nested-scroll and
                    // overscroll settings are skipped.
                    recyclerViewOrNull()?.let { recycler ->
                        try {
                            // An inner try keeps a failure in these two settings from aborting the
                            // rest of the pager setup.
                            recycler.isNestedScrollingEnabled = false
                            recycler.overScrollMode = View.OVER_SCROLL_NEVER
                        } catch (t: Throwable) {
                            BlazeSDK.globalThrowableCatcher.invoke(t, null)
                        }
                    }

                    // Accessibility is turned off on both the pager and its inner RecyclerView,
                    // which also gets a no-op delegate.
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    recyclerViewOrNull()?.apply {
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        accessibilityDelegate = NoOpAccessibilityDelegate()
                    }

                    // Renderer used by the players of the pages
                    playerRendererBridge = PlayerRendererBridgeProvider.create(this@collectSetupState.context!!)

                    // One adapter instance is kept in pagerAdapter and also set on the pager, so
                    // both refer to the same object.
                    val adapter = StoriesPagerAdapter(this@collectSetupState, config.style, viewScope = viewScope)
                    pagerAdapter = adapter
                    this.adapter = adapter
                    // ViewPager2 keeps one page on each side of the current page created.
                    offscreenPageLimit = 1
                    // The pager stays INVISIBLE after this setup: it takes its layout space but
                    // draws nothing.
                    visibility = View.INVISIBLE

                    registerOnPageChangeCallback(pageChangeCallback)
                    setPageTransformer(StoriesPageTransformer())
                    val scrollCallback = ScrollCallback(this@collectSetupState)

                    // The scroll helper is attached only when the inner RecyclerView exists. It is
                    // horizontal with a threshold of 60, and drag-to-idle is detected after the
                    // finger lifts.
                    with(ScrollHelper) {
                        recyclerViewOrNull()?.attach(
                            scrollDirection = Orientation.HORIZONTAL,
                            scrollOffsetThresholdPercentage = 60,
                            dragToIdleDetectionStrategy = ScrollPolicy.AFTER_USER_LIFTS_FINGER,
                            scrollListener = scrollCallback
                        )
                    }
                } catch (t: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(t, null)
                }
            }

            // Each collector is launched separately with the fragment as receiver, so each runs on
            // its own.
            launchCollector { viewModel.collectStoriesListStates(this@collectSetupState) }
            launchCollector { viewModel.collectStoryLayoutState(this@collectSetupState) }
            launchCollector { viewModel.startCollectingPlayerStates(this@collectSetupState) }
            launchCollector { viewModel.collectStoryContentStates(this@collectSetupState) }
            launchCollector { viewModel.collectLoadStoryContentStates(this@collectSetupState) }
            launchCollector { viewModel.collectWatchedStatus(this@collectSetupState) }
            launchCollector { viewModel.collectAdsState(this@collectSetupState) }
            launchCollector { viewModel.collectLoadingState(this@collectSetupState) }

            (viewModel as StoriesViewModel).primaryFlow.attachActionHandler(lifecycleOwner, cancellables, ActionCollector(contextAction))
            (viewModel as StoriesViewModel).secondaryFlow.attachActionHandler(lifecycleOwner, cancellables, ActionCollector(secondaryAction))
            (viewModel as StoriesViewModel).tertiaryFlow.attachActionHandler(lifecycleOwner, cancellables, ActionCollector(tertiaryAction))
            (viewModel as StoriesViewModel).quaternaryFlow.attachActionHandler(lifecycleOwner, cancellables, ActionCollector(quaternaryAction))
            (viewModel as StoriesViewModel).eventFlow.attachActionHandler(lifecycleOwner, cancellables, ActionCollector(eventAction))

            try {
                launchCollector { viewModel.collectReaction(this@collectSetupState) }
                launchCollector { viewModel.listenOpenOrDismissQuizes(this@collectSetupState) }
            } catch (t: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(t, null)
            }

            // The config values are read into locals first, so the IO block receives the values as
            // they are at this point.
            val adsConfigType: BlazeStoriesAdsConfigType = config.adsConfigType
            val storiesViewModel = viewModel as StoriesViewModel
            val fetchByCombinedId = config.fetchByCombinedId
            val combinedId = config.combinedId
            val sourceId = config.sourceId

            // Media already known: prepare it directly, otherwise fetch the content
            if (storiesViewModel.loadMode.isNotNull() && storiesViewModel.currentMedia.isNotNull()) {
                // Known media is prepared to play at once and is marked as the initial load.
                storiesViewModel.basePrepareMediaFor(
                    storiesViewModel.currentMedia,
                    shouldPlay = true,
                    isInitialLoad = true
                )
            } else {
                try {
                    // When true, combinedId is passed as well. When false, only sourceId and
                    // adsConfigType reach fetch.
                    if (fetchByCombinedId) {
                        storiesViewModel.safeViewModelScopeIO {
                            storiesViewModel.fetch(
                                source = sourceId,
                                adsConfigType = adsConfigType,
                                combinedId = combinedId
                            )
                        }
                    } else {
                        storiesViewModel.safeViewModelScopeIO {
                            storiesViewModel.fetch(
                                source = sourceId,
                                adsConfigType = adsConfigType
                            )
                        }
                    }
                } catch(t: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(t, null)
                }
            }
        }

        // On failure only the loading indicator is hidden. No views, collectors or fetch are set
        // up.
        FailedState -> hideLoading()

        // IdleState deliberately does nothing.
        IdleState -> {}
    }
}
