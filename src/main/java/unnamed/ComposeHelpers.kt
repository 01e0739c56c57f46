/*
 * Gathers standalone helpers: Compose screens that drive the composer by hand, a compact chained
 * hash table, URI parsing, and small Android and ad-request utilities. Each composable opens a
 * restart group and folds per-parameter change bits into a dirty mask. It skips when every
 * argument matches, reads remembered values in a fixed slot order, and ends by storing a
 * restarter. SheetContent nests DividerBar, ClosedCaptionsRow and OptionsList, which adds
 * FadeContainer, handing each its shifted bits. createHashArray sizes the bucket arrays that
 * loadArrayValue, storeArrayValue and removeEntry share, while parseUri decodes parts through
 * percentDecode with one buffer.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.Pair
import android.view.View
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import java.util.concurrent.Callable
import kotlin.coroutines.EmptyCoroutineContext

abstract class ComposeHelpers : UtilityContract {
    companion object {
        const val UNSET_FLAGS = 0

        const val UNSET_REQUEST_CODE = 0
    }
}

/**
 * A null config yields "unspecified". A non-null config returns the raw extra, which is null when
 * the key is missing and is not normalized the way normalizeRequesterType does it.
 */
fun AdRequestConfig?.queryInfoType(): String? {
    if (this != null) {
        return extras.getString("query_info_type")
    }
    return "unspecified"
}

// Writes into a compact hash table backed by a byte, short or int array
fun storeArrayValue(i: Int, value: Int, table: Any?) {
    // Narrows the value to the table's element type. A byte table keeps only the low 8 bits, so
    // 200 is stored as -56 and loadArrayValue reads it back as 200 by masking. Any table that is
    // neither a byte nor a short array is cast to IntArray, so other types throw
    // ClassCastException.
    when (table) {
        is ByteArray -> table[i] = value.toByte()

        is ShortArray -> table[i] = value.toShort()

        else -> (table as IntArray)[i] = value
    }
}

fun mapRequesterType(params: Bundle): Int {
    // Prefers the nested bundle stored under the mediation adapter key and falls back to the
    // top-level params when that bundle is absent.
    val bundle = params.getBundle("com.google.ads.mediation.admob.AdMobAdapter") ?: params
    val type = bundle.getString("query_info_type")
    // An empty or missing type maps to 2, the same code an unrecognized type gets.
    if (TextUtils.isEmpty(type)) return 2

    // requester_type_0 gives 1, and requester_type_N for N from 1 to 8 gives N + 2, so
    // requester_type_8 gives 10. That leaves 2 only for empty or unknown types.
    return when(type) {
        "requester_type_0" -> 1
        "requester_type_1" -> 3
        "requester_type_2" -> 4
        "requester_type_3" -> 5
        "requester_type_4" -> 6
        "requester_type_5" -> 7
        "requester_type_6" -> 8
        "requester_type_7" -> 9
        "requester_type_8" -> 10
        else -> 2
    }
}

// Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent
fun removeEntry(key: Any?, value: Any?, bucketMask: Int, data: Any?, hashes: IntArray, keys: Array<Any?>, values: Array<Any?>?): Int {
    // bucketMask is the bucket count minus one. The low bits of the hash pick the bucket, and the
    // high bits (hash and not mask) are what each entry stores beside its next link.
    val hash = HashSupport.smear(key)
    val i = hash and bucketMask
    // Bucket slots and links hold 1-based entry indices, so 0 marks an empty bucket or the end of
    // a chain.
    var entry = loadArrayValue(i, data)
    if (entry != 0) {
        val mask = bucketMask.inv()
        val cur = hash and mask
        var prevPtr = -1
        do {
            val entryIdx = entry - 1
            // hashes[entryIdx] packs two fields: the entry's high hash bits above bucketMask, and
            // in the low bits the 1-based index of the next entry in the chain.
            val existing = hashes[entryIdx]
            val next = existing and bucketMask

            // A match needs equal high hash bits and equal keys, plus an equal value when a values
            // array is given. Passing null for values removes by key alone.
            if ((existing and mask) == cur
                && key == keys[entryIdx]
                && (values == null || value == values[entryIdx])
            ) {

                // prevPtr is -1 only while looking at the chain's head, so the bucket slot itself
                // is rewritten to skip the removed entry.
                if (prevPtr == -1) {
                    storeArrayValue(i, next, data)
                } else {
                    // Point the previous entry past the removed one
                    val prevEntry = hashes[prevPtr]
                    // Keeps the previous entry's own high hash bits and swaps only its link.
                    // Example: bucketMask 7, prevEntry 0x2B and next 5 give 0x28 or 5, which is
                    // 0x2D.
                    val retained = prevEntry and mask
                    val newPrev = retained or (next and bucketMask)

                    hashes[prevPtr] = newPrev
                }

                // The removed entry's 0-based index goes back to the caller. Its own slots in
                // hashes, keys and values are left untouched here.
                return entryIdx
            }
            entry = next
            prevPtr = entryIdx
        } while (entry != 0)

    }

    // -1 covers both an empty bucket and a chain walked to its end without a match.
    return -1
}

fun ReportTarget.executeIfEnabled(event: String, vararg pairs: Pair<*, *>) {
    // The report runs only when the async flag reads true. The read result is cast to Boolean, so
    // a reader returning another type throws instead of skipping.
    val flag = Flags.asyncReportFlag
    if (!(ClientSingletons.instance.flagReader.read(flag) as Boolean)) return

    // The work is handed to the shared background pool, so this returns before the report runs.
    // The event and the pairs travel inside the task as given.
    BackgroundExecutors.pool.execute(ReportTask(this, event, pairs, 8.toByte()))
}

fun AdTypeSource.resolveAdType(): Int {
    // An overridden source reports 2 whatever its assets are.
    if (overridden) return 2

    val assets = config
    val hasPhoto = assets.photoAsset != null
    val hasVideo = assets.videoId != null

    // Codes by asset presence: neither gives 1, photo and video give 5, photo only gives 3, and
    // video only gives 4.
    return when {
        !hasPhoto && !hasVideo -> 1
        hasPhoto && hasVideo -> 5
        hasPhoto -> 3
        else -> 4
    }
}

/**
 * Shows the list screen. It resolves a ListViewModel from the nearest ViewModelStoreOwner when
 * defaults apply and collects its state. It then feeds SelectableList with remembered callbacks
 * that page through the view model, forward selections and navigate. viewModel is the defaulted
 * parameter, which is why its change bits are cleared once defaults are settled.
 */
