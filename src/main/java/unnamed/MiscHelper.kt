/*
 * Collects unrelated helpers in one class. The companion holds static utilities: hex and UTF-8
 * conversion into ImmutableBytes, retry-delay and fallback choices for load errors, a status-code
 * lookup, a nullability conversion for resolved types, and cipher-suite registration. Each
 * instance implements several small interfaces at once: opening and closing input streams, parsing
 * a date from a stream, JPEG transcoding of bitmaps, preference summaries, packed float division
 * and coroutine execution of database work. Only getDataClass and toString read the kind byte.
 * registerCipherSuite and forJavaName both write the shared TlsCipherSuite.INSTANCES map.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.CancellationSignal
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl.AutoPlayState
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl.ContinuousPlayState
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl.MutePlayState
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.text.Charsets
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class MiscHelper(@JvmField val kind: Byte) :
    FileOpener,
    ByteArrayConverter, ResourceTranscoder, kotlin.coroutines.f,
    SummarySource, StreamParser, ScaleFactorSource,
    TypedElement, DataClassSource, ErrorContextKey {

    companion object {
        /**
         * These are shared instances for kinds 0 to 7. The kinds that getDataClass (12) and
         * toString (15) check for have no shared instance here.
         */
        @JvmField val KIND_ZERO = MiscHelper(0)
        @JvmField val KIND_ONE = MiscHelper(1)
        @JvmField val KIND_TWO = MiscHelper(2)
        @JvmField val KIND_THREE = MiscHelper(3)
        @JvmField val KIND_FOUR = MiscHelper(4)
        @JvmField val KIND_FIVE = MiscHelper(5)
        @JvmField val KIND_SIX = MiscHelper(6)
        @JvmField val KIND_SEVEN = MiscHelper(7)

        @Volatile
        @JvmField
        var volatileInstance: MiscHelper? = null

        @JvmField
        var lastInstance: MiscHelper? = null

        /** Builds request settings with every play state left unknown. */
        @JvmStatic
        fun buildDefaultRequest(): AdRequestSettings {
            AdSdkFactory.instance()
            val request = AdRequestSettings()
            // One DEFAULT value fills both primaryValue and secondaryValue, and mode is fixed at
            // 1.
            val defaultValue = SettingValue.DEFAULT
            request.primaryValue = defaultValue
            request.autoPlayState = AutoPlayState.UNKNOWN
            request.mutePlayState = MutePlayState.UNKNOWN
            request.continuousPlayState = ContinuousPlayState.UNKNOWN
            request.secondaryValue = defaultValue
            request.mode = 1
            return request
        }

        /**
         * Decodes a hex string into its byte sequence. Odd-length input is
         * reported through [Failures.illegalArgument].
         */
        @JvmStatic
        fun decodeHex(s: String): ImmutableBytes? {
            // An odd length cannot be split into character pairs. For example, "abc" has length 3,
            // so it is reported and null is returned.
            if (s.length % 2 != 0) {
                Failures.illegalArgument("Unexpected hex string: $s")
                return null
            }
            val buf = ByteArray(s.length / 2)
            for (i in buf.indices) {
                // Character 2i supplies the high four bits and character 2i+1 the low four. With
                // digit values 10 and 15 the sum is 175, which toByte stores as -81.
                buf[i] = ((HexDigits.decode(s[i * 2]) shl 4) + HexDigits.decode(s[i * 2 + 1])).toByte()
            }
            return ImmutableBytes(buf)
        }

        /** Encodes the string as UTF-8 and keeps the string on the result. */
        @JvmStatic
        fun utf8ToByteString(s: String): ImmutableBytes {
            val bs = ImmutableBytes(s.toByteArray(Charsets.UTF_8))
            // Cache the UTF-8 representation on the object.
            bs.utf8 = s
            return bs
        }

        /** Returns the entry registered for [value], or [StatusCode.UNDEFINED] if there is none. */
        @JvmStatic
        fun fromCode(code: MiscHelper, value: Int): StatusCode {
            // The map value is cast to a nullable StatusCode, so a missing key falls through to
            // UNDEFINED.
            val entry = StatusCode.byValue.get(value) as StatusCode?
            return entry ?: StatusCode.UNDEFINED
        }

        /**
         * Maps an HTTP response error in [loadErrorInfo] to a [FallbackSelection];
         * returns null for other errors or when no fallback is available.
         */
        @JvmStatic
        fun getRetryPolicyForHttpError(
            fallbackOptions: FallbackOptions,
            loadErrorInfo: LoadErrorInfo,
        ): FallbackSelection? {
            // This cast throws ClassCastException if the exception is not an IOException. IO
            // errors that are not HTTP errors get no fallback.
            val error = loadErrorInfo.exception as IOException
            if (error !is HttpDataSourceException) return null

            // Only 403/404/410/416/500/503 trigger a fallback.
            val statusCode = error.responseCode
            val isFallbackError = statusCode == 403 || statusCode == 404 ||
                statusCode == 410 || statusCode == 416 || statusCode == 500 || statusCode == 503
            // For example, a 502 response ends here with null, so no track type is excluded.
            if (!isFallbackError) return null

            // Type 1 is excluded for 5 minutes, type 2 for 1 minute; the flag decides which is tried first.
            val preferredTrackType = if (fallbackOptions.preferSecondType) 2 else 1
            val backupTrackType = if (fallbackOptions.preferSecondType) 1 else 2
            val preferredExclusionMs = if (fallbackOptions.preferSecondType) 60000L else 300000L
            val backupExclusionMs = if (fallbackOptions.preferSecondType) 300000L else 60000L
            // Example: with preferSecondType false and only type 2 available, the result is
            // FallbackSelection(2, 60000). If neither type is available, the result is null.
            return when {
                fallbackOptions.isFallbackAvailable(preferredTrackType) -> {
                    FallbackSelection(preferredTrackType, preferredExclusionMs)
                }
                fallbackOptions.isFallbackAvailable(backupTrackType) -> {
                    FallbackSelection(backupTrackType, backupExclusionMs)
                }
                else -> null
            }
        }

        /**
         * Decides the retry delay for a load error. Returns an unset time (do not retry)
         * for unrecoverable errors; otherwise a linear backoff capped at 5000 ms.
         */
        @JvmStatic
        fun getRetryDelayMs(loadErrorInfo: LoadErrorInfo): Long {
            val e = loadErrorInfo.exception as IOException
            // The walk starts at the exception itself and follows cause links until one is null.
            // This way a ParserException wrapped several levels down still stops retries.
            for (cause in generateSequence<Throwable>(e) { it.cause }) {
                // Non-retryable cause anywhere in the causal chain: no more attempts.
                if (cause is ParserException ||
                    cause is FileNotFoundException ||
                    cause is IllegalFallbackException ||
                    cause is UnexpectedLoaderException
                ) {
                    return -9223372036854775807L
                }

                // A DataSourceException stops retries only when its reason is 2008. Any other
                // reason keeps the walk going down the chain.
                if (cause is DataSourceException && cause.reason == 2008) {
                    return -9223372036854775807L
                }
            }

            // Linear backoff capped at 5000 ms.
            val errorCount = loadErrorInfo.errorCount
            // Example: errorCount 1 retries after 0 ms, errorCount 3 waits 2000 ms, and errorCount
            // 7 or more is capped at 5000 ms.
            return Math.min((errorCount - 1) * 1000, 5000).toLong()
        }

        /** Creates a new [TlsCipherSuite] named [javaName] and registers it. */
        @JvmStatic
        fun registerCipherSuite(javaName: String): TlsCipherSuite {
            val cipherSuite = TlsCipherSuite(javaName)
            // Unlike forJavaName, this does not read the map first or try the alternate TLS_/SSL_
            // name. It always creates and stores a new object.
            TlsCipherSuite.INSTANCES[javaName] = cipherSuite
            return cipherSuite
        }

        /** Returns [source] as a [NotNullType] when it is eligible, else null. */
        @JvmStatic
        fun toSeekableSource(source: ResolvedType, trailersAlloweds: Boolean): NotNullType? {
            if (source is NotNullType) return source

            source.typeConstructor()
            val isSeekable: Boolean
            // Only a source whose declaration is a FirebaseRecentCrashlyticsDataSource, or a
            // source that is a CapturedType, can be converted. Every other source that is not
            // already a NotNullType yields null.
            if (source.typeConstructor().declaration() !is FirebaseRecentCrashlyticsDataSource &&
                source !is CapturedType
            ) {
                isSeekable = false
            } else {
                val declaration: Classifier? = source.typeConstructor().declaration()
                val network = declaration as? FirebaseRecentCrashlyticsNetwork
                // If the declaration is a FirebaseRecentCrashlyticsNetwork that is not
                // initialized, conversion is allowed with no further check. Otherwise one of the
                // two nullability tests below decides.
                isSeekable = if (network == null || network.initialized) {
                    if (trailersAlloweds &&
                        source.typeConstructor().declaration() is FirebaseRecentCrashlyticsDataSource
                    ) {
                        TypeNullability.allowsNotNull(source)
                    } else {
                        // In the remaining case, conversion is allowed only when
                        // NullabilityChecker finds that the lower bound is not a subtype of Any.
                        !NullabilityChecker.isSubtypeOfAny(
                            TypeCheckerStates.create(false, null, 24),
                            FlexibleTypes.lowerIfFlexible(source),
                            SupertypesPolicy.LOWER_IF_FLEXIBLE,
                        )
                    }
                } else {
                    true
                }
            }

            if (isSeekable) {
                if (source is FlexibleType) {
                    // Consistency check; the result is not used.
                    source.lowerBound.typeConstructor() == source.upperBound.typeConstructor()
                }
                // The wrapped type is the lower bound of a flexible source, or the source itself,
                // with nullability set to false. The trailersAlloweds flag is carried onto the
                // result.
                return NotNullType(
                    FlexibleTypes.lowerIfFlexible(source).makeNullableAsSpecified(false),
                    trailersAlloweds,
                )
            }
            return null
        }

        /** Copies the given bytes into an immutable [ImmutableBytes]. */
        @JvmStatic
        fun byteArrayToByteString(a: ByteArray): ImmutableBytes {
            val length = a.size
            // Offset 0 and count a.size are checked against a.size. The copy then covers the whole
            // array, so the result does not share storage with a.
            Bounds.checkOffsetAndCount(a.size.toLong(), 0L, length.toLong())
            return ImmutableBytes(ByteArrays.copyOfRange(a, 0, length))
        }
    }

    override fun parse(uri: Uri, stream: SourceInputStream): Any {
        // Only the first line is read. An empty stream makes readLine return null, and that null
        // is passed on to TimeParsing.parseDateTime.
        val line = BufferedReader(InputStreamReader(stream)).readLine()
        return TimeParsing.parseDateTime(line)
    }

    override fun getDataClass(): Class<*> =
        when (kind.toInt()) {
            12 -> InputStream::class.java
            else -> InputStream::class.java
        }

    override fun open(file: File): Any =
        FileInputStream(file)

    override fun convert(bs: ByteArray): Any =
        ByteArrayInputStream(bs)

    /**
     * This expects the stream that open or convert returned. Anything other than an InputStream
     * fails the cast, and null throws NullPointerException.
     */
    override fun close(closeable: Any?) {
        (closeable as InputStream).close()
    }

    override fun transcode(
        resource: HeldResource<Bitmap>,
        options: TranscodeOptions,
    ): HeldResource<ByteArray> {
        val stream = ByteArrayOutputStream()
        // 100 is the highest JPEG quality. The held bitmap is recycled right after compressing, so
        // the input resource must not be used once this returns.
        resource.get().compress(Bitmap.CompressFormat.JPEG, 100, stream)
        resource.recycle()
        return BytesResource(stream.toByteArray())
    }

    override fun getType(): ValueType =
        throw IllegalStateException("This method should not be called")

    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        // TextUtils.isEmpty is true for both null and empty text, so both show the not_set string.
        // Any other text gives a null summary.
        return if (TextUtils.isEmpty(editTextPreference.text)) {
            editTextPreference.context.getString(R.string.not_set)
        } else {
            null
        }
    }

    override fun computeScaleFactor(secondLong: Long, firstLong: Long): Long {
        // Each long carries a float's raw bits in its low 32 bits, and toInt drops the high half.
        // The result is the float from the second parameter divided by the float from the first.
        val first = java.lang.Float.intBitsToFloat(firstLong.toInt())
        val second = java.lang.Float.intBitsToFloat(secondLong.toInt())
        // Example: firstLong holding 3.0f and secondLong holding 1.5f give 2.0f. Its bits are
        // 0x40000000, so the packed result is 0x4000000040000000.
        val bits = java.lang.Float.floatToRawIntBits(first / second).toLong()
        // Both halves of the packed result hold the same factor.
        return (bits shl 32) or (bits and 0xffffffffL)
    }

    override fun toString(): String =
        when (kind.toInt()) {
            15 -> "CompositionErrorContext"
            else -> super.toString()
        }

    /**
     * Looks up the cipher suite named [javaName]. Names starting with TLS_ and SSL_
     * refer to the same suite, so the other prefix is tried before creating a new one.
     */
    @Synchronized
    fun forJavaName(javaName: String): TlsCipherSuite {
        val instances = TlsCipherSuite.INSTANCES
        var cipherSuite = instances[javaName] as TlsCipherSuite?
        if (cipherSuite == null) {
            // Example: TLS_AES_128 falls back to SSL_AES_128, and the reverse also holds. A name
            // with neither prefix maps to itself, so the second lookup repeats the first and a new
            // suite is created.
            val alternateName = when {
                javaName.startsWith("TLS_") -> "SSL_" + javaName.substring(4)
                javaName.startsWith("SSL_") -> "TLS_" + javaName.substring(4)
                else -> javaName
            }
            cipherSuite = instances[alternateName] as TlsCipherSuite?
            if (cipherSuite == null) {
                cipherSuite = TlsCipherSuite(javaName)
            }
            // The result is stored under the requested name even when it was found under the
            // alternate one. After that, both names map to the same object.
            instances[javaName] = cipherSuite
        }
        return cipherSuite
    }

    fun mapVersion(i: Int): Int {
        return if (i == 7) 6 else 3
    }

    /**
     * Runs the [callable] inline if the database is open and already in a transaction;
     * otherwise runs it on the resolved context, cancelling the job and the
     * [cancellationSignal] when the caller is cancelled.
     */
    suspend fun executeInTransaction(
        db: Database,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal?,
        callable: Callable<*>,
    ): Any? {
        // When the database is open and already inside a transaction, the callable runs directly
        // in the caller. In that case inTransaction and cancellationSignal are not used.
        return if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            val context: CoroutineContext = TransactionContexts.resolve(db, inTransaction)
            // The work is launched in the database's own coroutine scope, not as a child of the
            // caller. Cancelling the caller therefore does not stop it by itself; the cancellation
            // handler below does that.
            suspendCancellableCoroutine { continuation ->
                val job = db.coroutineScope.launch(context) {
                    try {
                        // Whatever the callable returns or throws is handed to the suspended
                        // caller, so its exceptions surface at the await point.
                        continuation.resume(callable.call())
                    } catch (t: Throwable) {
                        continuation.resumeWithException(t)
                    }
                }
                // On caller cancellation, the signal is cancelled first if one was given, then the
                // launched job.
                continuation.invokeOnCancellation {
                    cancellationSignal?.cancel()
                    job.cancel()
                }
            }
        }
    }

    /** Like [executeInTransaction], without a cancellation signal. */
    suspend fun executeInTransactionSimple(
        db: Database,
        inTransaction: Boolean,
        callable: Callable<*>,
    ): Any? {
        return if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            val context: CoroutineContext = TransactionContexts.resolve(db, inTransaction)
            // withContext runs the callable as part of the caller's coroutine, so caller
            // cancellation applies without a separate job or signal.
            withContext(context) { callable.call() }
        }
    }
}
