/*
 * Acts as several unrelated converters and handlers selected by the kind byte: convert, d and
 * toString branch on it, while the other overrides ignore it. The suspend methods build ad request
 * parameters, and buildAdParams calls buildAppParams only when a provider is given. The companion
 * adds helpers for JVM constructor descriptors and qualified name sets, a parser that stores
 * protobuf-style unknown fields into a lid by field number and wire type, and one shared instance
 * per kind.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import com.ixsafen.blazesdk.ads.models.ui.BlazeAdProvider
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor

/**
 * Of the companion's kinds, only 2, 8, 12 and 19 get their own branches below; the rest take the
 * defaults.
 */
class ConverterKind(@JvmField val kind: Byte) : br1, xe1, jp8, o0b, kotlin.coroutines.f, yj9, uz2, pj9 {
    /**
     * Fetches the dependency keyed by k88 of nu5 and Executor from the container, casts it to
     * Executor and wraps it with c3g.m; a binding of another type throws ClassCastException.
     */
    override fun F(container: exd): Any? {
        return c3g.m(container.e(k88(nu5::class.java, Executor::class.java)) as Executor)
    }

    override fun a(obj: Any?, `object`: Any?): Boolean {
        return obj == `object`
    }

    /**
     * Kind 2 returns the ResponseErrorBody unchanged; any other kind returns its floatValue().
     * Input of another type fails the cast.
     */
    override fun convert(obj: Any?): Any? {
        return when (kind) {
            2.toByte() -> {
                obj as ResponseErrorBody
            }

            else -> {
                (obj as ResponseErrorBody).floatValue()
            }
        }
    }

    /**
     * Kind 8 reads one scaled number and rounds it to the nearest integer, so a read of 1.5 with
     * multiplier 3 gives 4.5, which rounds to 5; all other kinds read a PointF.
     */
    override fun d(reader: z95, multiplier: Float): Any? {
        if (kind == 8.toByte()) {
            val x = ha5.d(reader) * multiplier
            return Math.round(x)
        }

        val pointF: PointF?
        val token = reader.q()
        if (token == 1) {
            pointF = ha5.b(reader, multiplier)
        } else if (token == 3) {
            pointF = ha5.b(reader, multiplier)
        } else if (token == 7) {
            val x = reader.l().toFloat() * multiplier
            val y = reader.l().toFloat() * multiplier
            while (reader.i()) {
                reader.y()
            }
            pointF = PointF(x, y)
        } else {
            // Any other token is reported through ThrowHelpers.fail, with its name from
            // FloatMath.tokenName.
            ThrowHelpers.fail("Cannot convert json to point. Next token is " + FloatMath.tokenName(token))
            pointF = null
        }
        return pointF
    }

