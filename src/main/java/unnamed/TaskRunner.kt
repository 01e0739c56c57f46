/*
 * Packs two captured values and a case number into one zero-argument callable: invoke switches on
 * kind, casts first and second to the types that case reads, and runs that case's action,
 * returning what it produces, most often Unit. The secondary constructors fix kind at 14 or 8, and
 * the lineup one stores the callback as first and the lineup as second. A pairing of kind and
 * values that does not match fails at the casts with a ClassCastException, so callers must pass
 * values in the order the chosen case reads them.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import com.ixsafen.blazesdk.custom_views.BlazeTextView
import com.ixsafen.blazesdk.widgets.skeletons.SkeletonItemCustomView
import es.zenvivex.ui.view.one_trust.OTBannerPreferencesActivity
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.ranges.IntRange
import kotlin.text.Regex

/**
 * kind selects the branch of invoke; any value not listed, such as 29 or a negative byte, reaches
 * the else branch that opens a map.
 */
class TaskRunner(val first: Any?, val second: Any?, val kind: Byte) : Function0<Any?> {

    /**
     * Swaps the arguments so case 14 finds the callback in first and the lineup in second.
     */
    constructor(lineup: Lineup, callback: Function1<*, *>) : this(callback, lineup, 14)

    /**
     * Builds a case-8 runner that trims shareDependencies' back stack at screenName.
     */
    constructor(shareDependencies: v07, screenName: r07, flag: Boolean) : this(shareDependencies, screenName, 8)

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val e = first as Function1<Any?, Any?>
                // b() is called at invoke time, so the callback gets that value rather than the
                // u42 itself.
                val l = (second as u42).b()
                e.invoke(l)
                return Unit
            }
            1 -> {
                val e = first as Function1<Any?, Any?>
                e.invoke(second as Int?)
                return Unit
            }
            2 -> {
                val e = first as il5
                val i = second as hg8
                val chain = e.l0
                // Walks the chain from tail to head and applies every node of kind 8, including delegated ones.
                if (((chain.g as it6).s and 8) != 0) {
                    var f: it6? = chain.f as g1a?
                    while (f != null) {
                        if ((f.i and 8) != 0) {
                            var stack: uy6? = null
                            // node is the current candidate and stack holds further matching
                            // delegates; b6f.C(stack) supplies the next candidate, and the inner
                            // loop ends once that is null.
                            var node: it6? = f
                            while (node != null) {
                                if (node is h69) {
                                    if (node.q()) {
                                        // Whenever q() is true a fresh c69 replaces i.d and is
                                        // marked s = true, so later nodes work on that new config
                                        // instead of the previous one.
                                        val config = c69()
                                        i.d = config
                                        config.s = true
                                    }
                                    if (node.F0()) {
                                        (i.d as c69).i = true
                                    }
                                    // Q receives i.d as a u69, so i.d must already hold one when a
                                    // node with q() false comes first.
                                    node.Q(i.d as u69)
                                } else if ((node.i and 8) != 0 && node is pd2) {
                                    // Counts delegates with bit 8 set: with exactly one, node
                                    // becomes it and stack is untouched; from the second match on,
                                    // the first match and each later one are pushed (stack starts
                                    // with 16 slots) and node is cleared, e.g. delegates A, B, C
                                    // with A and C matching push A then C.
                                    var counter = 0
                                    var delegate: it6? = node.V
                                    while (delegate != null) {
                                        if ((delegate.i and 8) != 0) {
                                            ++counter
                                            if (counter == 1) {
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = uy6(arrayOfNulls<it6>(16))
                                                }
                                                if (node != null) {
                                                    stack.b(node)
                                                    node = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.w
                                    }
                                    // With one match node already points at it, so the loop
                                    // restarts on it without popping; otherwise the next candidate
                                    // comes from stack.
                                    if (counter == 1) {
                                        continue
                                    }
                                }
                                node = b6f.C(stack)
                            }
                        }
                        // f moves along v only after every candidate reached from the current
                        // entry has been handled.
                        f = f.v
                    }
                }
                return Unit
            }
            3 -> {
                val e = first as qf2
                val host = second as do5
                val lazyListItemProvider = e.value as ln5
                // The range source is built from the host's IntRange as read now, then host,
                // provider and range source are paired in an mn5.
                val rangeSource = fwd(host.d.f.value as IntRange, lazyListItemProvider)
                return mn5(host, lazyListItemProvider, rangeSource)
            }
            4 -> {
                val e = first as qf2
                val source = second as fj7
                val content = e.value as si7
                // Same shape as case 3, with the IntRange read through source.d.w.
                val rangeSource = fwd((source.d.w as bq5).value as IntRange, content)
                return ti7(source, content, rangeSource)
            }
            5 -> {
                val store = first as Store
                val flow = second as Flow2
                // Pairs the store and flow with the shared DefaultParams.instance.
                return Observer(store, DefaultParams.instance, flow)
            }
            6 -> {
                val dataViewModel = first as DataViewModel
                val visibleState = second as ry6

                // apply() writes the flag asynchronously, and the visible state is cleared right
                // after, without waiting for the write.
                dataViewModel.preferences.sharedPreferences.edit().putBoolean("should_show_nfe_miliga_3_2", false).apply()
                visibleState.value = false
                return Unit
            }
            7 -> {
                val state = first as wd9
                val scope = second as qs1

                // LaunchTask kind 7 is handed to d64.v only when the check accepts
                // PartiallyExpanded; the case returns true either way.
                val allowed = state.d.b.invoke(xd9.PartiallyExpanded) as Boolean
                if (allowed) {
                    d64.v(scope, null, null, LaunchTask(state, null, 7.toByte()), 3)
                }
                return true
            }
            8 -> {
                val shareDependencies = first as v07
                val screenName = second as r07

                // The read, copy and replace of the back stack all happen under
                // shareDependencies.a, so no other holder of that lock can change it in between.
                synchronized(shareDependencies.a) {
                    val backStack = shareDependencies.b
                    val current = backStack.value as Iterable<*>
                    val kept = ArrayList<Any?>()
                    val iterator = current.iterator()

                    // Copies entries up to but excluding the first one equal to screenName, so it
                    // and everything after it are dropped; e.g. [A, B, C] with B leaves [A], and
                    // an absent screenName keeps the list whole.
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as r07
                        if (entry == screenName) {
                            break
                        }

                        kept.add(entry)
                    }
                    backStack.k(null, kept)
                }
                return Unit
            }
            9 -> {
                val action = first as m17
                val items = second as ry6

                // first() throws on an empty list, so items must hold at least one entry; f gets
                // true only for two or more.
                action.f((items.value as List<*>).size > 1)
                val firstItem = s07((items.value as List<*>).first() as r07)
                // The first entry becomes a, the rest converted in order become b, and c is set to
                // ew2.d; e.g. three entries give one s07 in a and two in b.
                val rest = (items.value as List<*>).drop(1)
                val converted = ArrayList<s07>(rest.size)
                val size = rest.size
                var index = 0

                while (index < size) {
                    val arg = rest[index] as r07
                    converted.add(s07(arg))
                    index++
                }
                val empty = ew2.d
                action.a = firstItem
                action.b = converted
                action.c = empty
                // e is optional; when present, its b is passed the updated action through d.
                val h = action.e
                if (h != null) {
                    h.b.d(action)
                }
                return Unit
            }
            10 -> {
                val networkMonitor = first as NetworkMonitor
                val networkCallback = second as NetworkStateCallback
                // On Android, unregistering a callback that is not registered throws
                // IllegalArgumentException, so this must pair with an earlier registration.
                networkMonitor.connectivityManager.unregisterNetworkCallback(networkCallback)
                return Unit
            }
            11 -> {
                val hostCompetition = first as HostCompetition
                val selectionState = second as ry6
                val selection = selectionState.value as Selection2
                // The selection is read at invoke time, so the latest value in selectionState is
                // passed on.
                hostCompetition.select(selection.value, true)
                return Unit
            }
            12 -> {
                val viewHolderHelper = first as ViewHolderHelper
                val callback = second as IdleCallback

                // The callback fires only when the counter reads exactly zero; any other count
                // skips it and nothing here retries.
                val isIdle = (viewHolderHelper.counter as AtomicCounter).get() == 0
                if (isIdle)
                    callback.invoke()

                return Unit
            }
            13 -> {
                val settingsState = first as SettingsState
                val callback = second as Function2<Any?, Any?, Any?>

                val intValue: Int = settingsState.details.index
                val userTeam = settingsState.details.userTeam
                // A missing user team yields 0, so the callback then receives (0, index), team id
                // first.
                val userTeamId = userTeam?.teamId ?: 0
                callback.invoke(userTeamId, intValue)
                return Unit
            }
            14 -> {
                val lineup = second as Lineup
                val callback = first as Function1<Any?, Any?>

                val selected = lineup.selectedItem
                // No callback when nothing is selected.
                selected?.let { callback.invoke(it) }
                return Unit
            }
            15 -> {
                val callback = first as Function1<Any?, Any?>

                // current() runs at invoke time, so the callback sees the repository's value at
                // that moment.
                val current = (second as CompetitionRepository).current()
                callback.invoke(current)
                return Unit
            }
            16 -> {
                val callback = first as Function1<Any?, Any?>

                // The selection is read when invoked, not when this runner was built.
                val selection = (second as PlayerTransferFilter).selection
                callback.invoke(selection)
                return Unit
            }
            17 -> {
                val confirmState = first as ConfirmState
                val callback = second as Function0<Any?>

                val confirmed = confirmState.confirmed
                // The callback runs only while confirmed is false; both paths return Unit.
                return if (confirmed) Unit else {
                    callback.invoke()
                    Unit
                }
            }
            18 -> {
                val videoStateController = first as VideoStateController
                val stateHolder = second as ry6

                // Goes on only when both the captured state and the controller's live state have a
                // positive pendingCount.
                if ((stateHolder.value as ConfirmState).pendingCount > 0) {
                    val uiState = videoStateController.uiState
                    if ((uiState.value as ConfirmState).pendingCount > 0) {
                        // Retries until i accepts replacing the value just read with a copy whose
                        // pendingCount is one lower, so a concurrent change forces a fresh read;
                        // e.g. 3 becomes 2 once.
                        while (true) {
                            val current = uiState.value
                            val state = current as ConfirmState
                            if (uiState.i(current, ConfirmState.copyOf(state, false, false, null, null, state.pendingCount - 1, null, null, 111))) {
                                break
                            }
                        }
                    }
                }
                return Unit
            }
            19 -> {
                val context = first as Context
                val delegate = second as PreferenceDataStoreSingletonDelegate

                return PreferenceDataStoreSingletonDelegate.a(context, delegate)
            }
            20 -> {
                val navigator = first as Navigator2
                val context = second as Context

                // Records the screen under the MYLEAGUE, SETTINGS, PREFERENCECENTER path before
                // the preferences activity is opened.
                Navigator2.trackScreen(navigator,
                    AnalyticsHierarchy(ScreenName.MYLEAGUE.toString(), ScreenName.SETTINGS.toString(), ScreenName.PREFERENCECENTER.toString(), null, null, 56),
                    null,
                    14
                )
                // No new-task flag is added, so context must be able to start activities directly,
                // such as an Activity.
                context.startActivity(Intent(context, OTBannerPreferencesActivity::class.java))
                return Unit
            }
            21 -> {
                val scope = first as qs1
                val viewModel = second as RaffleDrawsViewModel

                // A TaskContinuation of kind 29 for the view model is handed to d64.v with scope;
                // invoke does not wait on it.
                d64.v(scope, null, null, TaskContinuation(viewModel, null, 29.toByte()), 3)
                return Unit
            }
            22 -> {
                val callback = first as Function1<Any?, Any?>

                // The item is read at invoke time and passed on unchanged.
                val item = (second as TeamRanking).item
                callback.invoke(item)
                return Unit
            }
            23 -> {
                val set = first as my6
                val composition = second as sh1

                val elements = set.b
                val metadata = set.a
                // metadata packs eight one-byte slot markers per Long and the scan stops at its
                // second-to-last word; a one-word array gives lastIndex -1 and skips the loop.
                val lastIndex = metadata.size - 2

                // Scans the metadata words group by group and hands every occupied slot's element on.
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // A word whose bytes the mask test finds to hold no used slot is skipped
                        // whole; inside a word, a low byte below 128 marks a used slot.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 at lastIndex,
                            // because (index - lastIndex).inv() ushr 31 is 0 for a negative
                            // difference and 1 for zero; e.g. lastIndex 2 gives 8, 8, 7.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    // (index shl 3) + j maps byte j of word index to its element;
                                    // e.g. word 2, byte 3 reads elements[19].
                                    composition.z(elements[(index shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // Only the last scanned word has count 7, so this ends the scan once
                            // that word has been walked.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }

                return Unit
            }
            24 -> {
                val regex = first as Regex
                val input = second as String
                return regex.a(input)
            }
            25 -> {
                val splashState = first as SplashState
                val controller = second as l17
                // The splash holder is hidden before c is called on the controller with the
                // splashscreen_graph route and RouteOptionsLambda kind 8.
                splashState.holder.isVisible.k(null, false)
                controller.c("splashscreen_graph", RouteOptionsLambda(controller, 8.toByte()))
                return Unit
            }
            26 -> {
                val connectivityCallback = first as r17
                val conMan = second as ConnectivityManager
                // All changes to ed9's shared state happen under ed9.b; the shared callback ed9.a
                // is unregistered and f, d and e reset only when the last callback is removed, so
                // with two registered, removing one leaves ed9.a in place.
                synchronized(ed9.b) {
                    val callbacks = ed9.c
                    callbacks.remove(connectivityCallback)
                    if (callbacks.isEmpty()) {
                        m16.f()
                            .a(uhb.a, "NetworkRequestConstraintController unregister shared callback")
                        conMan.unregisterNetworkCallback(ed9.a)
                        ed9.f = false
                        ed9.d = null
                        ed9.e = false
                    }
                    return Unit
                }
            }
            27 -> {
                val context = first as Context
                val parent: ViewGroup = second as SkeletonItemCustomView
                // Inflates with attachToRoot false and then adds the view itself, so it is
                // attached to parent exactly once.
                val view = LayoutInflater.from(context).inflate(R.layout.list_item_match, parent, false)
                parent.addView(view)
                // missingId always holds the ID looked up next, so the failure names the first
                // view not found; each found view advances it.
                var missingId = R.id.feature_match_container
                val holder: View? = js8.e(view, R.id.feature_match_container)
                if (holder != null) {
                    val layout = view as ConstraintLayout
                    missingId = R.id.logo_container
                    val matchContainer: CardView? = js8.e(view, R.id.logo_container)
                    if (matchContainer != null) {
                        missingId = R.id.picture_view_container_list_item_match
                        val logoContainer: BlazeTextView? = js8.e(view, R.id.picture_view_container_list_item_match)
                        if (logoContainer != null) {
                            missingId = R.id.player_picture_view_list_item_match
                            val pictureView: CardView? = js8.e(view, R.id.player_picture_view_list_item_match)
                            if (pictureView != null) {
                                return Holder(layout, holder, matchContainer, logoContainer, pictureView)
                            }
                        }
                    }
                }

                // Reached only when a lookup returns null; the message uses that ID's resource
                // name, and null is returned.
                ErrorReporter.fail("Missing required view with ID: " + view.getResources().getResourceName(missingId))
                return null
            }
            28 -> {
                val scopedKey1 = first as ScopedKey
                val scopeRecord = second as ScopeRecord
                // Acts only when the key differs from the record's own key: drops the entries that
                // ScopedKeyAction kind 6 selects, then calls s with null on the scope's owner when
                // both scope and owner exist.
                if (scopedKey1 != scopeRecord.key) {
                    CollectionHelpers.removeWhere(scopeRecord.entries, ScopedKeyAction(scopedKey1, 6.toByte()))
                    val scope = scopeRecord.scope
                    if (scope != null) {
                        val owner = scope.a
                        if (owner != null) {
                            owner.s(scope, null)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val context = first as Context
                val teamVenue = second as TeamVenue
                // Builds geo:lat,lng with a query of the encoded (lat,lng) label; Uri.encode keeps
                // parentheses and encodes the comma, so 40.4 and -3.7 give
                // geo:40.4,-3.7?q=(40.4%2C-3.7).
                val geoBase = "geo:" + teamVenue.latitude + "," + teamVenue.longitude
                val label = "(" + teamVenue.latitude + "," + teamVenue.longitude + ")"
                val encodedLabel = Uri.encode(label)
                val mapIntent = Intent("android.intent.action.VIEW", Uri.parse("$geoBase?q=$encodedLabel"))
                // Limits the intent to the Google Maps package; when resolveActivity returns null,
                // nothing is started and the case still returns Unit.
                mapIntent.setPackage("com.google.android.apps.maps")

                if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(mapIntent)
                }
                return Unit
            }
        }
    }
}
