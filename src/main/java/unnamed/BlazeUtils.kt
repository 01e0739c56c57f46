/*
 * Holds an abstract base class with two instance hooks, handleMessage and accepts, plus a
 * companion of static helpers that do not depend on each other's results. Three of the helpers
 * build UI from a composer argument: they fold per-parameter checks into a dirty bit set, reuse
 * lambdas returned by impl.O() unless a key changed, and hand a restart lambda to the scope from
 * impl.t(). rememberViewWrapper and getOrCreateForView both go through the shared ViewCache.cache,
 * which is locked around every lookup and insert. readVorbisComment calls checkVorbisHeader first
 * when told the input starts with a header. The rest are self-contained helpers: bracket matching,
 * text joining, bit packing, Bundle filling, style chaining, map comparison and map formatting.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.View
import com.ixsafen.blazesdk.shared.BlazeSDK
import java.nio.charset.StandardCharsets
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Instances carry only handleMessage and accepts. Everything else is in the companion and needs no
 * instance.
 */
abstract class BlazeUtils {
    abstract fun handleMessage(message: String)

    /**
     * Returns true for every argument, null included, so a subclass that does not override it
     * filters nothing out.
     */
    open fun accepts(candidate: Candidate?): Boolean = true

    companion object {

        const val NONE = 0

        /**
         * Renders a horizontally padded card for the given teams.
         */
        @JvmStatic
        fun ComposeRowCard(
            data: RowCardData?,
            homeTeam: Team?,
            awayTeam: Team?,
            modifier: Modifier2?,
            composer: wg1?,
            changed: Int
        ) {
            // The cast throws when composer is null or is not an fx3, before any other work is
            // done.
            val impl = composer as fx3

            impl.d0(-1710214272)
            // Each parameter owns a bit group: data 2 or 4, homeTeam 16 or 32, awayTeam 128 or
            // 256, modifier 1024 or 2048. The higher value is taken when impl.h or impl.f returns
            // true, and the caller's changed bits are merged in unfiltered.
            val dirty = (if (impl.h(data)) 4 else 2) or changed or
                    (if (impl.h(homeTeam)) 32 else 16) or
                    (if (impl.h(awayTeam)) 256 else 128) or
                    (if (impl.f(modifier)) 2048 else 1024)
            // 0x493 keeps bit 0 plus the lower bit of each group, and 1170 is 2+16+128+1024. The
            // second argument is therefore false only when every group took its lower value and
            // bit 0 is clear. For example, all four checks false with changed 0 gives dirty 1170
            // and false, while data checking true gives 1172, masked to 1170 still, because 4 is
            // outside the mask.
            if (impl.R(dirty and 1, (dirty and 0x493) != 1170)) {
                // clueState is read only in this branch, and only to be captured by the card's
                // content lambda.
                val clueState = impl.j(LocalWidgetConfig.local) as ClueState
                // The modifier is wrapped with padding values 16.0f and 0.0f before it reaches the
                // card. The card's body is a lambda capturing modifier, clueState, both teams and
                // data.
                ModifierHelper.card(
                    UiHelpers2.padding(modifier, 16.0f, 0.0f, 2),
                    null,
                    0L,
                    ComposableLambdas.rememberLambda(
                        -732087181,
                        RowCardLambda(modifier, clueState, homeTeam, data, awayTeam),
                        impl
                    ),
                    impl, 3072, 6
                )
            } else {
                impl.U()
            }
            // impl.t() may return null, and then no restart block is set. When it is set, it
            // captures the original arguments and the caller's changed value, not the computed
            // dirty bits.
            val restartScope = impl.t()
            if (restartScope != null) {
                restartScope.restartBlock = RowCardLambda(data, homeTeam, awayTeam, modifier, changed)
            }
        }

        /**
         * Full-width list of items that scrolls through a remembered list state.
         */
        @JvmStatic
        fun ComposeItemList(
            list: List<*>,
            selectedTeam: Team?,
            onTeamClick: (Team) -> Unit,
            composer: wg1?,
            changed: Int
        ) {
            val impl = composer as fx3

            impl.d0(-472457640)
            // Groups here are list 2 or 4 (checked with impl.f), selectedTeam 16 or 32, and
            // onTeamClick 128 or 256.
            val dirty = changed or
                    (if (impl.f(list)) 4 else 2) or
                    (if (impl.h(selectedTeam)) 32 else 16) or
                    (if (impl.h(onTeamClick)) 256 else 128)
            // 0x93 is 147, bit 0 plus the three lower bits. It equals 146 (2+16+128) only when no
            // parameter took its higher value and bit 0 is clear.
            if (impl.R(dirty and 1, (dirty and 0x93) != 146)) {
                val listState = UiHelpers.rememberListState(0, 3, impl)
                val empty = ComposerConstants.empty
                val stateChanged = impl.f(listState)
                var scrollEffect = impl.O()
                // A new ScrollEffectLambda is built only when impl.f reports that listState
                // differs or impl.O() returned the empty marker. Otherwise the instance returned
                // by impl.O() is reused as is.
                if (stateChanged || scrollEffect === empty) {
                    scrollEffect = ScrollEffectLambda(listState, null, 4)
                    impl.l0(scrollEffect)
                }
                // The key passed with the effect is Unit, a constant, so it never varies between
                // calls.
                StateUtils.launchedEffect(impl, Unit, scrollEffect as ScrollEffectLambda)
                val modifier = ModifierFactory.fillWidth(gt6.b, 1.0f)
                // The list and onTeamClick tests read the dirty groups already computed: (dirty
                // and 0xe) == 4 and (dirty and 0x380) == 256 are their higher values. selectedTeam
                // is checked again through impl.h.
                val contentChanged = ((dirty and 0xe) == 4) or impl.h(selectedTeam) or ((dirty and 0x380) == 256)
                var content = impl.O()
                if (contentChanged || content === empty) {
                    // The content lambda captures list, selectedTeam and onTeamClick, the same
                    // three values that decide whether it is rebuilt.
                    content = ListContentLambda(list, selectedTeam, onTeamClick, 19)
                    impl.l0(content)
                }
                MediaItemCard.itemList(
                    modifier,
                    listState,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    content as ListContentLambda,
                    impl,
                    6,
                    508,
                )
            } else {
                impl.U()
            }
            val restartScope = impl.t()
            if (restartScope != null) {
                // The restart lambda receives the caller's changed value, not dirty, together with
                // the original three arguments.
                restartScope.restartBlock = ListRestartLambda(list, selectedTeam, onTeamClick, changed, 16)
            }
        }

        /**
         * Notifications screen. Shows a message once for each "notification_remove_result"
         * handed back through the saved state, then clears that result.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun NotificationRemoveScreen(
            state: NotificationsState?,
            telemetryTrigger: TelemetryTrigger?,
            onRemove: (NotificationRecord) -> Unit,
            onBack: () -> Unit,
            onOpenSettings: () -> Unit,
            onMessage: (String) -> Unit,
            previousEntry: r07?,
            profile: GuestProfile?,
            navigator: Navigator2,
            composer: wg1?,
            changed: Int
        ) {
            val impl = composer as fx3

            impl.d0(1075992642)
            // state is never compared: when the caller left its bits (mask 6) clear, the lower
            // value 2 is forced. Otherwise changed is kept as given.
            var dirty = if ((changed and 6) == 0) changed or 2 else changed
            // telemetryTrigger is handled like state and gets the lower value 0x10 without a
            // comparison.
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            // Each later parameter is compared through impl.h only when the caller left its
            // group's bits clear. Otherwise the caller's bits stand unchanged in dirty.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onRemove)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(onBack)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(onOpenSettings)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onMessage)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.h(previousEntry)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.h(profile)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                // navigator is checked with impl.f unless bit 0x8000000 of changed is set, in
                // which case impl.h is used. Either way, the group gets 0x4000000 on true and
                // 0x2000000 on false.
                val navigatorChanged =
                    if ((changed and 0x8000000) == 0) impl.f(navigator) else impl.h(navigator)
                dirty = dirty or (if (navigatorChanged) 67108864 else 33554432)
            }

            // Both are assigned on each path that reaches the restart block. The block receives
            // these resolved values, not the original parameters.
            val viewModel: NotificationsState?
            val telemetry: TelemetryTrigger?
            if (impl.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                impl.W()
                // With bit 0 of changed set and impl.A() false, the caller's state and
                // telemetryTrigger are used as given. On every other combination, both are
                // resolved from the current owner.
                if ((changed and 1) != 0 && !impl.A()) {
                    impl.U()
                    telemetry = telemetryTrigger
                    viewModel = state
                } else {
                    val owner = ViewModelHelper.currentOwner(impl)
                    // With no owner, Logger3.fail is called and the function returns at once. That
                    // also skips impl.t() and the restart block.
                    if (owner == null) {
                        Logger3.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val ownerScope = ScopeHelpers.rememberScope(OwnerHelpers.scopeKey(owner), impl)
                    val extras = OwnerHelpers.extras(owner)
                    // The result is cast to NotificationsState, so a resolver returning another
                    // type throws here.
                    viewModel = VmHelpers.resolve(
                        NotificationsState::class, owner, null, ownerScope, extras, impl
                    ) as NotificationsState

                    // The owner is looked up a second time for telemetry, with the same early
                    // return when it is missing.
                    val telemetryOwner = ViewModelHelper.currentOwner(impl)
                    if (telemetryOwner == null) {
                        Logger3.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val telemetryScope = ScopeHelpers.rememberScope(OwnerHelpers.scopeKey(telemetryOwner), impl)
                    val telemetryExtras = OwnerHelpers.extras(telemetryOwner)
                    telemetry = VmHelpers.resolve(
                        TelemetryTrigger::class, telemetryOwner, null, telemetryScope, telemetryExtras, impl
                    ) as TelemetryTrigger
                }
                // 0x7e is bits 1 through 6, the state and telemetryTrigger groups. Clearing them
                // leaves only the callback, entry, profile and navigator groups in dirty.
                dirty = dirty and 0x7e.inv()

                impl.q()
                // context is read on every pass, and it is one of the keys that decide whether
                // RemoveLambda is rebuilt.
                val context = impl.j(wh.b) as Context
                val empty = ComposerConstants.empty

                // Each remembered object is created only when impl.O() returns the empty marker,
                // and is then stored with impl.l0. The cast after each read assumes the object
                // returned is the one stored at the same point on an earlier pass.
                var remembered = impl.O()
                if (remembered === empty) {
                    remembered = StateUtils.createScope(EmptyCoroutineContext, impl)
                    impl.l0(remembered)
                }
                val scope = remembered as EffectScope

                remembered = impl.O()
                // Unlike its neighbours, messageHost is not stored with impl.l0 here.
                // MessageHosts.remember receives impl directly.
                val messageHost = (if (remembered === empty) MessageHosts.remember(impl) else remembered) as MessageHost

                remembered = impl.O()
                if (remembered === empty) {
                    remembered = StateFactory.mutableState(false)
                    impl.l0(remembered)
                }
                val dialogVisible = remembered as ValueHolder<Boolean>

                remembered = impl.O()
                if (remembered === empty) {
                    remembered = StateFactory.mutableState(false)
                    impl.l0(remembered)
                }
                // Both handled flags start false and are set true only right after a message is
                // launched. Each result source therefore shows at most one message while these
                // holders are kept.
                val previousResultHandled = remembered as ValueHolder<Boolean>

                remembered = impl.O()
                if (remembered === empty) {
                    remembered = StateFactory.mutableState(false)
                    impl.l0(remembered)
                }
                val currentResultHandled = remembered as ValueHolder<Boolean>

                remembered = impl.O()
                if (remembered === empty) {
                    remembered = StateFactory.mutableState(null)
                    impl.l0(remembered)
                }
                // pendingRemoval starts null. The same holder is captured by both
                // NotificationEffectLambda and RemoveLambda, so they see each other's writes.
                val pendingRemoval = remembered as ValueHolder<Any?>

                remembered = impl.O()
                if (remembered === empty) {
                    remembered = StateFactory.mutableState(false)
                    impl.l0(remembered)
                }
                val confirmDialogVisible = remembered as ValueHolder<Boolean>

                // The !! on telemetry and viewModel throws only when the caller-supplied values
                // were reused and were null. Resolved values come from casts that already reject
                // null.
                val telemetryEnabled = telemetry!!.isEnabled()
                val favouriteTeam = FlowStates.collect(viewModel!!.favouriteTeam, impl)
                val featured = FlowStates.collect(viewModel.featured, impl)
                val notifications = FlowStates.collect(viewModel.notifications, impl)
                val laligaSections = viewModel.sections.filter { it.key == "laliga" }

                // The result is null when previousEntry is null, when its b() is null, or when the
                // entry is absent.
                val previousEntryResult = previousEntry?.b()?.getEntry("notification_remove_result")
                // Both branches open a group with impl.b0 and close it with impl.p(false), so the
                // open and close calls stay paired whichever branch runs. Only the non-null branch
                // calls FlagKey.observe.
                val previousResult = if (previousEntryResult == null) {
                    impl.b0(1557399919)
                    impl.p(false)
                    null
                } else {
                    impl.b0(-1058139950)
                    val observed = FlagKey.observe(previousEntryResult, impl)
                    impl.p(false)
                    observed
                }
                // profile supplies the current-screen result, and is handled like previousEntry.
                val currentEntryResult = profile?.getEntry("notification_remove_result")
                val currentResult = if (currentEntryResult == null) {
                    impl.b0(1557535823)
                    impl.p(false)
                    null
                } else {
                    impl.b0(-1058135566)
                    val observed = FlagKey.observe(currentEntryResult, impl)
                    impl.p(false)
                    observed
                }

                // Example: competitions A with teams 1 and 2 and B with teams 2 and 3, plus a
                // notification for team 2. That gives allTeams [1,2,2,3], notifiedTeams [2,2] and,
                // after distinctBy on id, a single team 2.
                val allTeams = (featured.value as FeaturedState).competitions.flatMap { it.teams }
                val notifiedIds = (notifications.value as NotificationsStateHolder).entries.map { it.teamId }
                val notifiedTeams = allTeams.filter { notifiedIds.contains(it.id) }
                val distinctNotifiedTeams = notifiedTeams.distinctBy { it.id }

                val competitions = (featured.value as FeaturedState).competitions.toMutableList()
                val notifiedTeamIds = distinctNotifiedTeams.map { it.id }
                // Continuing the example, A keeps only team 1 and B only team 3. A competition
                // whose teams were all notified ends up with an empty list.
                val remainingCompetitions = competitions.map { competition ->
                    val remainingTeams = competition.teams.filter { !notifiedTeamIds.contains(it.id) }
                    CompetitionTeams.withTeams(competition, remainingTeams)
                }
                // Competitions left with no teams are dropped, so a competition holding only team
                // 2 would not be shown.
                val nonEmptyCompetitions = remainingCompetitions.filter { it.teams.isNotEmpty() }

                // The current and previous result each get their own success and failure text
                // pair, and each pair goes only to its matching MessageLambda.
                val currentSuccessText = AppConfigs.string(2131887008, impl)
                val currentFailureText = AppConfigs.string(2131887007, impl)
                val previousSuccessText = AppConfigs.string(2131887378, impl)
                val previousFailureText = AppConfigs.string(2131887423, impl)

                // A null value, including an absent entry, shows nothing. A true or false value is
                // passed as removed to MessageLambda along with both texts.
                val currentResultValue = currentResult?.value as Boolean?
                if (currentResultValue == null) {
                    impl.b0(1558311474)
                    impl.p(false)
                } else {
                    impl.b0(1558311475)
                    val removed: Boolean = currentResultValue
                    if (!currentResultHandled.value) {
                        impl.b0(1183488215)
                        // The message lambda is rebuilt only when removed or either text differs
                        // from the last pass, or when nothing was stored yet.
                        val messageChanged = impl.g(removed) or impl.f(currentSuccessText) or impl.f(currentFailureText)
                        var message = impl.O()
                        if (messageChanged || message === empty) {
                            message = MessageLambda(messageHost, removed, currentSuccessText, currentFailureText, null, 2)
                            impl.l0(message)
                        }
                        // The message is launched in the remembered scope. Then the result key is
                        // removed from profile and the flag is set, so later passes take the else
                        // branch.
                        ScopeLauncher.launch(scope, null, null, message as MessageLambda, 3)
                        profile?.remove("notification_remove_result")
                        currentResultHandled.value = true
                        impl.p(false)
                    } else {
                        impl.b0(1183807267)
                        impl.p(false)
                    }
                    impl.p(false)
                }

                // The previous entry is handled like the current one, but its key is removed from
                // previousEntry?.b() instead of from profile.
                val previousResultValue = previousResult?.value as Boolean?
                if (previousResultValue == null) {
                    impl.b0(1558744358)
                    impl.p(false)
                } else {
                    impl.b0(1558744359)
                    val removed: Boolean = previousResultValue
                    if (!previousResultHandled.value) {
                        impl.b0(-257719040)
                        val messageChanged = impl.g(removed) or impl.f(previousSuccessText) or impl.f(previousFailureText)
                        var message = impl.O()
                        if (messageChanged || message === empty) {
                            message = MessageLambda(messageHost, removed, previousSuccessText, previousFailureText, null, 3)
                            impl.l0(message)
                        }
                        ScopeLauncher.launch(scope, null, null, message as MessageLambda, 3)
                        previousEntry?.b()?.remove("notification_remove_result")
                        previousResultHandled.value = true
                        impl.p(false)
                    } else {
                        impl.b0(-257325030)
                        impl.p(false)
                    }
                    impl.p(false)
                }

                // Bit groups of the dirty flags for the navigator and onRemove parameters.
                val navigatorBits = 0xe000000 and dirty
                // onRemoveBits equal to 256 means onRemove took the higher value of its group.
                val onRemoveBits = dirty and 0x380
                // The navigator test is true when its group holds exactly 0x4000000, or when bit
                // 0x8000000 is set and impl.h(navigator) is true. The onMessage test looks for
                // 131072 (0x20000) in its group. The same navigator expression reappears for every
                // lambda below that captures navigator.
                val effectKeysChanged = impl.h(viewModel) or
                        (navigatorBits == 67108864 || (dirty and 0x8000000) != 0 && impl.h(navigator)) or
                        (onRemoveBits == 256) or
                        impl.h(scope) or
                        impl.f(currentFailureText) or
                        ((0x70000 and dirty) == 131072) or
                        impl.f(currentSuccessText)
                var effect = impl.O()
                if (effectKeysChanged || effect === empty) {
                    effect = NotificationEffectLambda(
                        viewModel, navigator, onRemove, pendingRemoval, scope, onMessage,
                        messageHost, currentFailureText, currentSuccessText, null, 2
                    )
                    impl.l0(effect)
                }
                // The effect is passed with the constant key Unit. Which NotificationEffectLambda
                // is passed depends on the key checks above.
                StateUtils.launchedEffect(impl, Unit, effect as NotificationEffectLambda)

                // These are snapshots of the current values taken for this pass and handed to the
                // render call below.
                val notificationsValue = notifications.value as NotificationsStateHolder
                val selectedTeam = (favouriteTeam.value as FavouriteTeamState).team
                val dialogVisibleValue = dialogVisible.value
                val confirmDialogVisibleValue = confirmDialogVisible.value

                // The StateToggleLambda instances capture only remembered holders, so they are
                // built once, when impl.O() returns the empty marker, and then reused.
                remembered = impl.O()
                if (remembered === empty) {
                    remembered = StateToggleLambda(dialogVisible, 4)
                    impl.l0(remembered)
                }
                val onShowDialog = remembered as StateToggleLambda

                // onRemoveClick is rebuilt only when onRemove took the higher value in dirty.
                val onRemoveChanged = onRemoveBits == 256
                remembered = impl.O()
                if (onRemoveChanged || remembered === empty) {
                    remembered = ClickLambda(onRemove, 1)
                    impl.l0(remembered)
                }
                val onRemoveClick = remembered as ClickLambda

                // onToggle is rebuilt when impl.f reports notifications changed or impl.h reports
                // viewModel changed.
                val toggleChanged = impl.f(notifications) or impl.h(viewModel)
                remembered = impl.O()
                if (toggleChanged || remembered === empty) {
                    remembered = BoundLambda(notifications, viewModel, 2)
                    impl.l0(remembered)
                }
                val onToggle = remembered as BoundLambda

                // RemoveLambda is keyed on viewModel, navigator and context. pendingRemoval is not
                // a key because that holder is itself remembered.
                val removeChanged = impl.h(viewModel) or
                        (navigatorBits == 67108864 || (dirty and 0x8000000) != 0 && impl.h(navigator)) or
                        impl.h(context)
                remembered = impl.O()
                if (removeChanged || remembered === empty) {
                    remembered = RemoveLambda(pendingRemoval, viewModel, navigator, context)
                    impl.l0(remembered)
                }
                val onRemoveConfirmed = remembered as RemoveLambda

                remembered = impl.O()
                if (remembered === empty) {
                    remembered = StateToggleLambda(dialogVisible, 5)
                    impl.l0(remembered)
                }
                val onDismissDialog = remembered as StateToggleLambda

                // onNavigate and onConfirm use the same navigator test as the effect keys above.
                val navigateChanged = navigatorBits == 67108864 || (dirty and 0x8000000) != 0 && impl.h(navigator)
                remembered = impl.O()
                if (navigateChanged || remembered === empty) {
                    remembered = NavigatorLambda(navigator, 1)
                    impl.l0(remembered)
                }
                val onNavigate = remembered as NavigatorLambda

                val confirmChanged = navigatorBits == 67108864 || (dirty and 0x8000000) != 0 && impl.h(navigator)
                remembered = impl.O()
                if (confirmChanged || remembered === empty) {
                    remembered = NavigatorStateLambda(navigator, confirmDialogVisible, 2)
                    impl.l0(remembered)
                }
                val onConfirm = remembered as NavigatorStateLambda

                remembered = impl.O()
                if (remembered === empty) {
                    remembered = StateToggleLambda(confirmDialogVisible, 6)
                    impl.l0(remembered)
                }
                val onDismissConfirm = remembered as StateToggleLambda

                // The first flag word combines 0x8006000, the navigator group as it is, and (dirty
                // shl 18) masked to 0x70000000. That shift moves the onBack group at 0x1c00 up to
                // 0x70000000. In the second word, (dirty shr 12) and 0xe moves the onOpenSettings
                // group at 0xe000 down to 0xe.
                NotificationsContent.render(
                    notificationsValue,
                    selectedTeam,
                    distinctNotifiedTeams,
                    nonEmptyCompetitions,
                    messageHost,
                    dialogVisibleValue,
                    confirmDialogVisibleValue,
                    telemetryEnabled,
                    navigator,
                    onBack,
                    onOpenSettings,
                    onShowDialog,
                    onRemoveClick,
                    onToggle,
                    onRemoveConfirmed,
                    onDismissDialog,
                    onNavigate,
                    onConfirm,
                    onDismissConfirm,
                    impl,
                    0x8006000 or navigatorBits or ((dirty shl 18) and 0x70000000),
                    ((dirty shr 12) and 0xe) or 0x6030030
                )
            } else {
                // On the skip path, the caller's own state and telemetryTrigger are kept for the
                // restart block.
                impl.U()
                viewModel = state
                telemetry = telemetryTrigger
            }
            val restartScope = impl.t()
            if (restartScope != null) {
                // The restart lambda captures the original changed value, not dirty.
                restartScope.restartBlock = NotificationRestartLambda(
                    viewModel, telemetry, onRemove, onBack, onOpenSettings, onMessage,
                    previousEntry, profile, navigator, changed, 1
                )
            }
        }

        /**
         * Recommendations are shown only to signed-in users, and only when the configuration
         * supports one of the recommendation kinds or the settings flag enables them.
         *
         * @return true if we ought to show the recommendations screen else false.
         */
        @JvmStatic
        fun shouldShowRecommendations(): Boolean {
            val configuration = StreamRegistry.configuration
            val recommendations = configuration?.recommendations
            // canRecommend is true only when at least one of the three support flags is exactly
            // true. A null configuration or null recommendations makes every test false.
            val canRecommend = recommendations?.isSupportForYou == true ||
                    recommendations?.isSupportTrending == true ||
                    recommendations?.isSupportMoreLike == true

            // Anonymous users get false before any flag is looked at.
            if (!BlazeSDK.INSTANCE.`isAnonymousUser$blazesdk_release`()) {
                if (!canRecommend) {
                    // configuration is read again here. A null configuration, null settings or
                    // null enabled all give false. Example: signed in, all three support flags
                    // false, and settings.enabled true gives true.
                    val enabled = StreamRegistry.configuration?.settings?.enabled
                    if (enabled != true) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * Returns the [ViewCache] of the current view and keeps it attached through a disposable effect.
         */
        @JvmStatic
        fun rememberViewWrapper(composer: wg1?): ViewCache {
            val localView = wh.f
            val impl = composer as fx3
            // The value from impl.j(localView) is cast to View, so any other type throws here.
            val view = impl.j(localView) as View
            // The cache entry is the one getOrCreateForView shares, so every caller passing the
            // same view gets the same ViewCache.
            val viewCache = getOrCreateForView(view)
            // The effect lambda is rebuilt when impl.h reports viewCache or view changed, or when
            // nothing was stored yet.
            val changed = impl.h(viewCache) or impl.h(view)
            var effect = impl.O()
            if (changed || effect === ComposerConstants.empty) {
                effect = BoundLambda(viewCache, view, 23)
                impl.l0(effect)
            }
            // viewCache is passed as the effect's key, and the same instance is returned to the
            // caller.
            StateUtils.disposableEffect(viewCache, effect as BoundLambda, impl)
            return viewCache
        }

        /**
         * Returns true when [text] equals [other], or when [text] is wrapped in one outer pair of
         * parentheses whose trimmed content equals [other].
         */
        @JvmStatic
        fun isWrappedEquals(text: String, other: String?): Boolean {
            // The equality test runs first, so identical texts match even when they have no
            // parentheses.
            return if (text == other) {
                true
            } else if (text.length != 0) {
                var count = 0
                var index = 0
                // index is advanced before the checks, so position holds the current character's
                // offset.
                for (char in text) {
                    val position = index
                    index++
                    if (position == 0 && char != '('.code.toChar()) {
                        return false
                    } else if (char == '('.code.toChar()) {
                        count += 1
                    } else if (char == ')'.code.toChar()) {
                        // Depth reaching zero before the last character means the first group
                        // closes early. Example: in "(a)(b)", the ')' at position 2 brings depth
                        // to zero and returns false.
                        if ((--count) == 0 && position != text.length - 1) {
                            return false
                        }
                    } else continue
                }
                // A nonzero depth means unbalanced brackets. For "(a", count ends at 1 and the
                // result is false.
                if (count != 0) {
                    return false
                }
                // Only one outer pair is stripped, then the rest is trimmed. "( a )" matches "a",
                // and "((a))" matches "(a)" but not "a".
                text.substring(1, text.length - 1).trim() == other
            } else {
                false
            }
        }

        /**
         * Joins the items one per line, indents them and closes with "},".
         * Returns " }" for an empty collection.
         */
        @JvmStatic
        fun formatBlock(collection: Collection<*>): String {
            // For ["a", "b"], joinToString yields "\na,\nb\n" before IndentFormatter.indent
            // receives it with four spaces, and "}," is appended after.
            return if (!collection.isEmpty()) {
                val indent = "    "
                val joined = IndentFormatter.indent(
                    collection.joinToString(",\n", "\n", "\n"),
                    indent
                )
                joined.plus("},")
            } else " }"
        }

        /**
         * Returns the cached [ViewCache] of the view, creating and storing one if there is none.
         */
        @JvmStatic
        fun getOrCreateForView(view: View): ViewCache {
            // The get and the put happen under one lock on the shared cache, so two threads asking
            // for the same view cannot store two different instances.
            val cache = ViewCache.cache
            synchronized(cache) {
                var cached = cache.get(view)
                if (cached == null) {
                    cached = ViewCache(view)
                    cache.put(view, cached)
                }
                return cached as ViewCache
            }
        }

        /**
         * Returns the position of the highest set bit, or 0 for zero and negative values.
         */
        @JvmStatic
        fun bitLength(value: Int): Int {
            // Example: 5 (binary 101) shifts through 5, 2 and 1, giving 3. The loop never runs for
            // zero or negative input, which returns 0.
            var remaining = value

            var n = 0
            while (0 < remaining) {
                n++
                remaining = remaining ushr 1
            }
            return n
        }

        /**
         * Joins the items with "," and indents the result, followed by an indented " }".
         */
        @JvmStatic
        fun formatClosing(collection: Collection<*>): String {
            // For ["a", "b"], the joined text is "a,b" with no line breaks. Both pieces are
            // indented separately and then concatenated.
            val b = IndentFormatter.indent(collection.joinToString(","), "    ")
            val b1 = IndentFormatter.indent(" }", "    ")
            return b.plus(b1)
        }

        /**
         * Joins the items with "," and indents the result, followed by an indented "},".
         */
        @JvmStatic
        fun formatClosingComma(collection: Collection<*>): String {
            // It is identical to formatClosing except that the closing text is "}," instead of "
            // }".
            val b = IndentFormatter.indent(collection.joinToString(","), "    ")
            val b1 = IndentFormatter.indent("},", "    ")
            return b.plus(b1)
        }

        /**
         * Utility method to pack 4 15-bit values into a given position within the long.
         * The top bit of the result is always set.
         *
         * @param firstValue the first value to pack.
         * @param secondValue the second value to pack.
         * @param thirdValue the third value to pack.
         * @param fourthValue the fourth value to pack.
         * @return a long containing the packed 4 15-bit values.
         */
        @JvmStatic
        fun packFifteenBitValues(firstValue: Int, secondValue: Int, thirdValue: Int, fourthValue: Int): Long {
            // Each mask is 0x7FFF, so only the low 15 bits survive. 32768 becomes 0, and a
            // negative input keeps just its low 15 bits.
            val v1 = ((1 shl 15) - 1).toLong() and firstValue.toLong()
            val v2 = ((1 shl 15) - 1).toLong() and secondValue.toLong()
            val v3 = ((1 shl 15) - 1).toLong() and thirdValue.toLong()
            val v4 = ((1 shl 15) - 1).toLong() and fourthValue.toLong()

            // The values occupy bits 0-14, 15-29, 30-44 and 45-59, and bits 60-62 stay zero. Bit
            // 63 makes the Long negative: packing (1, 2, 3, 4) gives 1 | 2 shl 15 | 3 shl 30 | 4
            // shl 45 with the top bit set.
            return (
                    ((1L shl 63))
                            or (v1)
                            or (v2 shl 15)
                            or (v3 shl 30)
                            or (v4 shl 45)
                    )
        }

        // Header type of a vorbis comment packet.
        private const val VORBIS_PACKET_TYPE_COMMENT = 0x03

        /**
         * Reads a vorbis comment tags block from the provided input.
         *
         * @param input The data to read the comment tags from.
         * @param hasMetadataHeader Whether the `input` starts with the comment header.
         * @param hasMetadataFraming Whether the `input` has a framing bit at the end.
         * @return The parsed comment tags block.
         * @throws SteeringParseException If the data being parsed is malformed.
         */
        @JvmStatic
        @Throws(SteeringParseException::class)
        fun readVorbisComment(
            input: cl7,
            hasMetadataHeader: Boolean,
            hasMetadataFraming: Boolean,
        ): BooleanList {
            // isBinary is false here, so a bad header throws instead of returning false.
            if (hasMetadataHeader) {
                checkVorbisHeader(VORBIS_PACKET_TYPE_COMMENT, input, false)
            }
            // The vendor string is read and discarded.
            input.y(input.r().toInt(), StandardCharsets.UTF_8)

            // The count is rejected when it is negative or above a quarter of input.a(), before it
            // sizes the array. A larger count never reaches arrayOfNulls, and toInt() cannot
            // overflow.
            val comments = input.r()
            // Each comment starts with a four byte length field.
            if (comments < 0L || comments > input.a() / 4L) {
                throw SteeringParseException.create("invalid comment count: $comments", null)
            }
            val values = arrayOfNulls<String>(comments.toInt())

            // The Long index is converted to Int for the array, which the bound check above keeps
            // in range.
            for (index in 0L until comments) {
                values[index.toInt()] = input.y(input.r().toInt(), StandardCharsets.UTF_8)
            }
            // The framing check runs only after all comments are read, and it looks only at the
            // lowest bit of input.A().
            if (hasMetadataFraming && (input.A() and 0x01) == 0) {
                throw SteeringParseException.create("framing bit expected to be set", null)
            }
            return BooleanList(values, 1)
        }

        /**
         * Shows the sheet when it is hidden, otherwise hides it.
         *
         * @return the same sheet.
         */
        @JvmStatic
        suspend fun toggleSheet(sheet: SheetController): SheetController {
            // Only Hidden leads to show. Any other state value leads to hide, and the cast throws
            // if the value is not a SheetVisibility.
            if (sheet.anchoredState.currentValue.value as SheetVisibility == SheetVisibility.Hidden) {
                sheet.show()
            } else {
                sheet.hide()
            }
            // The sheet is returned only after show or hide returns, since both are awaited in
            // order.
            return sheet
        }

        /**
         * Returns named insets with all sides set to zero; [type] is not used.
         */
        @JvmStatic
        fun emptyInsets(type: Int, name: String): NamedInsets {
            // type has no effect on the result. Only name is carried into the returned value.
            return NamedInsets(InsetValues(0, 0, 0, 0), name)
        }

        /**
         * Reads vorbis header packet and checks its header type and data.
         *
         * @param firstHeaderByte Value of the first header byte.
         * @param input The data at the beginning of the vorbis header to parse.
         * @param isBinary Whether to return `false` instead of throwing when the header is not correct.
         * @return `true` when header is parsed successfully, `false` when `isBinary` is `true` and the header is not correct.
         * @throws SteeringParseException when `isBinary` is `false` and header is not correct.
         */
        @JvmStatic
        @Throws(SteeringParseException::class)
        fun checkVorbisHeader(
            firstHeaderByte: Int,
            input: cl7,
            isBinary: Boolean,
        ): Boolean {
            // Seven is the most reads that follow: one header-type byte plus six character bytes.
            if (input.a() < 7) {
                if (isBinary) {
                    return false
                } else {
                    throw SteeringParseException.create("too short header: " + input.a(), null)
                }
            }
            // readVorbisComment passes 0x03 here, so a comment packet must carry that first byte.
            if (input.A() != firstHeaderByte) {
                if (isBinary) {
                    return false
                } else {
                    throw SteeringParseException.create("expected header type " + Integer.toHexString(firstHeaderByte), null)
                }
            }
            // Because && stops at the first mismatch, the later bytes are not read once one fails.
            // "and 0xff" leaves each constant unchanged, since all are below 256.
            if (input.A() == (118 and 0xff) && input.A() == (111 and 0xff) && input.A() == (114 and 0xff)
                && input.A() == (98 and 0xff) && input.A() == (105 and 0xff) && input.A() == (115 and 0xff)
            ) {
                return true
            } else if (isBinary) {
                return false
            } else {
                throw SteeringParseException.create("expected characters 'vorbis'", null)
            }
        }

        /**
         * When the flag is on, puts the first two pairs that have a non-empty key and a positive
         * value into the returned [Bundle].
         */
        @JvmStatic
        fun bundleLongPairs(vararg pairs: Pair<String, Long>): Bundle {
            // A Bundle is always returned, and it is empty when the flag is off.
            return Bundle().apply {
                if (FlagProvider.instance.flags.read(FlagDefinitions.LONG_EXTRAS) as Boolean) {
                    // Only indices 0 and 1 are examined. For ("", 5), ("a", 3), ("b", 4), the
                    // first is skipped for its empty key, "a" is stored, and "b" is never looked
                    // at.
                    for (index in 0 until minOf(2, pairs.size)) {
                        val pair = pairs[index]
                        // A pair with a zero or negative value is skipped. Two pairs with the same
                        // key leave the later value, since putLong replaces it.
                        if (!pair.first.isNullOrEmpty() && pair.second > 0)
                            this.putLong(pair.first, pair.second)
                    }
                }
            }
        }

        /**
         * Returns prefix + leading + separator + trailing; [extraLength] is added to the
         * builder's initial capacity.
         */
        @JvmStatic
        fun concatWithSeparators(trailing: Int, leading: Int, extraLength: Byte, prefix: String, separator: String): String {
            // Example: trailing 7, leading 12, prefix "x" and separator ":" give "x12:7". capacity
            // is only an initial size, and the builder grows past it when prefix and separator
            // need more room.
            val capacity = leading.toString().length + extraLength + trailing.toString().length
            return StringBuilder(capacity)
                .append(prefix)
                .append(leading)
                .append(separator)
                .append(trailing)
                .toString()
        }

        /**
         * Chains the styles named by [keysOfMap] from [adsCore2] onto [adsCore1].
         * When [adsCore1] is null, a single key returns that style itself and several keys are
         * chained onto a new instance.
         *
         * @param adsCore1 the style to chain onto, may be null.
         * @param keysOfMap the keys of the styles to chain, may be null.
         * @param adsCore2 the styles by key.
         * @return the resulting style, or null when there is nothing to return.
         */
        @JvmStatic
        fun mergeByKeys(
            adsCore1: ChainedStyle?, keysOfMap: Array<String>?,
            adsCore2: Map<String, ChainedStyle>
        ): ChainedStyle? {
            return if (adsCore1 == null && keysOfMap == null) {
                null
            } else if (adsCore1 == null) {
                // Reaching this branch means keysOfMap is non-null, because the both-null case
                // returned already, so the !! cannot throw.
                when (keysOfMap!!.size) {
                    // A key missing from adsCore2 makes the result null.
                    1 -> adsCore2[keysOfMap[0]]
                    in 2..Int.MAX_VALUE -> ChainedStyle().apply {
                        for (i in keysOfMap.indices) {
                            chain(adsCore2[keysOfMap[i]])
                        }
                    }
                    else -> null
                }
            } else if (keysOfMap?.size == 1) {
                // adsCore1 itself is changed and returned, not a copy.
                adsCore1.also { it.chain(adsCore2[keysOfMap[0]]) }
            } else if (((keysOfMap?.size ?: 0) <= 1) || keysOfMap == null) {
                adsCore1
            } else {
                // Each key's style is chained onto adsCore1 in array order, and adsCore1 is
                // returned.
                adsCore1.apply { for (i in keysOfMap.indices) chain(adsCore2[keysOfMap[i]]) }
            }
        }

        /**
         * Returns true if these two maps contain the same entries. This implementation doesn't care about
         * the maps' iteration order.
         *
         * If we take a look at below example with these three maps the result would be as follows:
         *
         *      val mapA = mapOf(1 to "One", 2 to "Two", 3 to "Three")
         *      val mapB = mapOf(2 to "Two", 1 to "One", 3 to "Three")
         *      val mapC = mapOf(1 to "One", 3 to "Three", 2 to "Two")
         *
         *      mapA equals mapB //true
         *      mapA equals mapC //true
         *      mapB equals mapC //true
         * @param adsCore the object to compare with
         * @param map the map to compare
         */
        @JvmStatic
        fun areMapsEqual(adsCore: Any?, map: Map<*, *>): Boolean {
            // The identity check answers true without comparing entries.
            return if (map === adsCore) {
                true
            } else if (adsCore !is Map<*, *>) {
                false
            } else {
                // Entry sets compare as sets, so order does not matter but every key must map to
                // an equal value. A HashMap and a LinkedHashMap with the same pairs are equal.
                map.entries == adsCore.entries
            }
        }

        /**
         * Formats the map as {key=value, key=value}.
         */
        @JvmStatic
        fun mapToString(map: Map<*, *>): String {
            val expectedSize = map.size
            IntUtils.checkNonNegative(expectedSize, "size")
            // The product is taken as a Long and capped at 1073741824, so toInt() stays in range
            // for any map size. A map of 3 entries starts with capacity 24.
            val capacity = minOf(expectedSize.toLong() * 8L, 1_073_741_824L).toInt()
            val sb = StringBuilder(capacity).append('{')
            // The flag puts ", " before every entry but the first. An empty map gives "{}".
            var firstEntry = true
            for (entry in map.entries) {
                if (!firstEntry) {
                    sb.append(", ")
                }
                firstEntry = false

                // Keys and values are appended through their toString, and a null key or value
                // appears as "null". Order follows map.entries, so {1=One, 2=Two} for a map built
                // in that order.
                sb.append(entry.key)
                sb.append('=')
                sb.append(entry.value)
            }
            return sb.append('}').toString()
        }
    }
}
