/*
 * Runs twelve different coroutine bodies from one suspend-lambda class, choosing the body by the
 * kind byte fixed at construction. create() builds a fresh instance of the same kind, carrying
 * target and arg over, except that kind 3, kind 10 and any kind above 10 take the value passed in
 * as their target. invoke() then runs invokeSuspend on that new instance. The bodies do their work
 * directly and never return a suspension marker: they read stored values into state, launch child
 * coroutines, record deep-link query parameters, fetch and store banner data over HTTP, forward
 * removal or ad-error callbacks, or return an updated copy of a StoredEntries map.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.ixsafen.ima.ImaHandler
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType
import org.json.JSONObject
import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.Date

/**
 * Every method switches on kind, so a kind's casts in create, invoke and invokeSuspend must agree;
 * a mismatched target or arg type fails with ClassCastException at run time.
 */
class MultiStepCoroutine : SuspendLambda2, Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 10 select a branch by number; any other value falls to the else branches, which
     * handle StoredEntry insertion.
     */
    val kind: Byte
    /**
     * Mutable because create() assigns it after construction for kinds 3, 10 and higher, where the
     * target is the invoke argument rather than a captured value.
     */
    var target: Any?
    val arg: Any?

    constructor(target: Any?, arg: Any?, completion: Continuation2<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    /**
     * Used by the kinds whose target is filled in later by create(), so target starts as null
     * until that assignment.
     */
    constructor(arg: Any?, completion: Continuation2<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = null
        this.arg = arg
    }

    /**
     * Each call returns a new instance, so one MultiStepCoroutine can serve as a factory for
     * repeated runs without sharing state between them.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> {
        return when (this.kind.toInt()) {
            0 -> MultiStepCoroutine(this.target as PlayerListState, this.arg as Clock, completion, 0)
            1 -> MultiStepCoroutine(this.target as MutableState<Int>, this.arg as ErrorReporter, completion, 1)
            2 -> MultiStepCoroutine(this.target as DependencyHolderViewModel, this.arg as String, completion, 2)
            // For kind 3 the incoming value is the CoroutineScope that the velocity animations are
            // later launched in.
            3 -> MultiStepCoroutine(this.arg as ProgressAnimator, completion, 3).also { it.target = value }
            4 -> MultiStepCoroutine(this.target as ArrayList<*>, this.arg as TaskRunner2, completion, 4)
            5 -> MultiStepCoroutine(this.target as SwitchState, this.arg as Activity, completion, 5)
            6 -> MultiStepCoroutine(this.target as String, this.arg as com.lansano.otpublishers.headless.Internal.Helper.d, completion, 6)
            7 -> MultiStepCoroutine(this.target as ViewAnimationAction, this.arg as Set<*>, completion, 7)
            8 -> MultiStepCoroutine(this.target as DataLayerStore, this.arg as Set<*>, completion, 8)
            9 -> MultiStepCoroutine(this.target as ImaHandler, this.arg as Throwable, completion, 9)
            10 -> MultiStepCoroutine(this.arg as String, completion, 10).also { it.target = value }
            else -> MultiStepCoroutine(this.arg as StoredEntry, completion, 11).also { it.target = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind.toInt()) {
            // Kinds 6 and 9 skip create() and build their instance directly from the captured
            // fields, so p1 is ignored for them.
            6 -> MultiStepCoroutine(this.target as String, this.arg as com.lansano.otpublishers.headless.Internal.Helper.d, p2 as Continuation2<*>, 6).invokeSuspend(Unit)
            9 -> MultiStepCoroutine(this.target as ImaHandler, this.arg as Throwable, p2 as Continuation2<*>, 9).invokeSuspend(Unit)
            // Kinds 10 and 11 expect p1 to be the current StoredEntries, which becomes the target
            // that the map update is applied to.
            10, 11 -> (this.create(p1 as StoredEntries, p2 as Continuation2<*>) as MultiStepCoroutine).invokeSuspend(Unit)
            else -> (this.create(p1 as CoroutineScope2, p2 as Continuation2<*>) as MultiStepCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows if the continuation was resumed with a failure, before any branch runs.
        ResultKt.throwIfFailure(result)
        when (this.kind.toInt()) {
            0 -> {
                val state = this.target as PlayerListState
                // Without a deadline the clock is left alone. Otherwise the remaining time is the
                // parsed deadline minus Date().time, so a deadline already passed gives a negative
                // value, which is passed on unchanged.
                if (state.hasDeadline) {
                    (this.arg as Clock).setRemainingTime(LayoutHelpers.parseIsoTimestamp(state.deadline) - Date().time)
                }
                return Unit
            }
            1 -> {
                val state = this.target as MutableState<Int>
                // Falls back to step 1 when the key has never been written.
                val step = (this.arg as ErrorReporter).settings.preferences.getInt("walk_through_step", 1)
                state.setValue(step)
                return Unit
            }
            2 -> {
                val viewModel = this.target as DependencyHolderViewModel
                val s = this.arg as String
                // Launched without waiting for it, so this branch returns Unit before the load
                // finishes.
                BuildersKt.startCoroutineAsync(ScopeUtils.viewModelScope(viewModel), null, null, LoadBlock(viewModel, s, null, 12), 3)
                return Unit
            }
            3 -> {
                val scope = this.target as CoroutineScope2
                val animator = this.arg as ProgressAnimator
                // Each axis is animated by its own child only when its velocity is nonzero; for
                // example a velocity of (0, 120) starts only the kind-3 animation, and (0, 0)
                // starts nothing.
                val velocity = animator.velocityTracker.calculateVelocity(OffsetFactory.pack(Float.MAX_VALUE, Float.MAX_VALUE))
                if (PackedOffset.getX(velocity) != 0.0f) {
                    BuildersKt.startCoroutineAsync(scope, null, null, ProgressAnimationLambda2(animator, velocity, null, 2), 3)
                }
                if (PackedOffset.getY(velocity) != 0.0f) {
                    BuildersKt.startCoroutineAsync(scope, null, null, ProgressAnimationLambda2(animator, velocity, null, 3), 3)
                }
                return Unit
            }
            4 -> {
                val items = this.target as ArrayList<EventItem>
                val runner = this.arg as TaskRunner2
                // Items are handed to the runner one by one in list order, on this coroutine.
                for (item in items) {
                    runner.process(item)
                }
                return Unit
            }
            5 -> {
                val handler = this.target as SwitchState
                val activity = this.arg as Activity
                val intent: Intent? = activity.getIntent()
                // Only VIEW intents that carry a hierarchical (non-opaque) data URI are handled;
                // anything else leaves the data layer untouched.
                if (intent != null && "android.intent.action.VIEW" == intent.getAction()) {
                    val data: Uri? = intent.getData()
                    if (data != null && !data.isOpaque()) {
                        val context = handler.context
                        if (!data.isOpaque() && data != Uri.EMPTY) {
                            val traceContext = handler.context
                            val traceLayer = traceContext.dataLayer
                            // The trace block runs only when tealium_trace_id is present.
                            // kill_visitor_session then triggers a tracked event first, and
                            // leave_trace removes the stored trace id; without leave_trace the new
                            // id is stored.
                            val queryParameter = data.getQueryParameter("tealium_trace_id")
                            val expiry = ExpiryDefaults.defaultExpiry
                            if (queryParameter != null) {
                                if (data.getQueryParameter("kill_visitor_session") != null) {
                                    val killEvent = TrackingEvent("kill_visitor_session", MapConverters.singletonMap(Pair("event", "kill_visitor_session")))
                                    traceContext.eventRouter.track(killEvent)
                                }
                                val removed: Unit? = if (data.getQueryParameter("leave_trace") != null) {
                                    traceLayer.remove("cp.trace_id")
                                    Unit
                                } else {
                                    null
                                }
                                // removed is null only when leave_trace was absent, so storing and
                                // removing the trace id are mutually exclusive.
                                if (removed == null) {
                                    traceLayer.putString("cp.trace_id", queryParameter, expiry)
                                }
                            }
                            val dataLayer = context.dataLayer
                            val s = dataLayer.getString("deep_link_url")
                            // Re-delivering the same URL that is already stored as deep_link_url
                            // does nothing, so the earlier parameters survive.
                            if (data.toString() != s) {
                                // Candidate keys are gathered from both the in-memory values and
                                // the storage, so stale deep-link keys held in either place are
                                // found.
                                val set = dataLayer.values.keys
                                val list = dataLayer.storage.keys()
                                val iterable = CollectionsKt.s0(CollectionsKt.w0(set, list))
                                val staleKeys = ArrayList<String>()
                                for (item in iterable) {
                                    val key = item as String
                                    // Matching keys are collected first and removed in a separate
                                    // loop afterwards.
                                    if (kotlin.text.b.q(key, "deep_link_param", false)) {
                                        staleKeys.add(key)
                                    }
                                }
                                for (staleKey in staleKeys) {
                                    dataLayer.remove(staleKey)
                                }
                                // The map starts with deep_link_url and then adds one entry per
                                // query parameter; for example a query of ?utm=mail adds
                                // deep_link_param_utm = mail.
                                val pairs = arrayOf(Pair("deep_link_url", data.toString()))
                                val map = MapConverters.linkedMapOf(*pairs)
                                val queryParameterNames = data.getQueryParameterNames()
                                for (name in queryParameterNames) {
                                    val parameterValue = data.getQueryParameter(name)
                                    // Parameters whose value comes back null are skipped rather
                                    // than stored.
                                    if (parameterValue != null) {
                                        map["deep_link_param_" + name] = parameterValue
                                    }
                                }
                                for (entry in map.entries) {
                                    val key = entry.key
                                    val value = entry.value
                                    // Every entry, including deep_link_url, is written with the
                                    // same default expiry.
                                    dataLayer.putString(key, value, expiry)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            6 -> {
                val environment = this.target as String
                val helper = this.arg as com.lansano.otpublishers.headless.Internal.Helper.d
                val length = environment.length
                var bannerUrl = "https://mobile-data.onetrust.io/cfw/cmp/v1/banner"
                // Only dev or qa, in any letter case, switch the host from .io to .dev; an empty
                // or any other environment keeps the default URL.
                if (length != 0 && (environment.equals("dev", ignoreCase = true) || environment.equals("qa", ignoreCase = true))) {
                    bannerUrl = kotlin.text.b.n("https://mobile-data.onetrust.io/cfw/cmp/v1/banner", ".io", ".dev", true)
                }
                val context = helper.b_3
                // The REST client sends every request through an interceptor built around
                // requestHandler, and its converter factory is registered before build() so that
                // it applies to the created API.
                val requestHandler = com.lansano.otpublishers.headless.cmp.api.l(context)
                val restBuilder = RestClientBuilder(2.toByte())
                restBuilder.baseUrl("https://mobile-data.onetrust.io/")
                val converterFactory = ConverterFactory(2.toByte())
                (restBuilder.converterFactories as ArrayList<Any?>).add(converterFactory)
                val clientBuilder = HttpClientBuilder()
                val interceptor = com.lansano.otpublishers.headless.cmp.api.j(requestHandler, 2.toByte())
                clientBuilder.interceptors.add(interceptor)
                restBuilder.callFactory = HttpClient(clientBuilder)
                val api = restBuilder.build().create(com.lansano.otpublishers.headless.cmp.api.p::class.java) as com.lansano.otpublishers.headless.cmp.api.p
                val data = OTProxyType.BannerData(URL(bannerUrl))
                // A non-empty proxy URL is fetched directly. With no proxy, the else branch asks
                // requestHandler to fetch the plain banner URL instead.
                val proxyDomainURLString = OTCustomConfigurator.Companion.getProxyDomainURLString(data)
                JSONObject()
                var result: String
                if (proxyDomainURLString != null && proxyDomainURLString.length != 0) {
                    val call = api.a(proxyDomainURLString)
                    // Starts empty so that an IOException, or a null call, leaves the method
                    // returning an empty string.
                    result = ""
                    try {
                        val response = call?.execute()
                        response!!.let { }
                        val rawResponse = response.raw
                        OTLogger.c(4, "NetworkRequestHandler", "Requesting OTT data from : ".plus(proxyDomainURLString))
                        OTLogger.c(4, "NetworkRequestHandler", "Banner response code = " + rawResponse.code)
                        // On a response that l.g accepts, the body becomes the result, the
                        // preferences are updated and the data is handed to Helper.m. Otherwise
                        // the handler fetches the plain URL and r.v receives code 10 with the
                        // status details.
                        if (com.lansano.otpublishers.headless.cmp.api.l.g(response)) {
                            result = java.lang.String.valueOf(response.body)
                            // This value is read before anything is written and passed back
                            // through A() at the end of the success path.
                            val authenticatedConsent = com.lansano.otpublishers.headless.Internal.Helper.d(context, 4.toByte()).V()
                            var sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                            val useCmpPreferences = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                            val defaultFlag: Boolean = false
                            var preferences: SharedPreferences? = null
                            var preferences1: SharedPreferences? = null
                            var profileFound: Int
                            // Picks the preferences file. If r.a_3 is set and multi-profile is
                            // enabled, Preferences.a is called with mode 0; if only multi-profile
                            // is enabled, it is called with mode 1. Otherwise the default-user
                            // file is kept.
                            if (useCmpPreferences && run {
                                    val pref = (if (useCmpPreferences) com.lansano.otpublishers.headless.Internal.Preferences.d(0, context, ".OT_CMP_DEFAULT_USER") else com.lansano.otpublishers.headless.Internal.Preferences.d(0, context, "OTT_DEFAULT_USER")).b()
                                    com.lansano.otpublishers.headless.Internal.Helper.f.V(pref.getString("OT_ENABLE_MULTI_PROFILE", defaultFlag.toString()))
                                }) {
                                val string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                OTLogger.c(3, "OTCMP", "activeprofileId = $string")
                                preferences = com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences, string, 0.toByte())
                                profileFound = 1
                            } else {
                                val pref = (if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3) com.lansano.otpublishers.headless.Internal.Preferences.d(0, context, ".OT_CMP_DEFAULT_USER") else com.lansano.otpublishers.headless.Internal.Preferences.d(0, context, "OTT_DEFAULT_USER")).b()
                                if (!com.lansano.otpublishers.headless.Internal.Helper.f.V(pref.getString("OT_ENABLE_MULTI_PROFILE", defaultFlag.toString()))) {
                                    profileFound = 0
                                } else {
                                    val string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                    preferences1 = com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences, string, 1.toByte())
                                    profileFound = 1
                                }
                            }
                            // profileFound is nonzero only when the matching preferences variable
                            // was assigned above, which is what the non-null assertions rely on.
                            if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && profileFound != 0) {
                                sharedPreferences = preferences!!
                            } else if (profileFound != 0) {
                                sharedPreferences = preferences1!!
                            }
                            OTLogger.c(3, "OTCMP", "Saving data download status : 1")
                            // The download status is written before the body is stored through
                            // Helper.m.
                            sharedPreferences.edit().putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 1).apply()
                            com.lansano.otpublishers.headless.Internal.Helper.m(context, 1.toByte()).c(result)
                            // Repeats the same profile selection, this time to clear the
                            // rename-header flag in whichever file applies.
                            var sharedPreferences1 = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0)
                            val useCmpPreferences1 = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                            var preferences2: SharedPreferences? = null
                            var preferences3: SharedPreferences? = null
                            val profileFound1: Int
                            if (useCmpPreferences1 && com.lansano.otpublishers.headless.Internal.Helper.f.V(
                                    (if (useCmpPreferences1) com.lansano.otpublishers.headless.Internal.Preferences.d(0, context, ".OT_CMP_DEFAULT_USER") else com.lansano.otpublishers.headless.Internal.Preferences.d(0, context, "OTT_DEFAULT_USER"))
                                        .b().getString("OT_ENABLE_MULTI_PROFILE", defaultFlag.toString())
                                )) {
                                val string = sharedPreferences1.getString("OT_ACTIVE_PROFILE_ID", "")
                                OTLogger.c(3, "OTCMP", "activeprofileId = $string")
                                preferences2 = com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences1, string, 0.toByte())
                                profileFound1 = 1
                            } else {
                                if (com.lansano.otpublishers.headless.Internal.Helper.f.V(
                                        (if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3) com.lansano.otpublishers.headless.Internal.Preferences.d(0, context, ".OT_CMP_DEFAULT_USER") else com.lansano.otpublishers.headless.Internal.Preferences.d(0, context, "OTT_DEFAULT_USER"))
                                            .b().getString("OT_ENABLE_MULTI_PROFILE", defaultFlag.toString())
                                    )) {
                                    val string = sharedPreferences1.getString("OT_ACTIVE_PROFILE_ID", "")
                                    preferences3 = com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences1, string, 1.toByte())
                                    profileFound1 = 1
                                } else {
                                    preferences3 = null
                                    profileFound1 = 0
                                }
                                preferences2 = null
                            }
                            if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && profileFound1 != 0) {
                                sharedPreferences1 = preferences2!!
                            } else if (profileFound1 != 0) {
                                sharedPreferences1 = preferences3!!
                            }
                            sharedPreferences1.edit().putBoolean("OT_CMP_ADD_RENAME_HEADER", false).apply()
                            OTLogger.c(4, "OTCMP", "Banner data fetch api success :  $response")
                            com.lansano.otpublishers.headless.Internal.Helper.d(context, 4.toByte()).A(authenticatedConsent)
                        } else {
                            // The fallback fetch uses the plain banner URL, not the proxy, and its
                            // outcome replaces the empty result.
                            result = requestHandler.b(api.a(bannerUrl), bannerUrl)
                            com.lansano.otpublishers.headless.UI.TVUI.adapter.r.v(10, rawResponse.statusMessage, rawResponse.statusDetails)
                        }
                    } catch (e1: IOException) {
                        // IO failures are only logged; result keeps its empty value and no
                        // exception leaves the coroutine.
                        com.appsflyer.internal.e.l("Banner data fetch api failed : ", e1.message, "OTCMP")
                    }
                } else {
                    result = requestHandler.b(api.a(bannerUrl), bannerUrl)
                }
                // Kind 6 completes with the banner response text rather than Unit.
                return result.toString()
            }
            7 -> {
                val set = this.arg as Set<*>
                // Any exception from the removal listener is caught and logged, so a failing
                // listener still lets this coroutine finish with Unit.
                try {
                    (this.target as ViewAnimationAction).onDataRemoved(set)
                } catch (e1: Exception) {
                    val logger = ErrorLogHolder.instance
                    ErrorLog.log("Tealium-1.9.2", "Exception handling onDataRemoved(" + set + "): " + e1.message)
                }
                return Unit
            }
            8 -> {
                val set = this.arg as Set<*>
                // Same guard as kind 7, but it goes through the store's removalListener instead of
                // calling the target directly.
                try {
                    (this.target as DataLayerStore).removalListener.onDataRemoved(set)
                } catch (e1: Exception) {
                    val logger = ErrorLogHolder.instance
                    ErrorLog.log("Tealium-1.9.2", "Exception handling onDataRemoved(" + set + "): " + e1.message)
                }
                return Unit
            }
            9 -> {
                val delegate = (this.target as ImaHandler).delegate
                // Completes with null instead of Unit when no delegate is attached, and the error
                // is then not reported anywhere.
                return if (delegate != null) {
                    delegate.onIMAAdError((this.arg as Throwable).toString())
                    Unit
                } else {
                    null
                }
            }
            10 -> {
                // Kind 10 removes the entry stored under the key held in arg; removing a key that
                // is absent still returns builder.build().
                val builder = (this.target as StoredEntries).toBuilder() as StoredEntriesBuilder
                Collections.unmodifiableMap((builder.instance as StoredEntries).entriesMap())
                val s = this.arg as String
                // copyOnWrite is called before mutableEntriesMap is touched, and the edit is made
                // on the builder's instance.
                builder.copyOnWrite()
                (builder.instance as StoredEntries).mutableEntriesMap().remove(s)
                return builder.build() as StoredEntries
            }
            else -> {
                val builder = (this.target as StoredEntries).toBuilder() as StoredEntriesBuilder
                Collections.unmodifiableMap((builder.instance as StoredEntries).entriesMap())
                // Kind 11 stores the entry under its own key, so an existing entry with the same
                // key is replaced.
                val entry = this.arg as StoredEntry
                val s = entry.getKey()
                builder.copyOnWrite()
                (builder.instance as StoredEntries).mutableEntriesMap().put(s, entry)
                return builder.build() as StoredEntries
            }
        }
    }
}
