/*
 * Gathers unrelated interface implementations into one class, and the byte kind chooses the branch
 * in then() and toString(). The instance methods cover several jobs: a locked one-time
 * clock-offset load, parsing a steering manifest JSON, creating and starting a MediaCodec,
 * continuing a Task, and checking whether unique work is active. parse() reads the top level of
 * the manifest and hands the two arrays to parsePriorities and parseClones, which fill collectors
 * that parse() turns into lists. The companion holds shared kind-23 and kind-24 instances and ALPN
 * protocol encoding. launchOverlay builds or takes an Intent and always ends in launchIntent,
 * which reports the outcome to the optional listeners.
 */
package unnamed

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import android.view.Surface

import androidx.work.impl.WorkDatabase

import com.google.android.gms.tasks.Task

import java.io.EOFException
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.util.UUID

/** Shared implementation of several small interfaces; [kind] selects the behaviour where they differ. */
open class MultiKindHelper(val kind: Byte) : BoundedIterator, CodecAdapterFactory, ItemComparator,
    ViewIdProvider, ManifestParser, Loadable, AnalyticsLogger, ExtractorWrapper,
    TaskCompletionListener, RepeatedInfoValueParser, NumericValueParser, Declaration {
    /**
     * Every read throws NoSuchElementException. Since next() always returns false, this iterator
     * never has a current range for a caller to read.
     */
    override val lowerBound: Long
        get() = throw NoSuchElementException()

    /**
     * Like lowerBound, this getter throws on every read.
     */
    override val upperBound: Long
        get() = throw NoSuchElementException()

    /**
     * compositionLock makes concurrent load() calls run one at a time, so the offset is fetched at
     * most once even though the check and the write are done in two separate syncLock blocks.
     */
    override fun load(): Unit = synchronized(MessagingHelpers.compositionLock) {
        var shouldLock: Boolean
        // The flag is read under syncLock, so a value that another holder of that lock wrote is
        // visible here.
        synchronized(MessagingHelpers.syncLock) { // Check if already synced
            shouldLock = !MessagingHelpers.isDirectBootHandled
        }

        if (shouldLock) {
            // The fetch runs outside syncLock, so other code waiting on syncLock is not held up by
            // it. compositionLock still stops a second load() from fetching at the same time.
            val ntpOffset = MessagingHelpers.fetchNtpOffset()
            synchronized(MessagingHelpers.syncLock) {
                SystemClock.elapsedRealtime()
                // The offset and the flag are published together in one syncLock block, so a
                // reader that sees the flag set also sees the offset. Later load() calls then skip
                // the fetch.
                MessagingHelpers.ntpOffsetMillis = ntpOffset
                MessagingHelpers.isDirectBootHandled = true
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(
        uri: Uri, dataSource: CachingDataSource
    ): SteeringManifest {
        // use closes the JsonReader on return and on throw, and that close also closes the
        // InputStreamReader and the stream beneath it.
        JsonReader(InputStreamReader(dataSource)).use { reader ->
            if (!reader
                    .peek()
                    .equals(JsonToken.BEGIN_OBJECT)
            ) {
                // Peeking before beginObject turns a root array or scalar into a
                // malformed-manifest error instead of the IllegalStateException that JsonReader
                // would throw.
                throw SteeringParseException.malformed("Steering manifest JSON should be an object at root")
            }
            // These values stay in place when a key is missing or has the wrong type: version 1,
            // the ttlMs default shown here, and no reload URI.
            var version = 1
            var ttlMs = -9223372036854775807L
            var reloadUri: Uri? = null
            // Both collectors are filled only by the companion helpers. They are read once,
            // through build(), after the whole root object has been consumed.
            val pathwayPriorityJoinedArray = ByteArrayWriter(4)
            val pathwayClonesJoinedArray = ByteArrayWriter(4)
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A key matches only when its value has the expected token type. For example,
                // "VERSION": "2" falls through to skipValue and leaves version at 1.
                if (name.equals(("VERSION")) && reader
                        .peek()
                        .equals(JsonToken.NUMBER)
                ) {
                    version = reader.nextInt()
                } else if (name.equals(("TTL")) && reader
                        .peek()
                        .equals(JsonToken.NUMBER)
                ) {
                    // TTL is read in seconds and multiplied by a Long, so 300 becomes 300000 ms
                    // with no Int overflow. A fractional value such as 1.5 makes nextInt throw
                    // NumberFormatException.
                    ttlMs = reader.nextInt() * 1000L
                } else if (name.equals(("RELOAD-URI")) && reader
                        .peek()
                        .equals(JsonToken.STRING)
                ) {
                    reloadUri = Uri.parse(reader.nextString())
                } else if (name.equals(("PATHWAY-PRIORITY")) && reader
                        .peek()
                        .equals(JsonToken.BEGIN_ARRAY)
                ) {
                    // The helper throws if the array holds no string IDs or repeats an ID, so a
                    // bad array stops parsing here.
                    parsePriorities(
                        reader, pathwayPriorityJoinedArray
                    )
                } else if (name.equals(("PATHWAY-CLONES")) && reader
                        .peek()
                        .equals(JsonToken.BEGIN_ARRAY)
                ) {
                    // PATHWAY-CLONES is optional: when it is absent, build() gives an empty
                    // result. When it is present, the helper requires at least one valid clone.
                    parseClones(reader, pathwayClonesJoinedArray)
                } else {
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the next nextName() lines up with the next key.
                    reader.skipValue()
                }
            }
            reader.endObject()
            val priorities = pathwayPriorityJoinedArray.build()
            // An empty result here means the key never appeared, because parsePriorities already
            // throws for an array that is present but yields no IDs.
            if (priorities.isEmpty()) {
                throw SteeringParseException.malformed("PATHWAY-PRIORITY field is missing")
            }
            return SteeringManifest(
                version,
                ttlMs,
                reloadUri,
                priorities,
                pathwayClonesJoinedArray.build()
            )
        }
    }

    /**
     * Creates the codec by name, configures it, starts it, and wraps it in a synchronous adapter.
     * Any IOException or RuntimeException after creation releases the codec before it is rethrown,
     * so a failed call leaves no codec allocated.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecRequest): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            val surface = configuration.surface as Surface?
            // Without a surface, codecs that allow it are configured detached (API 35 and up).
            val flags =
                if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) 8 else 0
            // Surface and crypto may each be null. The flags value is non-zero only when there is
            // no surface, the codec info allows detaching, and the SDK is 35 or higher.
            codec.configure(
                configuration.mediaFormat as MediaFormat,
                surface,
                configuration.crypto as MediaCrypto?,
                flags
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // On success the adapter owns the started codec. This method releases it only on the
            // failure paths below.
            return SynchronousCodecAdapter(codec, configuration.codecController as CodecController?)
        } catch (e: IOException) {
            // codec is still null if createCodec itself threw, so the safe call skips the release
            // in that case.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task<*>): Any? {
        // Kind 23 reads the "notification_data" Intent from the Bundle result and wraps it, or
        // returns null when the Intent is missing. All other kinds return the Bundle, or turn a
        // failed task into IOException("SERVICE_NOT_AVAILABLE") with the task's exception as the
        // cause.
        return when (kind.toInt()) {
            23 -> {
                // This branch reads task.result without checking isSuccessful. For a failed task,
                // the Task API throws from the getter instead of producing the IOException used in
                // the other branch.
                val intent = (task.result as Bundle).getParcelable<Intent>("notification_data")
                if (intent != null) NotificationMessage(intent) else null
            }
            else -> {
                if (task.isSuccessful) {
                    task.result as Bundle
                } else {
                    // Level 3 equals Log.DEBUG, so the message string is built only when debug
                    // logging is enabled for the "Rpc" tag.
                    if (Log.isLoggable("Rpc", 3)) {
                        Log.d("Rpc", "Error making request: " + task.exception.toString())
                    }
                    throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
                }
            }
        }
    }

    /**
     * Always false: the iterator never advances.
     */
    override fun next(): Boolean = false

    override fun parseValue(value: String): Any = value.toDouble()

    /**
     * index is zero-based but the label is one-based, so index 0 gives "parameter #1". The method
     * argument is not used here.
     */
    open fun describeParameter(index: Int, method: Method): String = "parameter #" + (index + 1)

    /**
     * Only writes a debug log line when that tag is loggable at level 3. The params bundle is
     * never read.
     */
    override fun logEvent(params: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Always throws. In this class isDefaultMethod() returns false for every method, so a caller
     * that checks it first never gets here unless a subclass overrides both.
     */
    @Throws(Throwable::class)
    open fun invokeDefaultMethod(method: Method, declaringClass: Class<*>, proxy: Any, args: Array<Any?>): Any? {
        throw AssertionError()
    }

    open fun isDefaultMethod(method: Method): Boolean = false

    /**
     * Kind 12 returns a fixed label. Kind 17 adds the hash code in hex, so a hash of 255 gives
     * "CreationExtras.Key@ff<android.app.Application>". Every other kind falls back to the default
     * Any.toString().
     */
    override fun toString(): String = when (kind.toInt()) {
        12 -> "ReusedSlotId"
        17 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + Application::class.qualifiedName + ">"
        else -> super.toString()
    }

    /** True when any work with the given unique name is running or enqueued. */
    suspend fun isWorkActive(
        context: Context,
        workName: String
    ): Boolean {
        // The WorkManager instance supplies both the database being queried and the executor that
        // runs the query.
        val workManager = WorkManagerInstance.getInstance(context)
        val database: WorkDatabase = workManager.workDatabase
        val taskExecutor = workManager.workExecutor
        // The query is bound to workName, so only work enqueued under that unique name is counted.
        val query = UniqueWorkQuery(workName, 20.toByte())
        // The cast needs the concrete executor type; any other implementation causes a
        // ClassCastException here.
        val serialExecutor = (taskExecutor as WorkExecutorImpl).serialExecutor
        // The status load runs on the serial executor, and await suspends this coroutine instead
        // of blocking its thread until the list is ready.
        val future = executeAsync(serialExecutor, "loadStatusFuture", StatusLoader(query, database, 2.toByte()))
        @Suppress("UNCHECKED_CAST")
        val workInfos = future.await() as List<WorkInfoEntry>
        // any() on an empty list is false, so a name with no work gives false. Entries in any
        // state other than RUNNING or ENQUEUED also count as inactive.
        return workInfos.any {
            listOf(WorkState.RUNNING, WorkState.ENQUEUED).contains(it.state)
        }
    }

    companion object {

        /**
         * Starts null. It is public and mutable, so a write here is seen by every reader of the
         * companion.
         */
        @JvmField
        var key: MultiKindHelper? = null

        /**
         * Shared instances of kinds 23 and 24, whose then() methods take different branches.
         */
        @JvmField
        val notificationDataContinuation: MultiKindHelper = MultiKindHelper(23)

        @JvmField
        val rpcResultContinuation: MultiKindHelper = MultiKindHelper(24)

        @JvmStatic
        fun randomId(): String {
            // A UUID string is 36 characters, including 4 hyphens, so this returns 32 hexadecimal
            // characters.
            return UUID.randomUUID().toString().replace("-", "")
        }

        /**
         * Drops only HTTP_1_0 and keeps the input order. For a three-element list with HTTP_1_0 in
         * the middle, the result holds the names of the first and third entries. An empty input
         * gives an empty list.
         */
        @JvmStatic
        fun alpnProtocolNames(list: List<HttpProtocol>): ArrayList<String> {
            val selectedIndices: MutableList<Int> = ArrayList()
            for (i in list.indices) {
                val f = list[i]
                if (f != HttpProtocol.HTTP_1_0) {
                    selectedIndices.add(i)
                }
            }
            return selectedIndices.map {
                list[it].protocolName
            }.toCollection(ArrayList())
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun concatLengthPrefixed(protocols: List<HttpProtocol>): ByteArray {
            val protocolsBytes = ByteStringWriter()
            val protocolStrings = alpnProtocolNames(protocols)
            for (protocol in protocolStrings) {
                // Each name is written as one length byte followed by its UTF-8 bytes, so a name
                // "abc" becomes 3, 'a', 'b', 'c'. The length is a character count, which equals
                // the byte count for ASCII names.
                protocolsBytes.writeByte(protocol.length)
                protocolsBytes.writeUtf8(protocol)
            }
            // Reading exactly size bytes drains everything written, giving the concatenated,
            // length-prefixed list.
            return protocolsBytes.readByteArray(protocolsBytes.size)
        }

        @JvmStatic
        fun createEntry(
            navController: SessionConfig2?,
            navDestination: Destination,
            arguments: Bundle?,
            hostLifecycleState: LifecycleState,
            viewModelStoreNavViewModel: TypedWrapper?
        ): BackStackEntry {
            // Unlike randomId(), the entry id keeps its hyphens. A fresh UUID is made on every
            // call, so two entries for the same destination still get different ids.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(
                navController,
                navDestination,
                arguments,
                hostLifecycleState,
                viewModelStoreNavViewModel,
                id,
                null
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(codecRequest: CodecRequest): MediaCodec {
            // The codec name comes from the request's codec info, and the trace section is
            // labelled with it. createByCodecName throws IOException when the named codec cannot
            // be created.
            val codecName = (codecRequest.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        @Throws(IOException::class) fun parseClones(
            reader: JsonReader,
            pathwayClonesJoinedArray: ByteArrayWriter
        ) {
            // Set only after a clone object passes every required-field check, so an array that
            // holds only non-object elements still counts as empty.
            var hasSeenPathwayClone = false
            reader.beginArray()
            while (reader.hasNext()) {
                if (!reader
                        .peek()
                        .equals(JsonToken.BEGIN_OBJECT)
                ) {
                    // Elements that are not objects are skipped, so [1, {…}] yields only the clone
                    // parsed from the object.
                    reader.skipValue()
                    continue
                }
                reader.beginObject()
                // These reset for each element, so fields from one clone object never carry into
                // the next.
                var baseId: String? = null
                var id: String? = null
                var uriReplacement: UriReplacement? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (name.equals(("BASE-ID")) && reader
                            .peek()
                            .equals(JsonToken.STRING)
                    ) {
                        baseId = reader.nextString()
                    } else if (name.equals(("ID")) && reader
                            .peek()
                            .equals(JsonToken.STRING)
                    ) {
                        id = reader.nextString()
                    } else if (name.equals(("URI-REPLACEMENT")) && reader
                            .peek()
                            .equals(JsonToken.BEGIN_OBJECT)
                    ) {
                        reader.beginObject()
                        var hostReplacement: String? = null
                        // The maps start empty, so a URI-REPLACEMENT object with none of the known
                        // keys still gives a replacement with a null host and three empty maps,
                        // and it passes the required-field check.
                        val paramsReplacement: MutableMap<String, String> = HashMap()
                        val perVariantReplacements: MutableMap<String, Uri?> = HashMap()
                        val perRenditionReplacements: MutableMap<String, Uri?> = HashMap()
                        while (reader.hasNext()) {
                            val replacementName = reader.nextName()
                            if (replacementName.equals(("HOST")) && reader
                                    .peek()
                                    .equals(JsonToken.STRING)
                            ) {
                                hostReplacement = reader.nextString()
                                // An empty HOST string is rejected, while a missing HOST leaves
                                // hostReplacement null.
                                if (hostReplacement.isEmpty()) {
                                    throw SteeringParseException.malformed("The HOST string is present but empty")
                                }
                            } else if (replacementName.equals(("PARAMS")) && reader
                                    .peek()
                                    .equals(JsonToken.BEGIN_OBJECT)
                            ) {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    val paramsName = reader.nextName()
                                    if (reader
                                            .peek()
                                            .equals(JsonToken.STRING)
                                    ) {
                                        val paramsValue = reader.nextString()
                                        // Values go into a HashMap, so a repeated parameter name
                                        // keeps the last value. Non-string values are skipped.
                                        paramsReplacement[paramsName] = paramsValue
                                    } else {
                                        reader.skipValue()
                                    }
                                }
                                reader.endObject()
                            } else if (replacementName.equals(("PER-VARIANT-URIS")) && reader
                                    .peek()
                                    .equals(JsonToken.BEGIN_OBJECT)
                            ) {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    val perVariantName = reader.nextName()
                                    if (reader
                                            .peek()
                                            .equals(JsonToken.STRING)
                                    ) {
                                        val perVariantValue = reader.nextString()
                                        // Uri.parse does not validate its input, so any string
                                        // value is stored as a Uri.
                                        perVariantReplacements[perVariantName] = Uri.parse(perVariantValue)
                                    } else {
                                        reader.skipValue()
                                    }
                                }
                                reader.endObject()
                            } else if (replacementName.equals(("PER-RENDITION-URIS")) && reader
                                    .peek()
                                    .equals(JsonToken.BEGIN_OBJECT)
                            ) {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    val perRenditionName = reader.nextName()
                                    if (reader
                                            .peek()
                                            .equals(JsonToken.STRING)
                                    ) {
                                        val perRenditionValue = reader.nextString()
                                        perRenditionReplacements[perRenditionName] = Uri.parse(perRenditionValue)
                                    } else {
                                        reader.skipValue()
                                    }
                                }
                                reader.endObject()
                            } else {
                                // Unknown keys inside URI-REPLACEMENT are consumed whole, so the
                                // loop stays aligned on names.
                                reader.skipValue()
                            }
                        }
                        reader.endObject()
                        uriReplacement =
                            UriReplacement(
                                hostReplacement,
                                paramsReplacement,
                                perVariantReplacements,
                                perRenditionReplacements
                            )
                    } else {
                        reader.skipValue()
                    }
                }
                // The checks below run only after the whole object has been consumed. When several
                // fields are missing, the error names BASE-ID first, then ID, then
                // URI-REPLACEMENT.
                reader.endObject()
                if (baseId == null) {
                    throw SteeringParseException.malformed(
                        "BASE-ID field is missing in a PATHWAY-CLONE object"
                    )
                }
                if (id == null) {
                    throw SteeringParseException.malformed(
                        "ID field is missing in a PATHWAY-CLONE object"
                    )
                }
                if (uriReplacement == null) {
                    throw SteeringParseException.malformed(
                        "URI-REPLACEMENT field is missing in a PATHWAY-CLONE object"
                    )
                }
                val pathwayClone = PathwayClone(baseId, id, uriReplacement)
                pathwayClonesJoinedArray.add(pathwayClone)
                hasSeenPathwayClone = true
            }
            // The array must be closed before the emptiness check. For example, [] and [1, "x"]
            // both end up here with no clone seen and throw.
            reader.endArray()
            if (!hasSeenPathwayClone) {
                // There's an empty PATHWAY-CLONES attribute present in the steering manifest.
                throw SteeringParseException.malformed("The PATHWAY-CLONES array is present but empty")
            }
        }

        /**
         * Reads the PATHWAY-PRIORITY array; duplicate IDs and an array without IDs are rejected.
         */
        @JvmStatic
        @Throws(IOException::class) fun parsePriorities(
            reader: JsonReader,
            pathwayPriorityJoinedArray: ByteArrayWriter
        ) {
            // The set does two jobs: it detects a repeated ID and decides whether the array
            // yielded any ID at all.
            val pathwayIds: MutableSet<String> =
                HashSet()
            reader.beginArray()
            while (reader.hasNext()) {
                if (!reader
                        .peek()
                        .equals(JsonToken.STRING)
                ) {
                    // Non-string entries are skipped, so ["a", 1, "b"] yields a and b in that
                    // order.
                    reader.skipValue()
                    continue
                }
                val id = reader.nextString()
                // add() returns false for an ID already seen, so ["a", "b", "a"] throws on the
                // third element after a and b were added.
                if (!pathwayIds.add(id)) {
                    throw SteeringParseException.malformed(
                        ("The pathway ID ("
                                + id
                                + ") appears more than once in the PATHWAY-PRIORITY array")
                    )
                }
                pathwayPriorityJoinedArray.add(id)
            }
            reader.endArray()
            // An array of only non-string entries, such as [1, 2], leaves the set empty and is
            // rejected like [].
            if (pathwayIds.isEmpty()) {
                throw SteeringParseException.malformed("The PATHWAY-PRIORITY array is present but empty")
            }
        }

        /**
         * Launches [launchIntent]. When [experimentalUrlsSupported] is set, the intent's data URI is
         * opened instead and only result code 5 counts as success.
         */
        @JvmStatic
        fun launchIntent(
            context: Context,
            launchIntent: Intent,
            eventReporter: CloseListener?,
            urlResultListener: ValueListener?,
            experimentalUrlsSupported: Boolean,
            extras: IntentExtras?,
            landingDomain: String?,
            eventsToLog: Bundle?
        ): Boolean {
            // eventsToLog is used only in this branch, while extras and landingDomain are used
            // only in the branch below. eventReporter fires only when openUri returns without
            // throwing.
            if (experimentalUrlsSupported) {
                val intentUri = launchIntent.data
                var resultCode: Int

                try {
                    resultCode = AppServices.instance.intentLauncher.openUri(context, intentUri, eventsToLog)
                    if (eventReporter != null) {
                        eventReporter.onIntentLaunched()
                    }
                } catch (e: ActivityNotFoundException) {
                    AppLogger.warn(e.message)
                    // An ActivityNotFoundException is recorded as result code 6, which the
                    // listener receives and which counts as failure.
                    resultCode = 6
                }
                if (urlResultListener != null) {
                    // The listener gets the raw result code through onValueChanged. The other
                    // branch reports a boolean through onFlagChanged, so each call produces
                    // exactly one listener callback.
                    urlResultListener.onValueChanged(resultCode)
                }
                return resultCode == 5
            }

            var success: Boolean
            try {
                AppLogger.debug("Launching an intent: " + launchIntent.toURI())

                // The flag value is cast to Boolean, so a non-Boolean value throws
                // ClassCastException before anything is launched.
                if (FlagProvider.instance.flagValues.valueOf(AdFlags2.LAUNCH_WITH_EXTRAS) as Boolean) {
                    IntentLauncher.startActivityWithExtras(context, launchIntent, extras, landingDomain)
                } else {
                    IntentLauncher.startActivity(context, launchIntent)
                }
                // Set only after the start call returns. ActivityNotFoundException gives false,
                // while any other exception propagates without a listener callback.
                success = true
                if (eventReporter != null) {
                    eventReporter.onIntentLaunched()
                }
            } catch (e: ActivityNotFoundException) {
                AppLogger.warn(e.message)
                success = false
            }

            if (urlResultListener != null) {
                urlResultListener.onFlagChanged(success)
            }
            return success
        }

        /**
         * Builds a view intent from an open GMSG and launches it, or launches the intent the GMSG
         * already carries.
         */
        @JvmStatic
        fun launchOverlay(
            context: Context,
            gmsgData: OpenGmsgData?,
            eventReporter: CloseListener?,
            wasUrlLoadable: ValueListener?,
            extras: IntentExtras?,
            landingDomain: String?,
        ): Boolean {
            // A null gmsgData returns false before the flags are initialized or any intent is
            // built.
            if (gmsgData == null) {
                AppLogger.warn("No intent data for launcher overlay.")
                return false
            }

            // Flags are initialized before launchIntent or the code below reads them.
            AdFlags2.initialize(context)

            val prebuiltIntent = gmsgData.intent
            // A prebuilt intent is launched as it is, and the URL, MIME type, package, component
            // and flag fields are ignored.
            if (prebuiltIntent != null) {
                return launchIntent(
                    context, prebuiltIntent, eventReporter, wasUrlLoadable,
                    gmsgData.useUriHandler, extras, landingDomain, gmsgData.extras
                )
            }

            val intent = Intent()

            val url = gmsgData.url
            // A null or empty URL returns false without launching.
            if (TextUtils.isEmpty(url)) {
                AppLogger.warn("Open GMSG did not contain a URL.")
                return false
            }
            val mimeType = gmsgData.mimeType
            // Intent.setData clears the type and setType clears the data, so setDataAndType is
            // needed when both are set.
            if (!TextUtils.isEmpty(mimeType)) {
                intent.setDataAndType(Uri.parse(url), mimeType)
            } else {
                intent.data = Uri.parse(url)
            }
            intent.action = Intent.ACTION_VIEW

            val packageName = gmsgData.packageName
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }

            val componentName = gmsgData.componentName
            if (!TextUtils.isEmpty(componentName)) {
                // limit = 2 splits only at the first slash: "pkg/.Main" gives ["pkg", ".Main"],
                // and "a/b/c" gives ["a", "b/c"]. A name with no slash gives one part and returns
                // false.
                val components = componentName.split("/", limit = 2)
                if (components.size < 2) {
                    AppLogger.warn("Could not parse component name from open GMSG: $componentName")
                    return false
                }
                intent.setClassName(components[0], components[1])
            }

            val intentFlagsString = gmsgData.intentFlags
            if (!TextUtils.isEmpty(intentFlagsString)) {
                var intentFlags = 0
                try {
                    // Only decimal integers parse. A value like "abc" or "0x10" logs a warning,
                    // intentFlags stays 0, and addFlags(0) leaves the intent unchanged.
                    intentFlags = intentFlagsString.toInt()
                } catch (e: NumberFormatException) {
                    AppLogger.warn("Could not parse intent flags.")
                }
                intent.addFlags(intentFlags)
            }

            val flags = FlagProvider.instance

            // The two flags are exclusive here: the opt-out flag adds NEW_TASK and the opt-out
            // extra, and prepareIntent runs only when that flag is off.
            if (flags.flagValues.valueOf(AdFlags2.NEW_TASK_OPT_OUT) as Boolean) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else if (flags.flagValues.valueOf(AdFlags2.PREPARE_BROWSER_INTENT) as Boolean) {
                IntentLauncher.prepareIntent(context, intent)
            }

            // The built intent follows the same launch path as a prebuilt one, with the same
            // handler choice and extras from gmsgData.
            return launchIntent(
                context, intent, eventReporter, wasUrlLoadable,
                gmsgData.useUriHandler, extras, landingDomain, gmsgData.extras
            )
        }
    }

    /**
     * Items match only when equals says so, so the result depends on the DiffItem's equals
     * implementation.
     */
    override fun isSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem.equals(newItem)

    /**
     * Intentionally does nothing for every kind.
     */
    override fun onClockSynced() {

    }

    /**
     * The same resource id is returned for every kind.
     */
    override val viewId: Int
        get() = R.id.viewBinding
}