fun ListSection(
    listpage: Int,
    items: List<*>,
    viewModel: ListViewModel?,
    onSelect: Function1<*, *>,
    scope: Navigator,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-300074926)
    // Each parameter owns a three-bit slot above bit 0. Raw 4 or 2 mean listpage differs or
    // matches, 32/16 cover items, 2048/1024 onSelect and 16384/8192 scope. viewModel's slot is
    // fixed at 0x80 (matches) because it is resolved rather than compared.
    val dirty = changed or (if (impl.changed(listpage)) 4 else 2) or (if (impl.changed(items)) 32 else 16) or 0x80 or
        (if (impl.changedInstance(onSelect)) 2048 else 1024) or (if (impl.changedInstance(scope)) 16384 else 8192)
    // 0x2493 keeps bit 0 and the low bit of each of the five slots. The body may be skipped only
    // when that equals 0x2492 (9362), meaning every slot matches and no restart is forced.
    val resolvedViewModel: ListViewModel?
    if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // startDefaults and endDefaults must bracket the block that decides where viewModel comes
        // from.
        impl.startDefaults()
        val flags: Int
        // Bit 0 of changed marks a forced restart. If the defaults recorded earlier are still
        // valid, the already-resolved viewModel argument is reused instead of resolving it again.
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
            // Clearing 0x380 wipes viewModel's slot, so later checks never read it as changed.
            flags = dirty and 0x380.inv()
            resolvedViewModel = viewModel
        } else {
            val owner = LocalViewModelStoreOwner.current(impl)
            // Without an owner no view model can be resolved. The missing owner is reported, and
            // if that call returns, the function returns with it.
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // The resolver scope is remembered per owner key. The owner's default creation extras
            // go along so the store can build the instance.
            val resolverScope = UiCache.rememberScope(ScreenSupport.scopeKey(owner), impl)
            val extras = ScreenSupport.defaultExtras(owner)
            resolvedViewModel = ViewModelResolver.resolve(ListViewModel::class, owner, null, resolverScope, extras, impl) as ListViewModel
            flags = dirty and 0x380.inv()
        }
        impl.endDefaults()
        // On the reuse path resolvedViewModel is the passed viewModel, which must be non-null by
        // this point.
        val uiState = ComposeSupport.collectState(resolvedViewModel!!.state, impl)
        // Remembered values come back in call order. This first slot holds the selection state,
        // created once as null when EMPTY shows a first composition, and every later composition
        // must call rememberedValue in the same order.
        var selectionValue = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (selectionValue === empty) {
            selectionValue = StateFactory.mutableState(null)
            impl.updateRememberedValue(selectionValue)
        }
        val selection = selectionValue as MutableState
        val loading = (uiState.value as ListUiState).loading
        val listItems = (uiState.value as ListUiState).items
        val viewModelChanged = impl.changedInstance(resolvedViewModel)
        // pageBits is listpage's slot, where 4 means the caller passed a different page. That
        // rebuilds the page callback, just as a new view model instance does.
        val pageBits = flags and 0xe
        val pageInvalid = viewModelChanged or (pageBits == 4)
        var pageValue = impl.rememberedValue()
        if (pageInvalid || pageValue === empty) {
            // IndexCallback captures the view model and the current page, so each rebuild pairs
            // the callback with the page now shown.
            pageValue = IndexCallback(resolvedViewModel, listpage, 3.toByte())
            impl.updateRememberedValue(pageValue)
        }
        val onPage = pageValue as Function1<*, *>
        // 0x1c00 is onSelect's slot, and 2048 there means a new onSelect, so the forwarding
        // wrapper is rebuilt.
        val selectInvalid = (flags and 0x1c00) == 2048
        var selectValue = impl.rememberedValue()
        if (selectInvalid || selectValue === empty) {
            selectValue = ForwardingCallback(onSelect, 28.toByte())
            impl.updateRememberedValue(selectValue)
        }
        val onForward = selectValue as Function1<*, *>
        // The navigate callback is rebuilt when scope's slot says different, when changedInstance
        // otherwise sees a new scope, or when listpage changed, because the callback also captures
        // listpage.
        val navigateInvalid = ((flags and 0xe000) == 16384 || impl.changedInstance(scope)) or (pageBits == 4)
        var navigateValue = impl.rememberedValue()
        if (navigateInvalid || navigateValue === empty) {
            navigateValue = IndexCallback(scope, listpage, 4.toByte())
            impl.updateRememberedValue(navigateValue)
        }
        // The flags are remapped to SelectableList's slots. (flags shl 18) and 0x380000 moves
        // listpage from bits 1-3 to bits 19-21 for its seventh argument. (flags shr 3) and 0xe
        // moves items from bits 4-6 to bits 1-3 for its first argument, and 0x30 fills the
        // selection slot.
        ListLayouts.SelectableList(items, selection, loading, listItems, onPage, onForward, listpage, navigateValue as Function1<*, *>, impl,
            ((flags shl 18) and 0x380000) or (((flags shr 3) and 0xe) or 0x30), 0)
    } else {
        // When skipped, nothing is emitted and the passed viewModel is what the restarter
        // captures.
        impl.skipToGroupEnd()
        resolvedViewModel = viewModel
    }
    // endRestartGroup returns null when no restart can be requested. Otherwise the restarter
    // captures the arguments and the caller's changed bits so the group can run again.
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = ListSectionRestarter(listpage, items, resolvedViewModel, onSelect, scope, changed, 14.toByte())
    }
}

/**
 * Shows the update screen. It resolves an UpdateViewModel when defaults apply and shows a one-time
 * success snackbar when the saved-state handle carries an update result. It also wires confirm,
 * result and dismiss callbacks around a remembered dialog flag into UpdateContent.
 */
fun UpdateSection(
    state: UpdateViewModel?,
    param: Boolean,
    onStatusChange: Function1<*, *>,
    onRefresh: Function0<*>,
    myGuest: SavedStateHandle?,
    scope: Navigator,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1282865045)
    // state's slot is fixed as matching (2) because it comes from defaults. The other five
    // parameters fill slots 1 to 5; for example, scope differing sets 131072 and matching sets
    // 65536.
    val dirty = changed or 2 or (if (impl.changed(param)) 32 else 16) or (if (impl.changedInstance(onStatusChange)) 256 else 128) or
        (if (impl.changedInstance(onRefresh)) 2048 else 1024) or (if (impl.changedInstance(myGuest)) 16384 else 8192) or
        (if (impl.changedInstance(scope)) 131072 else 65536)
    // 0x12493 holds bit 0 and the low bit of six slots. Equality with 0x12492 (74898) means all
    // six match and nothing is forced, which lets shouldExecute skip.
    val resolvedViewModel: UpdateViewModel?
    if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        impl.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
            // 0xe.inv() clears state's slot once its value is settled.
            flags = dirty and 0xe.inv()
            resolvedViewModel = state
        } else {
            val owner = LocalViewModelStoreOwner.current(impl)
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val resolverScope = UiCache.rememberScope(ScreenSupport.scopeKey(owner), impl)
            val extras = ScreenSupport.defaultExtras(owner)
            resolvedViewModel = ViewModelResolver.resolve(UpdateViewModel::class, owner, null, resolverScope, extras, impl) as UpdateViewModel
            flags = dirty and 0xe.inv()
        }
        impl.endDefaults()
        // Slot order here is coroutine scope, handled flag, snackbar state, the observe group,
        // then the dialog flag. Reordering these calls would hand stored values to the wrong
        // variables.
        var scopeValue = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (scopeValue === empty) {
            // The coroutine scope is created on first composition and reused to launch both the
            // snackbar and the confirm work.
            scopeValue = EffectSupport.createScope(EmptyCoroutineContext, impl)
            impl.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CompositionScope
        var handledValue = impl.rememberedValue()
        if (handledValue === empty) {
            // resultHandled keeps the same result from showing the success snackbar twice.
            handledValue = StateFactory.mutableState(false)
            impl.updateRememberedValue(handledValue)
        }
        val resultHandled = handledValue as MutableState
        val successMessage = ResourceStrings.get(2131887378, impl)
        val snackbarValue = impl.rememberedValue()
        val snackbarState = (if (snackbarValue === empty) MiscSupport.newSnackbarState(impl) else snackbarValue) as SnackbarState
        // With a null handle there is no result to observe, and resultState stays null.
        val resultLiveData = if (myGuest != null) {
            myGuest.getLiveData("update_success_result")
        } else {
            null
        }
        val resultState: State?
        if (resultLiveData == null) {
            // Each branch opens a replace group with its own key. Switching between observing and
            // not observing then replaces that slot content instead of misreading it.
            impl.startReplaceGroup(-1212909498)
            impl.end(false)
            resultState = null
        } else {
            impl.startReplaceGroup(-177673445)
            resultState = LiveDataSupport.observeAsState(resultLiveData, impl)
            impl.end(false)
        }
        var dialogValue = impl.rememberedValue()
        if (dialogValue === empty) {
            dialogValue = StateFactory.mutableState(false)
            impl.updateRememberedValue(dialogValue)
        }
        val showDialog = dialogValue as MutableState
        val uiState = LifecycleSupport.collectWithLifecycle(resolvedViewModel!!.uiState, impl)
        ScreenEffects.register(0, 1, impl)
        // Proceeds only when the observed result holds a non-null Boolean. A null state or a null
        // value takes the empty group.
        if ((if (resultState != null) resultState.value as Boolean? else null) == null) {
            impl.startReplaceGroup(-1212673495)
            impl.end(false)
        } else {
            impl.startReplaceGroup(-1212673494)
            // On the first result seen, a snackbar launch carries the success message, the key is
            // removed from the handle, and the handled flag is set. A later recomposition
            // therefore launches nothing.
            if (!(resultHandled.value as Boolean)) {
                impl.startReplaceGroup(-1835094557)
                val messageChanged = impl.changed(successMessage)
                var launchValue = impl.rememberedValue()
                if (messageChanged || launchValue === empty) {
                    launchValue = SnackbarLaunch(snackbarState, successMessage, null, 6.toByte())
                    impl.updateRememberedValue(launchValue)
                }
                Launcher.launch(coroutineScope, null, null, launchValue as Function2<*, *, *>, 3)
                // The !! holds because resultState is non-null only when myGuest was non-null.
                myGuest!!.remove("update_success_result")
                resultHandled.value = true
                impl.end(false)
            } else {
                impl.startReplaceGroup(-1834832204)
                impl.end(false)
            }
            impl.end(false)
        }
        val value = uiState.value as UpdateUiState
        val booleanValue = showDialog.value as Boolean
        // The confirm action captures the scope, the view model and the dialog flag, so a new
        // scope or view model instance rebuilds it.
        val confirmInvalid = impl.changedInstance(coroutineScope) or impl.changedInstance(resolvedViewModel)
        var confirmValue = impl.rememberedValue()
        if (confirmInvalid || confirmValue === empty) {
            confirmValue = UpdateAction(coroutineScope, resolvedViewModel, showDialog, 22.toByte())
            impl.updateRememberedValue(confirmValue)
        }
        val onConfirm = confirmValue as Function0<*>
        // 0x70000 is scope's slot, and 131072 means a new navigator. That rebuilds the result
        // handler, as does a new view model.
        val resultInvalid = impl.changedInstance(resolvedViewModel) or ((flags and 0x70000) == 131072 || impl.changedInstance(scope))
        var resultValue = impl.rememberedValue()
        if (resultInvalid || resultValue === empty) {
            resultValue = UpdateResultHandler(17.toByte(), showDialog, resolvedViewModel, scope)
            impl.updateRememberedValue(resultValue)
        }
        val onResult = resultValue as Function1<*, *>
        var dismissValue = impl.rememberedValue()
        // The dismiss callback captures only the remembered dialog flag, whose identity never
        // changes here, so it is built once.
        if (dismissValue === empty) {
            dismissValue = FlagReset(showDialog, 19.toByte())
            impl.updateRememberedValue(dismissValue)
        }
        val onDismiss = dismissValue as Function0<*>
        // Slots move to UpdateContent's argument positions. param stays in bits 4-6 and scope
        // moves from 16-18 to 13-15. Shifting by 9 carries onStatusChange from 7-9 to 16-18 and
        // onRefresh from 10-12 to 19-21, while 0x30008188 fills the remaining slots.
        val shifted = flags shl 9
        ScreenSupport.UpdateContent(value, param, snackbarState, booleanValue, scope, onStatusChange, onRefresh, onConfirm, onResult, onDismiss, impl,
            (flags and 0x70) or 0x30008188 or ((flags shr 3) and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000))
    } else {
        impl.skipToGroupEnd()
        resolvedViewModel = state
    }
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = SectionRestarter(resolvedViewModel, param, onStatusChange, onRefresh, myGuest, scope, changed, 3.toByte())
    }
}

