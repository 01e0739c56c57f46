@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer
import java.io.Closeable
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.Scanner
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

abstract class AppUtils7 {
    companion object {
        /**
         * Handles for the two Canvas barrier methods, looked up once by setCanvasReorderEnabled on
         * API levels below 29. They stay null when the lookup fails, and the invoke step then
         * skips them.
         */
        @JvmField
        var reorderBarrierMethod: Method? = null
        @JvmField
        var inorderBarrierMethod: Method? = null
        /**
         * Set to true after the first lookup attempt whether or not it found anything, so a failed
         * lookup is never retried on later calls.
         */
        @JvmField
        var barrierInitialized = false

        @JvmField
        var teamCache: Boolean? = null
        /**
         * Lazily filled answers for the device-class checks, where null means not yet computed.
         * Each one is written on its first call and then returned unchanged for the life of the
         * process, even if a later call passes different resources or the configuration has
         * changed since.
         */
        @JvmField
        var largeScreenCache: Boolean? = null
        @JvmField
        var phoneCache: Boolean? = null
        @JvmField
        var tabletCache: Boolean? = null
        @JvmField
        var watchCache: Boolean? = null
        @JvmField
        var automotiveCache: Boolean? = null
        @JvmField
        var televisionCache: Boolean? = null

        /**
         * Returns false without caching when context.resources is null. Otherwise it computes the
         * answer once: true when the screen-size class is above LARGE or when isTablet says so.
         * Because || short-circuits, isTablet runs, and fills tabletCache, only when the size
         * class is LARGE or smaller.
         */
        @JvmStatic
        fun isLargeScreen(context: Context): Boolean {
            val resources = context.resources ?: return false

            if (largeScreenCache == null) {
                // screenLayout packs several fields into one int. Masking with
                // SCREENLAYOUT_SIZE_MASK keeps only the size class, for which the platform uses
                // SMALL 1, NORMAL 2, LARGE 3 and XLARGE 4, so "> LARGE" means XLARGE.
                val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

                largeScreenCache = (screenSize > Configuration.SCREENLAYOUT_SIZE_LARGE) || isTablet(resources)
            }

            // The !! holds because the branch above assigns the cache whenever it was still null.
            return largeScreenCache!!

        }

        /**
         * Tablet here means a size class of LARGE or smaller together with a smallest width of at
         * least 600dp. For example, a NORMAL layout with smallestScreenWidthDp 600 counts and one
         * at 411 does not, while an XLARGE screen never counts here because it fails the first
         * test.
         */
        @JvmStatic
        fun isTablet(resources: Resources?): Boolean {
            // A null Resources returns false without touching the cache, so a later call with real
            // resources can still fill it.
            if (resources == null) return false

            if (tabletCache == null) {
                val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                val smallestScreenWidth = resources.configuration.smallestScreenWidthDp


                tabletCache = (screenSize <= Configuration.SCREENLAYOUT_SIZE_LARGE && smallestScreenWidth >= 600)
            }

            return tabletCache!!
        }

        /**
         * FEATURE_AUTOMOTIVE is only queried on API 26 (O) and above, so older devices cache
         * false. The PackageManager is fetched on every call, although only the first call uses
         * it.
         */
        @JvmStatic
        fun isAutomotive(context: Context): Boolean {
            val pm = context.packageManager
            if (automotiveCache == null) {
                automotiveCache =
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && pm.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE))
            }
            return automotiveCache!!
        }

        /**
         * Any one of the three feature strings is enough. The literal string is checked first, and
         * || stops at the first true.
         */
        @JvmStatic
        fun isTelevision(context: Context): Boolean {
            val pm = context.packageManager
            if (televisionCache == null) {
                televisionCache = pm.hasSystemFeature("com.google.android.tv")
                        || pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION)
                        || pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
            }
            return televisionCache!!
        }

        /**
         * Lowercase digit table indexed by a nibble value 0..15; bytesToHex reads its characters
         * from here. HEX_DIGITS below holds the same sixteen characters.
         */
        @JvmField
        val HEX_DIGITS_COPY = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f'
        )

        /**
         * Produces two lowercase characters per byte, high nibble first, so the output is always
         * twice as long as the input and an empty array gives an empty string. Example: the bytes
         * 0x0F, 0xA0 give "0fa0".
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val hex = CharArray(bytes.size * 2)

            for (i in bytes.indices) {
                val v: Byte = bytes[i]
                // toInt sign-extends the byte, so the value is masked to 0..255 before the
                // unsigned shift. For 0xA0, which is -96, this gives 160 ushr 4 = 10, the
                // character 'a'. Shifting the sign-extended -96 directly would give an index far
                // outside the table.
                hex[i * 2] = HEX_DIGITS_COPY[(v.toInt() and 0xFF).ushr(4)]
                // The low nibble needs no sign handling because "and 0x0F" already yields 0..15.
                // For 0xA0 it is 0, the character '0'.
                hex[i * 2 + 1] = HEX_DIGITS_COPY[v.toInt() and 0x0F]
            }

            return String(hex)
        }


        @JvmField
        val HEX_DIGITS = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f',
        )

        /**
         * Parses pairs of hex characters into bytes, with the first character of each pair as the
         * high nibble. Character.digit accepts both letter cases, so "0fA0" and "0fa0" both give
         * 0x0F, 0xA0, and the second byte is stored as -96 after toByte. An empty string yields an
         * empty array.
         */
        @JvmStatic
        fun hexToBytes(str: String): ByteArray? {
            val len = str.length

            // hexadecimal string must be of even-length
            if ((len and 0x01) != 0) {
                // On odd length the error is reported through Preconditions.illegalArgument. The
                // return null after it runs only if that call returns normally, and it also keeps
                // the loop below from reading past the end at str[i + 1].
                Preconditions.illegalArgument("String must be of even-length")
                return null
            }

            // len shr 1 is len / 2, so for example 4 characters give 2 bytes.
            val b = ByteArray(len shr 1)

            var i = 0
            while (i < len) {
                // i shr 1 maps the character indices 0, 2 and 4 to the byte indices 0, 1 and 2.
                // For valid digits the high digit times 16 plus the low digit lies in 0..255, and
                // toByte turns values above 127 into negatives, so 160 becomes -96.
                b[i shr 1] =
                    ((Character.digit(str[i], 16) shl 4) + Character.digit(str[i + 1], 16)).toByte()
                i += 2
            }

            return b
        }


        /**
         * Divides points by displayMetrics.density and rounds half up with Math.round. For
         * example, 45.0 at density 2.0 gives 22.5, which rounds to 23. displayMetrics must not be
         * null because of the !!.
         */
        @JvmStatic
        fun roundDensityPixels(points: Double, displayMetrics: DisplayMetrics?): Long {
            val pixels: Long = java.lang.Math.round(points / displayMetrics!!.density)
            return pixels
        }

        /**
         * Accumulates values in one slot. A null value becomes newValue itself, an existing
         * ArrayList gets newValue appended in place and is returned, and any other single value is
         * wrapped together with newValue in a new list. Example: null plus "a" gives "a", adding
         * "b" then gives [a, b], and adding "c" mutates that same list to [a, b, c].
         */
        @JvmStatic
        fun appendValue(value: Any?, newValue: Any?): Any? {
            var normalizedValue = value
            if (normalizedValue == null) {
                normalizedValue = newValue
            } else if (normalizedValue is ArrayList<*>) {
                val list = normalizedValue as ArrayList<Any?>
                list.add(newValue)
                normalizedValue = list
            } else {
                // Capacity 4 is only an initial allocation, and the list still grows past it.
                val list = ArrayList<Any?>(4)
                list.add(value)
                list.add(newValue)
                normalizedValue = list
            }

            return normalizedValue
        }

        /**
         * Builds a ClickableNodeSpec from the arguments and appends it to modifier with then. A
         * non-null role is passed through, while a null role gives a spec with null in that
         * position. Both paths pass false as the fourth argument, where withTappable passes true.
         */
        @JvmStatic
        fun withClickable(
            modifier: Modifier2,
            enabled: Boolean,
            onClickLabel: Channel2?,
            role: ClickIndication?,
            interactionSource: Boolean,
            indication: ClickableState?,
            onClick: Function0<Unit>
        ): Modifier2 {
            val clickable: Modifier2
            if (role != null) {
                clickable =
                    ClickableNodeSpec(
                        enabled,
                        onClickLabel,
                        role,
                        false,
                        interactionSource,
                        indication,
                        onClick
                    )
            } else if (role == null) {
                clickable =
                    ClickableNodeSpec(
                        enabled,
                        onClickLabel,
                        null,
                        false,
                        interactionSource,
                        indication,
                        onClick
                    )
            } else {
                val empty = EmptyUiModifier.INSTANCE
                clickable = if (onClickLabel != null)
                    IndicationModifiers.indication(empty, onClickLabel, role).then(
                        ClickableNodeSpec(enabled, onClickLabel, null, false, interactionSource, indication, onClick)
                    )
                else
                    withCustomDraw(empty, ClickableFactory(role, enabled, interactionSource, indication, onClick))
            }

            return modifier.then(clickable)
        }

        /**
         * Appends a ClickableNodeSpec with no label and no role, and with true in both the fourth
         * and fifth positions. Bit 4 of mask drops the indication: a mask of 4 or 6 passes null,
         * while a mask of 2 keeps the given indication.
         */
        @JvmStatic
        fun withTappable(
            modifier: Modifier2,
            enabled: Boolean,
            indication: ClickableState?,
            onTap: Function0<Unit>,
            mask: Int,
        ): Modifier2
        {
            var indication = indication
            if (mask and 4 != 0) {
                indication = null
            }

            return modifier.then(ClickableNodeSpec(enabled, null, null, true, true, indication, onTap))
        }

        /**
         * Hashes the string's UTF-8 bytes, which is Kotlin's default for toByteArray, with SHA-1
         * and returns 40 lowercase hex characters through bytesToHex. If the platform has no SHA-1
         * provider, the error is logged and an empty string is returned, so callers always get a
         * String back.
         */
        @JvmStatic
        fun sha1Hex(s: String): String {
            val bytes = s.toByteArray()
            try {
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(bytes)
                return bytesToHex(digest.digest())
            } catch (e: NoSuchAlgorithmException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Could not create hashing algorithm: SHA-1, returning empty string.",
                    e
                )
                return ""
            }
        }

        /**
         * The \A delimiter matches only at the very start of the input, so the scanner's single
         * token is the entire stream, and an empty stream has no token and yields an empty string.
         * use closes the Scanner, and that also closes the FileInputStream passed in, so callers
         * must not read from it afterwards. Text is decoded with the platform default charset.
         */
        @JvmStatic
        fun readStream(stream: FileInputStream): String {
            val s: String = Scanner(stream).useDelimiter("\\A").use { scanner ->
                if (scanner.hasNext()) scanner.next() else ""
            }
            return s
        }

        /**
         * Synchronized on the companion object, so concurrent calls run one at a time. Returns
         * ActivityManager.MemoryInfo.totalMem, the total memory in bytes as reported by the
         * system.
         */
        @JvmStatic
        @Synchronized
        fun getTotalMemory(context: Context): Long {
            val mi = ActivityManager.MemoryInfo()
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.getMemoryInfo(mi)
            return mi.totalMem
        }

        /**
         * Throws a malformed MediaParseException with message and a null second argument whenever
         * expression is false; a true expression returns with no effect. The message comes first
         * in the parameter list and the condition second.
         */
        @JvmStatic
        @Throws(MediaParseException::class)
        fun checkArgument(message: String, expression: Boolean) {
            if (!expression) {
                throw MediaParseException.malformed(message, null)
            }
        }

        /**
         * Does nothing for a non-null argument. For null it hands the fixed message to
         * ProviderErrors.nullReturn.
         */
        @JvmStatic
        fun checkReturnNotNull(arg: Any?) {
            if (arg != null) return
            ProviderErrors.nullReturn("Cannot return null from a non-@Nullable @Provides method")
        }

        /**
         * A null closeable is ignored. Only an IOException from close is caught, and it is logged
         * with tag as the message; any other exception thrown by close reaches the caller.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?, tag: String?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    Log.e("FirebaseCrashlytics", tag, e)
                }
            }
        }

        /**
         * Created once when the companion is initialized and then shared by every caller that
         * reads the field, as are secondaryStyle and defaultSpec below.
         */
        @JvmField
        val defaultStyle = ComposableBlock(-644349104, StaticLambdas(25.toByte()), false)

        @JvmField
        val secondaryStyle = ComposableBlock(-704619114, SecondaryStaticLambdas(27.toByte()), false)

        @JvmField
        val defaultSpec = SpecLambdas(13.toByte())

        /**
         * Equal to the value getDeviceFlags returns when none of its checks fire.
         */
        const val NONE = 0

        /**
         * Bit 1 of the getDeviceFlags result, set when isEmulator is true. notSig is bit 2, set
         * when isRooted is true. The debugger bit, 4, is written as a bare literal in
         * getDeviceFlags.
         */
        private const val untaggedNodesDepAndHeapsDeps = 0x00000001
        private const val notSig = 0x00000002

        /**
         * ORs independent bits, so several can be set at once. For example, an emulator with a
         * debugger attached gives 1 or 4 = 5, a rooted physical device without a debugger gives 2,
         * and an emulator that has /system/app/Superuser.apk gives 1 or 2 = 3.
         */
        @JvmStatic
        fun getDeviceFlags(): Int {
            var flags = 0
            if (isEmulator()) flags = flags or untaggedNodesDepAndHeapsDeps
            if (isRooted()) flags = flags or notSig

            // Counts both a debugger already attached and the process waiting for one to attach.
            if (android.os.Debug.isDebuggerConnected() || android.os.Debug.waitingForDebugger()) {
                flags = flags or 4
            }
            return flags
        }

        /**
         * Uses substring matches: PRODUCT containing "sdk", or HARDWARE containing "goldfish" or
         * "ranchu". Any one of these is enough.
         */
        @JvmStatic
        fun isEmulator(): Boolean {
            return android.os.Build.PRODUCT.contains("sdk")
                    || android.os.Build.HARDWARE.contains("goldfish")
                    || android.os.Build.HARDWARE.contains("ranchu")
        }

        /**
         * Runs three checks in order. Build tags containing "test-keys" count only off an
         * emulator. The presence of /system/app/Superuser.apk counts on any device.
         * /system/xbin/su again counts only off an emulator. isEmulator is not cached and may run
         * twice per call.
         */
        @JvmStatic
        fun isRooted(): Boolean {
            val buildTags = android.os.Build.TAGS
            if (!isEmulator() && buildTags != null && buildTags.contains("test-keys")) return true
            if (java.io.File("/system/app/Superuser.apk").exists()) return true
            return !isEmulator() && java.io.File("/system/xbin/su").exists()
        }

        /**
         * Builds ten PointsLevel entries in ascending order. Their inclusive point ranges are
         * contiguous: each upper bound is one below the next lower bound (7999/8000, 19999/20000,
         * up to 249999/250000), and the last level runs to Integer.MAX_VALUE, so every
         * non-negative point total falls in exactly one level. The names are read from string
         * resources on every call.
         */
        @JvmStatic
        fun buildRanges(context: Context): List<*> {
            // Filled slot by slot below, so the array has no null left by the time it reaches
            // ListUtils.of.
            val ranges = arrayOfNulls<PointsLevel>(10)


            // Objects.requireNonNull throws NullPointerException if getString returns null. The
            // remaining integer arguments are resource ids passed through unchanged.
            val level1 = PointsLevel(1, Objects.requireNonNull(context.getString(2131886611)), 0, 7999, 2131231303, 2131099904)
            val level2 = PointsLevel(2, Objects.requireNonNull(context.getString(2131886605)), 8000, 19999, 2131231296, 2131099904)
            val level3 = PointsLevel(3, Objects.requireNonNull(context.getString(2131886606)), 20000, 39999, 2131231297, 2131099904)
            val level4 = PointsLevel(4, Objects.requireNonNull(context.getString(2131886610)), 40000, 59999, 2131231302, 2131099906)
            val level5 = PointsLevel(5, Objects.requireNonNull(context.getString(2131886609)), 60000, 84999, 2131231301, 2131099906)
            val level6 = PointsLevel(6, Objects.requireNonNull(context.getString(2131886612)), 85000, 99999, 2131231304, 2131099906)
            val level7 = PointsLevel(7, Objects.requireNonNull(context.getString(2131886603)), 100000, 129999, 2131231294, 2131099907)
            val level8 = PointsLevel(8, Objects.requireNonNull(context.getString(2131886604)), 130000, 159999, 2131231295, 2131099907)
            val level9 = PointsLevel(9, Objects.requireNonNull(context.getString(2131886608)), 160000, 249999, 2131231299, 2131099907)
            val level10 = PointsLevel(10, Objects.requireNonNull(context.getString(2131886607)), 250000, Integer.MAX_VALUE, 2131231298, 2131099905)

            ranges[0] = level1
            ranges[1] = level2
            ranges[2] = level3
            ranges[3] = level4
            ranges[4] = level5
            ranges[5] = level6
            ranges[6] = level7
            ranges[7] = level8
            ranges[8] = level9
            ranges[9] = level10

            // The spread passes the ten levels in array order, level 1 first.
            return ListUtils.of(*ranges)
        }

        /**
         * Chooses which package to search. It uses the package that owns the application's icon
         * resource, and falls back to context.packageName when the app has no icon (an id of 0 or
         * less), when the icon belongs to the framework package "android", or when the id cannot
         * be resolved. Resources.getIdentifier then returns the id, or 0 when no resource of that
         * name and type exists.
         */
        @JvmStatic
        fun getResourceId(context: Context, name: String?, defType: String?): Int {
            val iconId = context.applicationContext.applicationInfo.icon
            val packageName = if (iconId > 0) {
                try {
                    val pn = context.resources.getResourcePackageName(iconId)
                    // An icon taken from the framework would point the lookup at framework
                    // resources, so the app's own package is used in that case.
                    if ("android" == pn) context.packageName else pn
                } catch (e: Resources.NotFoundException) {
                    context.packageName
                }
            } else {
                context.packageName
            }

            return context.resources.getIdentifier(name, defType, packageName)
        }

        /**
         * A null context, null resources, or no resource under either type returns defaultValue. A
         * string resource is read with Boolean.parseBoolean, which gives true only for "true" in
         * any letter case. For example, a string resource holding "TRUE" yields true, while one
         * holding "yes" yields false even when defaultValue is true.
         */
        @JvmStatic
        fun getBooleanResource(context: Context?, name: String, defaultValue: Boolean): Boolean {
            if (context != null) {
                val resources = context.resources
                if (resources != null) {
                    val id = getResourceId(context, name, "bool")    //first try as a bool
                    if (id > 0) return resources.getBoolean(id)

                    val id2 = getResourceId(context, name, "string")  //else try as a string
                    if (id2 > 0) return java.lang.Boolean.parseBoolean(context.getString(id2))
                }
            }

            return defaultValue
        }


        /**
         * Unwraps a PaintWrapper into the platform Paint held in its nativePaint property.
         */
        @JvmStatic
        fun getNativePaint(paint: PaintWrapper?): Paint {
            if (paint == null) {
                val type = paint!!.javaClass
                ComposeErrors.illegalArgument(
                    "Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                            + KotlinReflection.FACTORY.classOf(type).displayName()
                )
            }

            return paint.nativePaint
        }

        @JvmStatic
        fun createPaint(): PaintWrapper {
            // Paint(7) sets Paint.ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and DITHER_FLAG (4)
            // when the Paint is constructed.
            return PaintWrapper(Paint(7))
        }


        /**
         * Indexed by the 4-bit sampling-frequency index read in parseSampleRate. Indices 0..12 map
         * to these rates in Hz, so index 3 is 48000 and index 4 is 44100. Indices 13 and 14 have
         * no entry and are rejected before the lookup.
         */
        @JvmField
        val SAMPLE_RATES = intArrayOf(
            96000,
            88200,
            64000,
            48000,
            44100,
            32000,
            24000,
            22050,
            16000,
            12000,
            11025,
            8000,
            7350
        )

        /**
         * Indexed by the 4-bit channelConfig, so each of the sixteen values 0..15 has an entry. -1
         * marks configurations that parseAacConfig rejects as malformed. For example, config 7
         * maps to 8 channels, config 11 to 7 channels, and config 0 to 0 channels.
         */
        @JvmField
        val CHANNEL_COUNTS = intArrayOf(
            0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1
        )


        /**
         * Reads an audio-specific config bit by bit: object type, sample rate and channel config
         * first, then an optional extension that replaces the rate and the type, and then, only
         * when hasBsiAtomsBitFlag is true, a block of type-specific fields that are checked or
         * skipped. It returns the sample rate, channel count and a codecs string. It throws
         * MediaParseException for unsupported or malformed input, and returns null after
         * Checks.fail when the flag-gated block sees channelConfig 0. The reader must be
         * positioned at the first bit of the config.
         */
        @JvmStatic
        @Throws(MediaParseException::class)
        fun parseAacConfig(reader: AacBitReader, hasBsiAtomsBitFlag: Boolean): AacConfig? {
            // Five bits give 0..31. Types therefore come out as 0..30 directly, or as 32..95
            // through the escape (6 bits plus 32).
            var audioObjectType = reader.readBits(5)
            if (audioObjectType == 31) {
                // escape value: the real type follows in 6 more bits
                audioObjectType = reader.readBits(6) + 32
            }

            var sampleRate = parseSampleRate(reader)
            var channelConfig = reader.readBits(4)
            // codecs is built from the type read first, before the extension step below can
            // replace audioObjectType. So a config whose first type is 5 keeps 5 in its codecs
            // string even after the swap.
            val codecs = InlineHelpers.concat(audioObjectType, "mp4a.40.")

            // Types 5 and 29 carry an extension. A second sampling index follows, and its rate
            // replaces the one read above. Then a second object type is read, with the same 31
            // escape, and that type is used for everything below. If that inner type is 22, a
            // fresh 4-bit channelConfig replaces the earlier one.
            if (audioObjectType == 5 || audioObjectType == 29) {
                sampleRate = parseSampleRate(reader)
                val extensionType = reader.readBits(5)
                audioObjectType = if (extensionType == 31) reader.readBits(6) + 32 else extensionType
                if (audioObjectType == 22) {
                    channelConfig = reader.readBits(4)
                }
            }

            // When the flag is false, none of the following bits are read, and the result depends
            // only on the fields above.
            if (hasBsiAtomsBitFlag) {
                // Any type outside 1, 2, 3, 4, 6, 7, 17 and 19..23 throws unsupported here, before
                // any of the following bits are consumed. For example, type 8 is rejected, and so
                // is type 5 when no extension replaced it.
                if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4
                    && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17
                ) {
                    when (audioObjectType) {
                        19, 20, 21, 22, 23 -> {}
                        else -> throw MediaParseException.unsupported("Unsupported audio object type: $audioObjectType")
                    }
                }
                // A set bit only logs a warning, and parsing continues as if the bit were clear.
                if (reader.readBit()) {
                    LogUtil.warn("AacUtil", "Unexpected frameLengthFlag = 1")
                }
                // When this bit is set, the next 14 bits are skipped without being interpreted.
                if (reader.readBit()) {
                    reader.skipBits(14)
                }
                val extensionFlag = reader.readBit()
                // Here channelConfig 0 ends the parse with Checks.fail and null, after the bits
                // above have been consumed. With the flag false, channelConfig 0 instead reaches
                // the table and yields 0 channels.
                if (channelConfig == 0) {
                    Checks.fail()
                    return null
                }
                // Types 6 and 20 carry 3 more bits, which are skipped.
                if (audioObjectType == 6 || audioObjectType == 20) {
                    reader.skipBits(3)
                }
                // With extensionFlag set, how many bits are skipped depends on the type. Type 22
                // skips 16 and then 1 (17 in total), types 17, 19, 20 and 23 skip 3 and then 1 (4
                // in total), and any other type skips only 1.
                if (extensionFlag) {
                    if (audioObjectType == 22) {
                        reader.skipBits(16)
                    }
                    if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                        reader.skipBits(3)
                    }
                    reader.skipBits(1)
                }
                // Types 17 and 19..23 read a 2-bit value. Values 2 and 3 throw unsupported, while
                // 0 and 1 let parsing continue.
                when (audioObjectType) {
                    17, 19, 20, 21, 22, 23 -> {
                        val epConfig = reader.readBits(2)
                        if (epConfig == 2 || epConfig == 3) {
                            throw MediaParseException.unsupported("Unsupported epConfig: $epConfig")
                        }
                    }
                }
            }

            // channelConfig always comes from a 4-bit read, so it lies in 0..15 and the index
            // stays in bounds. A -1 entry turns into a malformed error with no message.
            val channelCount = CHANNEL_COUNTS[channelConfig]
            if (channelCount == -1) throw MediaParseException.malformed(null, null)

            // sampleRate is the extension rate when type 5 or 29 was seen first, and otherwise the
            // first rate read.
            return AacConfig(sampleRate, channelCount, codecs)
        }

        /**
         * Reads a 4-bit index. Values 0..12 select from SAMPLE_RATES, 15 means the rate follows as
         * a literal 24-bit number, and 13 or 14 throw malformed. For example, index 15 followed by
         * 24 bits holding 50000 returns 50000. Fewer than 24 remaining bits on that path is
         * reported as malformed rather than read.
         */
        @JvmStatic
        @Throws(MediaParseException::class)
        fun parseSampleRate(reader: AacBitReader): Int {
            val sampleRate: Int

            val frequencyIndex = reader.readBits(4)
            if (frequencyIndex == 0xF) {
                if (reader.bitsLeft() < 24) {
                    throw MediaParseException.malformed("AAC header insufficient data", null)
                }
                sampleRate = reader.readBits(24)
            } else if (frequencyIndex < 13) {
                sampleRate = SAMPLE_RATES[frequencyIndex]
            } else {
                throw MediaParseException.malformed("AAC header wrong Sampling Frequency Index", null)
            }
            return sampleRate
        }

        /**
         * Maps an encoding constant to a fixed maximum rate in bytes per second. Encodings not
         * listed return -2147483647, which is Int.MIN_VALUE + 1 and is negative, unlike every
         * listed rate. Several encodings share a value: 30 and 8 both map to 2250000, and 6 and 18
         * both map to 768000.
         */
        @JvmStatic
        fun maxEncodedBytesPerSecond(encoding: Int): Int {
            return when (encoding) {
                20 -> 63750
                30 -> 2250000
                5 -> 80000
                6 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                18 -> 768000
                else -> -2147483647
            }
        }

        /**
         * On API 29 and above this delegates to CanvasCompat29 and never uses reflection. Below
         * that, the first call looks up the two barrier methods and caches them in the companion
         * fields, and each call then invokes insertReorderBarrier when enabled is true or
         * insertInorderBarrier when it is false. The caught reflection exceptions are swallowed,
         * so on devices without these methods the call has no effect.
         */
        @JvmStatic
        fun setCanvasReorderEnabled(canvas: Canvas, enabled: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 29) {
                CanvasCompat29.setReorderEnabled(canvas, enabled)
                return
            }
            if (!barrierInitialized) {
                try {
                    if (sdk == 28) {
                        // the barrier methods are hidden on API 28, so look them up through getDeclaredMethod itself
                        val declaredMethod = Class::class.java
                            .getDeclaredMethod("getDeclaredMethod", String::class.java, arrayOf<Class<*>>().javaClass)
                        // The first argument to invoke is the receiver, Canvas.class. So this runs
                        // Canvas.class.getDeclaredMethod(name) with an empty parameter-type array
                        // and casts the resulting Method with as Method?.
                        reorderBarrierMethod =
                            declaredMethod.invoke(Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()) as Method?
                        inorderBarrierMethod =
                            declaredMethod.invoke(Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()) as Method?
                    } else {
                        // Below API 28 the methods are looked up directly by name with no
                        // parameter types.
                        reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    // setAccessible(true) lets the later invoke calls bypass Java access checks
                    // for these handles. A null handle, left by a lookup that returned nothing, is
                    // skipped.
                    val reorder: AccessibleObject? = reorderBarrierMethod
                    if (reorder != null) {
                        reorder.isAccessible = true
                    }
                    val inorder: AccessibleObject? = inorderBarrierMethod
                    if (inorder != null) {
                        inorder.isAccessible = true
                    }
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                } catch (e: NoSuchMethodException) {
                }
                // Set after the try, so an exception during lookup still marks initialization as
                // done. Later calls then go straight to invoking whichever handles were found.
                barrierInitialized = true
            }
            try {
                // Only one of the two barriers is inserted per call, chosen by enabled. If the
                // handle for the chosen barrier is missing, the call does nothing.
                if (enabled) {
                    val reorder = reorderBarrierMethod
                    if (reorder != null) {
                        reorder.invoke(canvas)
                    }
                }
                if (!enabled) {
                    val inorder = inorderBarrierMethod
                    if (inorder != null) {
                        inorder.invoke(canvas)
                    }
                }
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
        }

        /**
         * Appends a FactoryModifier wrapping onDraw after drawModifier2, so the elements already
         * in drawModifier2 stay ahead of it.
         */
        @JvmStatic
        fun withCustomDraw(drawModifier2: Modifier2, onDraw: ModifierFactory): Modifier2 =
            drawModifier2.then(
                FactoryModifier(onDraw),
            )

        @JvmStatic
        fun elementModifier(spec: ElementSpec): Modifier2 {
            return ElementModifier(spec)
        }

        /**
         * Each call builds a new registry whose only registration maps Bitmap to a fresh
         * BitmapAdapter.
         */
        @JvmStatic
        fun createBitmapRegistry(): TypeRegistry {
            val builder = TypeRegistryBuilder()
            builder.register(Bitmap::class.java, BitmapAdapter())
            return builder.build()
        }

        /**
         * Fast path: when every element of modifier passes the predicate, the modifier is returned
         * as is and no group is opened. Otherwise it is folded with foldIn, starting from
         * EmptyUiModifier, inside a replaceable group with a fixed key, and the folded result is
         * returned.
         */
        @JvmStatic
        fun materialize(composer: UiComposer, modifier: Modifier2): Modifier2 {
            if (modifier.all(ModifierPredicates(29.toByte()))) {
                return modifier
            }
            // composer must be a UiComposerImpl. Any other implementation fails this cast with
            // ClassCastException, here and in every composable below that makes the same cast.
            val composerImpl = composer as UiComposerImpl
            composerImpl.startReplaceableGroup(1219399079)
            val folder = MaterializeLambdas(composerImpl, 11.toByte())
            val result = modifier.foldIn(EmptyUiModifier.INSTANCE, folder) as Modifier2
            composerImpl.endGroup(false)
            return result
        }

        /**
         * Wraps materialize in one more replace group with its own fixed key. Every layout node
         * opened in this file gets its modifier through this call just before startNode.
         */
        @JvmStatic
        fun materializeInGroup(composer: UiComposer, modifier: Modifier2): Modifier2 {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startReplaceGroup(439770924)
            val result = materialize(composerImpl, modifier)
            composerImpl.endGroup(false)
            return result
        }

        /**
         * The first pass keeps the entries whose EntryState value is neither disabled nor deleted,
         * in the map's iteration order, which the LinkedHashMap preserves. The second pass keeps
         * those keys for which function returns true. Keys are cast to String, so a non-String key
         * among the active entries throws ClassCastException. Example: {a: enabled, b: deleted, c:
         * enabled} with a predicate that accepts only "c" returns [c].
         */
        @JvmStatic
        fun filterActiveKeys(map: Map<*, *>, function: Function1<String, Boolean>): ArrayList<Any?> {
            val active = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                val value = entry.value as EntryState?
                val disabled: Boolean? = value?.disabled
                if (!disabled!! && !value!!.deleted) {
                    active[entry.key] = entry.value
                }
            }
            val list = ArrayList<Any?>()
            for (key in active.keys) {
                if (function.invoke(key as String)) {
                    list.add(key)
                }
            }
            return list
        }

        /**
         * Emits one standings row: a narrow qualification bar on the left, then an info row. In
         * the info row, a weighted, clickable team section shows a position-change arrow, the
         * position, a 24-size team logo with an optional dot, and the uppercase short name,
         * followed by a stats row with one 25-wide cell per non-null figure. Tapping the team
         * section calls onTeamClick through a remembered RowClickLambdas.
         */
        @JvmStatic
        fun standingTeamRow(
            row: StandingRow,
            showDot: Boolean,
            onTeamClick: Function1<Any?, Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-374321762)
            // Each parameter owns a 3-bit slot. In the first slot 4 means changed and 2 means
            // unchanged; the second slot uses 32 and 16, and the third 256 and 128. The caller's
            // changed bits are ORed in as they are. Example: with only showDot changed, the result
            // is 2 or 32 or 128 = 162.
            val dirty = changed or (if (composerImpl.changedInstance(row)) 4 else 2) or
                    (if (composerImpl.changedBoolean(showDot)) 32 else 16) or
                    (if (composerImpl.changedInstance(onTeamClick)) 256 else 128)
            // 0x93 is 1 + 2 + 16 + 128. The second argument is false only when the masked value is
            // exactly 146, that is every slot reads unchanged and bit 0 is clear. With 162 from
            // the example, 162 and 0x93 = 130, which differs from 146, so the body runs.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val dimens = composerImpl.consume(DimensLocals.LOCAL_DIMENS) as AppDimens
                val emptyModifier = EmptyUiModifier.INSTANCE
                val fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val rowBackground = AppTheme.colors(composerImpl).background
                val rectangle = CommonFactories.RECTANGLE_SHAPE
                val rowModifier = TestTags.testTag(
                    BackgroundModifiers.background(fullWidth, rowBackground, rectangle),
                    "standings_team_row"
                )
                val top = Alignments.TOP
                val start = Arrangements.START
                val rowPolicy = RowPolicies.rowMeasurePolicy(start, top, composerImpl, 0)
                // The key hash, the current locals and the materialized modifier are captured
                // before startNode. They are then written onto the node in the order measure
                // policy, locals, key hash, modifier, and the other nodes in this file follow the
                // same sequence.
                val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocals = composerImpl.currentLocalMap()
                val rowMaterialized = materializeInGroup(composerImpl, rowModifier)
                composerImpl.startNode()
                val inserting = composerImpl.inserting
                val constructor = LayoutNodeFactory.CONSTRUCTOR
                // createNode builds a new node from the constructor when the composer reports
                // inserting; otherwise useNode is called instead. Each node below repeats this
                // choice.
                if (inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(composerImpl, rowPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.set(composerImpl, rowLocals, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                NodeUpdater.set(composerImpl, rowKeyHash, setKeyHash)
                NodeUpdater.applyKeyHash(composerImpl)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(composerImpl, rowMaterialized, setModifier)
                // The qualification bar is 2 wide with a minimum height of 40 through heightIn,
                // and has symmetric padding of 8 on the second axis.
                val barModifier = PaddingModifiers.paddingSymmetric(
                    SizeModifiers.width(SizeModifiers.heightIn(emptyModifier, 40.0f), 2.0f), 0.0f, 8.0f, 1
                )
                val qualification = row.qualification
                val goalsAgainst = row.goalsAgainst
                val goalsFor = row.goalsFor
                val lost = row.lost
                val drawn = row.drawn
                val won = row.won
                val played = row.played
                val points = row.points
                val team = row.team
                val positionChange = row.positionChange
                val homeStats = row.homeStats
                val barColor: Long
                // A non-null qualification color is parsed with Color.parseColor, which throws
                // IllegalArgumentException for strings it cannot parse, such as "#12", and that
                // exception reaches the caller of this function. A null qualification or a null
                // color draws a transparent bar.
                if ((qualification?.color) != null) {
                    val colorString: String? = qualification?.color
                    barColor = ColorConversions.fromArgb(Color.parseColor(colorString!!))
                } else {
                    barColor = ColorValue.TRANSPARENT
                }
                BoxLayouts.box(BackgroundModifiers.background(barModifier, barColor, rectangle), composerImpl, 0)
                val infoModifier = PaddingModifiers.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 8.0f, 1
                )
                val centerVertically = Alignments.CENTER_VERTICALLY
                val alignedInfo = RowScopeModifiers.alignVertically(centerVertically, infoModifier)
                val infoPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_AROUND, centerVertically, composerImpl, 54)
                val infoKeyHash = composerImpl.compoundKeyHash.hashCode()
                val infoLocals = composerImpl.currentLocalMap()
                val infoMaterialized = materializeInGroup(composerImpl, alignedInfo)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, infoPolicy, setPolicy)
                NodeUpdater.set(composerImpl, infoLocals, setLocals)
                ComposeShortcuts.setKeyHash(infoKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, infoMaterialized, setModifier)
                // The weight is the constant 1.0, so the positivity check never reports and the
                // clamp to Float.MAX_VALUE never applies.
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    LayoutErrors.illegalArgument("invalid weight; must be greater than zero")
                }
                val weightModifier = WeightModifier(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
                // The click lambda is rebuilt when onTeamClick's slot reads exactly 256 (changed)
                // or when row is a different instance. Otherwise the lambda stored on an earlier
                // run is reused, so clickable keeps receiving the same callback object. EMPTY
                // marks a slot that has never been written.
                val clickChanged = ((dirty and 0x380) == 256) or composerImpl.changedInstance(row)
                var clickLambda = composerImpl.rememberedValue()
                if (clickChanged || clickLambda === ComposerCompanion.EMPTY) {
                    clickLambda = RowClickLambdas(row, onTeamClick, 0.toByte())
                    composerImpl.updateRememberedValue(clickLambda)
                }
                val clickableTeam = ClickModifiers.clickable(weightModifier, false, null, clickLambda as Function0<Unit>, 15)
                val teamPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 48)
                val teamKeyHash = composerImpl.compoundKeyHash.hashCode()
                val teamLocals = composerImpl.currentLocalMap()
                val teamMaterialized = materializeInGroup(composerImpl, clickableTeam)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, teamPolicy, setPolicy)
                NodeUpdater.set(composerImpl, teamLocals, setLocals)
                ComposeShortcuts.setKeyHash(teamKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, teamMaterialized, setModifier)
                // The arrow follows positionChange, with null treated as 0. For example, 3 shows
                // the up arrow, -2 the down arrow, and 0 or null the unchanged icon.
                Images.image(
                    Painters.painterResource(
                        if ((positionChange ?: 0) > 0) Drawables.IC_ARROW_UP
                        else if ((positionChange ?: 0) < 0) Drawables.IC_ARROW_DOWN
                        else Drawables.IC_POSITION_SAME,
                        0,
                        composerImpl
                    ),
                    "Difference Position",
                    SizeModifiers.size(PaddingModifiers.paddingEach(emptyModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f),
                    null, ContentScales.CROP, 0.0f, null, composerImpl, 24632, 104
                )
                val positionText = row.position.toString()
                val positionModifier = PaddingModifiers.paddingSymmetric(emptyModifier, 8.0f, 0.0f, 2)
                val positionStyle = AppTheme.typography(composerImpl).bodySmall
                val bold = FontWeights.BOLD
                Texts.text(
                    positionText, positionModifier, AppTheme.colors(composerImpl).onBackground, 0L, bold, 0L,
                    TextAlignValue(3), 0L, 0, false, 0, 0, null, positionStyle, composerImpl, 1572864, 0, 129976
                )
                val logoModifier = SizeModifiers.size(emptyModifier, 24.0f)
                val logoPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false)
                val logoKeyHash = composerImpl.compoundKeyHash.hashCode()
                val logoLocals = composerImpl.currentLocalMap()
                val logoMaterialized = materializeInGroup(composerImpl, logoModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, logoPolicy, setPolicy)
                NodeUpdater.set(composerImpl, logoLocals, setLocals)
                ComposeShortcuts.setKeyHash(logoKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, logoMaterialized, setModifier)
                val context = composerImpl.consume(PlatformLocals.LOCAL_CONTEXT) as Context
                val smallUrl: String? = team?.shield?.resizes?.small
                // The logo URL is the team's small shield resize, and a null team, shield or
                // resizes passes null to cachedImageRequest. "max-age=604800" asks for 604800
                // seconds of caching, which is seven days.
                val request = UiInterop.cachedImageRequest(context, smallUrl, "max-age=604800")
                val placeholderRes = Drawables.IC_TEAM_PLACEHOLDER
                // The same drawable serves as both the placeholder and the error image, loaded as
                // two separate painters.
                val placeholder = Painters.painterResource(placeholderRes, 0, composerImpl)
                val errorPainter = Painters.painterResource(placeholderRes, 0, composerImpl)
                val imageAlignment = Alignments.CENTER_START
                RemoteImages.asyncImage(
                    request, "Team", SizeModifiers.size(emptyModifier, 24.0f), placeholder, errorPainter, null,
                    imageAlignment, ContentScales.FIT, null, composerImpl, 805343664, 31200
                )
                // Both branches open a replace group under their own key, so the dot's presence or
                // absence is tracked as a group in either case.
                if (showDot) {
                    composerImpl.startReplaceGroup(-1894747104)
                    BoxLayouts.box(
                        AlignModifiers.align(
                            BackgroundModifiers.background(
                                ClipModifiers.clip(SizeModifiers.size(emptyModifier, 8.0f), CornerShapes.CIRCLE),
                                Palette.DOT_COLOR,
                                rectangle
                            ),
                            Alignments.TOP_END
                        ),
                        composerImpl,
                        0
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1894422286)
                    composerImpl.endGroup(false)
                }
                // Closes the 24-size logo box node. The endGroup(true) after the name text closes
                // the clickable team row.
                composerImpl.endGroup(true)
                val shortName = team?.shortName
                val teamName: String
                // A missing team or short name shows an empty name. Otherwise the short name is
                // uppercased with Locale.ROOT, so the result does not depend on the device locale;
                // under Turkish rules, for instance, "i" would otherwise become a dotted capital.
                if (team != null && shortName != null) {
                    teamName = shortName.uppercase(Locale.ROOT)
                } else {
                    teamName = ""
                }
                val nameModifier = TestTags.testTag(
                    PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(emptyModifier, 0.85f), 4.0f, 0.0f, 0.0f, 0.0f, 14),
                    "standings_header_team"
                )
                val nameStyle = AppTheme.typography(composerImpl).labelSmall
                Texts.text(
                    teamName, nameModifier, AppTheme.colors(composerImpl).onSurface, 0L, bold, 0L, TextAlignValue(5),
                    0L, 2, false, 2, 0, null, nameStyle, composerImpl, 1572864, 24960, 109496
                )
                composerImpl.endGroup(true)
                val statsPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composerImpl, 54)
                val statsKeyHash = composerImpl.compoundKeyHash.hashCode()
                val statsLocals = composerImpl.currentLocalMap()
                val statsMaterialized = materializeInGroup(composerImpl, emptyModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, statsPolicy, setPolicy)
                NodeUpdater.set(composerImpl, statsLocals, setLocals)
                ComposeShortcuts.setKeyHash(statsKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, statsMaterialized, setModifier)
                // Each stat cell appears only when its value is non-null, in the fixed order
                // points, played, won, drawn, lost, goals for, goals against, then home won,
                // drawn, lost and fair play. A null value leaves an empty replace group under its
                // own key, and no cell is drawn in its place.
                if (points != null) {
                    composerImpl.startReplaceGroup(-1823167432)
                    val value = points.toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onBackground
                    // Points is the only stat drawn in bold and in the onBackground color. The
                    // other cells use onSurfaceVariant and pass no font weight.
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_pts"), color,
                        0L, bold, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 1572912, 0, 129976
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1822679647)
                    composerImpl.endGroup(false)
                }
                if (played != null) {
                    composerImpl.startReplaceGroup(-1822588941)
                    val value = played.toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onSurfaceVariant
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_pm"), color,
                        0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1822157855)
                    composerImpl.endGroup(false)
                }
                if (won != null) {
                    composerImpl.startReplaceGroup(-1822070218)
                    val value = won.toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onSurfaceVariant
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_wm"), color,
                        0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1821642015)
                    composerImpl.endGroup(false)
                }
                if (drawn != null) {
                    composerImpl.startReplaceGroup(-1821553355)
                    val value = drawn.toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onSurfaceVariant
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_tm"), color,
                        0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1821124191)
                    composerImpl.endGroup(false)
                }
                if (lost != null) {
                    composerImpl.startReplaceGroup(-1821035531)
                    val value = lost.toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onSurfaceVariant
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_lm"), color,
                        0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1820606367)
                    composerImpl.endGroup(false)
                }
                if (goalsFor != null) {
                    composerImpl.startReplaceGroup(-1820513615)
                    val value = goalsFor.toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onSurfaceVariant
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_gs"), color,
                        0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1820080607)
                    composerImpl.endGroup(false)
                }
                if (goalsAgainst != null) {
                    composerImpl.startReplaceGroup(-1819983763)
                    val value = goalsAgainst.toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onSurfaceVariant
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_ga"), color,
                        0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1819546911)
                    composerImpl.endGroup(false)
                }
                // homeStats itself may be null. The safe call treats that like a null figure, so
                // all four home cells are left out together when homeStats is null.
                if ((homeStats?.won) != null) {
                    composerImpl.startReplaceGroup(-1819448021)
                    val value = (homeStats?.won).toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onSurfaceVariant
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_wh"), color,
                        0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1819009247)
                    composerImpl.endGroup(false)
                }
                if ((homeStats?.drawn) != null) {
                    composerImpl.startReplaceGroup(-1818907288)
                    val value = (homeStats?.drawn).toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onSurfaceVariant
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_dh"), color,
                        0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1818465631)
                    composerImpl.endGroup(false)
                }
                if ((homeStats?.lost) != null) {
                    composerImpl.startReplaceGroup(-1818365718)
                    val value = (homeStats?.lost).toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onSurfaceVariant
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_lh"), color,
                        0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1817925983)
                    composerImpl.endGroup(false)
                }
                if ((homeStats?.fairPlay) != null) {
                    composerImpl.startReplaceGroup(-1817826070)
                    val value = (homeStats?.fairPlay).toString()
                    val style = AppTheme.typography(composerImpl).bodySmall
                    val color = AppTheme.colors(composerImpl).onSurfaceVariant
                    Texts.text(
                        value, TestTags.testTag(SizeModifiers.width(emptyModifier, 25.0f), "standings_header_fp"), color,
                        0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 130040
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1817386335)
                    composerImpl.endGroup(false)
                }
                // Three flags are passed, matching the three nodes still open at this point: the
                // stats row, the info row and the outer row.
                InlineHelpers.endNodes(composerImpl, true, true, true)
            } else {
                // On a skipped run the body is not executed, so none of the row's fields are read.
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // A non-null scope receives a TripleRestart holding row, showDot, onTeamClick and
                // the original changed bits, so a later rerun uses the same inputs.
                scope.updateBlock = TripleRestart(row, showDot, onTeamClick, changed, 4.toByte())
            }
        }

        /**
         * Lays out a scaffold whose top bar receives onBack and whose content receives state,
         * onAction and onSecondary, each through a remembered composable lambda. It also registers
         * a back handler that calls a remembered BackLambdas wrapping onBack. Unlike
         * standingTeamRow, each slot is compared only when the caller's changed bits for that slot
         * are 0.
         */
        @JvmStatic
        fun detailScreen(
            state: DetailState,
            onBack: Function0<Unit>,
            onAction: Function1<Any?, Unit>,
            onSecondary: Function0<Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-874008808)
            var dirty: Int
            if ((changed and 6) == 0) {
                // For state, bit 8 of changed chooses the comparison: when it is clear
                // changed(state) is used, and when it is set changedInstance(state). Example: with
                // changed = 0 and a state that differs from the last run, dirty becomes 4.
                dirty = (if (if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSecondary)) 2048 else 1024)
            }
            // 0x493 is 1 + 2 + 16 + 128 + 1024, and 1170 is the same without bit 0. So the body is
            // skipped only when all four parameters read unchanged and bit 0 is clear.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // Only the top bar and content positions receive lambdas. The other scaffold
                // positions get null, 0, 0L or 0.0f.
                Scaffolds.scaffold(
                    null,
                    ComposableLambdas.remember(-395811620, TopBarLambdas(onBack, 1.toByte()), composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-1289586073, ContentLambdas(state, onAction, onSecondary, 1.toByte()), composerImpl),
                    composerImpl, 805306416, 509
                )
                // onBack sits in the second slot, so 32 means it changed. The back lambda is
                // rebuilt then, or when no lambda has been stored yet.
                val backChanged = (dirty and 0x70) == 32
                var backLambda = composerImpl.rememberedValue()
                if (backChanged || backLambda === ComposerCompanion.EMPTY) {
                    backLambda = BackLambdas(onBack, 21.toByte())
                    composerImpl.updateRememberedValue(backLambda)
                }
                BackHandlers.backHandler(false, backLambda as Function0<Unit>, composerImpl, 0, 1)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = QuadRestart(state, onBack, onAction, onSecondary, changed)
            }
        }

        /**
         * Built like detailScreen, with the four parameters article, title, onBack and onAction.
         * Before the scaffold it reads context, dimens, colors and density from composition locals
         * and converts 16 to whole pixels with roundToPx; at density 2.625, for example, 16 x
         * 2.625 gives 42.
         */
        @JvmStatic
        fun articleScreen(
            article: ArticleState,
            title: String?,
            onBack: Function0<Unit>,
            onAction: Function0<Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-697183343)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composerImpl.changed(article) else composerImpl.changedInstance(article)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // title is compared with changed, an equality check, while the lambda parameters
                // are compared with changedInstance.
                dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBack)) 256 else 128)
            }
            // allDirty adds onAction's bits, 1024 or 2048, unless the caller has already set that
            // slot.
            val allDirty = if ((changed and 0xc00) == 0) dirty or (if (composerImpl.changedInstance(onAction)) 2048 else 1024) else dirty
            if (composerImpl.shouldExecute(allDirty and 1, (allDirty and 0x493) != 1170)) {
                val context = composerImpl.consume(PlatformLocals.LOCAL_CONTEXT) as Context
                val dimens = composerImpl.consume(DimensLocals.LOCAL_DIMENS) as AppDimens
                val colors = composerImpl.consume(ColorLocals.LOCAL_COLORS) as AppColors
                val density = composerImpl.consume(DensityLocals.LOCAL_DENSITY) as DensityApi
                val paddingPx = density.roundToPx(16.0f)
                // The action lambda receives article, dimens, colors and onAction. The body lambda
                // receives paddingPx, colors, dimens, article and context.
                Scaffolds.scaffold(
                    null,
                    ComposableLambdas.remember(-951215027, TitleBarLambdas(title, onBack, 2.toByte()), composerImpl),
                    ComposableLambdas.remember(1686746028, ActionLambdas(article, dimens, colors, onAction), composerImpl),
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-1882578782, DetailBodyLambdas(paddingPx, colors, dimens, article, context), composerImpl),
                    composerImpl, 805306800, 505
                )
                // Here onBack is the third slot, so 256 marks it as changed. detailScreen checks
                // 32 because there onBack is the second parameter.
                val backChanged = (allDirty and 0x380) == 256
                var backLambda = composerImpl.rememberedValue()
                if (backChanged || backLambda === ComposerCompanion.EMPTY) {
                    backLambda = DismissLambdas(onBack, 20.toByte())
                    composerImpl.updateRememberedValue(backLambda)
                }
                BackHandlers.backHandler(false, backLambda as Function0<Unit>, composerImpl, 0, 1)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = QuadRestart(article, title, onBack, onAction, changed, 6.toByte())
            }
        }

        /**
         * Shows a card with a few rows from the first standings group. It searches for the given
         * team's row: if that row is at index 4 or later, the card gets the top three rows plus
         * that row as highlightedRow; otherwise it gets the top four rows and no highlight.
         * Example: a team at index 7 gives rows 0..2 with row 7 as highlightedRow, while a team at
         * index 2, or one not found, gives rows 0..3.
         */
        @JvmStatic
        fun standingsSummary(
            title: String,
            team: TeamInfo?,
            groups: List<StandingsGroup>,
            onTeamClick: Function1<Any?, Unit>,
            onSeeAll: Function0<Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(1157441044)
            // Five slots: title 2/4, team 16/32, groups 128/256, onTeamClick 1024/2048 and
            // onSeeAll 8192/16384. 0x2493 selects bit 0 and the 2, 16, 128, 1024 and 8192 bits,
            // and 9362 is their value when everything is unchanged.
            val dirty = changed or (if (composerImpl.changed(title)) 4 else 2) or
                    (if (composerImpl.changedInstance(team)) 32 else 16) or
                    (if (composerImpl.changed(groups)) 256 else 128) or
                    (if (composerImpl.changedInstance(onTeamClick)) 2048 else 1024) or
                    (if (composerImpl.changedInstance(onSeeAll)) 16384 else 8192)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val dimens = composerImpl.consume(DimensLocals.LOCAL_DIMENS) as AppDimens
                val firstGroup = groups.firstOrNull()
                var rows: List<*>? = null
                val highlightedRow: StandingRow?
                if (firstGroup != null) {
                    val groupRows = firstGroup.rows
                    if (groupRows != null) {
                        // Linear search with a do-while that stops when a row's team id equals
                        // team?.id. A null team makes the target null, so the first row whose
                        // team, or whose team id, is null matches. If no row matches, found ends
                        // as null.
                        val iterator = groupRows.iterator()
                        var found: Any?
                        do {
                            if (!iterator.hasNext()) {
                                found = null
                                break
                            }
                            found = iterator.next()
                            val rowTeam = (found as StandingRow).team
                        } while (rowTeam?.id != team?.id)
                        var candidate = found as StandingRow?
                        if (candidate == null || groupRows.indexOf(candidate) < 4) {
                            candidate = null
                        }
                        highlightedRow = candidate
                    } else {
                        highlightedRow = null
                    }
                } else {
                    highlightedRow = null
                }
                // An empty groups list or null first rows gives an empty list of rows.
                val topThree = firstGroup?.rows?.take(3)
                // With a highlight, only the top three rows are passed. Without one, rows stays
                // null here and falls through to the first four.
                if (highlightedRow != null) {
                    rows = topThree
                }
                if (rows == null) {
                    rows = firstGroup?.rows?.take(4) ?: emptyList<Any?>()
                }
                val emptyModifier = EmptyUiModifier.INSTANCE
                val columnModifier = PaddingModifiers.paddingAll(emptyModifier, 16.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocalMap()
                val materialized = materializeInGroup(composerImpl, columnModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composerImpl, locals, NodeSetters.SET_LOCALS)
                NodeUpdater.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.applyKeyHash(composerImpl)
                NodeUpdater.set(composerImpl, materialized, NodeSetters.SET_MODIFIER)
                // outlinedCard is called with defaults 6, so it supplies its own shape and
                // container color when it resolves defaults. The card content lambda receives
                // title, dimens, onSeeAll, rows, highlightedRow, team and onTeamClick.
                outlinedCard(
                    SizeModifiers.fillMaxWidth(PaddingModifiers.paddingEach(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f),
                    null,
                    0L,
                    ComposableLambdas.remember(
                        698956157,
                        StandingsCardLambdas(title, dimens, onSeeAll, rows, highlightedRow, team, onTeamClick),
                        composerImpl
                    ),
                    composerImpl,
                    3072,
                    6
                )
                // Closes the padded column node.
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DetailsRestart(title, team, groups, onTeamClick, onSeeAll, changed)
            }
        }

        /**
         * Draws content on a Surface with a border of width 1 in the theme outline color at 0.8
         * alpha, using a border corner radius of 8. defaults is a bitmask of the parameters to
         * fill in: 1 for modifier (EmptyUiModifier), 2 for shape (rounded 8) and 4 for color
         * (theme background). The dirty slots are modifier 2/4, shape 16/32, color 128/256 and
         * content 1024/2048.
         */
        @JvmStatic
        fun outlinedCard(
            modifier: Modifier2?,
            shape: CornerShape?,
            color: Long,
            content: ComposableBlock,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            var containerColor = color
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1056338638)
            val modifierDefault = defaults and 1
            var dirty: Int
            var actualModifier: Modifier2?
            if (modifierDefault != 0) {
                // A defaulted modifier is not compared and is marked with 6, both bits set,
                // instead of 2 or 4.
                dirty = changed or 6
                actualModifier = modifier
            } else if ((changed and 6) == 0) {
                actualModifier = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                actualModifier = modifier
                dirty = changed
            }
            var actualShape: CornerShape?
            if ((changed and 0x30) == 0) {
                val shapeBits: Int
                // A defaulted shape is never compared and reads as unchanged, 16.
                if ((defaults and 2) == 0) {
                    actualShape = shape
                    if (composerImpl.changed(shape)) {
                        shapeBits = 32
                    } else {
                        shapeBits = 16
                    }
                } else {
                    actualShape = shape
                    shapeBits = 16
                }
                dirty = dirty or shapeBits
            } else {
                actualShape = shape
            }
            if ((changed and 0x180) == 0) {
                // The && short-circuits, so a defaulted color is never passed to changedLong and
                // reads as 128.
                dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changedLong(containerColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
            }
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // Defaults are resolved between startDefaults and endDefaults. When changed bit 1
                // is set and defaultsInvalid is false, resolution is skipped: the parameters are
                // used as given, and the slots of defaulted shape and color are cleared to 0.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                } else {
                    // Otherwise each defaulted parameter is replaced: modifier with
                    // EmptyUiModifier, shape with CornerShapes.rounded(8.0f), and color with the
                    // theme background.
                    if (modifierDefault != 0) {
                        actualModifier = EmptyUiModifier.INSTANCE
                    }
                    if ((defaults and 2) != 0) {
                        composerImpl.consume(DimensLocals.LOCAL_DIMENS) as AppDimens
                        actualShape = CornerShapes.rounded(8.0f)
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 4) != 0) {
                        containerColor = (composerImpl.consume(ColorLocals.LOCAL_COLORS) as AppColors).background
                        dirty = dirty and 0x380.inv()
                    }
                }
                composerImpl.endDefaults()
                composerImpl.consume(DimensLocals.LOCAL_DIMENS) as AppDimens
                val borderShape = CornerShapes.rounded(8.0f)
                val borderColor = ColorValue.withAlpha(0.8f, (composerImpl.consume(ColorLocals.LOCAL_COLORS) as AppColors).outline)
                val border = BorderStrokeSpec(1.0f, if (borderColor == 16L) ColorValue.UNSPECIFIED else borderColor)
                // The flags keep the shape and color slots in place (0x3f0 covers bits 4..9) and
                // move content's slot from bits 10..12 to bits 22..24 with shl 12, matching
                // content's seventh position in surface's argument list. The modifier slot is not
                // forwarded. Example: content bits 2048 become 2048 shl 12 = 8388608.
                Surfaces.surface(
                    actualModifier!!.then(BorderModifier(borderShape, border)),
                    actualShape,
                    containerColor,
                    0L,
                    0.0f,
                    0.0f,
                    content,
                    composerImpl,
                    (dirty and 0x3f0) or ((dirty shl 12) and 0x1c00000),
                    120
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block stores actualModifier, actualShape and containerColor, which
                // are the resolved values whenever defaults were applied, together with the
                // original changed and defaults.
                scope.updateBlock = CardRestart(actualModifier, actualShape, containerColor, content, changed, defaults)
            }
        }

        /**
         * Shows paired home and away highlight events, one HighlightRow per index, under a
         * divider. Collapsed, it shows at most three rows above a fading bar. When the longer list
         * has more than two entries, a tappable label and arrow appear that hand two remembered
         * Boolean states to ToggleLambdas. Each run reports the height it needs through
         * onHeightChange.
         */
        @JvmStatic
        fun matchHighlights(
            highlights: HighlightSet,
            onHeightChange: Function1<DpValue, Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            val setModifier = NodeSetters.SET_MODIFIER
            val setKeyHash = NodeSetters.SET_KEY_HASH
            val setLocals = NodeSetters.SET_LOCALS
            val setPolicy = NodeSetters.SET_MEASURE_POLICY
            val home = highlights.home
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1909839424)
            // The second slot compares the constant 128.0f, so it sees the same value on every
            // run; only highlights and onHeightChange can actually change.
            val dirty = changed or (if (composerImpl.changedInstance(highlights)) 4 else 2) or
                    (if (composerImpl.changedFloat(128.0f)) 32 else 16) or
                    (if (composerImpl.changedInstance(onHeightChange)) 256 else 128)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val dimens = composerImpl.consume(DimensLocals.LOCAL_DIMENS) as AppDimens
                val bottomInset = InsetsUi.asPaddingValues(InsetsState.current(composerImpl).navigationBars, composerImpl).bottomPadding()
                val transparent = ColorValue.TRANSPARENT
                val transparentColor = ColorValue(transparent)
                val background = (composerImpl.consume(ColorLocals.LOCAL_COLORS) as AppColors).background
                val backgroundColor = ColorValue(background)
                // A vertical gradient from transparent to the theme background across 0..22, used
                // as the collapsed bar's background.
                val fade = Brushes.verticalGradient(ListUtils.of(transparentColor, backgroundColor), 0.0f, 22.0f, 8)
                var expandedValue = composerImpl.rememberedValue()
                val emptyValue = ComposerCompanion.EMPTY
                // Both Booleans are remembered without a key, so they are created as false on the
                // first run and kept on later runs.
                if (expandedValue === emptyValue) {
                    expandedValue = States.mutableState(false)
                    composerImpl.updateRememberedValue(expandedValue)
                }
                val expandedState = expandedValue as MutableStateHolder
                var labelValue = composerImpl.rememberedValue()
                if (labelValue === emptyValue) {
                    labelValue = States.mutableState(false)
                    composerImpl.updateRememberedValue(labelValue)
                }
                val labelToggledState = labelValue as MutableStateHolder
                val away = highlights.away
                // Picks the longer of home and away by size. On a tie home is kept, because only a
                // strictly larger size replaces the current choice.
                val iterator = ListUtils.of(home, away).iterator()
                if (!iterator.hasNext()) {
                    Errors.noSuchElement()
                    return
                }
                var longest = iterator.next()
                if (iterator.hasNext()) {
                    var maxSize = (longest as List<*>).size
                    do {
                        val next = iterator.next()
                        val nextSize = (next as List<*>).size
                        if (maxSize < nextSize) {
                            maxSize = nextSize
                            longest = next
                        }
                    } while (iterator.hasNext())
                }
                val size = (longest as List<*>).size
                val isExpanded = expandedState.value as Boolean
                val emptyModifier = EmptyUiModifier.INSTANCE
                val barModifier: Modifier2
                val bottomSpace: Float
                val visibleCount: Int
                // The reported height is rows x 24 + 128 + a gap + bottomInset + 56. Expanded uses
                // every row with a gap of 36. Collapsed with more than two rows uses three rows
                // and a gap of 16, and collapsed with two or fewer uses all rows and 36. Example
                // with a zero inset: 5 rows expanded gives 120 + 128 + 36 + 56 = 340, 5 rows
                // collapsed gives 72 + 128 + 16 + 56 = 272, and 2 rows gives 48 + 220 = 268.
                if (isExpanded) {
                    // The expanded bar is a plain full-width box of height 28; collapsed, the same
                    // box also gets the fade brush.
                    barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 28.0f)
                    onHeightChange.invoke(DpValue(size * 24 + 128.0f + 36.0f + bottomInset + 56.0f))
                    visibleCount = size
                    bottomSpace = 28.0f
                } else {
                    barModifier = BackgroundModifiers.backgroundBrush(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 28.0f), fade
                    )
                    // Collapsed shows min(3, size) rows, so for example size 2 shows both rows.
                    visibleCount = minOf(3, size)
                    if (size > 2) {
                        onHeightChange.invoke(DpValue(visibleCount * 24 + 128.0f + 16.0f + bottomInset + 56.0f))
                    } else {
                        onHeightChange.invoke(DpValue(size * 24 + 128.0f + 36.0f + bottomInset + 56.0f))
                    }
                    bottomSpace = 12.0f
                }
                val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false)
                val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentLocalMap()
                val boxMaterialized = materializeInGroup(composerImpl, emptyModifier)
                composerImpl.startNode()
                val inserting = composerImpl.inserting
                val constructor = LayoutNodeFactory.CONSTRUCTOR
                if (inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, boxPolicy, setPolicy)
                NodeUpdater.set(composerImpl, boxLocals, setLocals)
                ComposeShortcuts.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, boxMaterialized, setModifier)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composerImpl, 48)
                val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                val columnLocals = composerImpl.currentLocalMap()
                val columnMaterialized = materializeInGroup(composerImpl, emptyModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, columnPolicy, setPolicy)
                NodeUpdater.set(composerImpl, columnLocals, setLocals)
                ComposeShortcuts.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, columnMaterialized, setModifier)
                val dividerColor = (composerImpl.consume(ColorLocals.LOCAL_COLORS) as AppColors).outline
                Dividers.divider(
                    SizeModifiers.fillMaxWidth(PaddingModifiers.paddingEach(emptyModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), 1.0f),
                    1.0f, dividerColor, composerImpl, 48, 0
                )
                composerImpl.startReplaceGroup(401079688)
                // Rows index into both lists at once. getOrNull yields null for the shorter side,
                // so a row may carry only a home event or only an away event.
                for (index in 0 until visibleCount) {
                    HighlightRows.highlightRow(
                        home.getOrNull(index) as HighlightEvent?,
                        away.getOrNull(index) as HighlightEvent?,
                        HighlightKind.Goal,
                        TestTags.testTag(
                            PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 12.0f, 0.0f, 2),
                            "game_details_match_highlights"
                        ),
                        composerImpl,
                        384
                    )
                }
                // bottomSpace, 28 when expanded and 12 when collapsed, is passed along with this
                // group-ending call.
                SpacerHelpers.endGroupWithSpacer(composerImpl, false, emptyModifier, bottomSpace, composerImpl)
                // Closes the column node.
                composerImpl.endGroup(true)
                // The toggle bar exists only when the longer list has more than two entries, the
                // same threshold that selects the collapsed height formula above.
                if (size > 2) {
                    composerImpl.startReplaceGroup(-1575251128)
                    val fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                    val center = Alignments.CENTER
                    val alignedBar = AlignModifiers.align(fullWidth, center)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val barPolicy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL_CENTER, centerVertically, composerImpl, 54)
                    val barKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val barLocals = composerImpl.currentLocalMap()
                    val barMaterialized = materializeInGroup(composerImpl, alignedBar)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, barPolicy, setPolicy)
                    NodeUpdater.set(composerImpl, barLocals, setLocals)
                    ComposeShortcuts.setKeyHash(barKeyHash, composerImpl, setKeyHash, composerImpl)
                    NodeUpdater.set(composerImpl, barMaterialized, setModifier)
                    val fadePolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER_START, false)
                    val fadeKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val fadeLocals = composerImpl.currentLocalMap()
                    val fadeMaterialized = materializeInGroup(composerImpl, barModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, fadePolicy, setPolicy)
                    NodeUpdater.set(composerImpl, fadeLocals, setLocals)
                    ComposeShortcuts.setKeyHash(fadeKeyHash, composerImpl, setKeyHash, composerImpl)
                    NodeUpdater.set(composerImpl, fadeMaterialized, setModifier)
                    val toggleModifier = AlignModifiers.align(emptyModifier, center)
                    // The toggle lambda is remembered without a key because it only captures the
                    // two remembered states.
                    var toggleLambda = composerImpl.rememberedValue()
                    val labelState: MutableStateHolder
                    if (toggleLambda === emptyValue) {
                        labelState = labelToggledState
                        toggleLambda = ToggleLambdas(labelState, expandedState, 4.toByte())
                        composerImpl.updateRememberedValue(toggleLambda)
                    } else {
                        labelState = labelToggledState
                    }
                    val toggleClickable = ClickModifiers.clickable(toggleModifier, false, null, toggleLambda as Function0<Unit>, 15)
                    val togglePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composerImpl, 0)
                    val toggleKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val toggleLocals = composerImpl.currentLocalMap()
                    val toggleMaterialized = materializeInGroup(composerImpl, toggleClickable)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, togglePolicy, setPolicy)
                    NodeUpdater.set(composerImpl, toggleLocals, setLocals)
                    ComposeShortcuts.setKeyHash(toggleKeyHash, composerImpl, setKeyHash, composerImpl)
                    NodeUpdater.set(composerImpl, toggleMaterialized, setModifier)
                    val labelModifier = TestTags.testTag(emptyModifier, "game_details_match_highlights_swipe_to_show")
                    val colorsLocal = ColorLocals.LOCAL_COLORS
                    val labelColor = (composerImpl.consume(colorsLocal) as AppColors).onBackground
                    val labelStyle = TextStyleSpec.copyOf(
                        (composerImpl.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as AppTypography).bodySmall,
                        0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, 16777211
                    )
                    val label: String
                    // The label text and the arrow rotation both follow labelState. True picks one
                    // string resource and rotates the arrow by 180; false picks the other and
                    // leaves the arrow at 0. Both strings are uppercased with Locale.ROOT.
                    if (labelState.value as Boolean) {
                        composerImpl.startReplaceGroup(1355622524)
                        label = Strings.stringResource(2131886712, composerImpl).uppercase(Locale.ROOT)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(1355626652)
                        label = Strings.stringResource(2131886713, composerImpl).uppercase(Locale.ROOT)
                        composerImpl.endGroup(false)
                    }
                    Texts.text(
                        label, labelModifier, labelColor, 0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                        labelStyle, composerImpl, 48, 0, 130040
                    )
                    Spacers.spacer(composerImpl, SizeModifiers.width(emptyModifier, 8.0f))
                    Icons.icon(
                        Painters.painterResource(Drawables.IC_ARROW_DOWN, 0, composerImpl),
                        null,
                        TransformModifiers.rotate(
                            SizeModifiers.size(emptyModifier, 16.0f),
                            if (labelState.value as Boolean) 180.0f else 0.0f
                        ),
                        (composerImpl.consume(colorsLocal) as AppColors).onBackground,
                        composerImpl,
                        56,
                        0
                    )
                    // These three endGroup(true) calls close the toggle row, the fade box and the
                    // centered bar row, in that order. The endGroup(false) after them closes the
                    // surrounding replace group.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1573150072)
                    composerImpl.endGroup(false)
                }
                // Closes the outer box node.
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SharedLambdas(highlights, onHeightChange, changed, 5.toByte())
            }
        }

        /**
         * A clickable outlinedCard of 290 by 272, tagged menu_other_apps, whose content lambda
         * receives info and dimens. The click lambda wraps onClick and is rebuilt only when
         * onClick's slot reads 32 or no lambda has been stored yet.
         */
        @JvmStatic
        fun otherAppsCard(info: OtherAppsInfo, onClick: Function0<Unit>, composer: UiComposer, changed: Int) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(1208284249)
            val dirty = (if (composerImpl.changedInstance(info)) 4 else 2) or changed or
                    (if (composerImpl.changedInstance(onClick)) 32 else 16)
            // 0x13 selects bit 0 and the low bit of both slots, and 18 is 2 + 16, meaning both
            // parameters are unchanged.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val dimens = composerImpl.consume(DimensLocals.LOCAL_DIMENS) as AppDimens
                val cardSize = SizeModifiers.height(SizeModifiers.width(EmptyUiModifier.INSTANCE, 290.0f), 272.0f)
                val clickChanged = (dirty and 0x70) == 32
                var clickLambda = composerImpl.rememberedValue()
                if (clickChanged || clickLambda === ComposerCompanion.EMPTY) {
                    clickLambda = MenuClickLambdas(onClick, 4.toByte())
                    composerImpl.updateRememberedValue(clickLambda)
                }
                outlinedCard(
                    TestTags.testTag(ClickModifiers.clickable(cardSize, false, null, clickLambda as Function0<Unit>, 15), "menu_other_apps"),
                    null,
                    0L,
                    ComposableLambdas.remember(-2054046650, SharedLambdas(info, dimens, 7.toByte()), composerImpl),
                    composerImpl,
                    3072,
                    6
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SharedLambdas(info, onClick, changed, 8.toByte())
            }
        }

        /**
         * Fills the available size with a centered box that holds registeredElsewhereContent,
         * which receives the app icon, the uppercased app name, a fixed string resource and
         * onClick. app is compared by its ordinal with changedInt. tracker gets no slot check, but
         * the restart block still carries it.
         */
        @JvmStatic
        fun partnerAppMessage(
            app: PartnerApp,
            tracker: ScreenTracker?,
            onClick: Function0<Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(1534336432)
            val dirty = changed or (if (composerImpl.changedInt(app.ordinal)) 4 else 2) or
                    (if (composerImpl.changedInstance(onClick)) 256 else 128)
            // 0x83 is 1 + 2 + 128, leaving out the second slot, and 130 means that app and onClick
            // are both unchanged.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x83) != 130)) {
                val fillSize = SizeModifiers.FILL_MAX_SIZE
                val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocalMap()
                val materialized = materializeInGroup(composerImpl, fillSize)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composerImpl, locals, NodeSetters.SET_LOCALS)
                NodeUpdater.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.applyKeyHash(composerImpl)
                NodeUpdater.set(composerImpl, materialized, NodeSetters.SET_MODIFIER)
                val dimens = composerImpl.consume(DimensLocals.LOCAL_DIMENS) as AppDimens
                val iconRes = app.iconRes
                val appName = Strings.stringResource(app.nameRes, composerImpl).uppercase(Locale.ROOT)
                // (dirty shl 6) and 0xe000 moves onClick's bits from 0x380 to 0xe000, its fifth
                // argument position; for example 256 becomes 16384. The other slots are passed as
                // 0.
                InsetsUi.registeredElsewhereContent(
                    dimens, iconRes, appName, Strings.stringResource(2131887046, composerImpl), onClick, composerImpl,
                    (dirty shl 6) and 0xe000
                )
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestart(1.toByte(), changed, app, tracker, onClick)
            }
        }

        /**
         * Draws a full-width clickable row of height 58 for one transfer. It shows the player name
         * over an optional type icon and label and an optional provisional badge, then the origin
         * club logo and name, an arrow, the destination club logo and name, and, when showDivider
         * is set, a divider of height 1.
         */
        @JvmStatic
        fun transferRow(
            transfer: Transfer,
            showDivider: Boolean,
            onClick: Function0<Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            val rectangle = CommonFactories.RECTANGLE_SHAPE
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(1874133052)
            val dirty = changed or (if (composerImpl.changedInstance(transfer)) 4 else 2) or
                    (if (composerImpl.changedBoolean(showDivider)) 32 else 16) or
                    (if (composerImpl.changedInstance(onClick)) 256 else 128)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val dimens = composerImpl.consume(DimensLocals.LOCAL_DIMENS) as AppDimens
                val kind = transfer.kind
                val toTeam = transfer.toTeam
                val fromTeam = transfer.fromTeam
                val status = transfer.status
                // A null kind is looked up as code 0. When fromCode returns null, the type icon
                // and label are left out.
                val typeInfo = TransferTypes.fromCode(kind?.code ?: 0)
                val emptyModifier = EmptyUiModifier.INSTANCE
                val rowSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 58.0f)
                // The same exact, case-sensitive status comparison feeds both the clickable's
                // second argument and the badge below. Any other status, including null, counts as
                // not provisional.
                val provisional = status == "validado provisional CMP"
                // onClick is the third slot, so 256 means it changed and the click lambda is
                // rebuilt.
                val clickChanged = (dirty and 0x380) == 256
                var clickLambda = composerImpl.rememberedValue()
                if (clickChanged || clickLambda === ComposerCompanion.EMPTY) {
                    clickLambda = TransferClickLambdas(onClick, 12.toByte())
                    composerImpl.updateRememberedValue(clickLambda)
                }
                val clickableRow = ClickModifiers.clickable(rowSize, provisional, null, clickLambda as Function0<Unit>, 14)
                val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false)
                val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentLocalMap()
                val boxMaterialized = materializeInGroup(composerImpl, clickableRow)
                composerImpl.startNode()
                val inserting = composerImpl.inserting
                val constructor = LayoutNodeFactory.CONSTRUCTOR
                if (inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                NodeUpdater.set(composerImpl, boxPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                NodeUpdater.set(composerImpl, boxLocals, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                NodeUpdater.set(composerImpl, boxKeyHash, setKeyHash)
                NodeUpdater.applyKeyHash(composerImpl)
                val setModifier = NodeSetters.SET_MODIFIER
                NodeUpdater.set(composerImpl, boxMaterialized, setModifier)
                val contentAligned = AlignModifiers.align(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), Alignments.CENTER_START)
                val contentModifier = PaddingModifiers.paddingSymmetric(contentAligned, 16.0f, 0.0f, 2)
                val centerVertically = Alignments.CENTER_VERTICALLY
                val start = Arrangements.START
                val contentPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 48)
                val contentKeyHash = composerImpl.compoundKeyHash.hashCode()
                val contentLocals = composerImpl.currentLocalMap()
                val contentMaterialized = materializeInGroup(composerImpl, contentModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, contentPolicy, setPolicy)
                NodeUpdater.set(composerImpl, contentLocals, setLocals)
                ComposeShortcuts.setKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl)
                // RowHelpers.setModifierAndWeight receives the materialized content modifier with
                // weight 1.0 and true. Its return value is the modifier the details column is
                // materialized with.
                val weighted = RowHelpers.setModifierAndWeight(composerImpl, contentMaterialized, setModifier, 1.0f, true)
                val detailsPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0)
                val detailsKeyHash = composerImpl.compoundKeyHash.hashCode()
                val detailsLocals = composerImpl.currentLocalMap()
                val detailsMaterialized = materializeInGroup(composerImpl, weighted)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, detailsPolicy, setPolicy)
                NodeUpdater.set(composerImpl, detailsLocals, setLocals)
                ComposeShortcuts.setKeyHash(detailsKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, detailsMaterialized, setModifier)
                val nameModifier = PaddingModifiers.paddingEach(emptyModifier, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                val playerName = transfer.playerName
                val nameStyle = AppTheme.typography(composerImpl).bodyMedium
                Texts.text(
                    playerName, nameModifier, AppTheme.colors(composerImpl).onSurface, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, null, nameStyle, composerImpl, 0, 0, 131064
                )
                val tagsPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 48)
                val tagsKeyHash = composerImpl.compoundKeyHash.hashCode()
                val tagsLocals = composerImpl.currentLocalMap()
                val tagsMaterialized = materializeInGroup(composerImpl, emptyModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, tagsPolicy, setPolicy)
                NodeUpdater.set(composerImpl, tagsLocals, setLocals)
                ComposeShortcuts.setKeyHash(tagsKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, tagsMaterialized, setModifier)
                val fillBounds = ContentScales.FILL_BOUNDS
                // Each optional part opens a replace group under its own key in both branches.
                if (typeInfo != null) {
                    composerImpl.startReplaceGroup(-1860616602)
                    val iconModifier = SizeModifiers.size(PaddingModifiers.paddingEach(emptyModifier, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f)
                    Images.image(
                        Painters.painterResource(typeInfo.iconRes, 0, composerImpl), "Transfer type", iconModifier, null,
                        fillBounds, 0.0f, null, composerImpl, 24632, 104
                    )
                    val typeLabel = Strings.stringResource(typeInfo.labelRes, composerImpl).uppercase(Locale.ROOT)
                    val typeStyle = TextStyleSpec.copyOf(
                        AppTheme.typography(composerImpl).labelSmall, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, 16777211
                    )
                    Texts.text(
                        typeLabel, null, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, typeStyle, composerImpl, 0, 0, 131066
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1859720950)
                    composerImpl.endGroup(false)
                }
                if (status == "validado provisional CMP") {
                    composerImpl.startReplaceGroup(-1859582783)
                    val badgeModifier = PaddingModifiers.paddingHV(
                        BackgroundModifiers.background(
                            ClipModifiers.clip(PaddingModifiers.paddingEach(emptyModifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), CornerShapes.CIRCLE),
                            AppTheme.colors(composerImpl).outline,
                            rectangle
                        ),
                        8.0f,
                        4.0f
                    )
                    val badgeText = Strings.stringResource(2131887131, composerImpl)
                    val badgeStyle = TextStyleSpec.copyOf(
                        AppTheme.typography(composerImpl).labelSmall, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, 16777211
                    )
                    Texts.text(
                        badgeText, badgeModifier, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, badgeStyle, composerImpl, 0, 0, 131064
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-1858752758)
                    composerImpl.endGroup(false)
                }
                // Closes the tags row, and the next endGroup(true) closes the details column.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                val fromModifier = SizeModifiers.width(PaddingModifiers.paddingEach(emptyModifier, 0.0f, 0.0f, 4.0f, 0.0f, 11), 70.0f)
                val horizontalCenter = Arrangements.HORIZONTAL_CENTER
                val fromPolicy = RowPolicies.rowMeasurePolicy(horizontalCenter, centerVertically, composerImpl, 54)
                val fromKeyHash = composerImpl.compoundKeyHash.hashCode()
                val fromLocals = composerImpl.currentLocalMap()
                val fromMaterialized = materializeInGroup(composerImpl, fromModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, fromPolicy, setPolicy)
                NodeUpdater.set(composerImpl, fromLocals, setLocals)
                ComposeShortcuts.setKeyHash(fromKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, fromMaterialized, setModifier)
                val contextLocal = PlatformLocals.LOCAL_CONTEXT
                val fromContext = composerImpl.consume(contextLocal) as Context
                // A null team, logo or original URL becomes an empty string before the request is
                // built, and the destination logo below does the same.
                val fromLogo: String = fromTeam?.logo?.original ?: ""
                val fromRequest = UiInterop.cachedImageRequest(fromContext, fromLogo, "max-age=604800")
                val placeholderRes = Drawables.IC_CLUB_PLACEHOLDER
                val fromPlaceholder = Painters.painterResource(placeholderRes, 0, composerImpl)
                val fromError = Painters.painterResource(placeholderRes, 0, composerImpl)
                val imageAlignment = Alignments.TOP_CENTER
                val logoModifier = SizeModifiers.size(emptyModifier, 24.0f)
                val inside = ContentScales.INSIDE
                RemoteImages.asyncImage(
                    fromRequest, "Team", logoModifier, fromPlaceholder, fromError, null, imageAlignment, inside, null,
                    composerImpl, 805343664, 31200
                )
                // A null team shows an empty name. The origin name uses bodySmall and the
                // destination name uses titleSmall.
                val fromName = if (fromTeam != null) fromTeam.name else ""
                val fromStyle = AppTheme.typography(composerImpl).bodySmall
                Texts.text(
                    fromName, null, AppTheme.colors(composerImpl).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    fromStyle, composerImpl, 0, 0, 131066
                )
                composerImpl.endGroup(true)
                val arrowModifier = SizeModifiers.height(SizeModifiers.width(emptyModifier, 4.0f), 8.0f)
                val arrowPainter = Painters.painterResource(Drawables.IC_TRANSFER_ARROW, 0, composerImpl)
                val arrowTint = AppTheme.colors(composerImpl).onSurface
                Images.image(
                    arrowPainter, "Transfer to", arrowModifier, null, fillBounds, 0.0f, TintFilter(arrowTint, 5),
                    composerImpl, 25016, 40
                )
                val toModifier = SizeModifiers.width(emptyModifier, 70.0f)
                val toPolicy = RowPolicies.rowMeasurePolicy(horizontalCenter, centerVertically, composerImpl, 54)
                val toKeyHash = composerImpl.compoundKeyHash.hashCode()
                val toLocals = composerImpl.currentLocalMap()
                val toMaterialized = materializeInGroup(composerImpl, toModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, toPolicy, setPolicy)
                NodeUpdater.set(composerImpl, toLocals, setLocals)
                ComposeShortcuts.setKeyHash(toKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, toMaterialized, setModifier)
                val toContext = composerImpl.consume(contextLocal) as Context
                val toLogo: String = toTeam?.logo?.original ?: ""
                val toRequest = UiInterop.cachedImageRequest(toContext, toLogo, "max-age=604800")
                val toPlaceholder = Painters.painterResource(placeholderRes, 0, composerImpl)
                val toError = Painters.painterResource(placeholderRes, 0, composerImpl)
                RemoteImages.asyncImage(
                    toRequest, "Team", SizeModifiers.size(emptyModifier, 24.0f), toPlaceholder, toError, null,
                    imageAlignment, inside, null, composerImpl, 805343664, 31200
                )
                val toName = if (toTeam != null) toTeam.name else ""
                val toStyle = AppTheme.typography(composerImpl).titleSmall
                Texts.text(
                    toName, null, AppTheme.colors(composerImpl).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    toStyle, composerImpl, 0, 0, 131066
                )
                // Closes the destination club row, and the next endGroup(true) closes the content
                // row, so the divider below sits directly in the outer box.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                // The divider is a full-width spacer of height 1 in the theme outline color,
                // aligned to the center of the box.
                if (showDivider) {
                    composerImpl.startReplaceGroup(-725933442)
                    Spacers.spacer(
                        composerImpl,
                        BackgroundModifiers.background(
                            AlignModifiers.align(
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 1.0f),
                                Alignments.CENTER
                            ),
                            AppTheme.colors(composerImpl).outline,
                            rectangle
                        )
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-725704724)
                    composerImpl.endGroup(false)
                }
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TripleRestart(transfer, showDivider, onClick, changed, 10.toByte())
            }
        }

        /**
         * Onboarding screen. It resolves a WelcomeViewModel, collects its uiState, and keeps three
         * remembered states: a page value, a started flag and a counter. It builds an ExoPlayer
         * over a raw-resource URI and hosts it through UiInterop.androidView, then shows a logo,
         * title, subtitle, a start button and a line of text in a scrolling column.
         */
        @JvmStatic
        fun welcomeScreen(
            viewModel: WelcomeViewModel?,
            onCompleted: Function0<Unit>,
            onNext: Function0<Unit>,
            tracker: ScreenTracker?,
            composer: UiComposer,
            changed: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(993529487)
            // The viewModel slot is set to 2 instead of being compared, and the other three slots
            // use changedInstance. The viewModel bits are cleared again with 0xe.inv() once
            // defaults are resolved.
            val dirty = changed or 2 or (if (composerImpl.changedInstance(onCompleted)) 32 else 16) or
                    (if (composerImpl.changedInstance(onNext)) 256 else 128) or
                    (if (composerImpl.changedInstance(tracker)) 2048 else 1024)
            var currentViewModel: WelcomeViewModel?
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composerImpl.startDefaults()
                val dirtyAfterDefaults: Int
                // When changed bit 1 is set and defaults are still valid, the passed viewModel is
                // kept. Otherwise the view model is resolved from the current ViewModelStoreOwner,
                // whatever was passed as viewModel.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    dirtyAfterDefaults = dirty and 0xe.inv()
                    currentViewModel = viewModel
                } else {
                    val owner = OwnerLocals.current(composerImpl)
                    // With no owner in scope, the error goes through Preconditions.illegalState,
                    // and the function returns before any content or restart block is set up.
                    if (owner == null) {
                        Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val scope = ScopeResolvers.resolveScope(OwnerExtras.storeOf(owner), composerImpl)
                    val extras = OwnerExtras.extrasOf(owner)
                    currentViewModel = ViewModelResolvers.resolve(
                        KotlinReflection.FACTORY.classOf(WelcomeViewModel::class.java), owner, null, scope, extras, composerImpl
                    ) as WelcomeViewModel
                    dirtyAfterDefaults = dirty and 0xe.inv()
                }
                composerImpl.endDefaults()
                val controller = composerImpl.consume(ActivityLocals.LOCAL_CONTROLLER) as ScreenController
                val context = composerImpl.consume(PlatformLocals.LOCAL_CONTEXT) as Context
                val dimens = composerImpl.consume(DimensLocals.LOCAL_DIMENS) as AppDimens
                // The resolving path always sets currentViewModel, so callers that set changed bit
                // 1 must pass a non-null viewModel for this !! to hold.
                val uiState = FlowStates.collectAsState(currentViewModel!!.uiState, composerImpl)
                var pageValue = composerImpl.rememberedValue()
                val emptyValue = ComposerCompanion.EMPTY
                // The page, flag and counter states are remembered without a key. They are created
                // on the first run with InitialValues(2), false and 0, and kept after that.
                if (pageValue === emptyValue) {
                    pageValue = States.mutableState(InitialValues(2.toByte()))
                    composerImpl.updateRememberedValue(pageValue)
                }
                val pageState = pageValue as MutableStateHolder
                var flagValue = composerImpl.rememberedValue()
                if (flagValue === emptyValue) {
                    flagValue = States.mutableState(false)
                    composerImpl.updateRememberedValue(flagValue)
                }
                val flagState = flagValue as MutableStateHolder
                var counterValue = composerImpl.rememberedValue()
                if (counterValue === emptyValue) {
                    counterValue = States.mutableState(0)
                    composerImpl.updateRememberedValue(counterValue)
                }
                val counterState = counterValue as MutableStateHolder
                // Unit used as the effect key is the same value on every run.
                val effectKey = Unit
                val controllerChanged = composerImpl.changedInstance(controller)
                var controllerEffect = composerImpl.rememberedValue()
                if (controllerChanged || controllerEffect === emptyValue) {
                    controllerEffect = ScreenEffectLambdas(controller, 3.toByte())
                    composerImpl.updateRememberedValue(controllerEffect)
                }
                Effects.disposableEffect(effectKey, controllerEffect as Function1<Any?, Any?>, composerImpl)
                val viewModelChanged = composerImpl.changedInstance(currentViewModel)
                var counterEffect = composerImpl.rememberedValue()
                if (viewModelChanged || counterEffect === emptyValue) {
                    counterEffect = PointsEffectLambdas(counterState, currentViewModel, null, 1.toByte())
                    composerImpl.updateRememberedValue(counterEffect)
                }
                Effects.launchedEffect(composerImpl, effectKey, counterEffect as Function2<Any?, Any?, Any?>)
                var playerValue = composerImpl.rememberedValue()
                if (playerValue === emptyValue) {
                    val uri = Uri.parse("android.resource://" + PackageInfo.packageName(context) + "/2131820555")
                    playerValue = CommonFactories.createPlayer(context, uri)
                    composerImpl.updateRememberedValue(playerValue)
                }
                val player = playerValue as ExoPlayer
                val playerChanged = composerImpl.changedInstance(player)
                var viewFactory = composerImpl.rememberedValue()
                if (playerChanged || viewFactory === emptyValue) {
                    // The view factory and the release effect both wrap the same player. Each is
                    // rebuilt only when changedInstance reports a different player or its slot is
                    // still empty.
                    viewFactory = PlayerLambdas(player, 2.toByte())
                    composerImpl.updateRememberedValue(viewFactory)
                }
                val factory = viewFactory as Function1<Any?, Any?>
                val fillSize = SizeModifiers.FILL_MAX_SIZE
                UiInterop.androidView(factory, fillSize, null, composerImpl, 48, 4)
                val playerReleaseChanged = composerImpl.changedInstance(player)
                var releaseEffect = composerImpl.rememberedValue()
                if (playerReleaseChanged || releaseEffect === emptyValue) {
                    releaseEffect = PlayerLambdas(player, 3.toByte())
                    composerImpl.updateRememberedValue(releaseEffect)
                }
                Effects.disposableEffect(effectKey, releaseEffect as Function1<Any?, Any?>, composerImpl)
                val launchKey = true
                // tracker's slot is 0x1c00, and 2048 there means the tracker was reported as
                // changed.
                val trackerBits = dirtyAfterDefaults and 0x1c00
                val trackerChanged = trackerBits == 2048 || composerImpl.changedInstance(tracker)
                // The launch lambda is rebuilt when the view model, the tracker or the collected
                // uiState changes. It captures the tracker, view model, started flag, uiState and
                // page state.
                val launchChanged = composerImpl.changedInstance(currentViewModel) or trackerChanged or composerImpl.changed(uiState)
                var launchEffect = composerImpl.rememberedValue()
                val selection: MutableStateHolder
                val started: MutableStateHolder
                // selection and started hold the same page and flag states in both branches. The
                // branches differ only in whether a new LaunchLambdas is stored.
                if (!launchChanged && launchEffect !== emptyValue) {
                    selection = pageState
                    started = flagState
                } else {
                    started = flagState
                    selection = pageState
                    val launch = LaunchLambdas(tracker, currentViewModel, started, uiState, selection, null, 20.toByte())
                    composerImpl.updateRememberedValue(launch)
                    launchEffect = launch
                }
                Effects.launchedEffect(composerImpl, launchKey, launchEffect as Function2<Any?, Any?, Any?>)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                // The modifier chain starts with vertical scrolling over the full size, then adds
                // a brush background, then a solid color background with the rectangle shape.
                val screenModifier = BackgroundModifiers.background(
                    BackgroundModifiers.backgroundBrush(
                        ScrollModifiers.verticalScroll(fillSize, ScrollModifiers.rememberScrollState(composerImpl), true),
                        Palette.BACKGROUND_BRUSH
                    ),
                    Palette.BACKGROUND_COLOR,
                    CommonFactories.RECTANGLE_SHAPE
                )
                val paddedModifier = InsetModifiers.windowInsetsPadding(PaddingModifiers.paddingSymmetric(screenModifier, 16.0f, 0.0f, 2))
                var semanticsLambda = composerImpl.rememberedValue()
                // The semantics lambda takes no inputs and is remembered once.
                if (semanticsLambda === emptyValue) {
                    semanticsLambda = SemanticsLambdas(8.toByte())
                    composerImpl.updateRememberedValue(semanticsLambda)
                }
                val semanticsModifier = SemanticsModifiers.semantics(paddedModifier, false, semanticsLambda as Function1<Any?, Unit>)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.VERTICAL_CENTER, centerHorizontally, composerImpl, 54)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocalMap()
                val materialized = materializeInGroup(composerImpl, semanticsModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNodeFactory.CONSTRUCTOR)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(composerImpl, locals, NodeSetters.SET_LOCALS)
                NodeUpdater.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.applyKeyHash(composerImpl)
                NodeUpdater.set(composerImpl, materialized, NodeSetters.SET_MODIFIER)
                val logo = Painters.painterResource(Drawables.IC_LALIGA_LOGO, 0, composerImpl)
                val emptyModifier = EmptyUiModifier.INSTANCE
                Images.image(logo, "LaLiga", SizeModifiers.height(emptyModifier, 42.0f), null, null, 0.0f, null, composerImpl, 440, 120)
                val titleModifier = TestTags.testTag(
                    PaddingModifiers.paddingSymmetric(
                        SpacerHelpers.spacerThenFillWidth(emptyModifier, 88.0f, composerImpl, emptyModifier, 1.0f), 16.0f, 0.0f, 2
                    ),
                    "onboarding_welcome_laliga"
                )
                // The title is uppercased with Locale.ROOT and drawn in a 32sp extra-bold style in
                // the primary font family.
                val title = Strings.stringResource(2131887048, composerImpl).uppercase(Locale.ROOT)
                val fontFamily = FontFamilies.PRIMARY
                val fontWeight = FontWeights.EXTRA_BOLD
                val fontSize = TextUnits.sp(32)
                val titleStyle = TextStyleSpec(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177)
                val colorsLocal = ColorLocals.LOCAL_COLORS
                Texts.text(
                    title, titleModifier, (composerImpl.consume(colorsLocal) as AppColors).onPrimary, 0L, null, 0L,
                    TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 130040
                )
                val subtitleModifier = TestTags.testTag(
                    PaddingModifiers.paddingSymmetric(
                        SpacerHelpers.spacerThenFillWidth(emptyModifier, 16.0f, composerImpl, emptyModifier, 1.0f), 16.0f, 0.0f, 2
                    ),
                    "onboarding_welcome_tell_us"
                )
                val subtitle = Strings.stringResource(2131887049, composerImpl)
                val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                val subtitleStyle = (composerImpl.consume(typographyLocal) as AppTypography).bodyLarge
                Texts.text(
                    subtitle, subtitleModifier, (composerImpl.consume(colorsLocal) as AppColors).onPrimary, 0L, null, 0L,
                    TextAlignValue(3), 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 130040
                )
                Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, 28.0f))
                val buttonColors = ButtonStyles.buttonColors(
                    (composerImpl.consume(colorsLocal) as AppColors).primary, 0L, 0L, 0L, composerImpl, 14
                )
                val buttonShape = CornerShapes.rounded(2.0f)
                val buttonModifier = TestTags.testTag(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), "onboarding_welcome_button_start")
                // The start lambda is rebuilt when onCompleted (32) or onNext (256) changed in the
                // slots after defaults, or when the view model or tracker differs. It captures the
                // started flag, page state, view model, tracker, counter and both callbacks.
                val startChanged = ((dirtyAfterDefaults and 0x70) == 32) or ((dirtyAfterDefaults and 0x380) == 256) or
                        composerImpl.changedInstance(currentViewModel) or
                        (trackerBits == 2048 || composerImpl.changedInstance(tracker))
                var startLambda = composerImpl.rememberedValue()
                if (startChanged || startLambda === emptyValue) {
                    val startClick = StartClickLambdas(started, selection, currentViewModel, tracker, counterState, onNext, onCompleted)
                    composerImpl.updateRememberedValue(startClick)
                    startLambda = startClick
                }
                Buttons.button(
                    startLambda as Function0<Unit>, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                    ComposableLambdas.remember(-1883821579, ButtonContentLambdas(dimens, 15.toByte()), composerImpl),
                    composerImpl, 805306416, 484
                )
                val registeredModifier = TestTags.testTag(
                    SpacerHelpers.spacerThenFillWidth(emptyModifier, 12.0f, composerImpl, emptyModifier, 1.0f),
                    "onboarding_welcome_already_registered_other_app"
                )
                // Uses the same string resource id that partnerAppMessage passes as its text.
                val registeredText = Strings.stringResource(2131887046, composerImpl)
                val registeredStyle = (composerImpl.consume(typographyLocal) as AppTypography).bodySmall
                Texts.text(
                    registeredText, registeredModifier, Palette.SECONDARY_TEXT, 0L, null, 0L, TextAlignValue(3), 0L, 0,
                    false, 0, 0, null, registeredStyle, composerImpl, 48, 0, 130040
                )
                Spacers.spacer(composerImpl, SizeModifiers.height(emptyModifier, 28.0f))
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
                // On a skipped run no view model was resolved, so the restart block receives the
                // viewModel that was passed in.
                currentViewModel = viewModel
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = WelcomeRestart(currentViewModel, onCompleted, onNext, tracker, changed, 9.toByte())
            }
        }

    }
}
