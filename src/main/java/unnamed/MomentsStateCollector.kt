/*
 * Reacts to first-time slide states handed to this suspend function. The shown state themes the
 * screen and reveals the slide view. The dismissed state hides it, restores the bars and
 * background, wires up coroutine collectors and lifecycle observers on the fragment, then reuses
 * or loads media through the view model. Idle does nothing and any other value goes to
 * Unreachable.fail. Most steps are wrapped so that a thrown error goes to the global throwable
 * catcher instead of propagating.
 */
package unnamed

import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.BlazePlayerDisplayMode

/** Updates the moments player screen when its first-time slide state changes. */
internal class MomentsStateCollector(val view: MatchesFragment) : suspend (FirstTimeSlideState) -> Unit {
    override suspend fun invoke(value: FirstTimeSlideState) {
        when (value) {
            FirstTimeSlideIdle -> Unit
            FirstTimeSlideShown -> {
                val mf = view.binding
                val vm = view.playerConfig

                // Any throw in this block is reported and leaves the later steps undone, so the
                // slide view can stay hidden.
                try {
                    val style = vm.playerStyle
                    val isEmbedded = vm.isEmbedded
                    val slideModel = FirstTimeSlideModel(style?.firstTimeSlide)

                    // Outside a host screen the system bars follow the current theme
                    if (!isEmbedded) {
                        // A null context, resources or configuration makes this comparison false,
                        // so the dark flag is false.
                        val isDarkTheme = view.context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                        SystemBars.applyStatusBarStyle(view.activity, isDarkTheme)
                    }

                    if (isEmbedded) {
                        view.showHideActionBar?.invoke()
                    }

                    // Update container background color based state
                    slideModel.containerStyle?.let {
                        // context!! throws when the context is null; the catch below reports it.
                        mf.root.setBackgroundColor(view.context!!.getColor(it.backgroundColorResId))
                    }

                    // Pick the display mode for the current orientation
                    val displayMode = when (DeviceUtils.isLandscape(mf.root.context)) {
                        true -> BlazePlayerDisplayMode.RESIZE_ASPECT_FIT
                        else -> BlazePlayerDisplayMode.RESIZE_ASPECT_FILL_CENTER_CROP
                    }
                    view.applyDisplayMode(displayMode, true)

                    mf.firstTimeSlideView.applyModel(slideModel)
                    mf.firstTimeSlideView.visibility = View.VISIBLE
                    mf.firstTimeSlideView.onFirstTimeSlideCtaClicked = FragmentActions(view, 16)
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
            }
            FirstTimeSlideDismissed -> {
                view.onFirstTimeSlideDismissed()
                val mf = view.binding
                val vm = view.playerConfig

                mf.firstTimeSlideView.visibility = View.GONE
                if (vm.isEmbedded) view.hideShowActionBar?.invoke()
                // Unlike the shown branch, the status bar style is applied with true regardless of
                // the theme.
                if (!vm.isEmbedded) SystemBars.applyStatusBarStyle(view.activity, true)
                vm.playerStyle?.let {
                    mf.root.setBackgroundColor(it.backgroundColor)
                }
                view.onPlayerOpened(BlazePlayerType.MOMENTS)
                view.activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                // The factory is handed to the view model before setupPlayerViews and before the
                // collectors start; a failed cast is reported and setup continues.
                try {
                    (view.viewModel as MatchesViewModel).videoManagerFactory = view.videoManagerFactory
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
                view.setupPlayerViews()

                try {
                    // If any launch or observe call here throws, the remaining launches and
                    // observers in this block are skipped.
                    view.launchInViewScope(TimerLoaderCollector(view, null))
                    view.launchInViewScope(OrientationCollector(view, null))
                    view.launchInViewScope(InsetsCollector(view, null))
                    view.launchInViewScope(StartedCollectLambda(view, null))
                    view.launchInViewScope(TimerCounterCollector(view, null))
                    view.launchInViewScope(WidgetEventCollector(view, null))

                    (view.viewModel as MatchesViewModel).run {
                        // Each observer is tied to the fragment's lifecycle owner and registered
                        // in its cancellables.
                        LifecycleObservers.observe(momentsItems, view.lifecycleOwner, view.cancellables, FunctionObserverAdapter(view.onMomentsItems))
                        LifecycleObservers.observe(playerEvents, view.lifecycleOwner, view.cancellables, FunctionObserverAdapter(view.onPlayerEvent))
                        LifecycleObservers.observe(loadingState, view.lifecycleOwner, view.cancellables, FunctionObserverAdapter(view.onLoadingState))
                        LifecycleObservers.observe(adEvents, view.lifecycleOwner, view.cancellables, FunctionObserverAdapter(view.onAdEvent))
                        LifecycleObservers.observe(closeEvents, view.lifecycleOwner, view.cancellables, FunctionObserverAdapter(view.onCloseEvent))
                    }
                    view.launchInViewScope(LifecycleDestroyWaiter(view, null))
                    view.launchInViewScope(ViewModelEventCollector(view, null))
                    // These two launches have their own handler, so their failure is reported here
                    // rather than by the outer catch.
                    try {
                        view.launchInViewScope(ViewModelFlowCollector(view, null))
                        view.launchInViewScope(PlayerEventCollector(view, null))
                    } catch (e: Throwable) {
                        BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    }
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
                // The ads config type is read from playerConfig and passed to whichever loader
                // runs below.
                val momentsAdsConfigType = vm.adsConfigType
                (view.viewModel as MatchesViewModel).run {
                    // Reuse the media that is already known, otherwise load it
                    if (NullChecks.isNotNull(lastMediaType) && NullChecks.isNotNull(lastMedia())) {
                        // Taken only when both lastMediaType and lastMedia() are non-null;
                        // lastMedia() is called again for the prepare.
                        basePrepareMediaFor(lastMedia(), false, true, true, null)
                    } else {
                        try {
                            // Offline loading uses the asset id and current collection url, online
                            // loading only the view model; both run through safeViewModelScopeIO.
                            if (offline) {
                                val assetId = assetId
                                val collectionUrl = currentCollectionUrl()
                                try { safeViewModelScopeIO(block = LoadAssetMoments(assetId, this, collectionUrl, momentsAdsConfigType, null)) } catch (e: Throwable) { BlazeSDK.globalThrowableCatcher.invoke(e, null) }
                            } else {
                                try { safeViewModelScopeIO(block = LoadMoments(this, momentsAdsConfigType, null)) } catch (e: Throwable) { BlazeSDK.globalThrowableCatcher.invoke(e, null) }
                            }
                        } catch (e: Throwable) {
                            BlazeSDK.globalThrowableCatcher.invoke(e, null)
                        }
                    }
                }
            }
            else -> {
                Unreachable.fail()
                return
            }
        }
    }
}