/**
 * Shows the login screen. It resolves LoginViewModel and SessionViewModel when defaults apply,
 * collects their flows, and starts a LoginEffect. UI events are routed to a LoginAction, and a
 * LoginContentBlock is rendered inside a container.
 */
fun AdContent(
    round: LoginViewModel?,
    placement: SessionViewModel?,
    account: AppSettings,
    category: Boolean,
    rewardType: Navigator,
    onAdErrorCallback: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-656076692)
    // 0x12 fixes slots 0 and 1, the two view models, as matching. account, category, rewardType
    // and onAdErrorCallback fill slots 2 to 5.
    val dirty = changed or 0x12 or (if (impl.changedInstance(account)) 256 else 128) or (if (impl.changed(category)) 2048 else 1024) or
        (if (impl.changedInstance(rewardType)) 16384 else 8192) or (if (impl.changedInstance(onAdErrorCallback)) 131072 else 65536)
    // Skipping uses the same six-slot test as UpdateSection: dirty and 0x12493 must equal 0x12492.
    val resolvedLogin: LoginViewModel?
    val resolvedSession: SessionViewModel?
    if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        impl.startDefaults()
        val flags: Int
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
            resolvedSession = placement
            // 0x7e clears both view-model slots, bits 1 to 6.
            flags = dirty and 0x7e.inv()
            resolvedLogin = round
        } else {
            val owner = LocalViewModelStoreOwner.current(impl)
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val resolverScope = UiCache.rememberScope(ScreenSupport.scopeKey(owner), impl)
            val extras = ScreenSupport.defaultExtras(owner)
            resolvedLogin = ViewModelResolver.resolve(LoginViewModel::class, owner, null, resolverScope, extras, impl) as LoginViewModel
            // The owner is looked up again for the session model from the same composition local,
            // and this lookup can fail the same way.
            val sessionOwner = LocalViewModelStoreOwner.current(impl)
            if (sessionOwner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val sessionScope = UiCache.rememberScope(ScreenSupport.scopeKey(sessionOwner), impl)
            val sessionExtras = ScreenSupport.defaultExtras(sessionOwner)
            resolvedSession = ViewModelResolver.resolve(SessionViewModel::class, sessionOwner, null, sessionScope, sessionExtras, impl) as SessionViewModel
            flags = dirty and 0x7e.inv()
        }
        impl.endDefaults()
        val context = impl.consume(AndroidLocals.context) as Context
        var scopeValue = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (scopeValue === empty) {
            scopeValue = EffectSupport.createScope(EmptyCoroutineContext, impl)
            impl.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CompositionScope
        // uiState supplies the event. loginState and sessionState are captured by both the effect
        // and the action, so changes to them feed those callbacks' rebuild checks.
        val uiState: State = ComposeSupport.collectState(resolvedLogin!!.uiState, impl)
        val loginState: MutableState = ComposeSupport.collectState(resolvedLogin.loginFlow, impl)
        val sessionState: MutableState = LifecycleSupport.collectWithLifecycle(resolvedSession!!.sessionState, impl)
        // consentShown and loading are remembered flags, created false on first composition and
        // shared by the effect and the action.
        var consentValue = impl.rememberedValue()
        if (consentValue === empty) {
            consentValue = StateFactory.mutableState(false)
            impl.updateRememberedValue(consentValue)
        }
        val consentShown = consentValue as MutableState
        var loadingValue = impl.rememberedValue()
        if (loadingValue === empty) {
            loadingValue = StateFactory.mutableState(false)
            impl.updateRememberedValue(loadingValue)
        }
        val loading = loadingValue as MutableState
        val viewModelsChanged = impl.changedInstance(resolvedSession) or impl.changedInstance(resolvedLogin)
        // callbackBits is onAdErrorCallback's slot, where 131072 means different. navigatorBits is
        // rewardType's slot, where 16384 means different, and 0x1c00 == 2048 tests category.
        val callbackBits = flags and 0x70000
        val navigatorBits = flags and 0xe000
        // Anything LoginEffect captures rebuilds it when it changes: either view model, the
        // callback, the navigator, category, context, account, or either collected state.
        val effectInvalid = viewModelsChanged or (callbackBits == 131072) or (navigatorBits == 16384 || impl.changedInstance(rewardType)) or
            ((flags and 0x1c00) == 2048) or impl.changedInstance(context) or impl.changedInstance(account) or
            impl.changed(loginState) or impl.changed(sessionState)
        var effectValue = impl.rememberedValue()
        if (effectInvalid || effectValue === empty) {
            effectValue = LoginEffect(resolvedSession, resolvedLogin, onAdErrorCallback, rewardType, category, consentShown, loading, context,
                account, loginState, sessionState, null)
            impl.updateRememberedValue(effectValue)
        }
        // The effect is keyed on Unit, so its key never differs between compositions.
        EffectSupport.launchedEffect(impl, Unit, effectValue as Function2<*, *, *>)
        val event = (uiState.value as LoginUiState).event
        // LoginAction captures nearly the same inputs as the effect, but it takes the coroutine
        // scope instead of the view models and leaves category out.
        val actionInvalid = impl.changedInstance(coroutineScope) or impl.changedInstance(context) or impl.changedInstance(account) or
            (callbackBits == 131072) or impl.changed(loginState) or impl.changed(sessionState) or
            (navigatorBits == 16384 || impl.changedInstance(rewardType))
        var actionValue = impl.rememberedValue()
        if (actionInvalid || actionValue === empty) {
            val action = LoginAction(loading, consentShown, coroutineScope, context, account, onAdErrorCallback, loginState, sessionState, rewardType)
            impl.updateRememberedValue(action)
            actionValue = action
        }
        // OnEvent receives the current event together with the action to run for it.
        EventHandlers.OnEvent(event, actionValue as Function0<*>, impl, 0)
        val loginChanged = impl.changedInstance(resolvedLogin)
        var contentValue = impl.rememberedValue()
        // The content block captures only the login view model, so only a new instance rebuilds
        // it.
        if (loginChanged || contentValue === empty) {
            contentValue = LoginContentBlock(resolvedLogin, 11.toByte())
            impl.updateRememberedValue(contentValue)
        }
        LayoutSupport.Container(null, contentValue as Function2<*, *, *>, impl, 0)
    } else {
        impl.skipToGroupEnd()
        resolvedLogin = round
        resolvedSession = placement
    }
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = SectionRestarter(resolvedLogin, resolvedSession, account, category, rewardType, onAdErrorCallback, changed, 4.toByte())
    }
}

