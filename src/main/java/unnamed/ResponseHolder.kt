/*
 * A multipurpose holder whose three untyped slots are filled differently by each constructor and
 * cast back by the methods that belong to that setup. The setups cover caption-stream output with
 * timestamp adjustment, closed-caption track creation, image header parsing over a rewindable
 * stream, connectivity checks, a line reader with a lookahead, engine load completion, task result
 * forwarding, cache and listener lookups, and ID gathering. The companion adds storage of the app
 * set last-used time and a persisted topic queue. A method called on an instance built by a
 * constructor that stored other types fails with ClassCastException, so each method must be paired
 * with its constructor.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.io.BufferedReader
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
class ResponseHolder : zu, gk9, mt4, z39, k47, sy8, OnCompleteListener<Any?>, gud, qpe {
    companion object {
        @JvmField
        var instance: ResponseHolder? = null

        @JvmField
        var primaryInstance: ResponseHolder? = null

        @JvmField
        val lockObject = Any()

        @JvmField
        val defaultInstance = nuh()

        @JvmField
        val emptyInstance = suh(0.toByte())

        /**
         * commit() writes synchronously and reports the result, so a failed write is logged and
         * raised as fyg rather than lost.
         */
        @JvmStatic
        fun storeLastUsedTime(context: Context) {
            val preferences = getAppSetPreferences(context)
            val currentTimeMillis = System.currentTimeMillis()
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                val packageName = context.packageName.toString()
                Log.e("AppSet", "Failed to store app set ID last used time for App $packageName")
                throw fyg("Failed to store the app set ID last used time.")
            }
        }

        @JvmStatic
        fun createQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): ResponseHolder {
            val holder = ResponseHolder()
            holder.secondary = ArrayDeque<String>()
            holder.primary = preferences
            holder.tertiary = executor
            synchronized(holder.secondary as ArrayDeque<String>) {
                (holder.secondary as ArrayDeque<String>).clear()
                val string = (holder.primary as SharedPreferences).getString("topic_operation_queue", "")
                // Only a stored value that contains a comma is split, so an empty or comma-free
                // value leaves the queue empty; empty pieces are dropped, so "a,,b," yields [a,
                // b].
                if (TextUtils.isEmpty(string) || !string!!.contains(",")) {
                    return holder
                }
                val items = string.split(",")
                if (items.isEmpty()) {
                    Log.e(
                        "FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided"
                    )
                }
                for (item in items) {
                    if (!TextUtils.isEmpty(item)) {
                        (holder.secondary as ArrayDeque<String>).add(item)
                    }
                }
            }
            return holder
        }

        @JvmStatic
        fun getAppSetPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("app_set_id_storage", 0)
        }
    }

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Kind selects the slot contents: 3 fills all three with fresh objects, 22 puts the same empty
     * list in primary and secondary, 25 creates the three lists that gatherAppIds reads, and any
     * other value creates two hash maps with tertiary null.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            3 -> {
                primary = bh9(16)
                secondary = ly6()
                tertiary = kg5(13.toByte())
            }
            22 -> {
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
            25 -> {
                primary = ArrayList<Any>()
                secondary = ArrayList<Any>()
                tertiary = ArrayList<Any>()
            }
            else -> {
                primary = HashMap<Any, Any>()
                secondary = HashMap<Any, Any>()
                tertiary = null
            }
        }
    }

    /**
     * A null str falls back to a fixed adapter class name, which is kept in tertiary.
     */
    constructor(aVar: jof, tb4Var: znf, str: String?) {
        primary = aVar
        secondary = tb4Var
        tertiary = str ?: "com.google.ads.mediation.admob.AdMobAdapter"
    }

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?) {
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * The arguments are rotated: the first goes to tertiary, the second to primary and the third
     * to secondary.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        tertiary = first
        primary = second
        secondary = third
    }

    /**
     * Kind 15 needs a non-null context (!! throws otherwise) and starts an empty list. Any other
     * kind keeps a possibly null context, a single-thread executor that g() runs work on, and a
     * scheduler whose dmf task starts at once.
     */
    constructor(context: Context?, kind: Byte) {
        when (kind.toInt()) {
            15 -> {
                primary = context!!
                secondary = ArrayList<Any>()
            }
            else -> {
                val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                secondary = service
                tertiary = Executors.newSingleThreadExecutor()
                primary = context
                // Раз в сутки
                service.scheduleAtFixedRate(dmf(this, 28.toByte()), 0L, 86400L, TimeUnit.SECONDS)
            }
        }
    }

    constructor(source: j89) {
        primary = source
        secondary = eqh.r(source.s as jb2)
        tertiary = eqh.q(source.v as ib2)
    }

    /**
     * Sets up closed-caption outputs. secondary holds one empty output slot per format, filled by
     * initCaptionTracks, and tertiary is the gb queue that parseMetadata feeds, with x(3) called
     * on it.
     */
    constructor(formats: List<*>) {
        primary = formats
        secondary = arrayOfNulls<pka>(formats.size)
        val queue = gb(bd6(this, 16.toByte()))
        tertiary = queue
        queue.x(3)
    }

    /**
     * Both kinds describe a video/mp2t caption stream with the given sample MIME type; kind 24
     * builds a dlh for use by e and f, and any other kind builds a yo3 for use by c and a.
     */
    constructor(mimeType: String?, kind: Byte) {
        when (kind.toInt()) {
            24 -> {
                val builder = fhh()
                builder.c("video/mp2t")
                builder.d(mimeType)
                primary = dlh(builder)
            }
            else -> {
                val builder = xo3()
                builder.n = yr6.p("video/mp2t")
                builder.o = yr6.p(mimeType)
                primary = yo3(builder)
            }
        }
    }

    /**
     * The slots are filled in reverse of the parameter order.
     */
    constructor(third: yw2, second: nf9, first: px2) {
        tertiary = third
        secondary = second
        primary = first
    }

    constructor(pending: ArrayDeque<*>, reader: BufferedReader) {
        secondary = pending
        primary = reader
    }

    constructor()

    /**
     * Result order: IDs from secondary plus the fixed experiment list (from getAppIds), then
     * non-empty IDs from the tertiary keys, then what lo8.A adds from hpb.d. This needs the
     * kind-25 list setup.
     */
    fun gatherAppIds(): ArrayList<String> {
        val appIds = getAppIds()
        for (key in tertiary as ArrayList<r9e>) {
            val id = g1e.e.c.a(key) as String?
            if (!TextUtils.isEmpty(id)) {
                appIds.add(id!!)
            }
        }
        val extraIds = ArrayList<String>()
        lo8.A(extraIds, hpb.d)
        appIds.addAll(extraIds)
        return appIds
    }

    /**
     * Writes one sample, so c must run first to set the adjuster and the output. The time is the
     * adjuster's last timestamp plus its offset (c = 1000 and b = 500 give 1500), or d() when c
     * equals -9223372036854775807; nothing is written if either value equals that number.
     */
    override fun a(buffer: cl7) {
        val adjuster = secondary as vea
        val timestampUs = synchronized(adjuster) {
            val lastTimestamp = adjuster.c
            if (lastTimestamp != -9223372036854775807L) lastTimestamp + adjuster.b else adjuster.d()
        }
        val offsetAdjuster = secondary as vea
        val offset = synchronized(offsetAdjuster) {
            offsetAdjuster.b
        }
        // When the offset differs from the format's u, a rebuilt format with t set to the offset
        // replaces primary and is sent to the output before the sample, so the format change comes
        // ahead of the data it affects.
        if (timestampUs != -9223372036854775807L && offset != -9223372036854775807L) {
            val format = primary as yo3
            if (offset != format.u) {
                val builder = format.a()
                builder.t = offset
                val updated = yo3(builder)
                primary = updated
                (tertiary as pka).g(updated)
            }
            val size = buffer.a()
            (tertiary as pka).f(size, buffer)
            (tertiary as pka).a(timestampUs, 1, size, 0, null)
        }
    }

    /**
     * Under the loader's lock this resets g to 0 and calls w() on a previous engine only when it
     * is a different object. It then installs primary as the current engine and, if ebe.d.e() is
     * true and a listener exists, marks the session with a(true) and passes k() to the listener.
     */
    override fun onSuccess(result: Any?) {
        h9f.a("loadNewJavascriptEngine (success): Trying to acquire lock")
        val loader = tertiary as bhe
        synchronized(loader.a) {
            h9f.a("loadNewJavascriptEngine (success): Lock acquired")
            loader.g = 0
            val previous = loader.f
            if (previous != null && primary as ahe !== previous) {
                h9f.a("New JS engine is loaded, marking previous one as destroyable.")
                loader.f.w()
            }
            loader.f = primary as ahe
            if (ebe.d.e() as Boolean) {
                val listener = loader.e
                if (listener != null) {
                    val session = secondary as mqf
                    session.a(true)
                    listener.b(session.k())
                }
            }
        }
        h9f.a("loadNewJavascriptEngine (success): Lock released")
    }

    /**
     * Opens output type 5 with the generator's id and sends it the stored yo3 at once, so a can
     * later replace that format.
     */
    override fun c(adjuster: vea, extractorOutput: h63, idGenerator: eoa) {
        secondary = adjuster
        idGenerator.a()
        idGenerator.b()
        val output = extractorOutput.P(idGenerator.d, 5)
        tertiary = output
        output.g(primary as yo3)
    }

    /**
     * Returns true as soon as any network reports the capability checked below, and false when
     * none does or there are no networks.
     */
    override fun d(): Boolean {
        val manager = primary as ConnectivityManager
        val allNetworks = manager.allNetworks
        for (network in allNetworks) {
            val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(network)
            // 12 — NET_CAPABILITY_INTERNET
            if (capabilities != null && capabilities.hasCapability(12)) {
                return true
            }
        }
        return false
    }

    /**
     * Counterpart of c for the kind-24 dlh setup: keeps the adjuster, opens output type 5 and
     * sends it the stored format.
     */
    override fun e(adjuster: sof, extractorOutput: kjd, idGenerator: eoa) {
        secondary = adjuster
        idGenerator.c()
        idGenerator.d()
        val output = extractorOutput.d(idGenerator.d, 5)
        tertiary = output
        output.e(primary as dlh)
    }

    /**
     * Same timing rule as a: last timestamp plus offset, or a() when unset. Here dlh.t is compared
     * and fhh.s is rewritten when the offset changes.
     */
    override fun f(input: djf) {
        val adjuster = secondary as sof
        val timestampUs = synchronized(adjuster) {
            val lastTimestamp = adjuster.c
            if (lastTimestamp != -9223372036854775807L) lastTimestamp + adjuster.b else adjuster.a()
        }
        val offsetAdjuster = secondary as sof
        val offset = synchronized(offsetAdjuster) {
            offsetAdjuster.b
        }
        if (timestampUs != -9223372036854775807L && offset != -9223372036854775807L) {
            val format = primary as dlh
            if (offset != format.t) {
                val builder = fhh(format)
                builder.s = offset
                val updated = dlh(builder)
                primary = updated
                (tertiary as bmd).e(updated)
            }
            val size = input.B()
            (tertiary as bmd).a(size, input)
            (tertiary as bmd).c(timestampUs, 1, size, 0, null)
        }
    }

    /**
     * Queues an x4f task on the single-thread executor and returns the source's task at once,
     * before the work finishes.
     */
    override fun g(): Task<*> {
        val source = a2a()
        (tertiary as ExecutorService).execute(x4f(this, source, 14.toByte()))
        return source.a
    }

    /**
     * reset() comes first so that decoding does not start wherever an earlier header probe left
     * the stream.
     */
    override fun h(options: BitmapFactory.Options): Bitmap? {
        val stream = (primary as q2e).d as af8
        stream.reset()
        return x5.f(stream, options, this)
    }

    @Throws(k92::class)
    override fun i(): Boolean {
        val parsers = tertiary as ArrayList<xs4>
        val stream = (primary as q2e).d as af8
        stream.reset()
        val arrayPool = secondary as rn5
        // Parsers are tried in list order against the same marked stream, with up to 5242880 bytes
        // of read-ahead. The finally block resets the stream after each attempt, even one that
        // throws, so every parser starts from the same point; the first true ends the loop.
        stream.mark(5242880)
        val size = parsers.size
        for (index in 0 until size) {
            val parser = parsers[index]
            val result: Boolean
            try {
                result = parser.b(stream, arrayPool)
            } finally {
                stream.reset()
            }
            if (result) {
                return true
            }
        }
        return false
    }

    /**
     * Needs at least 9 readable bytes. The rest goes to the gb queue only when the three leading
     * fields are 434, 1195456820 and 3; any other buffer is ignored.
     */
    fun parseMetadata(timeUs: Long, buffer: cl7) {
        if (buffer.a() >= 9) {
            val countryCode = buffer.m()
            val userIdentifier = buffer.m()
            val userDataType = buffer.A()
            // 1195456820 — "GA94" в ASCII
            if (countryCode == 434 && userIdentifier == 1195456820 && userDataType == 3) {
                (tertiary as gb).a(timeUs, buffer)
            }
        }
    }

    /**
     * Creates one output per constructor format, in list order, and stores it in the matching
     * slot. Each format must carry a cea-608 or cea-708 MIME type, checked through eqh.z, and its
     * copied fields go to the new track with an id taken from the generator.
     */
    fun initCaptionTracks(extractorOutput: h63, idGenerator: eoa) {
        val outputs = secondary as Array<pka?>
        for (index in outputs.indices) {
            idGenerator.a()
            idGenerator.b()
            val output = extractorOutput.P(idGenerator.d, 3)
            val channelFormat = (primary as List<*>)[index] as yo3
            val mimeType = channelFormat.p
            eqh.z(
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: %s",
                mimeType
            )
            val format = xo3()
            idGenerator.b()
            format.a = idGenerator.e
            format.n = yr6.p("video/mp2t")
            format.o = yr6.p(mimeType)
            format.e = channelFormat.e
            format.d = channelFormat.d
            format.O = channelFormat.P
            format.r = channelFormat.s
            ki9.v(format, output)
            outputs[index] = output
        }
    }

    override fun m() {
        val stream = (primary as q2e).d as af8
        synchronized(stream) {
            stream.i = stream.d.size
        }
    }

    override fun n(): bg9 {
        return tertiary as jc8
    }

    /**
     * Like u, this resets the stream before isa.z walks the parsers with the array pool.
     */
    override fun o(): Int {
        val parsers = tertiary as ArrayList<xs4>
        val stream = (primary as q2e).d as af8
        stream.reset()
        return isa.z(parsers, stream, secondary as rn5)
    }

    /**
     * Pending callbacks on primary are dropped first. On success the result goes to source. When
     * j() is true, n(null) is called on the cfb's e and source is left alone; otherwise the
     * exception goes to source, and requireNonNull throws if it is null.
     */
    override fun onComplete(task: Task<Any?>) {
        (primary as aj8).removeCallbacksAndMessages(null)
        val source = secondary as a2a
        if (task.isSuccessful) {
            source.d(task.result)
            return
        }
        if (task.j()) {
            ((tertiary as cfb).e as umh).n(null)
            return
        }
        val exception = task.exception
        source.c(Objects.requireNonNull(exception))
    }

    /**
     * tertiary is a one-line lookahead: once it is set, repeated calls return true without
     * reading. Queued lines come out as stored, while reader lines are trimmed of chars up to
     * space and blank ones are skipped, so "  ab " yields "ab". At end of input tertiary is left
     * null and the call returns false.
     */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        val pending = secondary as ArrayDeque<String>
        if (tertiary as String? == null) {
            if (!pending.isEmpty()) {
                val line: String = pending.poll()
                tertiary = line
                return true
            }
            do {
                val rawLine = (primary as BufferedReader).readLine()
                tertiary = rawLine
                if (rawLine == null) {
                    return false
                }
                val line = rawLine.trim { it <= ' ' }
                tertiary = line
            } while (line.isEmpty())
        }
        return true
    }

    override fun q(): yk9 {
        return secondary as kc8
    }

    /**
     * Consumes the lookahead set by hasNextLine and clears it so the next call moves on; with no
     * line left it calls vma.o() and returns null.
     */
    @Throws(IOException::class)
    fun readLine(): String? {
        if (hasNextLine()) {
            val line = tertiary as String?
            tertiary = null
            return line
        }
        vma.o()
        return null
    }

    /**
     * For the changed network, isOnline is taken as given; every other network uses the same
     * capability check as d, and the loop stops at the first connected one. For example, if the
     * changed network goes offline while another still has the capability, the result is ONLINE.
     */
    fun onNetworkChanged(network: Network?, isOnline: Boolean) {
        val allNetworks = (primary as ConnectivityManager).allNetworks
        var anyConnected = false
        for (candidate in allNetworks) {
            val connected: Boolean
            if (candidate == network) {
                connected = isOnline
            } else {
                val capabilities: NetworkCapabilities? =
                    (primary as ConnectivityManager).getNetworkCapabilities(candidate)
                connected = capabilities != null && capabilities.hasCapability(12)
            }
            if (connected) {
                anyConnected = true
                break
            }
        }
        val observer = secondary as bz9
        // With an owner present, the state is logged at level 4 when the logger's d allows it and
        // is stored in s; with no owner, observer.a() runs instead and s is not updated.
        val owner = observer.e.get() as cd8?
        if (owner != null) {
            val logger = owner.d
            if (logger != null && logger.d <= 4) {
                m16.h(4, "NetworkObserver", if (anyConnected) "ONLINE" else "OFFLINE", null)
            }
            observer.s = anyConnected
        } else {
            observer.a()
        }
    }

    /**
     * unregisterNetworkCallback throws if the tertiary callback is not currently registered with
     * this manager.
     */
    override fun shutdown() {
        (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as xx4)
    }

    /**
     * The key is bd5.a(key), the variant's value and extra joined by colons, with an empty middle
     * part when the variant or its value is null, such as "k::x"; a miss returns null.
     */
    fun findCached(key: ad5, variant: l88?, extra: l88): o05? {
        val builder = StringBuilder(bd5.a(key)).append(':')
        val value = variant?.value ?: ""
        val cacheKey = builder.append(value).append(':').append(extra).toString()
        return (secondary as ConcurrentHashMap<*, *>)[cacheKey] as o05?
    }

    override fun u(): ImageType {
        val parsers = tertiary as ArrayList<xs4>
        val stream = (primary as q2e).d as af8
        stream.reset()
        return isa.A(parsers, stream, secondary as rn5)
    }

    /**
     * Removes the stored function from the list under key. The list is written back with n only if
     * entries remain, so removing the last one skips n.
     */
    fun removeListener() {
        val store = primary as ly6
        val key = secondary as String
        val listeners = store.l(key) as MutableList<Any?>?
        listeners?.remove(tertiary as Function0<*>)
        if (listeners != null && !listeners.isEmpty()) {
            store.n(key, listeners)
        }
    }

    fun getBackend(): bof {
        return (primary as jof).b.i as bof
    }

    /**
     * Non-empty IDs from the secondary keys come first, followed by whatever lo8.A adds for each
     * fixed experiment entry, in this order.
     */
    fun getAppIds(): ArrayList<String> {
        val appIds = ArrayList<String>()
        for (key in secondary as ArrayList<r9e>) {
            val id = g1e.e.c.a(key) as String?
            if (!TextUtils.isEmpty(id)) {
                appIds.add(id!!)
            }
        }
        val experimentIds = ArrayList<String>()
        lo8.A(experimentIds, wae("gad:dynamite_module:experiment_id", 4, ""))
        lo8.A(experimentIds, zza.e)
        lo8.A(experimentIds, zza.f)
        lo8.A(experimentIds, zza.moduleFlag)
        lo8.A(experimentIds, zza.h)
        lo8.A(experimentIds, zza.i)
        lo8.A(experimentIds, zza.y)
        lo8.A(experimentIds, zza.j)
        lo8.A(experimentIds, zza.q)
        lo8.A(experimentIds, zza.r)
        lo8.A(experimentIds, zza.s)
        lo8.A(experimentIds, zza.t)
        lo8.A(experimentIds, zza.u)
        lo8.A(experimentIds, zza.v)
        lo8.A(experimentIds, zza.w)
        lo8.A(experimentIds, zza.x)
        lo8.A(experimentIds, zza.k)
        lo8.A(experimentIds, zza.l)
        lo8.A(experimentIds, zza.m)
        lo8.A(experimentIds, zza.n)
        lo8.A(experimentIds, zza.o)
        lo8.A(experimentIds, zza.p)
        appIds.addAll(experimentIds)
        return appIds
    }

    /**
     * Calls x2 with the g2b's d, and when flag Uf is on records an event with action and ptard
     * fields. NullPointerException and RemoteException are caught here and passed to mhh only when
     * flag Vf is on.
     */
    fun preconnect() {
        try {
            ((primary as xug).zzb() as adf).x2((secondary as g2b).d)
            val flag = u9e.Uf
            if (g1e.e.c.a(flag) as Boolean) {
                val event = (tertiary as q9f).a()
                event.C("action", "ptard")
                event.C("ptard", "l")
                event.D()
                return
            }
        } catch (e: NullPointerException) {
            val flag = u9e.Vf
            if (g1e.e.c.a(flag) as Boolean) {
                mhh.B.h.d("Preconnect Local", e)
            }
        } catch (e: RemoteException) {
            val flag = u9e.Vf
            if (g1e.e.c.a(flag) as Boolean) {
                mhh.B.h.d("Preconnect Local", e)
            }
        }
    }
}
