/*
 * Pairs an abstract SQLite insert adapter with a companion of static helpers. executeInsert
 * prepares the SQL from buildSql, lets a subclass bind one entity, then steps and closes the
 * statement. The DTS helpers form one pipeline: probeDtsFormat peeks bytes, getFrameVersion
 * classifies sync words, parseFrameSize and createBitReader normalise core frames, and
 * parseDtsFormat decodes the extension header into a DtsHeader. Other helpers copy collections
 * into arrays, build reflective property callers, instantiate Glide modules, run flow
 * first/firstOrNull state machines and route coroutine exceptions. The composables share one
 * pattern: compute change bits, open a restart group, close every group and node they open, then
 * store a restart block.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.bumptech.glide.module.GlideModule
import com.google.android.gms.cast.framework.media.internal.ResourceProvider

import es.zenvivex.data.api.dto.dsp.DefaultResponseDto
import es.zenvivex.domain.model.common.LaLigaImage

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.RoundingMode
import java.util.Arrays
import java.util.Locale
import java.util.Objects

import kotlin.coroutines.CoroutineContext

/**
 * Subclasses supply the SQL text and the binding of one entity, and executeInsert drives the
 * statement from prepare to close. The class declares no instance fields; the companion holds the
 * helpers and the read-only tables used by its callers.
 */
abstract class InsertAdapter {

    companion object {
        const val NONE = 0

        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val DEFAULT_CONTENT = ComposeLambda(-96521882, SingletonLambdaBody(15.toByte()), false)

        @JvmField
        val ALTERNATE_CONTENT = ComposeLambda(-111211127, SingletonLambdaBody(16.toByte()), false)

        @JvmField
        val CHANNEL_COUNT_TABLE = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)

        @JvmField
        val SAMPLE_RATE_TABLE =
            intArrayOf(-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1)

        @JvmField
        val BITRATE_TABLE = intArrayOf(
            64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920, 2048,
            2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
        )

        /**
         * Indexed by the 4-bit sample-rate field in parseDtsFormat, so every index 0..15 has an
         * entry; for example, index 12 yields 48000.
         */
        @JvmField
        val HD_SAMPLE_RATE_TABLE = intArrayOf(
            8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400, 352800, 12000, 24000, 48000,
            96000, 192000, 384000
        )

        @JvmField
        val LENGTH_BITS_5_TO_12 = intArrayOf(5, 8, 10, 12)

        @JvmField
        val LENGTH_BITS_6_TO_15 = intArrayOf(6, 9, 12, 15)

        @JvmField
        val LENGTH_BITS_2_TO_8 = intArrayOf(2, 4, 6, 8)

        @JvmField
        val LENGTH_BITS_9_TO_16 = intArrayOf(9, 11, 13, 16)

        @JvmField
        val TRAILING_LENGTH_BITS_5_TO_12 = intArrayOf(5, 8, 10, 12)

        @JvmField
        val DEFAULT_CAPACITY = CapacitySpec(1022)

        @JvmField
        val INDEXED_DELEGATE = IndexedDelegate(14.toByte())

        @JvmField
        val INDEXED_HANDLER = IndexedHandler(17.toByte())

        /**
         * Matches only these two exact strings. A null argument gives false, and so does any MIME
         * type carrying parameters, such as the ';profile=lbr' form that parseDtsFormat can
         * produce.
         */
        @JvmStatic
        fun isDtsMimeType(str: String?): Boolean {
            return Objects.equals(str, "audio/vnd.dts") || Objects.equals(str, "audio/vnd.dts.hd")
        }

        /**
         * Only packages the three arguments, in the same order, into a CustomModifierElement;
         * nothing is read or checked here.
         */
        @JvmStatic
        fun createRenderer(
            channel: ElementState,
            mediaCodecSelector: ElementConfig,
            audioSessionId: ElementCallback
        ): UiModifier {
            return CustomModifierElement(channel, mediaCodecSelector, audioSessionId)
        }

        /**
         * Decodes an extension-substream header that probeDtsFormat has already sliced out. Fields
         * are read strictly in stream order, so every skip must match the layout, and one
         * misplaced bit shifts all later fields. Throws MediaParserException for several
         * presentations or assets, for coding mode 3 and for reference clock code 3. Without the
         * static-fields flag only frameSize comes from the data: mimeType is null, channelCount is
         * -1, and sampleRate and durationUs keep fixed fallback values.
         */
        @JvmStatic
        @Throws(MediaParserException::class)
        fun parseDtsFormat(bArr: ByteArray): DtsHeader {
            // createBitReader may byte-swap or repack a copy of the input, so the bits read here
            // need not equal the raw bits of bArr.
            val reader = createBitReader(bArr)
            // The first 40 bits are stepped over unread. The 2-bit value read next is later used
            // as extensionCount minus one, for the activity mask.
            reader.skipBits(40)
            val extensionIndex = reader.readBits(2)
            val sizeBits: Int
            val skippedBits: Int
            // One flag selects both the number of bits skipped and the width of the size field:
            // clear means 8 skipped and 16 read, set means 12 skipped and 20 read.
            if (!reader.readBit()) {
                sizeBits = 16
                skippedBits = 8
            } else {
                sizeBits = 20
                skippedBits = 12
            }
            reader.skipBits(skippedBits)
            // The size is stored minus one, so a 16-bit raw value of 1023 gives a frameSize of
            // 1024.
            val frameSize = reader.readBits(sizeBits) + 1
            val staticFieldsPresent = reader.readBit()
            val referenceClockCode: Int
            val frameDurationSamples: Int
            val mixMetadataEnabled: Boolean
            val mixOutputChannels: IntArray?
            if (staticFieldsPresent) {
                referenceClockCode = reader.readBits(2)
                // Three bits count 512-sample blocks. Raw 3 gives (3 + 1) * 512 = 2048 samples,
                // which later become durationUs.
                frameDurationSamples = (reader.readBits(3) + 1) * 512
                if (reader.readBit()) {
                    reader.skipBits(36)
                }
                val presentationCount = reader.readBits(3) + 1
                val assetCount = reader.readBits(3) + 1
                // Both counts are stored minus one, so only raw zeros pass; any other value aborts
                // the whole parse.
                if (presentationCount != 1 || assetCount != 1) {
                    throw MediaParserException.unsupportedFeature("Multiple audio presentations or assets not supported")
                }
                val extensionCount = extensionIndex + 1
                // One bit per extension, lowest bit first, and each set bit is followed by an
                // 8-bit field that is skipped. With extensionIndex 2, three bits are read, and a
                // mask of 0b101 skips 16 bits.
                val activeMask = reader.readBits(extensionCount)
                for (index in 0 until extensionCount) {
                    if ((activeMask shr index and 1) == 1) {
                        reader.skipBits(8)
                    }
                }
                // The flag is kept because the later downmix block is read only when both this
                // flag and a second flag are set.
                mixMetadataEnabled = reader.readBit()
                if (mixMetadataEnabled) {
                    reader.skipBits(2)
                    // The mask width is a multiple of four: raw values 0..3 give 4, 8, 12 or 16
                    // bits.
                    val maskBits = (reader.readBits(2) + 1) shl 2
                    val configCount = reader.readBits(2) + 1
                    val channels = IntArray(configCount)
                    for (index in 0 until configCount) {
                        // Each slot holds the weighted channel count of one mix configuration, not
                        // the raw mask. This array is read again below, both as counts and as bit
                        // widths.
                        channels[index] = countChannelBits(reader.readBits(maskBits))
                    }
                    mixOutputChannels = channels
                } else {
                    mixOutputChannels = null
                }
            } else {
                mixMetadataEnabled = false
                frameDurationSamples = 0
                referenceClockCode = -1
                mixOutputChannels = null
            }
            // Fields after the static block are skipped using the size width chosen at the start,
            // followed by 12 more bits.
            reader.skipBits(sizeBits)
            reader.skipBits(12)
            val channelCount: Int
            val mimeType: String?
            val sampleRate: Int
            if (staticFieldsPresent) {
                // Three optional blocks follow, each announced by its own flag: 4 bits, 24 bits,
                // and a byte-counted field.
                if (reader.readBit()) {
                    reader.skipBits(4)
                }
                if (reader.readBit()) {
                    reader.skipBits(24)
                }
                if (reader.readBit()) {
                    // Here the length is counted in whole bytes, raw value plus one, unlike the
                    // bit skips around it.
                    reader.skipBytes(reader.readBits(10) + 1)
                }
                reader.skipBits(5)
                // A 4-bit index always lands inside the 16-entry table.
                sampleRate = HD_SAMPLE_RATE_TABLE[reader.readBits(4)]
                // The count is stored minus one, giving 1 to 256 channels.
                channelCount = reader.readBits(8) + 1
                val hasStereoLayout: Boolean
                val hasSixChannelLayout: Boolean
                // When the layout flag is set, the 2-channel and 6-channel flags are read only if
                // channelCount exceeds 2 or 6; otherwise they stay false without consuming bits.
                if (reader.readBit()) {
                    hasStereoLayout = if (channelCount > 2) reader.readBit() else false
                    hasSixChannelLayout = if (channelCount > 6) reader.readBit() else false
                    val maskBits: Int
                    // If no mask width is signalled, maskBits stays 0 and every group mask below
                    // is read with width 0.
                    if (reader.readBit()) {
                        maskBits = (reader.readBits(2) + 1) shl 2
                        reader.skipBits(maskBits)
                    } else {
                        maskBits = 0
                    }
                    // groupCount ranges from 0 to 7; with 0, no masks and no per-speaker fields
                    // follow.
                    val groupCount = reader.readBits(3)
                    val masks = IntArray(groupCount)
                    for (index in 0 until groupCount) {
                        masks[index] = reader.readBits(maskBits)
                    }
                    for (index in 0 until groupCount) {
                        // Each group's weighted count sets how many per-speaker fields follow.
                        // Each field is a bitmap whose set-bit count times 5 gives the bits to
                        // skip; a bitmap with 3 set bits skips 15.
                        val speakerCount = countChannelBits(masks[index])
                        val fieldBits = reader.readBits(5) + 1
                        for (speaker in 0 until speakerCount) {
                            reader.skipBits(Integer.bitCount(reader.readBits(fieldBits)) * 5)
                        }
                    }
                } else {
                    // Without the layout flag, only 3 bits are consumed and both downmix flags
                    // stay false.
                    reader.skipBits(3)
                    hasStereoLayout = false
                    hasSixChannelLayout = false
                }
                val extraFieldPresent = reader.readBit()
                if (extraFieldPresent) {
                    reader.skipBits(8)
                }
                if (reader.readBit()) {
                    reader.skipBits(5)
                }
                // This 8-bit skip depends on two flags read earlier, so reordering the reads above
                // would misalign every later field.
                if (extraFieldPresent && hasStereoLayout) {
                    reader.skipBits(8)
                }
                if (mixMetadataEnabled && reader.readBit()) {
                    // mixOutputChannels is assigned a non-null array exactly when
                    // mixMetadataEnabled is true, so the non-null assertion holds on this path.
                    val outputs = mixOutputChannels!!
                    reader.skipBits(7)
                    // A 2-bit selector below 3 is followed by 3 bits; the value 3 is followed by 8
                    // bits.
                    if (reader.readBits(2) < 3) {
                        reader.skipBits(3)
                    } else {
                        reader.skipBits(8)
                    }
                    val perChannelGains = reader.readBit()
                    // With per-channel gains, each entry of outputs costs 6 bits per counted
                    // channel; without them, 6 bits flat. Outputs [6, 2] therefore skip 48 bits or
                    // 12 bits.
                    for (outputCount in outputs) {
                        if (perChannelGains) {
                            reader.skipBits(outputCount * 6)
                        } else {
                            reader.skipBits(6)
                        }
                    }
                    // Collects up to three layouts: channelCount first, then 6 if the six-channel
                    // flag was set, then 2 if the stereo flag was set. With channelCount 8 and
                    // both flags, this is [8, 6, 2] and layoutCount is 3.
                    val layoutChannels = IntArray(3)
                    layoutChannels[0] = channelCount
                    var layoutCount: Int
                    if (hasSixChannelLayout) {
                        layoutChannels[1] = 6
                        layoutCount = 2
                    } else {
                        layoutCount = 1
                    }
                    if (hasStereoLayout) {
                        layoutChannels[layoutCount] = 2
                        layoutCount++
                    }
                    // For each output entry, every channel of every collected layout carries a
                    // bitmap whose width is that entry's value; each set bit in it costs 6 skipped
                    // bits.
                    for (outputBits in outputs) {
                        for (layout in 0 until layoutCount) {
                            val layoutChannelCount = layoutChannels[layout]
                            for (channel in 0 until layoutChannelCount) {
                                reader.skipBits(Integer.bitCount(reader.readBits(outputBits)) * 6)
                            }
                        }
                    }
                }
                // Coding mode 0 reads a 12-bit field and picks the lbr profile when bit 0x100 is
                // set. Mode 1 keeps the plain HD type, mode 2 always picks lbr, and mode 3 throws.
                val codingMode = reader.readBits(2)
                var detectedMimeType = "audio/vnd.dts.hd"
                if (codingMode != 0) {
                    if (codingMode != 1) {
                        if (codingMode != 2) {
                            throw MediaParserException.malformed(
                                "Unsupported coding mode in DTS HD header: $codingMode",
                                null
                            )
                        }
                        detectedMimeType = "audio/vnd.dts.hd;profile=lbr"
                    }
                } else if ((reader.readBits(12) and 0x100) != 0) {
                    detectedMimeType = "audio/vnd.dts.hd;profile=lbr"
                }
                mimeType = detectedMimeType
            } else {
                // Without static fields, these fixed values are returned as they stand;
                // probeDtsFormat substitutes the plain HD MIME type when mimeType is null.
                sampleRate = -2147483647
                mimeType = null
                channelCount = -1
            }
            val durationUs: Long
            if (staticFieldsPresent) {
                val clockRate: Int
                // Clock codes 0, 1 and 2 map to 32000, 44100 and 48000; code 3 throws.
                if (referenceClockCode != 0) {
                    if (referenceClockCode != 1) {
                        if (referenceClockCode != 2) {
                            throw MediaParserException.malformed(
                                "Unsupported reference clock code in DTS HD header: $referenceClockCode",
                                null
                            )
                        }
                        clockRate = 48000
                    } else {
                        clockRate = 44100
                    }
                } else {
                    clockRate = 32000
                }
                // The result is rounded down: 2048 samples at 48000 give 2048 * 1000000 / 48000 =
                // 42666.67, returned as 42666.
                durationUs = MediaUtil.scaleLargeValue(
                    frameDurationSamples.toLong(),
                    1000000L,
                    clockRate.toLong(),
                    RoundingMode.DOWN
                )
            } else {
                durationUs = -9223372036854775807L
            }
            return DtsHeader(mimeType, channelCount, sampleRate, frameSize, durationUs)
        }