/**
 * Team row composable
 */
fun TeamRow(
    awayName: String?,
    liveTime: String?,
    modifier: Modifier?,
    isFavourite: Boolean,
    imageModifier: Modifier,
    matchColor: Long,
    textStyle: TextStyle?,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1401858385)
    // The slots are: awayName 4/2, liveTime 32/16, modifier 256/128, isFavourite 2048/1024,
    // matchColor 131072/65536 and textStyle 1048576/524288. imageModifier's slot, bits 13-15,
    // holds only what the caller passed in changed.
    val dirty = changed or (if (impl.changed(awayName)) 4 else 2) or (if (impl.changed(liveTime)) 32 else 16) or
        (if (impl.changed(modifier)) 256 else 128) or (if (impl.changed(isFavourite)) 2048 else 1024) or
        (if (impl.changed(matchColor)) 131072 else 65536) or (if (impl.changed(textStyle)) 1048576 else 524288)
    // 0x92493 covers bit 0 and the low bit of all seven slots, and 0x92492 means every slot
    // matched with no forced restart.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
        impl.startDefaults()
        // On a forced restart with valid defaults the defaults group is skipped, since there are
        // no defaulted values to recompute.
        if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
            impl.skipToGroupEnd()
        }
        impl.endDefaults()
        // The outer column centres its children: the team image box first, then the optional
        // live-time text.
        val alignment = Alignments.centerHorizontally
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.center, alignment, impl, 54)
        val hashCode = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(impl, modifier)
        // Node emission follows a fixed order. startReusableNode comes first, then createNode when
        // inserting or useNode when reusing. Policy, locals, key hash and modifier are set before
        // any children, and end(true) closes the node.
        impl.startReusableNode()
        val inserting = impl.inserting
        val constructor = NodeFactories.constructor
        if (inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
        Updater.set(impl, columnPolicy, setMeasurePolicy)
        val setLocalMap = UiNodeCompanion.setLocalMap
        Updater.set(impl, localMap, setLocalMap)
        val setKeyHash = UiNodeCompanion.setCompositeKeyHash
        Updater.set(impl, hashCode, setKeyHash)
        Updater.reconcile(impl)
        val setModifier = UiNodeCompanion.setModifier
        Updater.set(impl, columnModifier, setModifier)
        val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
        val boxHashCode = impl.compoundKeyHash.hashCode()
        val boxLocalMap = impl.currentLocalMap()
        val companion = ModifierCompanion.INSTANCE
        val boxModifier = ModifierMaterializer.materialize(impl, companion)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        Updater.set(impl, boxPolicy, setMeasurePolicy)
        Updater.set(impl, boxLocalMap, setLocalMap)
        MiscSupport.setCompositeHash(boxHashCode, impl, setKeyHash, impl)
        Updater.set(impl, boxModifier, setModifier)
        // awayName is used as the image address, and the request carries a max-age of 604800
        // seconds, which is seven days.
        val request = ImageRequests.cached(impl.consume(AndroidLocals.context) as Context, awayName, "max-age=604800")
        val placeholder = Drawables.teamPlaceholder
        // The team placeholder painter fills both placeholder slots of the image.
        RemoteImage.render(request, "Team", imageModifier, Painters.resource(placeholder, 0, impl), Painters.resource(placeholder, 0, impl), null,
            Alignments.center, ContentScales.fit, null, impl, 805343664, 31200)
        // The favourite badge is a 16-size icon pinned to the image box's top end. The two
        // branches use replace groups with different keys, so toggling isFavourite swaps the
        // group.
        if (isFavourite) {
            impl.startReplaceGroup(825570614)
            Images.draw(Painters.resource(Drawables.favourite, 0, impl), "Favourite", BoxScopeImpl.align(Sizing.size(companion, 16.0f), Alignments.topEnd),
                null, null, 0.0f, null, impl, 56, 120)
            impl.end(false)
        } else {
            impl.startReplaceGroup(825923735)
            impl.end(false)
        }
        // Closes the image box node; the later end(true) closes the column.
        impl.end(true)
        // No text is emitted when liveTime is null.
        if (liveTime == null) {
            impl.startReplaceGroup(1035384647)
            impl.end(false)
        } else {
            impl.startReplaceGroup(1035384648)
            // The flags remap TeamRow slots to styledText's. (dirty shr 3) and 0xe moves liveTime
            // from bits 4-6 to 1-3, and (dirty shr 9) and 0x380 moves matchColor from 16-18 to
            // 7-9. (dirty shl 3) and 0x1c00000 moves textStyle from 19-21 to 22-24.
            Texts.styledText(liveTime, null, matchColor, 0L, null, 0L, TextAlign(3), 0L, 0, false, 2, 0, null, textStyle, impl,
                ((dirty shr 3) and 0xe) or ((dirty shr 9) and 0x380), ((dirty shl 3) and 0x1c00000) or 0x6000, 113658)
            impl.end(false)
        }
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = TeamRowRestarter(awayName, liveTime, modifier, isFavourite, imageModifier, matchColor, textStyle, changed)
    }
}

/**
 * Prefixes the raw path with file: and also passes it on as the undecoded path. /data/a.txt
 * becomes file:/data/a.txt with scheme file and no authority, while a null path gives file: and a
 * null path.
 */
fun createFileUri(path: String?): ParsedUri {
    val separator = FileSystemInfo.separator
    val builder = TextBuilders.of("file:")
    if (path != null) {
        builder.append(path)
    }
    val uri = builder.toString()
    return ParsedUri(uri, separator, "file", null, path)
}

/**
 * Draws the header of the captions sheet: a column holding a full-width box with the Closed
 * Captions title at the center start and a close button at the center end.
 */