    override fun p(declaringClass: ut6, incompleteStack: ArrayList<*>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class ${declaringClass.name}, unresolved classes $incompleteStack"
        )
    }

    override fun t(mutableProperty: du0) {
        throw IllegalStateException("Cannot infer visibility for $mutableProperty")
    }

    /**
     * Only kinds 12 and 19 have fixed names; others fall back to the supertype's toString.
     */
    override fun toString(): String {
        return when (kind) {
            12.toByte() -> {
                "NoDeclaredBrand"
            }

            19.toByte() -> {
                "StructuralEqualityPolicy"
            }

            else -> super.toString()
        }
    }

    /**
     * Each of the three values falls back to an empty string: package name and label when context
     * is null, the label also when the lookup throws, and the id when no info or id comes back.
     */
    suspend fun buildAppParams(context: Context?): Serializable {
        val packageName = context?.packageName ?: ""
        val appName = context?.let {
            try {
                val ai = context.packageManager.getApplicationInfo(context.packageName, 0)
                context.packageManager.getApplicationLabel(ai).toString()
            } catch (e: Exception) {
                null
            }
        } ?: ""

        // The advertising id comes from running SuspendWork kind 24 through d64.H with p92.i; a
        // null context skips that call.
        val adid = (if (context == null) null else d64.H(SuspendWork(context, null, 24.toByte()), p92.i) as AdvertisingInfo?)?.id ?: ""
        return MapConverters.mapOfPairs(
            AdRequestKeys.packageNameKey.to(packageName),
            AdRequestKeys.appNameKey.to(appName),
            AdRequestKeys.advertisingIdKey.to(adid)
        ) as Serializable
    }

    suspend fun buildAdParams(
        customParams: Map<String, String>,
        callAdvertising: Boolean,
        provider: BlazeAdProvider?,
        context: Context?
    ): Map<String, String> {
        // A linked map keeps insertion order: the flag ("1" when callAdvertising, else "0"), the
        // three fixed pairs, then app values and cust_params. A later put with an equal key
        // replaces the earlier value.
        val params = MapConverters.linkedMapOfPairs(
            AdRequestKeys.flagParam.key to (if (callAdvertising) "1" else "0"),
            AdRequestKeys.firstFixedParam.key to AdRequestKeys.firstFixedParam.value,
            AdRequestKeys.secondFixedParam.key to AdRequestKeys.secondFixedParam.value,
            AdRequestKeys.thirdFixedParam.key to AdRequestKeys.thirdFixedParam.value
        )
        // App and advertising-id parameters are only added when a provider is given
        if (provider != null) {
            params.putAll(buildAppParams(context) as Map<String, String>)
        }
        // An empty customParams adds no cust_params key; otherwise each entry is formatted by
        // SeparatorLambda(2) and the results are joined with '&'.
        if (customParams.isNotEmpty()) {
            params["cust_params"] = customParams.entries.joinToString("&", transform = SeparatorLambda(2))
        }
        return params
    }

    companion object {
        @JvmField
        var instance: ConverterKind? = null

        /**
         * Wraps each string as a void constructor descriptor, e.g. "I" becomes "<init>(I)V"; order
         * is kept, and an empty input gives an empty array.
         */
        @JvmStatic
        fun toConstructorDescriptors(
            vararg messageNames: String
        ): Array<String> {
            return messageNames
                .map { "<init>($it)V" }
                .toTypedArray()
        }

        /**
         * Prefixes each name with packageName and a dot into an ordered set, so duplicates
         * collapse: ("p", "A", "A") gives {"p.A"}.
         */
        @JvmStatic
        fun qualifiedNames(packageName: String, vararg simpleNames: String): LinkedHashSet<String> {
            return simpleNames.mapTo(LinkedHashSet<String>()) { "$packageName.$it" }
        }

        /**
         * The prefix uses slash separators, e.g. ("String", "length") gives
         * "java/lang/String.length".
         */
        @JvmStatic
        fun javaLangNames(className: String, vararg simpleNames: String): LinkedHashSet<String> {
            return qualifiedNames("java/lang/$className", *simpleNames)
        }

        @JvmStatic
        fun javaUtilNames(className: String, vararg simpleNames: String): LinkedHashSet<String> {
            return qualifiedNames("java/util/$className", *simpleNames)
        }

        /**
         * When the message still holds lid.f, compared by identity, it is replaced with lid.a()
         * and stored back, so later calls return that same stored set.
         */
        @JvmStatic
        fun mutableUnknownFields(message: Any?): lid {
            message as ydd
            if (message.zzc === lid.f) {
                message.zzc = lid.a()
            }
            return message.zzc
        }

        /**
         * Reads the field whose tag is in reader.e: the field number is the tag shifted right by 3
         * and the wire type is its low 3 bits, e.g. tag 26 gives field 3, type 2. The value is
         * stored under the field number shifted back and OR-ed with the wire type. Returns true
         * when a field was stored, and false at an end-group tag or a reported error.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseUnknownField(
            depth: Int,
            reader: t61,
            message: Any?
        ): Boolean {
            val bd = reader.v as fcd
            val i = reader.e
            val fieldNumber = i ushr 3
            val tag = i and 7

            when (tag) {
                0 -> {
                    reader.G0(0)
                    val value = bd.z()
                    (message as lid).d(fieldNumber shl 3, value)
                    return true
                }

                1 -> {
                    reader.G0(1)
                    val value = bd.B()
                    (message as lid).d((fieldNumber shl 3) or 1, value)
                    return true
                }

                2 -> {
                    val value = reader.Y0()
                    (message as lid).d((fieldNumber shl 3) or 2, value)
                    return true
                }

                // A group is parsed recursively into a new lid until W0 yields Integer.MAX_VALUE
                // or a nested call returns false, as an end-group tag does; nesting stops once
                // depth + 1 reaches 100.
                3 -> {
                    // group start
                    val sub = lid.a()
                    val groupStartTag = fieldNumber shl 3
                    val nextDepth = depth + 1

                    if (nextDepth < 100) {
                        while (true) {
                            val nextTag = reader.W0()
                            if (nextTag == Integer.MAX_VALUE) break
                            if (!parseUnknownField(nextDepth, reader, sub)) break
                        }
                    } else {
                        tcf.n("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                        return false
                    }

                    val endTag = groupStartTag or 4
                    // The tag that ended the loop must close this same field, e.g. field 2 starts
                    // with tag 19 and must end with tag 20.
                    if (endTag != reader.e) {
                        tcf.n("Protocol message end-group tag did not match expected tag.")
                        return false
                    }

                    if (sub.e) {
                        sub.e = false
                    }

                    (message as lid).d(groupStartTag or 3, sub)
                    return true
                }

                4 -> {
                    // group end
                    if (depth == 0) {
                        tcf.n("Protocol message end-group tag did not match expected tag.")
                        return false
                    }
                    return false
                }

                5 -> {
                    reader.G0(5)
                    val value = bd.C()
                    (message as lid).d((fieldNumber shl 3) or 5, value)
                    return true
                }

                else -> {
                    Unreachable.invalidWireType()
                    return false
                }
            }
        }

        @JvmField
        val KIND_1: ConverterKind =
            ConverterKind(1)
        @JvmField
        val KIND_2: ConverterKind =
            ConverterKind(2)
        @JvmField
        val KIND_3: ConverterKind =
            ConverterKind(3)
        @JvmField
        val KIND_4: ConverterKind =
            ConverterKind(4)
        @JvmField
        val KIND_5: ConverterKind =
            ConverterKind(5)
        @JvmField
        val KIND_6: ConverterKind =
            ConverterKind(6)
        @JvmField
        val KIND_7: ConverterKind =
            ConverterKind(7)
        @JvmField
        val KIND_8: ConverterKind =
            ConverterKind(8)
        @JvmField
        val KIND_9: ConverterKind =
            ConverterKind(9)
        @JvmField
        val KIND_10: ConverterKind =
            ConverterKind(10)
        @JvmField
        val KIND_11: ConverterKind =
            ConverterKind(11)
        @JvmField
        val KIND_12: ConverterKind =
            ConverterKind(12)
        @JvmField
        val KIND_13: ConverterKind =
            ConverterKind(13)
        @JvmField
        val KIND_14: ConverterKind =
            ConverterKind(14)
        @JvmField
        val KIND_15: ConverterKind =
            ConverterKind(15)
        @JvmField
        val KIND_16: ConverterKind =
            ConverterKind(16)
        @JvmField
        val KIND_17: ConverterKind =
            ConverterKind(17)
        @JvmField
        val KIND_19: ConverterKind =
            ConverterKind(19)
        @JvmField
        val KIND_20: ConverterKind =
            ConverterKind(20)
        @JvmField
        val KIND_21: ConverterKind =
            ConverterKind(21)
        @JvmField
        val KIND_22: ConverterKind =
            ConverterKind(22)
        @JvmField
        val KIND_24: ConverterKind =
            ConverterKind(24)
        @JvmField
        val KIND_25: ConverterKind =
            ConverterKind(25)
        @JvmField
        val KIND_26: ConverterKind =
            ConverterKind(26)
        @JvmField
        val KIND_27: ConverterKind =
            ConverterKind(27)
        @JvmField
        val KIND_28: ConverterKind =
            ConverterKind(28)
        @JvmField
        val KIND_29: ConverterKind =
            ConverterKind(29)
    }
}