        /**
         * Loads a class by its fully qualified name and builds it through its no-argument
         * constructor from getDeclaredConstructor. A missing class becomes
         * IllegalArgumentException. Reflective construction failures become RuntimeException
         * through rethrowInstantiationError. An object that is not a GlideModule becomes
         * RuntimeException naming that object.
         */
        @JvmStatic
        fun instantiateGlideModule(str: String): GlideModule {
            val moduleClass: Class<*>
            try {
                moduleClass = Class.forName(str)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val instance: Any = try {
                moduleClass.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                // rethrowInstantiationError always throws, so the NullPointerException after it is
                // never reached; it only lets each catch branch end without producing a value.
                rethrowInstantiationError(moduleClass, e)
                throw NullPointerException()
            } catch (e2: IllegalAccessException) {
                rethrowInstantiationError(moduleClass, e2)
                throw NullPointerException()
            } catch (e3: NoSuchMethodException) {
                rethrowInstantiationError(moduleClass, e3)
                throw NullPointerException()
            } catch (e4: InvocationTargetException) {
                rethrowInstantiationError(moduleClass, e4)
                throw NullPointerException()
            }
            if (instance is GlideModule) {
                return instance
            }
            throw RuntimeException("Expected instanceof GlideModule, but found: $instance")
        }

        /**
         * Reads a prefix-coded number. Up to three leading 1 bits choose which width from iArr to
         * read, and each passed-over width adds 2^width to the result. iArr needs at least
         * prefixCount + 1 entries, so four when three 1 bits can occur. With widths {5, 8, 10,
         * 12}, bits 1 and 0 followed by the 8-bit value 3 give 2^5 + 3 = 35.
         */
        @JvmStatic
        fun readVariableLength(
            parsableBitArray: BitReader,
            iArr: IntArray
        ): Int {
            var prefixCount = 0
            // A 0 bit ends the prefix and is consumed. After three 1 bits no terminating bit is
            // read; with the same widths, 12 bits follow, plus an offset of 32 + 256 + 1024 =
            // 1312.
            for (attempt in 0..2) {
                if (!parsableBitArray.readBit()) {
                    break
                }
                prefixCount++
            }
            var offset = 0
            for (index in 0 until prefixCount) {
                offset += 1 shl iArr[index]
            }
            return parsableBitArray.readBits(iArr[prefixCount]) + offset
        }

        /**
         * Returns a permission state that stays the same object across recompositions of one call
         * site. In inspection mode it returns a preview state with PermissionStatus.DEFAULT and
         * creates no launcher or effect. Otherwise it binds an activity-result launcher to the
         * state and keeps them connected through a disposable effect keyed on both. Each
         * startReplaceGroup is matched by end(false) in nesting order, since the composer's slots
         * depend on that structure.
         */
        @JvmStatic
        fun rememberPermissionState(wg: ComposeContext): PermissionStateApi? {
            val composer = wg as ComposeContextImpl
            composer.startReplaceGroup(923020361)
            composer.startReplaceGroup(1537041123)
            // The result listener is remembered once, without keys, and is later combined with the
            // state into the launcher callback.
            var listener = composer.rememberedValue()
            val empty = ComposeConstants.EMPTY
            if (listener === empty) {
                listener = PermissionResultListener(1.toByte())
                composer.updateRememberedValue(listener)
            }
            val onPermissionResult = listener as Function1<*, *>
            composer.end(false)
            composer.startReplaceGroup(-1732095526)
            val state: PermissionStateApi
            // Inspection mode returns before any context lookup, so preview rendering needs no
            // Activity.
            if (composer.consume(InspectionModeLocal.INSTANCE) as Boolean) {
                state = PreviewPermissionState(PermissionStatus.DEFAULT)
            } else {
                composer.startReplaceGroup(1424240517)
                val context = composer.consume(PlatformLocals.CONTEXT) as Context
                composer.startReplaceGroup(1134374053)
                var remembered = composer.rememberedValue()
                // The Activity lookup runs only on first composition; later compositions reuse the
                // stored state even if the local context changes.
                if (remembered === empty) {
                    // Walk the wrapper chain until an Activity is found
                    var current: Context? = context
                    while (true) {
                        // A Context that is not a ContextWrapper cannot lead to an Activity, so
                        // the search ends here and null is returned after the error report.
                        if (current !is ContextWrapper) {
                            CoreSupport.error("Permissions should be called in the context of an Activity")
                            return null
                        }
                        if (current is Activity) {
                            // The state keeps both the original local context and the Activity
                            // found further down the wrapper chain.
                            remembered = ActivityPermissionState(context, current)
                            composer.updateRememberedValue(remembered)
                            break
                        }
                        current = current.baseContext
                    }
                }
                val permissionState = remembered as ActivityPermissionState
                composer.end(false)
                // permissionLifecycleEffect receives the state before the launcher exists.
                SharedComponents.permissionLifecycleEffect(permissionState, null, composer, 0)
                val contract = PermissionContract(1.toByte())
                composer.startReplaceGroup(1134386901)
                // The launcher callback is rebuilt whenever the state or the listener instance
                // changes, so the current listener receives the next result.
                val handlerChanged = composer.changed(permissionState) or composer.changed(onPermissionResult)
                var handler = composer.rememberedValue()
                if (handlerChanged || handler === empty) {
                    handler = PermissionResultHandler(permissionState, onPermissionResult, 26.toByte())
                    composer.updateRememberedValue(handler)
                }
                val onLauncherResult = handler as Function1<*, *>
                composer.end(false)
                val launcher = ComposeHelpers.rememberLauncher(contract, onLauncherResult, composer)
                composer.startReplaceGroup(1134391322)
                // Rebinding happens when either the state or the launcher instance changes. The
                // disposable effect below is keyed on the same two values, so its dispose and
                // re-run track the same changes.
                val bindingChanged = composer.changed(permissionState) or composer.changedInstance(launcher)
                var binding = composer.rememberedValue()
                if (bindingChanged || binding === empty) {
                    binding = LauncherBinding(permissionState, launcher, 8.toByte())
                    composer.updateRememberedValue(binding)
                }
                val bindingEffect = binding as Function1<*, *>
                composer.end(false)
                Effects.disposableEffect(permissionState, launcher, bindingEffect, composer)
                composer.end(false)
                state = permissionState
            }
            composer.end(false)
            composer.end(false)
            return state
        }

        /**
         * Always throws: the reflective failure becomes the cause of a RuntimeException whose
         * message TextUtil.describeClass builds from the prefix text and the class.
         */
        @JvmStatic
        fun rethrowInstantiationError(moduleClass: Class<*>, e: ReflectiveOperationException) {
            throw RuntimeException(
                TextUtil.describeClass(moduleClass, "Unable to instantiate GlideModule implementation for "),
                e
            )
        }

        /**
         * Copies a collection into an Object array by iterating it, and copes with an iterator
         * that yields more or fewer elements than size reported. An empty collection, whether by
         * size or by iterator, returns the shared EMPTY_ARRAY instead of a new array.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            val empty = EMPTY_ARRAY
            if (size == 0) {
                return empty
            }
            // The iterator is checked as well, since a positive reported size does not guarantee
            // that elements arrive.
            val it = collection.iterator()
            if (!it.hasNext()) {
                return empty
            }
            // The reported size is only the first guess; the loop trims or grows the array from
            // there.
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = it.next()
                // When the array is full and more elements follow, it grows by about half: next 10
                // gives (30 + 1) >>> 1 = 15 slots.
                if (next >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    var newSize = (next * 3 + 1) ushr 1
                    // If the multiplication overflowed and the new size is not larger, capacity is
                    // pinned to 2147483645; an array already that large cannot grow further.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // Fewer elements than reported: a collection of size 4 whose iterator yields 2
                    // returns a copy of length 2.
                    return result.copyOf(next)
                }
                i = next
            }
        }

        /**
         * Fills originalResult when it has room; otherwise allocates a new array of the same
         * component type through java.lang.reflect.Array. When the caller's array is reused and
         * has spare slots, the slot right after the last element is set to null as an end marker.
         * An array allocated here is trimmed to the exact count, and growth and the overflow cap
         * work as in toObjectArray.
         */
        @JvmStatic
        fun toTypedArray(
            collection: Collection<*>,
            originalResult: Array<Any?>
        ): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                // For an empty collection, the caller's array is returned, with slot 0 set to null
                // if that slot exists.
                if (originalResult.size > 0) {
                    originalResult[0] = null
                    return originalResult
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result: Array<Any?> = if (size <= originalResult.size) {
                        originalResult
                    } else {
                        // The component type of the caller's array is kept, so a String[] argument
                        // yields a String[] result.
                        java.lang.reflect.Array.newInstance(
                            originalResult.javaClass.componentType,
                            size
                        ) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // next is below result.size here, so the marker write stays in bounds:
                            // 2 elements in a 5-slot array set slot 2 to null.
                            if (result === originalResult) {
                                originalResult[next] = null
                                return originalResult
                            }
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
                // Reached when size was positive but the iterator yielded nothing; this is treated
                // like an empty collection.
                if (originalResult.size > 0) {
                    originalResult[0] = null
                }
            }
            return originalResult
        }

        /**
         * Null fields of the DTO become code 0 and an empty message, so ErrorModel always receives
         * non-null values.
         */
        @JvmStatic
        fun toErrorModel(dto: DefaultResponseDto): ErrorModel {
            val code = dto.code
            val message = dto.message
            val errorModel = ErrorModel(code ?: 0, message ?: "")

            return errorModel
        }

        /**
         * NaN and both infinities are spelled out. Every other value is rounded to one decimal
         * place, since decimalPlaces is fixed at Math.max(1, 0) = 1.
         */
        @JvmStatic
        fun formatFloat(number: Float): String {
            if (number.isNaN()) {
                return "NaN"
            }
            if (number.isInfinite()) {
                if (number < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            val decimalPlaces = Math.max(1, 0)
            val factor = Math.pow(10.0, decimalPlaces.toDouble()).toFloat()
            // Rounding truncates, then adds one when the dropped fraction is at least 0.5: 2.36f
            // scales to about 23.6 and gives 2.4, while 2.34f gives 2.3. For negative values
            // truncation goes toward zero and the fraction is negative, so -2.36f gives -2.3.
            val scaled = number * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimalPlaces > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        /**
         * Peeks up to i bytes without consuming them. When an extension header can be found, it
         * returns a copy of format whose sample MIME type comes from parseDtsFormat; in every
         * other case the same format object comes back. The peek position is reset right after a
         * successful peek, so the caller's read position is untouched. A MediaParserException from
         * parseDtsFormat propagates to the caller.
         */
        @JvmStatic
        @Throws(MediaParserException::class)
        fun probeDtsFormat(
            input: MediaInput,
            i: Int,
            format: TrackFormat
        ): TrackFormat {
            val parsableByteArray = ByteReader(i)
            // A false result from the peek leaves format unchanged.
            if (input.peekFully(parsableByteArray.data, 0, i, true)) {
                input.resetPeekPosition()
                var syncWord = parsableByteArray.readInt()
                // Version 1 marks a core frame. Its 10-byte header gives the frame length, and the
                // word right after the frame is examined instead.
                if (getFrameVersion(syncWord) == 1) {
                    parsableByteArray.setPosition(0)
                    if (parsableByteArray.bytesLeft() < 10) {
                        return format
                    }
                    val coreHeader = ByteArray(10)
                    parsableByteArray.readBytes(coreHeader, 0, 10)
                    val frameSize = parseFrameSize(coreHeader)
                    // The next sync word must lie inside the peeked bytes, so a frameSize of 2048
                    // needs a limit of at least 2052.
                    if (frameSize <= 0 || parsableByteArray.limit < frameSize + 4) {
                        return format
                    }
                    parsableByteArray.setPosition(frameSize)
                    syncWord = parsableByteArray.readInt()
                }
                // Version 2 is the only header parsed. The 7-byte check is made after the sync
                // word has been read, before stepping back to its start.
                if (getFrameVersion(syncWord) == 2 && parsableByteArray.bytesLeft() >= 7) {
                    parsableByteArray.setPosition(parsableByteArray.position - 4)
                    val position = parsableByteArray.position
                    val headerStart = ByteArray(7)
                    parsableByteArray.readBytes(headerStart, 0, 7)
                    parsableByteArray.setPosition(position)
                    val createBitReader = createBitReader(headerStart)
                    // After 42 bits, one flag selects an 8- or 12-bit header-size field stored
                    // minus one; with the flag set and raw value 99, the header is 100 bytes.
                    createBitReader.skipBits(42)
                    val headerSize = createBitReader.readBits(if (createBitReader.readBit()) 12 else 8) + 1
                    if (headerSize > 0 && parsableByteArray.bytesLeft() >= headerSize) {
                        val header = ByteArray(headerSize)
                        parsableByteArray.readBytes(header, 0, headerSize)
                        // A null mimeType from a header without static fields falls back to the
                        // plain HD type.
                        var str = parseDtsFormat(header).mimeType
                        if (str == null) {
                            str = "audio/vnd.dts.hd"
                        }
                        // Equal MIME types return the original instance without rebuilding the
                        // format.
                        if (Objects.equals(format.sampleMimeType, str)) {
                            return format
                        }
                        val builder = format.buildUpon()
                        builder.sampleMimeType = MimeTypeUtil.normalize(str)
                        return TrackFormat(builder)
                    }
                }
            }
            return format
        }

        /**
         * Looks up a resource id by calling a static findResourceByName method reflectively, with
         * a null receiver. Returns 0 when the call yields null or throws one of the four listed
         * reflective exceptions. Other exceptions still propagate, such as a ClassCastException
         * from a non-Int result.
         */
        @JvmStatic
        fun getResourceId(name: String): Int {
            // Any reflective failure falls back to 0
            try {
                val resourceId = ResourceProvider::class.java
                    .getMethod("findResourceByName", String::class.java)
                    .invoke(null, name) as Int?
                if (resourceId != null) {
                    return resourceId
                }
            } catch (e: ClassNotFoundException) {
            } catch (e2: NoSuchMethodException) {
            } catch (e3: IllegalAccessException) {
            } catch (e4: InvocationTargetException) {
            }
            return 0
        }

        /**
         * Shows the ad image at full width, with 20 dp padding, and makes the whole image
         * clickable. adSpace sets change bit 4 or 2 and onClick sets 32 or 16. Since 18 = 2 + 16,
         * the second argument to shouldExecute is false only when both are reported unchanged and
         * bit 0 is clear. A null adSpace passes a null URL and description to the image loader
         * instead of failing.
         */
        @JvmStatic
        fun ImageCard(
            adSpace: AdsSpace?,
            onClick: Function0<*>,
            wg: ComposeContext,
            i: Int
        ) {
            val composer = wg as ComposeContextImpl
            composer.startRestartGroup(-562942003)
            val dirty = (if (composer.changedInstance(adSpace)) 4 else 2) or i or
                    (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val modifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(EmptyModifier.INSTANCE, 20.0f), 1.0f)
                // The click wrapper is rebuilt only when onClick was reported changed (bits 0x70
                // equal to 32), so a stable lambda keeps the same wrapper.
                val onClickChanged = (dirty and 0x70) == 32
                var callback = composer.rememberedValue()
                if (onClickChanged || callback === ComposeConstants.EMPTY) {
                    callback = ClickCallback(onClick, 3.toByte())
                    composer.updateRememberedValue(callback)
                }
                val clickModifier = MiscUtils.clickable(modifier, false, null, callback as Function0<*>, 15)
                val image: LaLigaImage? = adSpace?.image
                val original = image?.original
                AsyncImages.image(
                    original,
                    adSpace?.description,
                    clickModifier,
                    null,
                    ContentScales.FILL_WIDTH,
                    null,
                    composer,
                    1572864,
                    1976
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block stores the original arguments and the change bits i, so the scope
            // can re-run this composable.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AdImageRestart(adSpace, onClick, i, 0.toByte())
            }
        }

        /**
         * Registers onBack with whichever back dispatcher the composition can reach, and keeps the
         * callback enabled or disabled with enabled. Bit 1 of i1 means enabled was not supplied;
         * it is then treated as true. Owners are searched in order: the navigation-event local,
         * the back-pressed local, a view tag up the view parents, then the context wrapper chain.
         */
        @JvmStatic
        fun BackHandler(
            enabled: Boolean,
            onBack: Function0<*>,
            wg: ComposeContext,
            i: Int,
            i1: Int
        ) {
            var isEnabled = enabled
            val composer = wg as ComposeContextImpl
            composer.startRestartGroup(-361453782)
            // With the default bit set, the change bits for enabled are forced to 6 instead of
            // being computed.
            val defaultMask = i1 and 1
            var dirty: Int
            if (defaultMask != 0) {
                dirty = i or 6
            } else if ((i and 6) == 0) {
                dirty = i or (if (composer.changedBoolean(isEnabled)) 4 else 2)
            } else {
                dirty = i
            }
            // onBack's change bits are computed only when the caller left bits 0x30 clear.
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (defaultMask != 0) {
                    isEnabled = true
                }
                // owner is typed Any because it may end up holding either owner interface.
                var owner: Any? = composer.consume(NavEventOwnerLocal.INSTANCE) as NavEventDispatcherOwner?
                if (owner == null) {
                    composer.startReplaceGroup(535274673)
                    owner = composer.consume(BackPressedOwnerLocal.INSTANCE) as BackPressedDispatcherOwner?
                    if (owner == null) {
                        composer.startReplaceGroup(1208426157)
                        // Search the view hierarchy for an owner stored as a view tag
                        var view: View? = composer.consume(PlatformLocals.VIEW) as View
                        // The search climbs through parents that are Views; a non-View parent or a
                        // missing parent ends it with no owner.
                        while (true) {
                            if (view == null) {
                                owner = null
                                break
                            }
                            val tag = view.getTag(2131363918)
                            val tagged = if (tag is BackPressedDispatcherOwner) tag else null
                            if (tagged != null) {
                                owner = tagged
                                break
                            }
                            val parent: ViewParent? = ViewTreeUtil.parentOf(view)
                            if (parent is View) {
                                view = parent
                                continue
                            }
                            view = null
                        }
                    } else {
                        composer.startReplaceGroup(1208423708)
                    }
                    composer.end(false)
                    if (owner == null) {
                        composer.startReplaceGroup(1208428160)
                        var context: Context? = composer.consume(PlatformLocals.CONTEXT) as Context?
                        while (true) {
                            // Unwraps ContextWrappers until one implements
                            // BackPressedDispatcherOwner; reaching a non-wrapper leaves no owner.
                            if (context is ContextWrapper) {
                                if (context !is BackPressedDispatcherOwner) {
                                    context = context.baseContext
                                    continue
                                }
                            } else {
                                context = null
                            }
                            owner = context as BackPressedDispatcherOwner?
                            break
                        }
                    } else {
                        composer.startReplaceGroup(1208423789)
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(535271790)
                }
                composer.end(false)
                // With no owner from any source, the error is reported and the function returns
                // before any callback is registered.
                if (owner == null) {
                    CoreSupport.error(
                        "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner " +
                                "and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. " +
                                "Please provide one of the two."
                    )
                    return
                }
                val ownerChanged = composer.changed(owner)
                var dispatchers = composer.rememberedValue()
                val empty = ComposeConstants.EMPTY
                if (ownerChanged || dispatchers === empty) {
                    // An owner may implement either interface or both; whichever dispatcher it
                    // does not provide is null in BackDispatchers.
                    val navOwner = if (owner is NavEventDispatcherOwner) owner else null
                    val backOwner = if (owner is BackPressedDispatcherOwner) owner else null
                    dispatchers = BackDispatchers(
                        navOwner?.navigationEventDispatcher,
                        backOwner?.onBackPressedDispatcher
                    )
                    composer.updateRememberedValue(dispatchers)
                }
                val backDispatchers = dispatchers as BackDispatchers
                val keyHash = composer.compoundKeyHash
                val holderChanged = composer.changed(backDispatchers) or composer.changedLong(keyHash)
                var holder = composer.rememberedValue()
                // The callback holder is rebuilt when the dispatchers or the compound key hash
                // change, so separate call sites get separate holders.
                if (holderChanged || holder === empty) {
                    val newHolder = BackCallbackHolder(BackCallbackInfo(owner, keyHash))
                    holder = newHolder
                    newHolder.cancelHandler = NoOpHandler(10.toByte())
                    composer.updateRememberedValue(holder)
                }
                val callbackHolder = holder as BackCallbackHolder
                composer.startReplaceGroup(-585307852)
                val updateChanged = composer.changedInstance(callbackHolder) or ((dirty and 0x70) == 32)
                var update = composer.rememberedValue()
                // The side effect stores the current onBack in the holder after each successful
                // composition, while the holder itself survives.
                if (updateChanged || update === empty) {
                    update = BackCallbackUpdate(callbackHolder, onBack, 6.toByte())
                    composer.updateRememberedValue(update)
                }
                Effects.sideEffect(update as Function0<*>, composer)
                val callbackChanged = composer.changedInstance(callbackHolder)
                val enabledBits = dirty and 0xe
                // enabledBits equal to 4 means enabled was reported changed. That, or a new
                // holder, rebuilds the update lambda, and the keyed effect below re-runs when
                // isEnabled changes.
                val enabledChanged = (enabledBits == 4) or callbackChanged
                var enabledUpdate = composer.rememberedValue()
                if (enabledChanged || enabledUpdate === empty) {
                    enabledUpdate = EnabledUpdate(callbackHolder, isEnabled, 1.toByte())
                    composer.updateRememberedValue(enabledUpdate)
                }
                KeyedEffects.effect(isEnabled, callbackHolder, null, enabledUpdate as Function1<*, *>, composer, enabledBits)
                val registrationChanged =
                    composer.changedInstance(backDispatchers) or composer.changedInstance(callbackHolder)
                var registration = composer.rememberedValue()
                if (registrationChanged || registration === empty) {
                    registration = CallbackRegistration(backDispatchers, callbackHolder, 13.toByte())
                    composer.updateRememberedValue(registration)
                }
                // The effect is keyed on dispatchers and holder, so a change in either disposes
                // the old registration before the new one runs.
                Effects.disposableEffect(backDispatchers, callbackHolder, registration as Function1<*, *>, composer)
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BackHandlerRestart(isEnabled, onBack, i, i1, 0.toByte())
            }
        }

        /**
         * While isLoading is true, draws a skeleton: a surface-coloured column with 16 dp
         * horizontal padding and 16 dp spacing, holding a 180 x 24 placeholder and a full-width
         * shimmer bar, followed by ten SkeletonItems. Otherwise it runs content inside its own
         * group. Only isLoading (4 or 2) and dimens (32 or 16) get computed change bits, so
         * content's bits in 0x80 come from i1 alone.
         */
        @JvmStatic
        fun LoadingList(
            isLoading: Boolean,
            dimens: AppDimens,
            content: ComposeLambda,
            wg: ComposeContext,
            i1: Int
        ) {
            val composer = wg as ComposeContextImpl
            composer.startRestartGroup(1621894629)
            val dirty = (if (composer.changedBoolean(isLoading)) 4 else 2) or i1 or
                    (if (composer.changed(dimens)) 32 else 16)
            // 146 is 2 + 16 + 128: isLoading, dimens and content all reported unchanged, with bit
            // 0 clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (isLoading) {
                    composer.startReplaceGroup(-519009333)
                    val background = (composer.consume(ColorsLocal.INSTANCE) as AppColors).surface
                    val shape = BasicShapes.RECTANGLE
                    val base = EmptyModifier.INSTANCE
                    val modifier = PaddingModifiers.paddingSymmetricMasked(
                        Backgrounds.background(base, background, shape), 16.0f, 0.0f, 2
                    )
                    val policy = ColumnPolicies.create(
                        SpacedArrangement(16.0f, true, CoreSupport(0.toByte())), Alignments.START, composer, 0
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = UiCore.materializeModifier(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, NodeSetters.MEASURE_POLICY)
                    NodeUpdater.set(composer, locals, NodeSetters.LOCAL_MAP)
                    NodeUpdater.set(composer, keyHash, NodeSetters.COMPOSITE_HASH)
                    NodeUpdater.applyPending(composer)
                    NodeUpdater.set(composer, materialized, NodeSetters.MODIFIER)
                    Boxes.box(PlaceholderShapes.block(base, 180.0f, 24.0f, null, false), composer, 0)
                    Boxes.box(
                        MiscUtils.shimmer(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 24.0f), false),
                        composer,
                        0
                    )
                    // Closes the column's layout node before the ten items, so the items become
                    // its siblings, not its children.
                    composer.end(true)
                    for (index in 0 until 10) {
                        // Shifting right by 3 moves dimens' bits into the first slot: a dimens
                        // change (32) becomes 4, which each item receives as its own change flag.
                        SkeletonItems.item(dimens, composer, (dirty shr 3) and 0xe)
                    }
                    composer.end(false)
                } else {
                    GroupHelpers.invokeInGroup(composer, -518277640, 6, content, composer)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LoadingListRestart(1.toByte(), i1, dimens, content, isLoading)
            }
        }

        /**
         * Lays out one text chip per entry of items in a full-width, horizontally centred column
         * with 8 dp spacing. Every entry must be a String, or the cast throws. Each chip's click
         * wrapper is rebuilt when onSelect was reported changed or when the label differs from the
         * value stored in that position's slot, since slots follow item position.
         */
        @JvmStatic
        fun ChipList(items: List<*>, onSelect: Function1<*, *>, wg: ComposeContext, i: Int) {
            val composer = wg as ComposeContextImpl
            composer.startRestartGroup(-1080205163)
            val dirty = (if (composer.changed(items)) 4 else 2) or i or
                    (if (composer.changedInstance(onSelect)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
                val alignment = Alignments.CENTER_HORIZONTALLY
                val policy = ColumnPolicies.create(
                    SpacedArrangement(8.0f, true, CoreSupport(0.toByte())), alignment, composer, 54
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiCore.materializeModifier(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT_NODE)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.MEASURE_POLICY)
                NodeUpdater.set(composer, locals, NodeSetters.LOCAL_MAP)
                NodeUpdater.set(composer, keyHash, NodeSetters.COMPOSITE_HASH)
                NodeUpdater.applyPending(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.MODIFIER)
                composer.startReplaceGroup(-211467249)
                for (item in items) {
                    val label = item as String
                    val changed = ((dirty and 0x70) == 32) or composer.changed(label)
                    var click = composer.rememberedValue()
                    if (changed || click === ComposeConstants.EMPTY) {
                        click = ChipClick(onSelect, label, 4.toByte())
                        composer.updateRememberedValue(click)
                    }
                    SharedComponents.textChip(label, click as Function0<*>, null, false, composer, 0, 12)
                }
                composer.end(false)
                // end(false) closes the replace group around the loop, then end(true) closes the
                // column node; that order must be kept.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChipListRestart(items, onSelect, i, 0.toByte())
            }
        }

        /**
         * Passes a remembered LazyContentBuilder to a lazy column with 8 dp spacing; the builder
         * is rebuilt only when dimens is reported changed. dimens alone supplies the change bits,
         * and masking with 3 against 2 decides whether the body may be skipped.
         */
        @JvmStatic
        fun ContentList(dimens: AppDimens, wg: ComposeContext, i: Int) {
            val composer = wg as ComposeContextImpl
            composer.startRestartGroup(-1321797095)
            val dirty = (if (composer.changed(dimens)) 4 else 2) or i
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val arrangement = SpacedArrangement(8.0f, true, CoreSupport(0.toByte()))
                val dimensChanged = (dirty and 0xe) == 4
                var builder = composer.rememberedValue()
                if (dimensChanged || builder === ComposeConstants.EMPTY) {
                    builder = LazyContentBuilder(dimens, 0.toByte())
                    composer.updateRememberedValue(builder)
                }
                LazyLists.column(
                    null, null, null, arrangement, null, null, false, null,
                    builder as Function1<*, *>, composer, 0, 495
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LazyListRestart(dimens, i, 0.toByte())
            }
        }

        /**
         * Has no parameters besides the change bits, so any nonzero i asks for execution. It draws
         * one full-width shimmer box, 24 dp high.
         */
        @JvmStatic
        fun ListPlaceholder(i: Int, wg: ComposeContext) {
            val composer = wg as ComposeContextImpl
            composer.startRestartGroup(-203230417)
            if (composer.shouldExecute(i and 1, i != 0)) {
                Boxes.box(
                    MiscUtils.shimmer(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 24.0f),
                        false
                    ),
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PlaceholderRestart(i, 4.toByte())
            }
        }

        /**
         * Draws a surface whose content lambda, remembered under its own key, receives modifier
         * and title. modifier takes change bits 4 or 2, and title takes 32 or 16, even though i
         * comes first in the parameter list.
         */
        @JvmStatic
        fun TitledSurfaceCard(i: Int, wg: ComposeContext, modifier: UiModifier, title: String) {
            val composer = wg as ComposeContextImpl
            composer.startRestartGroup(-1172511406)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or i or (if (composer.changed(title)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                UiCore.surface(
                    null, null, 0L,
                    LambdaMemo.remember(-301177793, TitledSurface(modifier, title), composer),
                    composer, 3072, 7
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TitledSurface(modifier, title, i)
            }
        }

        /**
         * Draws a 64 dp high clickable card with a 4 dp rounded border whose colours and width
         * follow selected. Change bits are computed for option (32/16), selected (256/128) and
         * onClick (2048/1024); modifier's slot carries only what i supplies, and 1170 is 2 + 16 +
         * 128 + 1024. Dimensions, colours and the context come from composition locals and are
         * passed, together with the style, to the remembered content lambda.
         */
        @JvmStatic
        fun OptionCard(
            modifier: UiModifier,
            option: OptionItem,
            selected: Boolean,
            onClick: Function0<*>,
            wg: ComposeContext,
            i: Int
        ) {
            val composer = wg as ComposeContextImpl
            composer.startRestartGroup(-1037415533)
            val dirty = i or (if (composer.changedInstance(option)) 32 else 16) or
                    (if (composer.changedBoolean(selected)) 256 else 128) or
                    (if (composer.changedInstance(onClick)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val dimens = composer.consume(DimensLocal.INSTANCE) as AppDimens
                val colors = composer.consume(ColorsLocal.INSTANCE) as AppColors
                val context = composer.consume(PlatformLocals.CONTEXT) as Context
                val shifted = dirty shr 3
                val accent = colors.accent
                val onSurface = colors.onSurface
                // Shifting right by 3 aligns selected's bits with the second slot: a reported
                // change (256) becomes 32, which makes the last clause true and rebuilds the
                // style.
                val styleChanged = ((shifted and 0x70) xor 0x30) > 32 && composer.changedBoolean(selected) ||
                        (shifted and 0x30) == 32
                var style = composer.rememberedValue()
                val empty = ComposeConstants.EMPTY
                if (styleChanged || style === empty) {
                    // Selected uses a 2 dp accent border over SELECTED_CONTAINER; unselected uses
                    // a 1 dp UNSELECTED_BORDER over the theme surface. Both use onSurface for
                    // content.
                    style = if (selected) {
                        CardStyle(accent, 2.0f, BaseColors.SELECTED_CONTAINER, onSurface)
                    } else {
                        CardStyle(BaseColors.UNSELECTED_BORDER, 1.0f, colors.surface, onSurface)
                    }
                    composer.updateRememberedValue(style)
                }
                val cardStyle = style as CardStyle
                val clickChanged = (dirty and 0x1c00) == 2048
                var click = composer.rememberedValue()
                if (clickChanged || click === empty) {
                    click = CardClick(onClick, 2.toByte())
                    composer.updateRememberedValue(click)
                }
                val cardModifier = SizeModifiers.height(
                    MiscUtils.clickable(modifier, false, null, click as Function0<*>, 15), 64.0f
                )
                val borderWidth = cardStyle.borderWidth
                val borderColor = cardStyle.borderColor
                UiCore.surface(
                    Borders.border(cardModifier, borderWidth, borderColor, CornerShapes.rounded(4.0f)),
                    CornerShapes.rounded(4.0f),
                    cardStyle.containerColor,
                    LambdaMemo.remember(-2136977280, OptionCardContent(option, dimens, context, cardStyle), composer),
                    composer,
                    3072,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OptionCardRestart(modifier, option, selected, onClick, i, 13.toByte())
            }
        }

        /**
         * Draws a full-screen placeholder: a 184 dp shimmer header, then a 16 dp padded column of
         * four text bars at widths 0.25, 1, 1 and 0.65, a weighted spacer, and a column of three
         * 64 dp shimmer rows spaced 12 dp apart. Three layout nodes are nested, so the final
         * end(true) calls close the list, content and outer columns in that order.
         */
        @JvmStatic
        fun LoadingSkeleton(i: Int, wg: ComposeContext) {
            val composer = wg as ComposeContextImpl
            composer.startRestartGroup(1263684451)
            if (composer.shouldExecute(i and 1, i != 0)) {
                val dimens = composer.consume(DimensLocal.INSTANCE) as AppDimens
                val fillSize = SizeModifiers.FILL_MAX_SIZE
                val start = Alignments.START
                val top = Arrangements.TOP
                val policy = ColumnPolicies.create(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiCore.materializeModifier(composer, fillSize)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = NodeFactories.LAYOUT_NODE
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val measureSetter = NodeSetters.MEASURE_POLICY
                NodeUpdater.set(composer, policy, measureSetter)
                val localsSetter = NodeSetters.LOCAL_MAP
                NodeUpdater.set(composer, locals, localsSetter)
                val hashSetter = NodeSetters.COMPOSITE_HASH
                NodeUpdater.set(composer, keyHash, hashSetter)
                NodeUpdater.applyPending(composer)
                val modifierSetter = NodeSetters.MODIFIER
                NodeUpdater.set(composer, materialized, modifierSetter)
                val base = EmptyModifier.INSTANCE
                Boxes.box(
                    MiscUtils.shimmer(
                        MiscUtils.clipDefault(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 184.0f), null),
                        false
                    ),
                    composer,
                    0
                )
                val contentModifier = PaddingModifiers.padding(fillSize, 16.0f)
                val contentPolicy = ColumnPolicies.create(top, start, composer, 0)
                val contentHash = composer.compoundKeyHash.hashCode()
                val contentLocals = composer.currentCompositionLocalMap()
                val contentMaterialized = UiCore.materializeModifier(composer, contentModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, contentPolicy, measureSetter)
                NodeUpdater.set(composer, contentLocals, localsSetter)
                LayoutSupport.applyCompositeHash(contentHash, composer, hashSetter, composer)
                NodeUpdater.set(composer, contentMaterialized, modifierSetter)
                Boxes.box(
                    LayoutSupport.placeholderBar(
                        PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0.25f, 16.0f, null, false
                    ),
                    composer,
                    0
                )
                Boxes.box(
                    LayoutSupport.placeholderBar(
                        PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), 1.0f, 16.0f, null, false
                    ),
                    composer,
                    0
                )
                Boxes.box(
                    LayoutSupport.placeholderBar(
                        PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), 1.0f, 16.0f, null, false
                    ),
                    composer,
                    0
                )
                Boxes.box(
                    LayoutSupport.placeholderBar(
                        PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 0.0f, 12.0f, 7), 0.65f, 16.0f, null, false
                    ),
                    composer,
                    0
                )
                // The weighted spacer takes the remaining height of the content column, pushing
                // the list of rows to its bottom.
                Spacers.spacer(composer, LayoutWeight(true, 1.0f))
                val listModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val listPolicy = ColumnPolicies.create(
                    SpacedArrangement(12.0f, true, CoreSupport(0.toByte())), start, composer, 0
                )
                val listHash = composer.compoundKeyHash.hashCode()
                val listLocals = composer.currentCompositionLocalMap()
                val listMaterialized = UiCore.materializeModifier(composer, listModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, listPolicy, measureSetter)
                NodeUpdater.set(composer, listLocals, localsSetter)
                LayoutSupport.applyCompositeHash(listHash, composer, hashSetter, composer)
                NodeUpdater.set(composer, listMaterialized, modifierSetter)
                composer.startReplaceGroup(-94707992)
                for (index in 0 until 3) {
                    Boxes.box(
                        MiscUtils.shimmer(
                            MiscUtils.clipDefault(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 64.0f), null),
                            false
                        ),
                        composer,
                        0
                    )
                }
                // end(false) closes the replace group of the row loop before the three nodes are
                // closed.
                composer.end(false)
                composer.end(true)
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SkeletonRestart(i, 5.toByte())
            }
        }

        /**
         * Builds the purchase panel for an offer from nested rows and columns: title and
         * description, an availability box with the ticket count, a quantity selector with the
         * price, and a remaining-points line. Each of the nine startReusableNode calls is paired
         * with an end(true) in reverse nesting order. Change bits are computed for offer, balance
         * and maxQuantity; quantityState's slot carries only what i1 supplies.
         */
        @JvmStatic
        fun TicketPurchase(
            offer: TicketOffer,
            balance: UserBalance,
            maxQuantity: Int,
            quantityState: QuantityState,
            wg: ComposeContext,
            i1: Int
        ) {
            val composer = wg as ComposeContextImpl
            composer.startRestartGroup(1358549696)
            val dirty = i1 or (if (composer.changedInstance(offer)) 4 else 2) or
                    (if (composer.changedInstance(balance)) 32 else 16) or
                    (if (composer.changedInt(maxQuantity)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val dimens = composer.consume(DimensLocal.INSTANCE) as AppDimens
                val base = EmptyModifier.INSTANCE
                val fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
                val padded = PaddingModifiers.padding(fullWidth, 12.0f)
                val start = Alignments.START
                val top = Arrangements.TOP
                val policy = ColumnPolicies.create(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = UiCore.materializeModifier(composer, padded)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = NodeFactories.LAYOUT_NODE
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val measureSetter = NodeSetters.MEASURE_POLICY
                NodeUpdater.set(composer, policy, measureSetter)
                val localsSetter = NodeSetters.LOCAL_MAP
                NodeUpdater.set(composer, locals, localsSetter)
                val hashSetter = NodeSetters.COMPOSITE_HASH
                NodeUpdater.set(composer, keyHash, hashSetter)
                NodeUpdater.applyPending(composer)
                val modifierSetter = NodeSetters.MODIFIER
                NodeUpdater.set(composer, materialized, modifierSetter)
                val title = offer.title
                val pointsCost = offer.pointsCost
                val locale = Locale.ROOT
                // Upper-casing with Locale.ROOT makes the result independent of the device
                // language.
                val upperTitle = title.uppercase(locale)
                val titleBase = AppTheme.typography(composer).titleStyle
                val bold = FontWeightSpec.BOLD
                val titleStyle = TextStyleSpec.copy(titleBase, 0L, 0L, bold, null, 0L, 0L, null, 16777211)
                TextViews.text(
                    upperTitle, null, AppTheme.colors(composer).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 131066
                )
                RichText.show(
                    PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 0.0f, 12.0f, 7), offer.description, null,
                    composer, 0, 4
                )
                val summaryModifier = PaddingModifiers.paddingSymmetric(
                    Borders.border(
                        ClipModifiers.clip(
                            SizeModifiers.fillMaxWidth(
                                PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 0.0f, 12.0f, 7), 1.0f
                            ),
                            CornerShapes.rounded(4.0f)
                        ),
                        1.0f,
                        AppTheme.colors(composer).outline,
                        CornerShapes.rounded(4.0f)
                    ),
                    12.0f,
                    16.0f
                )
                val centerVertically = Alignments.CENTER_VERTICALLY
                val spaceBetween = Arrangements.SPACE_BETWEEN
                val summaryPolicy = RowPolicies.create(spaceBetween, centerVertically, composer, 54)
                val summaryHash = composer.compoundKeyHash.hashCode()
                val summaryLocals = composer.currentCompositionLocalMap()
                val summaryMaterialized = UiCore.materializeModifier(composer, summaryModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, summaryPolicy, measureSetter)
                NodeUpdater.set(composer, summaryLocals, localsSetter)
                LayoutSupport.applyCompositeHash(summaryHash, composer, hashSetter, composer)
                NodeUpdater.set(composer, summaryMaterialized, modifierSetter)
                val labelPolicy = ColumnPolicies.create(top, start, composer, 0)
                val labelHash = composer.compoundKeyHash.hashCode()
                val labelLocals = composer.currentCompositionLocalMap()
                val labelMaterialized = UiCore.materializeModifier(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, labelPolicy, measureSetter)
                NodeUpdater.set(composer, labelLocals, localsSetter)
                LayoutSupport.applyCompositeHash(labelHash, composer, hashSetter, composer)
                NodeUpdater.set(composer, labelMaterialized, modifierSetter)
                val labelModifier = PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                val availableLabel = Strings.upperResource(2131887193, composer, locale)
                val availableStyle = TextStyleSpec.copy(
                    AppTheme.typography(composer).labelStyle, 0L, 0L, bold, null, 0L, 0L, null, 16777211
                )
                TextViews.text(
                    availableLabel, labelModifier, AppTheme.colors(composer).onSurface, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, availableStyle, composer, 0, 0, 131064
                )
                val availableHint = StringResources.string(2131887172, composer)
                val hintStyle = AppTheme.typography(composer).captionStyle
                TextViews.text(
                    availableHint, null, AppTheme.colors(composer).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, hintStyle, composer, 0, 0, 131066
                )
                // Closes the label column, so the count row opened next becomes its sibling inside
                // the summary row.
                composer.end(true)
                val rowStart = Arrangements.START
                val countPolicy = RowPolicies.create(rowStart, centerVertically, composer, 48)
                val countHash = composer.compoundKeyHash.hashCode()
                val countLocals = composer.currentCompositionLocalMap()
                val countMaterialized = UiCore.materializeModifier(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, countPolicy, measureSetter)
                NodeUpdater.set(composer, countLocals, localsSetter)
                LayoutSupport.applyCompositeHash(countHash, composer, hashSetter, composer)
                NodeUpdater.set(composer, countMaterialized, modifierSetter)
                val countModifier = PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                val availableCount = offer.availableTickets.toString()
                val displayFont = Fonts.DISPLAY
                val medium = FontWeightSpec.MEDIUM
                val countSize = TextUnits.sp(34)
                // The count style uses a 34 sp display font at medium weight and is built directly
                // rather than copied from the theme typography.
                val countStyle = TextStyleSpec(0L, countSize, medium, displayFont, 0L, 0, 0L, 16777177)
                TextViews.text(
                    availableCount, countModifier, AppTheme.colors(composer).primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, countStyle, composer, 0, 0, 131064
                )
                val ticketIcon = DrawableIds.TICKET
                val ticketPainter = Painters.load(ticketIcon, composer)
                IconViews.icon(
                    ticketPainter, "Tickets", SizeModifiers.size(base, 32.0f), AppTheme.colors(composer).primary,
                    composer, 432, 0
                )
                // The first end closes the count row; the second closes the summary row.
                composer.end(true)
                composer.end(true)
                val priceLabelModifier = PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                val quantityLabel = Strings.upperResource(2131887165, composer, locale)
                val quantityLabelStyle = AppTheme.typography(composer).bodyStyle
                TextViews.text(
                    quantityLabel, priceLabelModifier, AppTheme.colors(composer).onSurface, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, null, quantityLabelStyle, composer, 0, 0, 131064
                )
                val selectorModifier = PaddingModifiers.padding(
                    Borders.border(
                        ClipModifiers.clip(SizeModifiers.fillMaxWidth(base, 1.0f), CornerShapes.rounded(4.0f)),
                        1.0f,
                        AppTheme.colors(composer).outline,
                        CornerShapes.rounded(4.0f)
                    ),
                    12.0f
                )
                val selectorPolicy = RowPolicies.create(spaceBetween, centerVertically, composer, 54)
                val selectorHash = composer.compoundKeyHash.hashCode()
                val selectorLocals = composer.currentCompositionLocalMap()
                val selectorMaterialized = UiCore.materializeModifier(composer, selectorModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, selectorPolicy, measureSetter)
                NodeUpdater.set(composer, selectorLocals, localsSetter)
                LayoutSupport.applyCompositeHash(selectorHash, composer, hashSetter, composer)
                NodeUpdater.set(composer, selectorMaterialized, modifierSetter)
                val pricePolicy = ColumnPolicies.create(top, start, composer, 0)
                val priceHash = composer.compoundKeyHash.hashCode()
                val priceLocals = composer.currentCompositionLocalMap()
                val priceMaterialized = UiCore.materializeModifier(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, pricePolicy, measureSetter)
                NodeUpdater.set(composer, priceLocals, localsSetter)
                LayoutSupport.applyCompositeHash(priceHash, composer, hashSetter, composer)
                NodeUpdater.set(composer, priceMaterialized, modifierSetter)
                val unitRowModifier = PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                val unitPolicy = RowPolicies.create(rowStart, centerVertically, composer, 48)
                val unitHash = composer.compoundKeyHash.hashCode()
                val unitLocals = composer.currentCompositionLocalMap()
                val unitMaterialized = UiCore.materializeModifier(composer, unitRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, unitPolicy, measureSetter)
                NodeUpdater.set(composer, unitLocals, localsSetter)
                LayoutSupport.applyCompositeHash(unitHash, composer, hashSetter, composer)
                NodeUpdater.set(composer, unitMaterialized, modifierSetter)
                val unitLabelModifier = PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                val unitLabel = Strings.upperResource(2131887164, composer, locale)
                val unitStyle = TextStyleSpec.copy(
                    AppTheme.typography(composer).emphasisStyle, 0L, 0L, bold, null, 0L, 0L, null, 16777211
                )
                TextViews.text(
                    unitLabel, unitLabelModifier, AppTheme.colors(composer).onSurface, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, unitStyle, composer, 0, 0, 131064
                )
                val unitPainter = Painters.load(ticketIcon, composer)
                IconViews.icon(
                    unitPainter, "Tickets", SizeModifiers.size(base, 16.0f), AppTheme.colors(composer).onSurface,
                    composer, 432, 0
                )
                composer.end(true)
                val costText = "por $pointsCost pts"
                val costStyle = AppTheme.typography(composer).captionStyle
                TextViews.text(
                    costText, null, AppTheme.colors(composer).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    costStyle, composer, 0, 0, 131066
                )
                composer.end(true)
                val stepperPolicy = RowPolicies.create(rowStart, centerVertically, composer, 48)
                val stepperHash = composer.compoundKeyHash.hashCode()
                val stepperLocals = composer.currentCompositionLocalMap()
                val stepperMaterialized = UiCore.materializeModifier(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, stepperPolicy, measureSetter)
                NodeUpdater.set(composer, stepperLocals, localsSetter)
                LayoutSupport.applyCompositeHash(stepperHash, composer, hashSetter, composer)
                NodeUpdater.set(composer, stepperMaterialized, modifierSetter)
                // The minus button is disabled when the quantity is 1 or less.
                val canDecrease = quantityState.quantity() > 1
                var decrease = composer.rememberedValue()
                val empty = ComposeConstants.EMPTY
                // Remembered without keys, so it is built on first composition only and kept for
                // this call site; the increase lambda below works the same way.
                if (decrease === empty) {
                    decrease = QuantityChange(quantityState, 0.toByte())
                    composer.updateRememberedValue(decrease)
                }
                IconButtons.button(
                    decrease as Function0<*>, null, canDecrease, null, null,
                    LambdaMemo.remember(-1262738861, QuantityIcon(quantityState, 1.toByte()), composer),
                    composer, 1572864, 58
                )
                val quantityModifier = PaddingModifiers.paddingSymmetricMasked(base, 8.0f, 0.0f, 2)
                val quantityText = quantityState.quantity().toString()
                val quantitySize = TextUnits.sp(34)
                val quantityStyle = TextStyleSpec(0L, quantitySize, medium, displayFont, 0L, 0, 0L, 16777177)
                TextViews.text(
                    quantityText, quantityModifier, AppTheme.colors(composer).primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, quantityStyle, composer, 0, 0, 131064
                )
                // Enabled only while quantity is below maxQuantity; with maxQuantity 4 and
                // quantity 4, the plus button is disabled.
                val canIncrease = quantityState.quantity() < maxQuantity
                var increase = composer.rememberedValue()
                if (increase === empty) {
                    increase = QuantityChange(quantityState, 1.toByte())
                    composer.updateRememberedValue(increase)
                }
                IconButtons.button(
                    increase as Function0<*>, null, canIncrease, null, null,
                    LambdaMemo.remember(489833546, QuantityLimitIcon(quantityState, maxQuantity, 6.toByte()), composer),
                    composer, 1572864, 58
                )
                // Closes the stepper row, then the selector row.
                composer.end(true)
                composer.end(true)
                val balanceModifier = PaddingModifiers.paddingSymmetricMasked(base, 0.0f, 12.0f, 1)
                val balancePolicy = RowPolicies.create(rowStart, centerVertically, composer, 48)
                val balanceHash = composer.compoundKeyHash.hashCode()
                val balanceLocals = composer.currentCompositionLocalMap()
                val balanceMaterialized = UiCore.materializeModifier(composer, balanceModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, balancePolicy, measureSetter)
                NodeUpdater.set(composer, balanceLocals, localsSetter)
                LayoutSupport.applyCompositeHash(balanceHash, composer, hashSetter, composer)
                NodeUpdater.set(composer, balanceMaterialized, modifierSetter)
                val infoPainter = Painters.load(DrawableIds.INFO, composer)
                IconViews.icon(
                    infoPainter,
                    StringResources.string(2131886734, composer),
                    SizeModifiers.size(PaddingModifiers.paddingEdges(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f),
                    AppTheme.colors(composer).accent,
                    composer,
                    0,
                    0
                )
                // A missing points object counts as 0. The shown balance is the total minus
                // quantity times pointsCost: a total of 1000 with 3 tickets at 150 gives 550.
                val totalPoints = balance.points?.total ?: 0
                val remainingText = StringResources.formatted(
                    2131887180,
                    arrayOf<Any?>(ComposeHelpers.formatNumber(totalPoints - quantityState.quantity() * pointsCost)),
                    composer
                )
                val remainingStyle = AppTheme.typography(composer).bodyStyle
                TextViews.text(
                    remainingText, null, AppTheme.colors(composer).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, remainingStyle, composer, 0, 0, 131066
                )
                // Closes the balance row, then the outer column.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TicketOfferRestart(offer, balance, maxQuantity, quantityState, i1, 17.toByte())
            }
        }

        /**
         * Chooses a reflective caller for a property's getter (z true) or setter (z false) from
         * its mapped JVM signature. Properties flagged by the checker get FailingCaller without
         * further lookup. Kotlin signatures prefer an accessor method and fall back to an
         * inline-class unbox method or a backing field; Java fields, Java methods and mapped
         * signatures each take their own branch. A missing accessor is reported through
         * ReflectErrors.fail, and null is returned.
         */
        @JvmStatic
        fun computeCaller(i: AccessorInfo, z: Boolean): CallerSpec? {
            if (ReflectContainer.CHECKER.isUnsupported(i.property().signatureKey)) {
                return FailingCaller.INSTANCE
            }
            val signature = SignatureMapper.mapProperty(i.property().descriptor())
            val caller: CallerSpec
            if (signature is KotlinPropertySignature) {
                val nameResolver = signature.nameResolver
                val proto = signature.proto
                val flags = proto.flags
                val accessor: JvmMethodProto?
                if (z) {
                    // Flag bit 4 marks a getter entry and bit 8 a setter entry in the proto.
                    // Without the matching bit, no method is looked up and the fallbacks below
                    // apply.
                    accessor = if ((flags and 4) == 4) proto.getter else null
                } else if ((flags and 8) == 8) {
                    accessor = proto.setter
                } else {
                    accessor = null
                }
                val method: Method? = if (accessor != null) {
                    i.property().container.findMethod(
                        nameResolver.getString(accessor.nameIndex),
                        nameResolver.getString(accessor.descIndex)
                    )
                } else {
                    null
                }
                if (method == null) {
                    // An internal underlying property of an inline class has no accessor method.
                    // It is read through the inline class's unbox method, bound to the receiver
                    // when the reference is bound.
                    if (InlineClassChecks.isUnderlyingProperty(i.property().descriptor()) &&
                        i.property().descriptor().visibility == Visibilities.INTERNAL
                    ) {
                        val inlineClass = InlineClassSupport.toInlineClass(
                            i.property().descriptor().containingDeclaration()
                        )
                        if (inlineClass == null) {
                            throw ReflectionError("Underlying property of inline class " + i.property() + " should have a field")
                        }
                        val unboxMethod = InlineClassSupport.unboxMethod(inlineClass, i.property().descriptor())
                        caller = if (i.isBound()) {
                            BoundInlineGetter(unboxMethod, i.property().boundReceiver())
                        } else {
                            UnboundInlineGetter(unboxMethod, kotlin.collections.a.c(unboxMethod.declaringClass))
                        }
                    } else {
                        val value = i.property().javaField.value as Field?
                        if (value == null) {
                            ReflectErrors.fail(i.property(), "No accessors or field is found for property ")
                            return null
                        }
                        caller = computeFieldCaller(i, z, value)
                    }
                } else {
                    // Instance methods get the instance callers, bound or unbound. Static methods
                    // split on whether the property carries @JvmStatic, and each side has bound
                    // and unbound variants.
                    caller = if (!Modifier.isStatic(method.modifiers)) {
                        if (i.isBound()) {
                            BoundInstanceMethodCaller(method, i.property().boundReceiver())
                        } else {
                            MethodCaller(0.toByte(), 6, method, false)
                        }
                    } else if (i.property().descriptor().annotations.hasAnnotation(JvmAnnotationNames.JVM_STATIC)) {
                        if (i.isBound()) {
                            BoundJvmStaticCaller(method, false, 4)
                        } else {
                            MethodCaller(1.toByte(), 4, method, true)
                        }
                    } else {
                        if (i.isBound()) {
                            BoundStaticCaller(method, i.property().boundReceiver())
                        } else {
                            MethodCaller(2.toByte(), 6, method, false)
                        }
                    }
                }
            } else if (signature is JavaFieldSignature) {
                // A Java field goes straight to computeFieldCaller.
                caller = computeFieldCaller(i, z, signature.field)
            } else {
                if (signature !is JavaMethodSignature) {
                    if (signature is MappedPropertySignature) {
                        val accessor: MappedMethod
                        // A getter request uses the mapped getter; a setter request fails when no
                        // setter is mapped.
                        if (z) {
                            accessor = signature.getter
                        } else {
                            val setter = signature.setter
                            if (setter == null) {
                                ReflectErrors.fail(i.property(), "No setter found for property ")
                                return null
                            }
                            accessor = setter
                        }
                        val container = i.property().container
                        val methodSignature = accessor.signature
                        val method = container.findMethod(methodSignature.name, methodSignature.desc)
                        // Mapped accessors always get the instance-method callers, bound or
                        // unbound, and return here without going through wrapCaller.
                        if (method != null) {
                            Modifier.isStatic(method.modifiers)
                            if (i.isBound()) {
                                return BoundInstanceMethodCaller(method, i.property().boundReceiver())
                            }
                            return MethodCaller(0.toByte(), 6, method, false)
                        }
                        ReflectErrors.fail(i.property(), "No accessor found for property ")
                        return null
                    }
                    Failures.noWhenBranch()
                    return null
                }
                val method: Method
                // For Java method properties, the getter always exists; a missing setter is
                // reported against the getter method.
                if (z) {
                    method = signature.getter
                } else {
                    val setter = signature.setter
                    if (setter == null) {
                        ReflectErrors.fail(signature.getter, "No source found for setter of Java method property: ")
                        return null
                    }
                    method = setter
                }
                caller = if (i.isBound()) {
                    BoundInstanceMethodCaller(method, i.property().boundReceiver())
                } else {
                    MethodCaller(0.toByte(), 6, method, false)
                }
            }
            // Callers from the Kotlin, Java-field and Java-method branches are wrapped here with
            // the accessor descriptor; the mapped-signature branch has already returned.
            return InlineClassSupport.wrapCaller(i.accessorDescriptor(), caller, false)
        }

        @JvmStatic
        fun computeFieldCaller(i: AccessorInfo, z: Boolean, field: Field): FieldCaller {
            val descriptor = i.property().descriptor()
            val container: DescriptorRef = descriptor.containingDeclaration()
            // Companion fields of interfaces and annotations are accessed like instance fields
            run staticCheck@{
                // The static branch is skipped for a companion object's property when the
                // companion's outer declaration is neither an interface nor an annotation class.
                // It is also skipped when the property is deserialized with a proto marked as
                // moved from an interface companion.
                if (DescriptorUtil.isCompanionObject(container)) {
                    val outer = container.containingDeclaration()
                    if (!DescriptorUtil.isKind(outer, ClassKindSpec.INTERFACE) &&
                        !DescriptorUtil.isKind(outer, ClassKindSpec.ANNOTATION_CLASS) ||
                        descriptor is DeserializedProperty &&
                        JvmProtoChecks.isMovedFromInterfaceCompanion(descriptor.proto)
                    ) {
                        return@staticCheck
                    }
                }
                if (Modifier.isStatic(field.modifiers)) {
                    if (i.property().descriptor().annotations.hasAnnotation(JvmAnnotationNames.JVM_STATIC)) {
                        if (z) {
                            if (i.isBound()) {
                                return BoundJvmStaticFieldGetter(field, false)
                            }
                            return FieldGetter(field, true, 1.toByte())
                        }
                        if (i.isBound()) {
                            return BoundJvmStaticFieldSetter(field, isNotNullableProperty(i), false)
                        }
                        return FieldSetter(field, isNotNullableProperty(i), true, 1.toByte())
                    }
                    if (z) {
                        return FieldGetter(field, false, 2.toByte())
                    }
                    return FieldSetter(field, isNotNullableProperty(i), false, 2.toByte())
                }
            }
            if (z) {
                if (i.isBound()) {
                    return BoundFieldGetter(field, i.property().boundReceiver())
                }
                return FieldGetter(field, true, 0.toByte())
            }
            if (i.isBound()) {
                return BoundFieldSetter(field, isNotNullableProperty(i), i.property().boundReceiver())
            }
            return FieldSetter(field, isNotNullableProperty(i), true, 0.toByte())
        }

        /**
         * True when the property type is not nullable; the result is passed to every FieldSetter
         * and bound setter that computeFieldCaller builds.
         */
        @JvmStatic
        fun isNotNullableProperty(i: AccessorInfo): Boolean {
            return !TypeUtil.isNullable(i.property().descriptor().type)
        }

        /**
         * Keeps an item position in step with its key after the list changed. i is returned as is
         * when key is null, when the map is empty, or when the key at i still matches. Otherwise
         * the key's current index is looked up, with i as the fallback when the key is gone.
         * Example: i 5 with 3 items and the key now at index 1 returns 1.
         */
        @JvmStatic
        fun findIndexByKey(i: Int, keyIndexMap: KeyIndexMap, key: Any?): Int {
            if (key != null && keyIndexMap.itemCount() != 0 &&
                (i >= keyIndexMap.itemCount() || key != keyIndexMap.getKey(i))
            ) {
                val index = keyIndexMap.getIndex(key)
                if (index != -1) {
                    return index
                }
            }
            return i
        }

        /**
         * Hand-built suspend state machine that returns the first element of a flow. Label 0
         * starts collection with a ValueRef holding the sentinel and a collector that stores into
         * it; label 1 resumes after suspension and restores both from the continuation. The
         * collector ends collection early by throwing a FlowAbort it owns. That abort is swallowed
         * after checking that the context is active, while any other abort is rethrown. If the
         * sentinel survives, noSuchElement is reported.
         */
        @JvmStatic
        fun first(flow: FlowSource, vq: ContinuationRef): Any? {
            // A continuation of this type with the sign bit set is a resumption of this call, so
            // the bit is cleared and the instance reused; otherwise a new continuation wraps vq.
            val continuation = if (vq is FirstContinuation && (vq.label and Int.MIN_VALUE) != 0) {
                vq.label = vq.label - Int.MIN_VALUE
                vq
            } else {
                FirstContinuation(vq)
            }
            val result = continuation.result
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            val label = continuation.label
            val sentinel = FlowSentinels.NULL
            val ref: ValueRef
            val collector: FirstCollector
            var abort: FlowAbort? = null
            if (label != 0) {
                // Any label other than 0 or 1 means the continuation was resumed without a prior
                // start; the error is reported and null returned.
                if (label != 1) {
                    CoreSupport.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                collector = continuation.collector
                ref = continuation.ref
                try {
                    // On resumption, the stored result carries the outcome of collection, and a
                    // FlowAbort inside it is caught the same way as one thrown directly.
                    ResultChecks.throwOnFailure(result)
                } catch (t1: FlowAbort) {
                    abort = t1
                }
            } else {
                ResultChecks.throwOnFailure(result)
                ref = ValueRef(0)
                ref.value = sentinel
                collector = FirstCollector(ref, 0.toByte())
                try {
                    continuation.ref = ref
                    continuation.collector = collector
                    continuation.label = 1
                    // Returning COROUTINE_SUSPENDED hands control back; the stored label 1, ref
                    // and collector let the resumed call continue below.
                    if (flow.collect(collector, continuation) === suspended) {
                        return suspended
                    }
                } catch (t1: FlowAbort) {
                    abort = t1
                }
            }
            if (abort != null) {
                // Comparing by identity with this invocation's collector separates its own early
                // stop from an abort belonging to a different collector.
                if (abort.owner !== collector) {
                    throw abort
                }
                ContextChecks.ensureActive(continuation.context)
            }
            val value = ref.value
            if (value !== sentinel) {
                return value
            }
            Failures.noSuchElement("Expected at least one element")
            return null
        }

        /**
         * Same state machine as first, except that the collector stores the first element for
         * which predicate passes, and the failure message mentions the predicate.
         */
        @JvmStatic
        fun firstMatching(flow: FlowSource, predicate: Function2<*, *, *>, vq: ContinuationRef): Any? {
            val continuation = if (vq is FirstMatchingContinuation && (vq.label and Int.MIN_VALUE) != 0) {
                vq.label = vq.label - Int.MIN_VALUE
                vq
            } else {
                FirstMatchingContinuation(vq)
            }
            val result = continuation.result
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            val label = continuation.label
            val sentinel = FlowSentinels.NULL
            val ref: ValueRef
            val collector: PredicateCollector
            var abort: FlowAbort? = null
            if (label != 0) {
                if (label != 1) {
                    CoreSupport.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                collector = continuation.collector
                ref = continuation.ref
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (t1: FlowAbort) {
                    abort = t1
                }
            } else {
                ResultChecks.throwOnFailure(result)
                ref = ValueRef(0)
                ref.value = sentinel
                collector = PredicateCollector(predicate, ref, 1.toByte())
                try {
                    continuation.ref = ref
                    continuation.collector = collector
                    continuation.label = 1
                    if (flow.collect(collector, continuation) === suspended) {
                        return suspended
                    }
                } catch (t1: FlowAbort) {
                    abort = t1
                }
            }
            if (abort != null) {
                if (abort.owner !== collector) {
                    throw abort
                }
                ContextChecks.ensureActive(continuation.context)
            }
            val value = ref.value
            if (value !== sentinel) {
                return value
            }
            Failures.noSuchElement("Expected at least one element matching the predicate")
            return null
        }

        /**
         * Same state machine as first, but without a sentinel: when nothing is emitted the ref
         * keeps its initial value, and that value is returned instead of reporting an error.
         */
        @JvmStatic
        fun firstOrNull(flow: FlowSource, tq: ContinuationBase): Any? {
            val continuation = if (tq is FirstOrNullContinuation && (tq.label and Int.MIN_VALUE) != 0) {
                tq.label = tq.label - Int.MIN_VALUE
                tq
            } else {
                FirstOrNullContinuation(tq)
            }
            val result = continuation.result
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            val label = continuation.label
            val ref: ValueRef
            val collector: FirstCollector
            var abort: FlowAbort? = null
            if (label != 0) {
                if (label != 1) {
                    CoreSupport.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                collector = continuation.collector
                ref = continuation.ref
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (t1: FlowAbort) {
                    abort = t1
                }
            } else {
                ResultChecks.throwOnFailure(result)
                ref = ValueRef(0)
                collector = FirstCollector(ref, 1.toByte())
                try {
                    continuation.ref = ref
                    continuation.collector = collector
                    continuation.label = 1
                    if (flow.collect(collector, continuation) === suspended) {
                        return suspended
                    }
                } catch (t1: FlowAbort) {
                    abort = t1
                }
            }
            if (abort != null) {
                if (abort.owner !== collector) {
                    throw abort
                }
                ContextChecks.ensureActive(continuation.context)
            }
            return ref.value
        }

        /**
         * Extracts a 14-bit frame-size field, stored minus one, from a 10-byte core header. The
         * first byte selects one of four bit layouts, two of which set is14Bit. The largest field
         * value, 16383, gives 16384 before rescaling. Rescaling uses integer division: a packed
         * size of 1401 gives 1401 * 16 / 14 = 1601.
         */
        @JvmStatic
        fun parseFrameSize(bArr: ByteArray): Int {
            var is14Bit = false
            val first = bArr[0].toInt()
            val frameSize: Int
            if (first != -2) {
                if (first != -1) {
                    if (first != 31) {
                        // In this layout, bytes 5, 6 and 7 of 0x01, 0x00 and 0x00 give (1 << 12) +
                        // 1 = 4097.
                        val high = ((bArr[5].toInt() and 3) shl 12) or ((bArr[6].toInt() and 0xff) shl 4)
                        frameSize = (((bArr[7].toInt() and 0xf0) shr 4) or high) + 1
                    } else {
                        val high = ((bArr[6].toInt() and 3) shl 12) or ((bArr[7].toInt() and 0xff) shl 4)
                        frameSize = (((bArr[8].toInt() and 0x3c) shr 2) or high) + 1
                        is14Bit = true
                    }
                } else {
                    val high = ((bArr[7].toInt() and 3) shl 12) or ((bArr[6].toInt() and 0xff) shl 4)
                    frameSize = (((bArr[9].toInt() and 0x3c) shr 2) or high) + 1
                    is14Bit = true
                }
            } else {
                val high = ((bArr[4].toInt() and 3) shl 12) or ((bArr[7].toInt() and 0xff) shl 4)
                frameSize = (((bArr[6].toInt() and 0xf0) shr 4) or high) + 1
            }
            // 14-bit packed frames are rescaled to their 16-bit length
            return if (is14Bit) frameSize * 16 / 14 else frameSize
        }

        /**
         * Classifies a 32-bit sync word into four groups by exact match, returning 1 to 4, or 0
         * for anything else. probeDtsFormat acts on groups 1 and 2 only.
         */
        @JvmStatic
        fun getFrameVersion(i: Int): Int {
            if (i != 2147385345 && i != -25230976 && i != 536864768 && i != -14745368) {
                if (i != 1683496997 && i != 622876772) {
                    if (i != 1078008818 && i != -233094848) {
                        if (i != 1908687592 && i != -398277519) {
                            return 0
                        }
                        return 4
                    }
                    return 3
                }
                return 2
            }
            return 1
        }

        /**
         * Input starting with one of four lead bytes is wrapped directly, without copying. Any
         * other input is copied first, so bArr itself is not modified on that path. The copy may
         * be byte-swapped and, if it then starts with 31, repacked so that the low 14 bits of each
         * 16-bit word become one contiguous bit stream.
         */
        @JvmStatic
        fun createBitReader(bArr: ByteArray): BitReader {
            val first = bArr[0].toInt()
            if (first != 127 && first != 100 && first != 64 && first != 113) {
                val data = Arrays.copyOf(bArr, bArr.size)
                val lead = data[0].toInt()
                // Little-endian variants are byte-swapped first
                if (lead == -2 || lead == -1 || lead == 37 || lead == -14 || lead == -24) {
                    var index = 0
                    // Swaps neighbouring bytes in pairs; an odd final byte keeps its place.
                    while (index < data.size - 1) {
                        val tmp = data[index]
                        val next = index + 1
                        data[index] = data[next]
                        data[next] = tmp
                        index += 2
                    }
                }
                val reader = BitReader(data.size, data)
                if (data[0].toInt() == 31) {
                    // Repack 14-bit words into a contiguous bit stream
                    val source = BitReader(data.size, data)
                    // Reading and writing share one buffer. Each round reads 16 bits and writes
                    // 14, so the write position always trails the read position and no unread bits
                    // are overwritten. After n words, the packed data fills the first 14n bits.
                    while (source.bitsLeft() >= 16) {
                        source.skipBits(2)
                        val word = source.readBits(14) and 0x3fff
                        // The first part of the word fills what is left of the current byte. At
                        // bitOffset 0, all 8 bits are free: the top 8 of the 14 bits go here and
                        // the low 6 land at the top of the next byte. At bitOffset 6, only 2 bits
                        // fit, then 8 go to the next byte and 4 to the one after.
                        val firstChunk = Math.min(8 - reader.bitOffset, 14)
                        val bitOffset = reader.bitOffset
                        val shift = 8 - bitOffset - firstChunk
                        val bytes = reader.data
                        val byteOffset = reader.byteOffset
                        // Keeps the bits before bitOffset and those after the chunk, clearing the
                        // chunk's target bits before the word's high part is ORed in.
                        bytes[byteOffset] =
                            (((0xff00 shr bitOffset) or ((1 shl shift) - 1)) and bytes[byteOffset].toInt()).toByte()
                        val masked = bytes[byteOffset]
                        var remaining = 14 - firstChunk
                        bytes[byteOffset] = (masked.toInt() or ((word ushr remaining) shl shift)).toByte()
                        var position = byteOffset + 1
                        var target: ByteArray
                        while (true) {
                            target = reader.data
                            if (remaining <= 8) {
                                break
                            }
                            target[position] = (word ushr (remaining - 8)).toByte()
                            remaining -= 8
                            position++
                        }
                        val lowShift = 8 - remaining
                        // Clears the top remaining bits of the last byte, keeping its low lowShift
                        // bits, then writes the word's low bits there.
                        target[position] = (target[position].toInt() and ((1 shl lowShift) - 1)).toByte()
                        target[position] =
                            (((word and ((1 shl remaining) - 1)) shl lowShift) or target[position].toInt()).toByte()
                        reader.skipBits(14)
                        reader.assertValidOffset()
                    }
                }
                // reset points the reader back at the start of the buffer, which is now swapped or
                // repacked as needed.
                reader.reset(data.size, data)
                return reader
            }
            return BitReader(bArr.size, bArr)
        }

        /**
         * Weighted bit count over the low 16 bits of a speaker mask. Bits 0x1, 0x8, 0x10, 0x80,
         * 0x100, 0x1000 and 0x4000 add 1; the other nine bits add 2; higher bits are ignored.
         * Example: 0x000F gives 1 + 2 + 2 + 1 = 6, and all 16 bits set give 25.
         */
        @JvmStatic
        fun countChannelBits(i: Int): Int {
            var count: Int
            if ((i and 1) != 0) {
                count = 1
            } else {
                count = 0
            }
            if ((i and 2) != 0) {
                count += 2
            }
            if ((i and 4) != 0) {
                count += 2
            }
            if ((i and 8) != 0) {
                count++
            }
            if ((i and 0x10) != 0) {
                count++
            }
            if ((i and 0x20) != 0) {
                count += 2
            }
            if ((i and 0x40) != 0) {
                count += 2
            }
            if ((i and 0x80) != 0) {
                count++
            }
            if ((i and 0x100) != 0) {
                count++
            }
            if ((i and 0x200) != 0) {
                count += 2
            }
            if ((i and 0x400) != 0) {
                count += 2
            }
            if ((i and 0x800) != 0) {
                count += 2
            }
            if ((i and 0x1000) != 0) {
                count++
            }
            if ((i and 0x2000) != 0) {
                count += 2
            }
            if ((i and 0x4000) != 0) {
                count++
            }
            return if ((i and 0x8000) != 0) count + 2 else count
        }

        /**
         * Unwraps a DispatchFailure to its wrapped cause, then passes the exception to the
         * context's handler if one is installed. If the lookup or the handler throws, the
         * exception goes to handleCoroutineExceptionImpl instead. Without a handler, that fallback
         * is used directly.
         */
        @JvmStatic
        fun handleCoroutineException(e: Throwable, context: CoroutineContext) {
            var exception = e
            if (exception is DispatchFailure) {
                exception = exception.wrapped
            }
            try {
                // The lookup and the handler call share one try block, so an exception from either
                // goes to the fallback path.
                val handler = context[ExceptionHandlerKey.KEY] as ExceptionHandler?
                if (handler != null) {
                    handler.handle(exception, context)
                    return
                }
            } catch (e1: Throwable) {
                // A different exception from the handler is wrapped in a RuntimeException, with
                // the original added as suppressed, so neither is lost. If the handler rethrew the
                // very same exception, it is passed on unwrapped.
                if (exception !== e1) {
                    val e2 = RuntimeException("Exception while trying to handle coroutine exception", e1)
                    ThrowableUtil.addSuppressed(e2, exception)
                    exception = e2
                }
                MiscUtils.handleCoroutineExceptionImpl(exception, context)
                return
            }
            MiscUtils.handleCoroutineExceptionImpl(exception, context)
        }
    }


    /**
     * Binds one entity's values into the statement prepared from buildSql; executeInsert calls it
     * once per insert, before step.
     */
    abstract fun bindValues(statement: SQLiteStatement, entity: Any)

    /**
     * The SQL text is requested on every executeInsert, since each call prepares a new statement.
     */
    abstract fun buildSql(): String

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun canHandle(entity: EntityInfo): Boolean = false

    /**
     * Throws IllegalStateException unless a subclass overrides it.
     */
    open fun getPrimaryKey(): Any {
        throw IllegalStateException("")
    }

    /**
     * Runs one insert: prepares the statement, binds the entity, steps, and closes the statement
     * on both the success and failure paths. A null entity returns before anything is prepared.
     */
    fun executeInsert(connection: SQLiteConnection, entity: Any?) {
        if (entity == null) return

        val statement = connection.prepare(this.buildSql())

        // On failure, closeFinally is called with the thrown exception inside finally, so the
        // statement is closed before the exception leaves.
        try {
            this.bindValues(statement, entity)
            statement.step()
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                Closeables.closeFinally(statement, e)
            }
        }
        // The catch always rethrows, so this line runs only after step succeeded; the statement is
        // closed with no pending exception.
        Closeables.closeFinally(statement, null)
    }
}