fun ClosedCaptionsRow(changed: Int, composer: Composer, modifier: Modifier?, onCapSelected: Function0<*>) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1630149521)
    // Slot 0 belongs to the fixed label text. A caller that already set those bits, as
    // SheetContent does by passing 6, saves the changed check.
    val labelDirty = if ((changed and 6) == 0) {
        changed or (if (impl.changed("Closed Captions")) 4 else 2)
    } else {
        changed
    }
    // Slot 1 is onCapSelected, with 32 for different and 16 for matching, and it is checked only
    // when the caller left it unset.
    val dirty = if ((changed and 0x30) == 0) labelDirty or (if (impl.changedInstance(onCapSelected)) 32 else 16) else labelDirty
    // Skipping needs both slots to match with bit 0 clear. 0x13 keeps bit 0 plus each slot's low
    // bit, so the result must be 0x12, which is 18.
    val resultModifier: Modifier?
    if ((dirty and 0x13) == 18 && impl.skipping()) {
        impl.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val alignment = Alignments.centerHorizontally
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, impl, 48)
        val keyHash = CompositeKeys.current(impl)
        val localMap = impl.currentLocalMap()
        val companion = ModifierCompanion.INSTANCE
        val columnModifier = ModifierMaterializer.materialize(impl, companion)
        val nodeCompanion = UiNodeHolder.companion
        impl.startReusableNode()
        val inserting = impl.inserting
        val constructor = NodeFactories.constructor
        if (inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.applyNodeUpdates(nodeCompanion, impl, columnPolicy, impl, localMap)
        // The composite key hash is written when the node is new or when the remembered hash
        // differs, keeping the node's key in step with its position.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            KeyHashSupport.update(keyHash, keyHash, impl)
        }
        val setModifier = UiNodeCompanion.setModifier
        Updater.set(impl, columnModifier, setModifier)
        val centerStart = Alignments.centerStart
        val rowModifier = Sizing.fillMaxWidth(companion, 1.0f)
        val boxPolicy = BoxLayout.measurePolicy(centerStart, false)
        val boxKeyHash = CompositeKeys.current(impl)
        val boxLocalMap = impl.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(impl, rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.applyNodeUpdates(nodeCompanion, impl, boxPolicy, impl, boxLocalMap)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            KeyHashSupport.update(boxKeyHash, boxKeyHash, impl)
        }
        Updater.set(impl, boxModifier, setModifier)
        val titleStyle = AppTheme.titleStyle
        val titleColor = AppTheme.primaryColor
        val titleModifier = Padding.horizontal(BoxScopeImpl.align(companion, centerStart), 48.0f, 0.0f, 2)
        resultModifier = companion
        // (dirty and 0xe) or 0x180 forwards the label's slot to the text call, whose first
        // argument is that same label.
        Texts.text("Closed Captions", titleModifier, titleColor, 0L, 0L, 0L, 0, false, 0, 0, titleStyle, impl,
            (dirty and 0xe) or 0x180, 1572864, 65528)
        val closeModifier = Padding.only(BoxScopeImpl.align(resultModifier, Alignments.centerEnd), 0.0f, 0.0f, 8.0f, 0.0f, 11)
        // (dirty shr 3) and 0xe moves onCapSelected from bits 4-6 to bits 1-3, because it is
        // CloseButton's first argument.
        Buttons.CloseButton(onCapSelected, closeModifier, false, null, Sizes.closeIcon, impl, ((dirty shr 3) and 0xe) or 0x30000)
        // The two end(true) calls close the box and then the column, in reverse order of their
        // starts.
        impl.end(true)
        impl.end(true)
    }
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = PairRestarter(onCapSelected, resultModifier, changed, 19.toByte())
    }
}

/**
 * Shows a fading scroll indicator for a list. A remembered visible flag is driven by FadeEffect,
 * which is launched with the list's can-scroll-forward value as its key.
 */
fun FadeContainer(listState: ListState, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1672186789)
    // The listState slot (4/2) and the modifier slot (32/16) are checked only when the caller left
    // them unset.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(listState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        // The visible flag starts false, so the indicator stays hidden until FadeEffect sets it.
        impl.startReplaceGroup(-2030713990)
        var visibleValue = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (visibleValue === empty) {
            visibleValue = StateFactory.mutableState(false)
            impl.updateRememberedValue(visibleValue)
        }
        val visible = visibleValue as MutableState
        impl.end(false)
        // canScrollForward is read during composition and passed as the effect key below.
        val canScroll = listState.canScrollForward.current()
        impl.startReplaceGroup(-2030711217)
        // A different listState slot rebuilds the effect, since FadeEffect captures that state.
        val stateChanged = (dirty and 0xe) == 4
        var effectValue = impl.rememberedValue()
        if (stateChanged || effectValue === empty) {
            effectValue = FadeEffect(listState, visible, null)
            impl.updateRememberedValue(effectValue)
        }
        val effect = effectValue as Function2<*, *, *>
        impl.end(false)
        EffectSupport.launchedEffect(impl, canScroll, effect)
        // Fade-in uses a tween built with 1500 and fade-out one built with 200. The indicator
        // content receives the same listState and modifier.
        Visibility.Animated(visible.value as Boolean, modifier, Transitions.fadeIn(Specs.tween(0.0f, 1500.0f, null, 5), 2),
            Transitions.fadeOut(Specs.tween(0.0f, 200.0f, null, 5), 2), null,
            Lambdas.composable(1758566707, ScrollIndicatorContent(listState, modifier), impl), impl, (dirty and 0x70) or 0x30d80, 16)
    }
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = PairRestarter(listState, modifier, changed, 21.toByte())
    }
}

/**
 * Draws a handle bar: a surface with the theme's large shape and the handle colour, padded with
 * values 16 and 8.
 */
fun DividerBar(modifier: Modifier?, composer: Composer, changed: Int) {
    var resultModifier = modifier
    val impl = composer as ComposerImpl
    impl.startRestartGroup(779418443)
    // changed or 6 forces the slot bits on, so only bit 0 decides. The body is skipped unless a
    // restart is forced or the composer is not skipping.
    if (((changed or 6) and 3) == 2 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        val companion = ModifierCompanion.INSTANCE
        val barModifier = Padding.only(companion, 0.0f, 16.0f, 0.0f, 8.0f, 5)
        val color = AppTheme.handleColor
        val shape = (impl.consume(LocalShapeTheme.current) as ShapeTheme).large
        Surfaces.Surface(barModifier, shape, color, 0L, 0.0f, 0.0f, Sizes.hairline, impl, 12583296, 120)
        // After composing, the default modifier is what the restarter receives.
        resultModifier = companion
    }
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = ModifierRestarter(resultModifier, changed, 1.toByte())
    }
}

/**
 * Shows options in a lazy column inside a box, with a FadeContainer aligned to the box's center
 * end. The indicator shares the list's remembered scroll state.
 */
fun OptionsList(modifier: Modifier, options: List<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(184906183)
    // The slots are modifier 4/2, options 32/16 and onSelect 256/128. 0x93 compared with 0x92 then
    // tests that all three match with no forced restart.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(options)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSelect)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        // The list state is remembered here and passed both to the list and to the fade indicator,
        // so the indicator follows this list's scrolling.
        val listState = ListStates.remember(0, 3, impl)
        val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
        val keyHash = CompositeKeys.current(impl)
        val localMap = impl.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(impl, modifier)
        val nodeCompanion = UiNodeHolder.companion
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(NodeFactories.constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.applyNodeUpdates(nodeCompanion, impl, boxPolicy, impl, localMap)
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            KeyHashSupport.update(keyHash, keyHash, impl)
        }
        Updater.set(impl, boxModifier, UiNodeCompanion.setModifier)
        val companion = ModifierCompanion.INSTANCE
        val listModifier = Sizing.fillMaxWidth(companion, 1.0f)
        impl.startReplaceGroup(484190940)
        // The item content captures options and onSelect, so a different onSelect slot (256) or a
        // new options instance rebuilds it.
        val itemsInvalid = ((dirty and 0x380) == 256) or impl.changedInstance(options)
        var itemsValue = impl.rememberedValue()
        if (itemsInvalid || itemsValue === ComposerConstants.EMPTY) {
            itemsValue = OptionsItems(options, onSelect, 4.toByte())
            impl.updateRememberedValue(itemsValue)
        }
        val content = itemsValue as Function1<*, *>
        impl.end(false)
        LazyLists.column(listModifier, listState, null, null, null, null, false, content, impl, 6)
        // Passing 0 as changed makes FadeContainer check its own arguments.
        FadeContainer(listState, BoxScopeImpl.align(companion, Alignments.centerEnd), impl, 0)
        impl.end(true)
    }
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = OptionsListRestarter(modifier, options, onSelect, changed)
    }
}

/**
 * Draws one selectable row, 72 tall and full width, that calls onClick when enabled. It holds a
 * 48-square box with a check when selected, the title, a weighted spacer, and the subtitle at the
 * end.
 */
