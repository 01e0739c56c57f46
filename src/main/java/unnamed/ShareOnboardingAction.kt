/*
 * A no-argument callback that packs three click behaviours into one class. Each constructor stores
 * a kind tag and fills the same seven fields with different objects. invoke switches on that tag
 * and casts the fields back to the types that constructor stored, so what a field means depends on
 * which constructor ran. Kind 0 shares an image and logs a share event. Kind 1 closes the share
 * onboarding and navigates to the mi_liga_graph route. Kind 2 starts the onboarding flow once and
 * logs it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore

internal class ShareOnboardingAction : () -> Unit {
    /**
     * Selects the branch in invoke; it is 0, 1 or 2 depending on the constructor used.
     */
    private val kind: Byte
    /**
     * The four untyped slots hold constructor-specific objects. invoke must cast each one to
     * exactly what the matching constructor put there, or a ClassCastException follows.
     */
    private val primary: Any?
    private val secondary: Any?
    private val tertiary: Any?
    private val quaternary: Any?
    private val stateA: MutableState<Any?>
    private val stateB: MutableState<Any?>
    private val stateC: MutableState<Any?>

    constructor(
        context: Context,
        telemetryTrigger: TelemetryTrigger,
        navigator: Navigator2,
        shareLabel: String,
        imageBitmap: MutableState<Any?>,
        showDialog: MutableState<Any?>,
        showToast: MutableState<Any?>
    ) {
        this.kind = 0
        this.primary = context
        this.secondary = telemetryTrigger
        this.tertiary = navigator
        this.quaternary = shareLabel
        this.stateA = imageBitmap
        this.stateB = showDialog
        this.stateC = showToast
    }

    constructor(
        viewModel: DataViewModel,
        showOnboardingShareFlow: MutableState<Any?>,
        onboardingState: Holder3,
        showShareFollowTeaser: MutableState<Any?>,
        colorPalette: ColorPalette,
        showShareConfirmation: MutableState<Any?>,
        showShareToClipboardConfirmation: MutableState<Any?>
    ) {
        // Kind 1 fills the slots in a different layout from kind 0; here quaternary is a
        // MutableState, not a String.
        this.kind = 1
        this.primary = viewModel
        this.stateA = showOnboardingShareFlow
        this.secondary = onboardingState
        this.stateB = showShareFollowTeaser
        this.tertiary = colorPalette
        this.stateC = showShareConfirmation
        this.quaternary = showShareToClipboardConfirmation
    }

    constructor(
        showOnboardingLoginDrawer: MutableState<Any?>,
        showOnboardingDrawer: MutableState<Any?>,
        scopeHolder: ErrorReporter,
        navigator: Navigator2,
        showComingSoonPopup: MutableState<Any?>,
        shareToClipboard: () -> Unit,
        followUsLater: () -> Unit
    ) {
        // Kind 2 stores its two callbacks in secondary and quaternary, and the else branch of
        // invoke reads them back from there.
        this.kind = 2
        this.stateA = showOnboardingLoginDrawer
        this.stateB = showOnboardingDrawer
        this.primary = scopeHolder
        this.tertiary = navigator
        this.stateC = showComingSoonPopup
        this.secondary = shareToClipboard
        this.quaternary = followUsLater
    }

    override fun invoke() {
        when (this.kind) {
            0 -> {
                val context = this.primary as Context
                val telemetryTrigger = this.secondary as TelemetryTrigger
                val navigator = this.tertiary as Navigator2
                val shareLabel = this.quaternary as String
                // stateA must hold an InitialPlayerState when this runs. A null drawable skips the
                // share, but the telemetry and tracking below still run.
                val imageBitmapValue = (this.stateA.value as InitialPlayerState).drawable
                if (imageBitmapValue != null) {
                    // Any non-null drawable that is not a BitmapDrawable fails this cast.
                    val bitmap = (imageBitmapValue as BitmapDrawable).bitmap
                    // insertImage writes the bitmap into the shared image store and returns its
                    // URI string, or null if the insert fails; on null no chooser is shown.
                    val imageUrl = MediaStore.Images.Media.insertImage(
                        context.contentResolver,
                        bitmap,
                        "title",
                        "description"
                    )
                    if (imageUrl != null) {
                        val uri = Uri.parse(imageUrl)
                        val intent = Intent(android.content.Intent.ACTION_SEND).apply {
                            putExtra(android.content.Intent.EXTRA_STREAM, uri)
                            type = "image/jpeg"
                        }
                        context.startActivity(
                            android.content.Intent.createChooser(
                                intent,
                                "Share Image"
                            )
                        )
                    }
                }
                // Runs whether or not an image was shared, and hands stateB and stateC to the
                // telemetry trigger under ShareTriggerKey.
                val trigger = StatePairCallback(
                    this.stateB,
                    this.stateC,
                    1
                )
                telemetryTrigger.triggerIfDue(ShareTriggerKey, trigger)
                val hierarchy = AnalyticsHierarchy(
                    ScreenName.VIDEOS.toString(),
                    ScreenName.IMAGE.toString(),
                    shareLabel
                )
                // action and interaction are the same SHARE string; the event's feature name is
                // the share label and its component is IN_APP.
                val action = TrackingAction2.SHARE.toString()
                val component = PlacementType.IN_APP.toString()
                val interaction = TrackingAction2.SHARE.toString()
                val trackingEvent = TrackingEvent(
                    component = component,
                    featureName = shareLabel,
                    action = interaction
                )
                navigator.trackEvent(
                    hierarchy,
                    action,
                    trackingEvent
                )
            }

            1 -> {
                val viewModel = this.primary as DataViewModel
                val onboardingState = this.secondary as Holder3
                val colorPalette = this.tertiary as ColorPalette
                val showShareToClipboardConfirmation =
                    this.quaternary as MutableState<Any?>
                // Writes false under this preference key with apply, which commits asynchronously.
                // stateA is then set to false to hide the share flow.
                val edit = viewModel.userStore.preferences.edit()
                edit.putBoolean("should_show_nfe_miliga_3_2", false)
                edit.apply()
                this.stateA.value = false
                // Walks the current destination and its parents. Navigation happens only when none
                // of them has the mi_liga_graph route, so calling this from inside that graph does
                // not push the graph again. A null current destination counts as outside, so it
                // navigates.
                val navGraph = onboardingState.navController.currentDestination()
                val isGraphAvailable = navGraph
                    ?.let { DestinationUtils.hierarchy(it) }
                    ?.any { destination ->
                        destination.info.route as String? == "mi_liga_graph"
                    } == true
                if (!isGraphAvailable) {
                    onboardingState.navigate("mi_liga_graph", RouteOptionsAction(onboardingState, 9))
                }
                // Pairs each palette target with its state: the teaser target with stateB, the
                // confirmation target with stateC, and the clipboard target with the quaternary
                // state.
                BundleUtils.syncState(
                    colorPalette.teaserTarget,
                    this.stateB
                )
                BundleUtils.syncState(
                    colorPalette.confirmationTarget,
                    this.stateC
                )
                BundleUtils.syncState(
                    colorPalette.clipboardTarget,
                    showShareToClipboardConfirmation
                )
            }

            else -> {
                // Any kind other than 0 or 1 lands here, and only kind 2 is ever constructed.
                val scopeHolder = this.primary as ErrorReporter
                val navigator = this.tertiary as Navigator2
                val shareToClipboard = this.secondary as () -> Unit
                val followUsLater = this.quaternary as () -> Unit
                // stateA works as a once-only guard: both null and false pass. Setting it to true
                // first makes later calls do nothing while it stays true.
                if (this.stateA.value != true) {
                    this.stateA.value = true
                    // Replaces whatever stateB held with a SwitchingTask built from stateC and
                    // both callbacks.
                    this.stateB.value =
                        SwitchingTask(this.stateC, shareToClipboard, followUsLater, 28)
                    UiHelpers2.startCoroutineAsync(
                        ScopeUtils.scopeOf(scopeHolder),
                        block = DispatchingSuspendLambda(scopeHolder, null, 14)
                    )
                    val hierarchy = AnalyticsHierarchy(ScreenName.ONBOARDING.toString())
                    val action = ScreenName.START.toString()
                    val component = PlacementType.ONBOARD.toString()
                    val startAction = ScreenName.START.toString()
                    val buttonName = ElementType.BUTTON.toKebabName()
                    val trackingEvent = TrackingEvent(
                        component = component,
                        featureName = buttonName,
                        action = startAction
                    )
                    // Logs the onboarding start button press, with links that name LOGIN as the
                    // next screen and carry the ONBOARD and START prefixes.
                    navigator.trackEvent(
                        hierarchy,
                        action,
                        trackingEvent,
                        links = EventLinks(
                            nextScreenName = ScreenName.LOGIN.toString(),
                            componentWithTrackingPrefix = PlacementType.ONBOARD.toString(),
                            screenWithTrackingPrefix = ScreenName.START.toString()
                        )
                    )
                }
            }
        }
    }
}