fun CheckableItem(option: CaptionOption, onClick: Function0<*>, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(581079489)
    val optionDirty = if ((changed and 6) == 0) {
        (if (impl.changedInstance(option)) 4 else 2) or changed
    } else {
        changed
    }
    // The option slot (4/2) and the onClick slot (32/16) are checked only when unset, and skipping
    // needs both to match.
    val dirty = if ((changed and 0x30) == 0) optionDirty or (if (impl.changedInstance(onClick)) 32 else 16) else optionDirty
    if ((dirty and 0x13) == 18 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(-1302036236)
        val companion = ModifierCompanion.INSTANCE
        val rowSize = Sizing.height(Sizing.fillMaxWidth(companion, 1.0f), 72.0f)
        val enabled = option.enabled
        // The ripple uses the accent colour. The interaction source is remembered inside its own
        // replace group so it survives recomposition.
        val ripple = Ripples.create(0.0f, 2, AppTheme.accentColor, true)
        impl.startReplaceGroup(1974275758)
        val sourceValue = impl.rememberedValue()
        val interactionSource = (if (sourceValue === ComposerConstants.EMPTY) InteractionSources.remembered(impl) else sourceValue) as InteractionSource
        impl.end(false)
        // option.enabled turns off the click as well as switching the title to the secondary
        // colour below.
        val rowModifier = Clickables.clickable(rowSize, interactionSource, ripple, enabled, null, onClick, 24)
        impl.end(false)
        val vertical = Alignments.centerVertically
        val rowPolicy = RowLayout.measurePolicy(Arrangements.start, vertical, impl, 48)
        val keyHash = CompositeKeys.current(impl)
        val localMap = impl.currentLocalMap()
        val materializedRow = ModifierMaterializer.materialize(impl, rowModifier)
        val nodeCompanion = UiNodeHolder.companion
        impl.startReusableNode()
        val inserting = impl.inserting
        val constructor = NodeFactories.constructor
        if (inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.applyNodeUpdates(nodeCompanion, impl, rowPolicy, impl, localMap)
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            KeyHashSupport.update(keyHash, keyHash, impl)
        }
        val setModifier = UiNodeCompanion.setModifier
        Updater.set(impl, materializedRow, setModifier)
        val iconBoxSize = Sizing.squareSize(companion, 48.0f)
        val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
        val boxKeyHash = CompositeKeys.current(impl)
        val boxLocalMap = impl.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(impl, iconBoxSize)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.applyNodeUpdates(nodeCompanion, impl, boxPolicy, impl, boxLocalMap)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            KeyHashSupport.update(boxKeyHash, boxKeyHash, impl)
        }
        Updater.set(impl, boxModifier, setModifier)
        impl.startReplaceGroup(-754349807)
        // The icon box is always emitted, so rows line up whether or not they are selected.
        if (option.isSelected()) {
            // Check mark vector, built once and cached
            var icon = UiCache.checkIcon
            // The shared cache lets every later row reuse the first instance, and the path
            // coordinates lie in a 24 by 24 viewport.
            if (icon == null) {
                val builder = ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultPath = VectorDefaults.emptyPath
                val fill = SolidBrush(Colors.black)
                val path = ArrayList<Any>(32)
                path.add(MoveTo(9.0f, 16.17f))
                path.add(LineTo(4.83f, 12.0f))
                path.add(RelativeLineTo(-1.42f, 1.41f))
                path.add(LineTo(9.0f, 19.0f))
                path.add(LineTo(21.0f, 7.0f))
                path.add(RelativeLineTo(-1.41f, -1.41f))
                path.add(ClosePath.INSTANCE)
                ImageVectorBuilder.addPath(builder, path, fill)
                icon = builder.build()
                UiCache.checkIcon = icon
            }
            val tint = AppTheme.primaryColor
            Icons.Icon(icon, "Check", BoxScopeImpl.align(Padding.all(companion, 16.0f), Alignments.centerStart), tint, impl, 3120, 0)
        }
        impl.end(false)
        impl.end(true)
        val title = option.title.value as String
        // Selected rows use the bold body style, and disabled rows draw the title in the secondary
        // colour.
        val titleStyle = if (option.isSelected()) AppTheme.boldBodyStyle else AppTheme.bodyStyle
        Texts.text(title, null, if (option.enabled) AppTheme.primaryColor else AppTheme.secondaryColor, 0L, 0L, 0L, 0, false, 0, 0,
            titleStyle, impl, 0, 0, 65530)
        // The weight-1 spacer takes the free width, which pushes the subtitle to the row's end.
        Spacers.spacer(impl, WeightModifier(true, 1.0f))
        val subtitle = option.subtitle.value as String
        val bodyStyle = AppTheme.bodyStyle
        val secondary = AppTheme.secondaryColor
        Texts.text(subtitle, Padding.only(companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), secondary, 0L, 0L, 0L, 0, false, 0, 0,
            bodyStyle, impl, 432, 1572864, 65528)
        impl.end(true)
    }
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = PairRestarter(option, onClick, changed, 22.toByte())
    }
}

/**
 * Builds the captions bottom sheet: a rounded, padded column inside the system bar insets. It
 * holds a handle bar and a height-capped inner column with the header row and the options list.
 */
fun SheetContent(
    qualities: List<*>,
    onCapSelected: Function0<*>,
    onSelect: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1911504686)
    // The slots are qualities 4/2, onCapSelected 32/16 and onSelect 256/128, each checked only
    // when the caller left it unset.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changedInstance(qualities)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onCapSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSelect)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        // The list may take up to 80% of the screen height
        val maxHeight = (impl.consume(AndroidLocals.configuration) as Configuration).screenHeightDp * 0.8f
        val alignment = Alignments.centerHorizontally
        val companion = ModifierCompanion.INSTANCE
        // The modifiers apply from the outside in: full width, system bar insets, symmetric
        // padding of 8 and 16, a rounded clip of 16, then the surface background.
        val sheetModifier = Backgrounds.background(
            LayoutSupport.clip(Padding.symmetric(Insets.systemBars(Sizing.fillMaxWidth(companion, 1.0f)), 8.0f, 16.0f), CornerShapes.rounded(16.0f)),
            AppTheme.surfaceColor, ShapeDefaults.rectangle)
        val top = Arrangements.top
        val columnPolicy = ColumnLayout.measurePolicy(top, alignment, impl, 54)
        val keyHash = CompositeKeys.current(impl)
        val localMap = impl.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(impl, sheetModifier)
        val nodeCompanion = UiNodeHolder.companion
        impl.startReusableNode()
        val inserting = impl.inserting
        val constructor = NodeFactories.constructor
        if (inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.applyNodeUpdates(nodeCompanion, impl, columnPolicy, impl, localMap)
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            KeyHashSupport.update(keyHash, keyHash, impl)
        }
        val setModifier = UiNodeCompanion.setModifier
        Updater.set(impl, columnModifier, setModifier)
        DividerBar(null, impl, 0)
        val listModifier = Sizing.heightIn(companion, 0.0f, maxHeight, 1)
        val innerPolicy = ColumnLayout.measurePolicy(top, alignment, impl, 54)
        val innerKeyHash = CompositeKeys.current(impl)
        val innerLocalMap = impl.currentLocalMap()
        val innerModifier = ModifierMaterializer.materialize(impl, listModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeSupport.applyNodeUpdates(nodeCompanion, impl, innerPolicy, impl, innerLocalMap)
        if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
            KeyHashSupport.update(innerKeyHash, innerKeyHash, impl)
        }
        Updater.set(impl, innerModifier, setModifier)
        // SheetContent's onCapSelected slot, bits 4-6, already matches ClosedCaptionsRow's slot 1.
        // The 6 fills slot 0, so the fixed label is not compared again.
        ClosedCaptionsRow((dirty and 0x70) or 6, impl, null, onCapSelected)
        // onSelect keeps bits 7-9, and qualities moves from bits 1-3 to 4-6 as OptionsList's
        // options. The modifier slot stays 0 for OptionsList to check, and the weight lets the
        // list fit inside the capped column.
        OptionsList(Sizing.fillMaxWidth(WeightModifier(false, 1.0f), 1.0f), qualities, onSelect, impl,
            (dirty and 0x380) or ((dirty shl 3) and 0x70))
        impl.end(true)
        impl.end(true)
    }
    val recomposeScope = impl.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateBlock = SheetRestarter(25.toByte(), changed, qualities, onCapSelected, onSelect)
    }
}

/**
 * Builds switch colours. Enabled colours come from the arguments or the switch tokens. Each
 * disabled colour is a token colour at its token opacity composited over the current scheme's
 * surface, giving an opaque result.
 */
fun createColorScheme(
    backgroundColor: Long,
    surfaceColor: Long,
    accentColor: Long,
    primaryMediumColor: Long,
    secondaryColor: Long,
    composer: Composer
): SwitchColors {
    val transparent = Colors.transparent
    val checkedIcon = ColorTokens.resolve(SwitchTokens.selectedIconColor, composer)
    val uncheckedIcon = ColorTokens.resolve(SwitchTokens.unselectedIconColor, composer)
    val selectedHandle = ColorTokens.resolve(SwitchTokens.disabledSelectedHandleColor, composer)
    val fadedHandle = Colors.withAlpha(SwitchTokens.disabledSelectedHandleOpacity, selectedHandle)
    val localScheme = ColorTokens.localScheme
    val disabledCheckedThumb = CommonSupport.compositeOver(fadedHandle, ((composer as ComposerImpl).consume(localScheme) as ColorPalette).surface)
    val selectedTrack = ColorTokens.resolve(SwitchTokens.disabledSelectedTrackColor, composer)
    val trackOpacity = SwitchTokens.disabledTrackOpacity
    val disabledCheckedTrack = CommonSupport.compositeOver(Colors.withAlpha(trackOpacity, selectedTrack),
        ((composer as ComposerImpl).consume(localScheme) as ColorPalette).surface)
    val selectedIcon = ColorTokens.resolve(SwitchTokens.disabledSelectedIconColor, composer)
    val disabledCheckedIcon = CommonSupport.compositeOver(Colors.withAlpha(SwitchTokens.disabledSelectedIconOpacity, selectedIcon),
        ((composer as ComposerImpl).consume(localScheme) as ColorPalette).surface)
    val unselectedHandle = ColorTokens.resolve(SwitchTokens.disabledUnselectedHandleColor, composer)
    val disabledUncheckedThumb = CommonSupport.compositeOver(Colors.withAlpha(SwitchTokens.disabledUnselectedHandleOpacity, unselectedHandle),
        ((composer as ComposerImpl).consume(localScheme) as ColorPalette).surface)
    val disabledUncheckedTrack = CommonSupport.compositeOver(
        Colors.withAlpha(trackOpacity, ColorTokens.resolve(SwitchTokens.disabledUnselectedTrackColor, composer)),
        ((composer as ComposerImpl).consume(localScheme) as ColorPalette).surface)
    val disabledUncheckedBorder = CommonSupport.compositeOver(
        Colors.withAlpha(trackOpacity, ColorTokens.resolve(SwitchTokens.disabledUnselectedTrackOutlineColor, composer)),
        ((composer as ComposerImpl).consume(localScheme) as ColorPalette).surface)
    val unselectedIcon = ColorTokens.resolve(SwitchTokens.disabledUnselectedIconColor, composer)
    val disabledUncheckedIcon = CommonSupport.compositeOver(Colors.withAlpha(SwitchTokens.disabledUnselectedIconOpacity, unselectedIcon),
        ((composer as ComposerImpl).consume(localScheme) as ColorPalette).surface)
    // Arguments go in four groups of four (checked, unchecked, disabled checked, disabled
    // unchecked), each ordered thumb, track, border, icon. Both checked border positions get
    // transparent.
    return SwitchColors(backgroundColor, surfaceColor, transparent, checkedIcon, accentColor, primaryMediumColor, secondaryColor, uncheckedIcon,
        disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
        disabledUncheckedBorder, disabledUncheckedIcon)
}


/**
 * Division truncates, so 125.7 gives mins 2 and secs 5, formatted as 2:05. Seconds are padded to
 * two digits and minutes are not.
 */
fun formatMinutesSeconds(seconds: Float): String {
    val mins = (seconds / 60).toInt()
    val secs = (seconds % 60).toInt()
    return "%d:%02d".format(mins, secs)
}

/**
 * Returns null when there are no non-empty segments. The leading root is kept only if the path
 * began with the separator, so /a//b/ with separator / gives /a/b.
 */
fun ParsedUri.toPathString(): String? {
    val segments = pathSegments()
    val root = separator
    if (segments.isEmpty()) return null
    // The !! holds because a null path yields no segments and returns above.
    val rootPrefix = if (path!!.startsWith(root, false)) root else ""
    return segments.joinToString(separator = separator, prefix = rootPrefix)
}

/**
 * Splits on '/' only; parseUri has already turned other separators into '/'.
 */
fun ParsedUri.pathSegments(): List<String> {
    val path = path ?: return SharedEmptyList.EMPTY
    val segments = mutableListOf<String>()
    var seg = -1
    // seg walks from -1 through each slash up to the path's length, and empty pieces from doubled,
    // leading or trailing slashes are dropped. a//b gives a, an empty piece and b, and returns [a,
    // b]. An empty path returns an empty list.
    while (seg < path.length) {
        val start = seg + 1
        seg = path.indexOf('/', start).let {
            if (it != -1)
                it else path.length
        }
        val segment = path.substring(start, seg)
        if (segment.length > 0) segments.add(segment)
    }
    return segments
}

/**
 * Returns the helper kept in the view's tag, creating it and registering it as an attach-state
 * listener on first use.
 */
fun getOrCreateViewHelper(view: View): ViewAttachHelper {
    // Use the view's tag to store the helper reference
    val existingHandler = view.getTag(2131362387) as? ViewAttachHelper
    // Fast path without locking when the tag is already set.
    if (existingHandler != null) {
        return existingHandler
    }

    // If not present, create and store it
    synchronized(view) {
        // Re-reading under the view's lock means two callers that both missed the fast path end up
        // sharing one helper.
        var tagHandler = view.getTag(2131362387) as? ViewAttachHelper
        if (tagHandler == null) {
            tagHandler = ViewAttachHelper(view)
            // The listener is added before the tag is stored.
            view.addOnAttachStateChangeListener(tagHandler)
            view.setTag(2131362387, tagHandler)
        }
        return tagHandler
    }
}

/**
 * Starts the consent SDK with the app's language code and a ConsentReadyCallback, then navigates
 * to the splash route with pop options naming splash. Finally it picks the next destination from
 * the flags.
 */
fun startSdkAndNavigate(
    context: Context, analyticsService: AppSettings, navigateAction: (String) -> Unit, isLogin: Boolean, loggedInFlow: Boolean, gang: Boolean, shouldComplete: Boolean, navigator: Navigator
) {
    val sdk = OTPublishersHeadlessSDK(context)
    sdk.startSDK("cdn.cookielaw.org",
        "ONETRUST_DOMAIN_ID_PLACEHOLDER",
        analyticsService.languageCode, null, ConsentReadyCallback(sdk, context, 5.toByte()))

    val screen = ScreenName.SPLASH
    Navigator.navigate(navigator, RouteSpec.withArgs(RouteSpec(screen, 3.toByte()), ""),
        NavPopOptions(screen.toString(), null, screen.toString(), 6), 6)

    // The checks run in order. gang with shouldComplete goes to account creation, gang alone to
    // onboarding, login without loggedInFlow to the legal documents screen, login to main, and
    // anything else to onboarding. For example, isLogin true with loggedInFlow false gives
    // updated_legal_docs_screen/Fan/true.
    if (gang && shouldComplete) {
        navigateAction("create_account_screen")
        return
    }
    if (gang && !shouldComplete) {
        navigateAction("onboarding_graph")
        return
    }
    if (isLogin && !loggedInFlow) {
        navigateAction("updated_legal_docs_screen/Fan/true")
        return
    }
    if (isLogin) {
        navigateAction("main_graph")
        return
    }
    navigateAction("onboarding_graph")
}

// Decodes %XX escapes into the shared buffer; returns the input itself when nothing was decoded
fun percentDecode(encoded: String, strict: ByteArray): String {
    // pre is the first index where a full %XX no longer fits. Escapes are looked for only before
    // it, so srcP + 3 never passes the end.
    val limit: Int = encoded.length
    val pre: Int = Math.max(0, limit - 2)
    var srcP = 0
    var dstP = 0

    while (true) {
        // Once the scan reaches pre, srcP equal to dstP means no escape was decoded, so the input
        // is returned without copying the tail.
        if (srcP >= pre) {
            if (srcP == dstP) {
                return encoded
            }
            // Between pre and the end, the last one or two characters are copied literally.
            if (srcP >= limit) {
                return strict.decodeToString(0, dstP)
            }
        } else if (encoded[srcP] == '%') {
            val nextIndex = srcP + 3
            try {
                // Two hex digits become one byte, so dstP falls two behind srcP for each escape.
                // a%20b decodes to the bytes a, space, b and returns "a b".
                strict[dstP] = encoded.substring(srcP + 1, nextIndex).toInt(16).toByte()
                dstP++
                srcP = nextIndex
                continue
            } catch (e: NumberFormatException) {
                // Not a valid percent escape; copied as a literal below
            }
        }
        // Characters are stored as the low byte of their code. dstP never passes srcP, and the
        // no-escape case returns before index pre, so a buffer of length minus 2 is enough.
        strict[dstP] = encoded[srcP].code.toByte()
        dstP++
        srcP++
    }
}

/**
 * Clears the current thread's interrupt flag, then runs the block to completion on the current thread.
 */
fun runBlockingCall(block: Function2<*, *, *>): Any? {
    Thread.interrupted()
    val coroutine = BlockingBody(block, null, 20.toByte())
    return CommonSupport.runBlocking(EmptyCoroutineContext, coroutine)
}

fun parseUri(str: String): ParsedUri {
    val separator = FileSystemInfo.separator
    // Where the separator is not '/', C:\x becomes C:/x. Because newUri then differs from str, the
    // colon does not start a scheme, and the whole string becomes the path.
    val newUri = if (separator != "/") {
        str.replace(separator, "/", false)
    } else {
        str
    }
    // atStart stays true until the first slash or a scheme followed by //. Each -1 marker means
    // not found, and each marker records only the first occurrence.
    var atStart = true
    var fragmentStart = -1
    var pathStart = -1
    var queryStart = -1
    var authorityStart = -1
    var schemeEnd = -1
    var i = 0
    while (i < newUri.length) {
        val ch = newUri[i]
        if (ch != '#') {
            if (ch != '/') {
                if (ch != ':') {
                    // A ? counts as the query start only before any # fragment.
                    if (ch == '?' && queryStart == -1 && fragmentStart == -1) {
                        queryStart = i + 1
                    }
                } else if (atStart && queryStart == -1 && fragmentStart == -1) {
                    val slashEnd = i + 2
                    // The slashes are read from the original str. A scheme needs :// before any
                    // path slash, and the loop then jumps to the second slash so it is not taken
                    // as the path start.
                    if (slashEnd < str.length && str[i + 1] == '/' && str[slashEnd] == '/' && pathStart == -1) {
                        authorityStart = i + 3
                        atStart = false
                        schemeEnd = i
                        i = slashEnd
                    } else if (newUri == str) {
                        pathStart = i + 1
                        schemeEnd = i
                        i = pathStart
                        authorityStart = i
                    }
                }
            } else if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                // Without an authority the first slash makes the path start at 0, so a/b keeps a.
                // With an authority the path begins at this slash, and a string with no slash and
                // no scheme gets a null path.
                pathStart = if (authorityStart == -1) 0 else i
                atStart = false
            }
        } else if (fragmentStart == -1) {
            // Only the first # counts.
            fragmentStart = i + 1
        }
        i++
    }

    // End of the query (before the fragment) and end of the path (before the query)
    val queryEnd = Math.min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, newUri.length)
    // In the example, fragmentStart 20 gives queryEnd 19, and queryStart 16 gives pathEnd 15.
    val pathEnd = Math.min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)
    val scheme: String?
    val authority: String?
    if (authorityStart != -1) {
        scheme = newUri.substring(0, schemeEnd)
        // The authority runs to the path start or, with no path, to the query or fragment. In the
        // example, indices 7 to 11 give host.
        authority = newUri.substring(authorityStart, Math.min(if (pathStart != -1) pathStart else Int.MAX_VALUE, pathEnd))
    } else {
        authority = null
        scheme = null
    }
    val path = if (pathStart != -1) newUri.substring(pathStart, pathEnd) else null
    val query = if (queryStart != -1) newUri.substring(queryStart, queryEnd) else null
    val fragment = if (fragmentStart != -1) newUri.substring(fragmentStart, newUri.length) else null

    // Decode sub-components with a buffer large enough for the longest one
    val buffer = ByteArray(Math.max(0,
        Math.max(scheme?.length ?: 0,
            Math.max(authority?.length ?: 0,
                Math.max(path?.length ?: 0,
                    Math.max(query?.length ?: 0, fragment?.length ?: 0)))) - 2))
    // Each part needs at most its length minus 2 bytes, which the buffer provides for the longest
    // part. Parts are decoded one at a time, and each result becomes a String before the next part
    // overwrites the buffer.
    val decodedScheme = if (scheme != null) percentDecode(scheme, buffer) else null
    val decodedAuthority = if (authority != null) percentDecode(authority, buffer) else null
    val decodedPath = if (path != null) percentDecode(path, buffer) else null
    if (query != null) {
        percentDecode(query, buffer)
    }
    if (fragment != null) {
        percentDecode(fragment, buffer)
    }
    // The result keeps the normalised text together with the decoded scheme, authority and path.
    return ParsedUri(newUri, separator, decodedScheme, decodedAuthority, decodedPath)
}

// Picks the narrowest array type able to hold the given power-of-two bucket count
fun createHashArray(j: Int): Any? {
    // Accepts only powers of two from 2 to 2^30. Up to 256 buckets use bytes, up to 65536 use
    // shorts, and larger sizes use ints, so 512 gives a ShortArray. loadArrayValue reads byte and
    // short entries unsigned.
    if (j >= 2 && j <= 1073741824 && Integer.highestOneBit(j) == j) {
        if (j <= 256) {
            return ByteArray(j)
        }
        if (j <= 65536) {
            return ShortArray(j)
        }
        return IntArray(j)
    }
    // Other sizes, such as 3 or 0, go to illegalArgument with a message naming j, and the null
    // return is reached only if that call returns.
    val length = j.toString().length
    Errors.illegalArgument(MiscSupport.concat(j, "must be power of 2 between 2^1 and 2^30: ", StringBuilder(length + 41)))
    return null
}

@Throws(Exception::class)
fun callWithLaxStrictMode(block: Callable<*>): Any? {

    // StrictMode thread policies are per thread, so only the calling thread is relaxed. finally
    // restores the old policy even when the block throws.
    val oldPolicy = StrictMode.getThreadPolicy()
    try {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
        return block.call()
    } finally {
        StrictMode.setThreadPolicy(oldPolicy)
    }
}

// Reads an unsigned value from a compact hash table
fun loadArrayValue(i: Int, table: Any?): Int {
    // Byte and short entries are masked to unsigned, so a stored byte of -1 reads as 255. Any
    // other table must be an IntArray.
    if (table is ByteArray) {
        return table[i].toInt() and 0xff
    }
    if (table is ShortArray) {
        return table[i].toInt() and 0xffff
    }
    return (table as IntArray)[i]
}

fun String?.normalizeRequesterType(): String? {
    // Null or empty gives "unspecified". requester_type_N becomes N for 0 to 8, and any other
    // value is returned unchanged.
    if (TextUtils.isEmpty(this)) return "unspecified"

    return when(this) {
        "requester_type_0" ->  "0"
        "requester_type_1" ->  "1"
        "requester_type_2" ->  "2"
        "requester_type_3" ->  "3"
        "requester_type_4" ->  "4"
        "requester_type_5" ->  "5"
        "requester_type_6" ->  "6"
        "requester_type_7" ->  "7"
        "requester_type_8" ->  "8"
        else -> this
    }
}

/**
 * Does nothing for a non-null reference. For null it reports a null-pointer failure with a message
 * built from the index.
 */
fun requireNonNullAtIndex(all: Int, reference: Any?) {
    if (reference != null) return
    val length = all.toString().length
    Failures.nullPointer(MiscSupport.concat(all, "at index ", StringBuilder(length + 9)))
}
