/*
 * Mixes Android and Compose helpers: image type and orientation sniffing across header parsers,
 * resource painter loading with caches, overflow-aware nanosecond subtraction, an iterative HTML
 * printer, conversion of Kotlin reflection types to Java types, stream copying, a fast cube root,
 * a cached vector icon, and screen composables. Each composable opens a restart group and packs a
 * three-bit change slot per parameter into flag ints, writing 4 when the composer reports a change
 * and 2 when not. It may skip only when bit 0 is clear and every checked slot has its 2 bit set.
 * Cached objects go through rememberedValue/updateRememberedValue, where ComposerEmpty.marker
 * means nothing is stored yet, and a restart block re-invokes the composable with its arguments.
 */
@file:JvmName("ComposeUiKt")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.load.ImageHeaderParser
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KTypeProjection
import org.xmlpull.v1.XmlPullParserException

/**
 * Holds the icon built by arrowBackIcon. It is null until the first call, and after that the
 * function returns this instance instead of rebuilding the path. It is the only mutable top-level
 * value here.
 */
public var arrowBackCache: ImageVectorIcon? = null

/**
 * Each of these three public blocks pairs a fixed composable key with a ContentBlock variant
 * selected by its byte argument, and passes false as the last constructor argument.
 */
public val primaryContent: ComposableLambda = ComposableLambda(-1103642159, ContentBlock(23.toByte()), false)

public val secondaryContent: ComposableLambda = ComposableLambda(690827208, ContentBlock(24.toByte()), false)

public val tertiaryContent: ComposableLambda = ComposableLambda(-1314663671, ContentBlock(25.toByte()), false)

private val unusedContent: ComposableLambda = ComposableLambda(-720011673, AltContentBlock(10.toByte()), false)

/**
 * Built at class initialisation: a LevelInfo labelled "Experto" with the bounds 25000 and 39999,
 * paired with an IntPair holding 32000 twice and two null fields.
 */
private val expertLevel: LevelState =
    LevelState(IntPair(32000, 32000), LevelInfo(4, "Experto", null, 25000, 39999), null, null)

/**
 * A shared zero-length array, so code that needs an empty stack trace can reuse one instance
 * instead of allocating a new one.
 */
public val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

public val csiServerFlag: FlagDefinition = FlagDefinition("gads:sdk_csi_server", 4, "https://csi.gstatic.com/csi")

public val defaultCallback: DefaultCallback = DefaultCallback(10.toByte())

/**
 * Asks each parser in list order for the image type and returns the first answer other than
 * UNKNOWN. UNKNOWN is returned when the stream is null, the list is empty, or no parser recognises
 * the header. Every element must be a HeaderParser, or the cast throws ClassCastException.
 */
public fun getImageType(list: ArrayList<*>, stream: InputStream?, rn: ByteArrayPool): ImageHeaderParser.ImageType {
    var stream = stream
    if (stream == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }
    // Parsers consume bytes, so the stream must support mark/reset. A stream that does not is
    // wrapped in a MarkableInputStream that draws its buffers from the pool rn.
    if (!stream.markSupported()) {
        stream = MarkableInputStream(stream, rn)
    }
    // Marks the start with a read limit of 5242880 bytes. Under the InputStream contract, reset
    // may fail if a parser reads more than that many bytes past the mark.
    stream.mark(5242880)
    for (xs in list) {
        try {
            val type = (xs as HeaderParser).getType(stream)
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        } finally {
            // Rewinds in finally, so it runs after a match, after UNKNOWN and after an exception
            // alike. The next parser, and also the caller after a returned match, sees the stream
            // at the marked start.
            stream.reset()
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

/**
 * Same parser walk as getImageType, but for orientation. It returns the first value other than -1
 * reported in list order, and -1 when the stream is null or no parser reports one. The pool rn
 * supplies the wrapper's buffers and is also handed to every parser.
 */
public fun getImageOrientation(list: ArrayList<*>, stream: InputStream?, rn: ByteArrayPool): Int {
    var stream = stream
    if (stream != null) {
        if (!stream.markSupported()) {
            stream = MarkableInputStream(stream, rn)
        }
        stream.mark(5242880)
        val it = list.iterator()
        while (it.hasNext()) {
            try {
                val orientation = (it.next() as HeaderParser).getOrientation(stream, rn)
                if (orientation != -1) {
                    return orientation
                }
            } finally {
                stream.reset()
            }
        }
    }
    return -1
}

/**
 * Buffer variant of getImageType. No mark is needed, because position(0) rewinds the buffer after
 * each parser. The rewind always goes to index 0, not to the position the buffer had on entry: a
 * buffer passed in at position 10 leaves this method at position 0.
 */
public fun getImageTypeFromBuffer(list: ArrayList<*>, byteBuffer: ByteBuffer?): ImageHeaderParser.ImageType {
    if (byteBuffer == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }
    for (xs in list) {
        try {
            val type = (xs as HeaderParser).getTypeFromBuffer(byteBuffer)
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        } finally {
            (byteBuffer as Buffer).position(0)
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

/**
 * Ignores the magnitude of j and returns only the infinite span with its sign. -5 gives
 * NEG_INFINITE, while 0 and every positive value give INFINITE.
 */
public fun clampNanos(j: Long): Long {
    return if (j < 0) TimeSpan.NEG_INFINITE else TimeSpan.INFINITE
}

/**
 * Linear interpolation with weight f3: a weight of 0 gives f and 1 gives f2. Between 10 and 20
 * with weight 0.25 the result is 0.75·10 + 0.25·20 = 12.5. The weight is not clamped, so values
 * outside 0..1 extrapolate.
 */
public fun lerpFloat(f: Float, f2: Float, f3: Float): Float {
    return (1.0f - f3) * f + f3 * f2
}

/**
 * Steps from i toward i2 by the fraction f and rounds the step with Math.round, so halves round
 * up: lerpInt(10, 0.25f, 20) adds round(2.5) = 3 and returns 13. i2 - i is an Int subtraction done
 * before widening to Double, so it wraps when the endpoints are more than Int.MAX_VALUE apart.
 */
public fun lerpInt(i: Int, f: Float, i2: Int): Int {
    return i + Math.round((i2 - i).toDouble() * f).toInt()
}

/**
 * Returns a painter for drawable resource i. An XML resource whose root tag is vector becomes a
 * vector painter through a weak cache keyed by theme. Anything else is decoded as a BitmapDrawable
 * into a remembered bitmap painter. i2 carries the caller's change bits for i in its first slot.
 * Each branch opens a replace group with its own key, so a call site that switches between vector
 * and raster replaces its group instead of reusing the other branch's slots.
 */
public fun loadDrawableResource(i: Int, i2: Int, wg: Composer): Painter? {
    val fx = wg as ComposerImpl
    val context = fx.consume(AndroidLocals.localContext) as Context
    val resources = fx.consume(AndroidLocals.localResources) as Resources
    val co = fx.consume(AndroidLocals.localResourceIdCache) as ResourceIdCache
    // TypedValues are cached per resource id
    val value: TypedValue = synchronized(co) {
        // The lookup, the resolve and the insert run under the cache's monitor, so they form one
        // step with respect to any other code that locks the same cache object.
        var cached = co.cache.get(i) as TypedValue?
        if (cached == null) {
            cached = TypedValue()
            // resolveRefs = true follows resource references, so value.string holds the final file
            // path that the .xml test below inspects.
            resources.getValue(i, cached, true)
            val map = co.cache
            val index = map.findInsertIndex(i)
            map.keys[index] = i
            map.values[index] = cached
        }
        cached
    }
    val charSequence = value.string
    // A path ending in .xml is treated as a vector document. A null string, meaning there is no
    // file path, goes to the raster branch.
    if (charSequence != null && charSequence.endsWith(".xml")) {
        fx.startReplaceGroup(-1771798434)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val qu = fx.consume(AndroidLocals.localImageVectorCache) as ImageVectorCache
        // The key pairs the current theme with the id, so the same resource under another theme is
        // parsed and cached separately.
        val pu = ImageVectorKey(theme, i)
        val reference = qu.map.get(pu) as WeakReference<*>?
        var entry: ImageVectorEntry? = if (reference != null) reference.get() as ImageVectorEntry? else null
        if (entry == null) {
            val xml = resources.getXml(i)
            var next = xml.next()
            // Skips events until START_TAG (2) or END_DOCUMENT (1), the XmlPullParser event
            // constants. Reaching END_DOCUMENT first means the document has no element at all,
            // which is reported as a missing start tag.
            while (next != 2 && next != 1) {
                next = xml.next()
            }
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a root named vector is accepted. Any other root is passed to
            // Checks.illegalArgument with a message that lists the supported asset types.
            if (xml.name != "vector") {
                Checks.illegalArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                return null
            }
            entry = VectorResources.loadVectorResource(theme, resources, xml, changingConfigurations)
            qu.map.put(pu, WeakReference(entry))
        }
        val vectorPainter = VectorPainters.rememberVectorPainter(entry.imageVector, fx)
        // Closes the vector replace group before returning. The raster branch closes its own group
        // the same way at its end.
        fx.end(false)
        return vectorPainter
    }
    fx.startReplaceGroup(-1771643000)
    val theme = context.theme
    // Kotlin's Boolean or does not short-circuit, so changed runs for both the path and the theme
    // on every pass. The id counts as changed when (i2 and 6) == 4, or when (i2 and 0xe) xor 6
    // exceeds 4 (slot bits 0, for example) and changedInt(i) reports a new value. OfficialRow
    // passes 4 for a changed id, which forces a reload without asking the composer.
    val z = fx.changed(charSequence) or
        (if ((((i2 and 0xe) xor 6) <= 4 || !fx.changedInt(i)) && (i2 and 6) != 4) false else true) or
        fx.changed(theme)
    var o = fx.rememberedValue()
    if (z || o === ComposerEmpty.marker) {
        try {
            // Any exception while decoding is rethrown as ResourceLoadException carrying the path.
            // That includes a ClassCastException from a drawable that is not a BitmapDrawable.
            val drawable = resources.getDrawable(i, null)
            val bitmap = (drawable as BitmapDrawable).bitmap
            o = AndroidImageBitmap(bitmap)
        } catch (e: Exception) {
            throw ResourceLoadException("Error attempting to load resource: $charSequence", e, 9.toByte())
        }
        fx.updateRememberedValue(o)
    }
    val ej = o as AndroidImageBitmap
    // Packs the size as the width in the high 32 bits and the height in the low 32 bits: 100 × 50
    // becomes (100 shl 32) or 50. The mask keeps only the low 32 bits of the height, so it cannot
    // overwrite the width bits.
    val xg = BitmapPainter(ej, (ej.bitmap.width.toLong() shl 32) or (ej.bitmap.height.toLong() and 4294967295L))
    fx.end(false)
    return xg
}

/**
 * Presizes the output to at least 8192 bytes, or to available() when the stream reports more, then
 * copies until end of stream. available() is only a hint, so the output grows past it when needed.
 * The input stream is not closed here.
 */
@Throws(IOException::class)
public fun readAllBytes(inputStream: InputStream): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream(Math.max(8192, inputStream.available()))
    copyStream(inputStream, byteArrayOutputStream)
    return byteArrayOutputStream.toByteArray()
}

/**
 * Returns j - j2 as a duration, reading both values as nanosecond counts. When the Long
 * subtraction does not overflow, the difference is converted directly. Otherwise the result is
 * rebuilt without ever forming j - j2 as a single Long.
 */
public fun subtractDurations(j: Long, j2: Long): Long {
    val vr = TimeUnitKind.NANOSECONDS
    val j3 = j - j2
    // overflow of the subtraction
    val z = ((j3 xor j) and (j3 xor j2).inv()) < 0
    // The overflow test is negative exactly when j and j2 have different signs and j3 has the sign
    // of j2. For example, j = Long.MAX_VALUE and j2 = -1 wrap j3 to Long.MIN_VALUE, and both terms
    // then have their sign bit set.
    if (!z) {
        return DurationFactory.toDuration(j3, vr)
    }
    val vr2 = TimeUnitKind.MILLISECONDS
    // When the unit comparison holds, the wrapped j3 carries the opposite sign of the true result,
    // so negating clampNanos(j3) gives the right infinity. In the example above, j3 is negative,
    // clampNanos returns NEG_INFINITE, and negate returns INFINITE. Otherwise the difference is
    // split into whole milliseconds plus leftover nanoseconds: j = 5000001 and j2 = 2000003 give 3
    // ms plus -2 ns.
    return if (vr >= vr2) {
        TimeSpan.negate(clampNanos(j3))
    } else {
        TimeSpan.plus(
            DurationFactory.toDuration((j / 1000000) - (j2 / 1000000), vr2),
            DurationFactory.toDuration((j % 1000000) - (j2 % 1000000), vr)
        )
    }
}

/**
 * Builds a debug tag from the class name, "@", and the identity hash in lowercase hex padded to at
 * least seven digits: a hash of 0x1a2b gives "0001a2b". Anonymous classes use getName, the binary
 * name that includes the enclosing class.
 */
public fun getObjectTag(obj: Any): String {
    val simpleName = if (obj.javaClass.isAnonymousClass) obj.javaClass.getName() else obj.javaClass.getSimpleName()
    val str = String.format("%07x", *Arrays.copyOf(arrayOf<Any>(Integer.valueOf(System.identityHashCode(obj))), 1))
    return UiHelpers.concat(simpleName, "@", str)
}

/**
 * Prints the subtree under root without recursion, using node, depth and a three-value state in
 * place of a call stack. On entering a node, its head is written: escaped text, an opening tag or
 * leaf markup. The walk then descends to the first child. On leaving, an element's closing tag is
 * written, and the walk moves on to the next sibling or climbs to the parent. stopNode is the
 * root's sibling, captured before printing, and ends the walk at depth 0.
 */
public fun traverseNodes(printer: NodePrinter, root: HtmlNode) {
    var node: HtmlNode = root
    val stopNode = root.nextSibling()
    // 0: enter the node, 1: descend into children, 2: leave the node
    var state = 0
    var depth = 0
    while (true) {
        if (state == 0) {
            val parent = node.parentNode
            val next = node.nextSibling()
            // The index is recorded before printing, so a node that outerHtmlHead removes or
            // replaces can be found again through its old parent.
            val index = if (parent != null) node.siblingIndex() else 0
            // This is an exact class comparison, so only plain HtmlTextNode instances take the
            // text path. Subclasses fall through to the element or leaf branches.
            if (node.javaClass == HtmlTextNode::class.java) {
                val textNode = node as HtmlTextNode
                var options: Int
                // Inside a whitespace-preserving element, normalisation is skipped entirely and
                // the text is escaped with option bit 1 only.
                if (!printer.preserveWhitespace) {
                    val blockParent = printer.isBlockLike(textNode.parentNode)
                    // Options start at 4 and may gain 8 and 0x10 from the neighbouring nodes. The
                    // final escape call always adds bit 1.
                    options = 4
                    if (blockParent) {
                        val previous = textNode.previousSibling()
                        var following = textNode.nextSibling()
                        // Bit 8 (making 12) is set when the previous sibling is either not an
                        // element or block-like, and is also either absent or a non-text node that
                        // indents.
                        if ((previous !is HtmlElement || printer.isBlockLike(previous)) &&
                            (previous == null || previous !is HtmlTextNode && printer.shouldIndent(previous))
                        ) {
                            options = 12
                        }
                        // Bit 0x10 is set when there is no following sibling, or when it is a
                        // non-text node that indents. It is also set when, after skipping blank
                        // text nodes, the next node is text that starts with whitespace.
                        if (following != null && (following is HtmlTextNode || !printer.shouldIndent(following))) {
                            while (NodePrinter.isBlankText(following)) {
                                following = following!!.nextSibling()
                            }
                            if (following is HtmlTextNode &&
                                CharClasses.isWhitespace((following as HtmlLeafNode).text().codePointAt(0))
                            ) {
                                options = options or 0x10
                            }
                        } else {
                            options = options or 0x10
                        }
                    }
                    // Non-blank text whose block-like parent also indents it starts on a new line,
                    // indented to the current depth.
                    if (!CharClasses.isBlank(textNode.text()) && printer.isBlockLike(textNode.parentNode) &&
                        printer.shouldIndent(textNode)
                    ) {
                        printer.indent(depth)
                    }
                } else {
                    options = 0
                }
                Escaper.escape(printer.accum as TextBuffer, textNode.text(), printer.settings as OutputSettings, options or 1)
            } else if (node is HtmlElement) {
                if (printer.shouldIndent(node)) {
                    printer.indent(depth)
                }
                node.outerHtmlHead(printer.accum as TextBuffer, printer.settings as OutputSettings)
                // Tag option 64 turns on whitespace preservation for the element's content. It is
                // switched off again only when the walk leaves such an element and no ancestor
                // preserves whitespace.
                if (node.tag.hasOption(64)) {
                    printer.preserveWhitespace = true
                }
            } else {
                val leaf: HtmlNode = node as HtmlLeafNode
                if (printer.shouldIndent(leaf)) {
                    printer.indent(depth)
                }
                leaf.outerHtmlHead(printer.accum as TextBuffer, printer.settings as OutputSettings)
            }
            // the node was removed or replaced while being printed
            if (parent != null && node.parentNode !== parent) {
                val replacement: HtmlNode? =
                    if (index < parent.childNodeList.size) (parent.childNodes() as ArrayList<*>)[index] as HtmlNode else null
                // No node at the old index, or the old next sibling having slid into that index,
                // means the node was removed rather than replaced. At depth 0 the comparison is
                // made against stopNode instead.
                if (replacement == null || replacement === (if (depth == 0) stopNode else next)) {
                    // Removing the root itself ends the print.
                    if (depth == 0) {
                        return
                    }
                    // Otherwise the walk continues with the old next sibling in state 0, provided
                    // it still belongs to the same parent. If it has moved, the walk climbs to
                    // close the parent instead.
                    if (next != null && next.parentNode === parent) {
                        node = next
                        continue
                    }
                    depth--
                    state = 2
                    node = parent
                    continue
                }
                // A replacement node is not re-entered. State 1 follows, so the walk descends into
                // the replacement's children.
                node = replacement
            }
            state = 1
            continue
        }
        // State 1 descends to the first child. A childless node in state 1 and any node in state 2
        // both fall through to the leave branch below.
        if (state == 1 && node.childCount() > 0) {
            node = node.childNodes()[0] as HtmlNode
            depth++
        } else {
            if (node is HtmlElement) {
                val element = node
                var last = element.lastChild()
                while (NodePrinter.isBlankText(last)) {
                    last = last!!.nextSibling()
                }
                // Whether the closing tag starts on a new indented line is decided by the
                // element's last child.
                if (printer.shouldIndent(last)) {
                    printer.indent(depth)
                }
                val accum = printer.accum as TextBuffer
                // A closing tag is left out only for a childless self-closing (void) element.
                if (!(element.childNodeList.isEmpty() && element.tag.isSelfClosing())) {
                    accum.append("</").append(element.tag.name).appendChar('>')
                }
                // Leaving a preserving element walks up its ancestors. Preservation stays on if
                // any ancestor also has option 0x40, as with nested preserving elements, and is
                // cleared only when the chain reaches null.
                if (printer.preserveWhitespace && element.tag.hasOption(64)) {
                    var ancestor = element.parentNode
                    while (true) {
                        if (ancestor == null) {
                            printer.preserveWhitespace = false
                            break
                        }
                        if ((ancestor.tag.options and 0x40) != 0) {
                            break
                        }
                        ancestor = ancestor.parentNode
                    }
                }
            }
            // At depth 0, a missing sibling or stopNode ends the walk, so nothing after the
            // original root is printed.
            val sibling = node.nextSibling()
            if (depth == 0) {
                if (sibling == null || sibling === stopNode) {
                    return
                }
            } else if (sibling == null) {
                // When a node below the root has no sibling, the walk climbs one level in state 2,
                // so the parent's closing tag is written next.
                node = node.parentNode!!
                depth--
                state = 2
                continue
            }
            node = sibling
        }
        state = 0
    }
}

/**
 * Formats a reflection Type as a name. Non-array classes use getName and other Type kinds use
 * toString. An array uses the name of the last class in a sequence generated from it with
 * ComponentTypeFunction, joined with text built from "[]" and the number of elements in that
 * sequence.
 */
public fun getTypeName(type: Type): String {
    if (type is Class<*>) {
        if (type.isArray) {
            val sequence = SequenceFactory.generate(type, ComponentTypeFunction.INSTANCE)
            val stringBuilder = StringBuilder((SequenceOps.last(sequence) as Class<*>).getName())
            var count = 0
            val it = sequence.iterator()
            while (it.hasNext()) {
                it.next()
                // Counts the sequence by iterating it. A count that wraps past Int.MAX_VALUE is
                // reported through CollectionChecks instead of producing a negative count.
                if (++count < 0) {
                    CollectionChecks.throwCountOverflow()
                    throw NullPointerException()
                }
            }
            return stringBuilder.append(kotlin.text.b.m(count, "[]")).toString()
        }
        return type.getName()
    }
    return type.toString()
}

/**
 * Shows an alert dialog with two string resources. Both the dialog callback and the system back
 * handler are remembered wrappers around function0.
 */
public fun ShowRetryDialog(function0: Function0<Unit>, wg: Composer, i: Int) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(-1677949287)
    // Slot 1 is bits 1–3 (mask 0xe): it gets 4 if function0 is a new instance and 2 if not.
    // Skipping is possible only when (i1 and 3) == 2, that is when bit 1 is set and bit 0 is
    // clear.
    val i1 = (if (fx.changedInstance(function0)) 4 else 2) or i
    if (fx.shouldExecute(i1 and 1, (i1 and 3) != 2)) {
        val s = StringResources.stringResource(2131886821, fx)
        val p = (fx.consume(AndroidLocals.localContext) as Context).getString(2131886111)
        val i2 = i1 and 0xe
        val z = i2 == 4
        var o = fx.rememberedValue()
        val empty = ComposerEmpty.marker
        // Each wrapper is rebuilt when function0 is flagged as changed, so the dialog never keeps
        // a stale callback. Otherwise the stored instance is reused and the dialog's inputs stay
        // identical.
        if (z || o === empty) {
            o = CallbackLambda(function0, 0.toByte())
            fx.updateRememberedValue(o)
        }
        SharedComposables.alertDialog(o as Function0<Unit>, p, null, s, false, true, null, fx, 196608, 84)
        val z2 = i2 == 4
        var o2 = fx.rememberedValue()
        if (z2 || o2 === empty) {
            o2 = CallbackLambda(function0, 1.toByte())
            fx.updateRememberedValue(o2)
        }
        Handlers.backHandler(false, o2 as Function0<Unit>, fx, 0, 1)
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        // The restart block captures the original flags i, not i1, so a restart recomputes the
        // change bits from scratch.
        ee.block = DialogRestart(function0, i, 0.toByte())
    }
}

/**
 * Composes a full-size view that hosts a remembered ExoPlayer. Over it sits a scrolling box with a
 * logo column and a bottom column holding a headline, body text, three feature rows and a button.
 * The expanded state starts as false. When true, it enlarges the padding and spacing and adds a
 * text button with a note. hd defaults to an object resolved through ViewModels.resolve for the
 * current owner.
 */
public fun PlayerCard(hd: TelemetryTrigger?, function11: Function1<Any?, Unit>, t: Navigator2, wg: Composer, i: Int) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(1736091178)
    // hd's slot is fixed at 2 without asking the composer. function11 fills slot 2 (32 or 16) and
    // t fills slot 3 (256 or 128). The mask 0x93 against 146 = 2 + 16 + 128 allows a skip only
    // when all three 2 bits are set and bit 0 is clear.
    val i1 = i or 2 or (if (fx.changedInstance(function11)) 32 else 16) or (if (fx.changedInstance(t)) 256 else 128)
    val hd1: TelemetryTrigger?
    if (fx.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
        fx.startDefaults()
        val i2: Int
        // When the caller sets bit 0 of i and the composer keeps defaults valid, the passed hd is
        // used. Otherwise hd is resolved again from the owner.
        if ((i and 1) != 0 && !fx.getDefaultsInvalid()) {
            fx.skipToGroupEnd()
            i2 = i1 and 0xe.inv()
            hd1 = hd
        } else {
            val owner = LocalOwners.current(fx)
            if (owner == null) {
                Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val scope = SharedUi.rememberScope(SharedComposables.scopeSource(owner), fx)
            val extras = SharedComposables.creationExtras(owner)
            hd1 = ViewModels.resolve(
                Reflections.factory.kotlinClass(TelemetryTrigger::class.java), owner, null, scope, extras, fx
            ) as TelemetryTrigger
            i2 = i1 and 0xe.inv()
        }
        fx.endDefaults()
        val context = fx.consume(AndroidLocals.localContext) as Context
        val wj = fx.consume(DimensLocals.local) as Dimens
        var o1 = fx.rememberedValue()
        val empty = ComposerEmpty.marker
        // Remembered once with no keys, so the expanded flag and the player survive recomposition
        // and are created only on the first pass.
        if (o1 === empty) {
            o1 = States.mutableStateOf(false)
            fx.updateRememberedValue(o1)
        }
        val expanded: ObservableState = o1 as SnapshotMutableState
        var o2 = fx.rememberedValue()
        if (o2 === empty) {
            // The URI names a resource inside this app's package by its number. The player is
            // created from it once and then kept in the remembered slot.
            val uri = Uri.parse("android.resource://" + ContextUtils.packageName(context) + "/2131820555")
            o2 = CommonFactories.createPlayer(context, uri)
            fx.updateRememberedValue(o2)
        }
        val player = o2 as ExoPlayer
        val key = true
        val i3 = i2 and 0x380
        // The effect lambda is rebuilt when t is flagged changed (slot 3 reads 256) or
        // changedInstance reports it, or when hd1 is a different instance. The key handed to
        // launchedEffect is the constant true.
        val z = (i3 == 256 || fx.changedInstance(t)) or fx.changedInstance(hd1)
        var o3 = fx.rememberedValue()
        if (z || o3 === empty) {
            o3 = LaunchLambda(t, expanded, hd1, null, 5.toByte())
            fx.updateRememberedValue(o3)
        }
        Effects.launchedEffect(fx, key, o3 as Function2<Any?, Any?, Any?>)
        val h = fx.changedInstance(player)
        var o4 = fx.rememberedValue()
        // Both player lambdas are keyed only on the player instance. Because the player is
        // remembered without keys, they are normally built once.
        if (h || o4 === empty) {
            o4 = PlayerLambda(player, 0.toByte())
            fx.updateRememberedValue(o4)
        }
        val factory = o4 as Function1<Any?, Any?>
        val fillMaxSize = SizeModifiers.fillMaxSize
        ViewInterop.androidView(factory, fillMaxSize, null, fx, 48, 4)
        val h1 = fx.changedInstance(player)
        var o5 = fx.rememberedValue()
        if (h1 || o5 === empty) {
            o5 = PlayerLambda(player, 1.toByte())
            fx.updateRememberedValue(o5)
        }
        // The key is the constant Unit, so it is identical on every pass.
        Effects.disposableEffect(Unit, o5 as Function1<Any?, Any?>, fx)
        val jt = Backgrounds.background(fillMaxSize, Palette.overlay)
        val backdrop = Palette.backdrop
        val shape = CommonFactories.rectangleShape
        val jt1 = Scrolling.verticalScroll(
            PainterModifiers.clipped(Backgrounds.backgroundShaped(jt, backdrop, shape)),
            Scrolling.rememberScrollState(fx),
            true
        )
        val yb = Boxes.boxMeasurePolicy(Alignments.center, false)
        val hashCode = fx.compoundKeyHash.hashCode()
        val bo = fx.currentCompositionLocalMap()
        val jt2 = ComposeNodes.materialize(fx, jt1)
        fx.startReusableNode()
        val inserting = fx.inserting
        val constructor = NodeFactories.constructor
        if (inserting) {
            fx.createNode(constructor)
        } else {
            fx.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        Updater.set(fx, yb, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        Updater.set(fx, bo, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        Updater.set(fx, hashCode, setCompositeKeyHash)
        Updater.updateKeyHash(fx)
        val setModifier = NodeSetters.setModifier
        Updater.set(fx, jt2, setModifier)
        // Bottom padding of the logo column: 8 × 28 = 224 when expanded and 4 × 28 = 112
        // otherwise.
        val f = (if (expanded.value as Boolean) 8 else 4) * 28.0f
        val b3 = EmptyModifier.INSTANCE
        val jt3 = Paddings.padding(b3, 16.0f, 28.0f, 16.0f, f)
        val start = Alignments.start
        val top = Arrangements.top
        val t1 = ColumnPolicies.columnMeasurePolicy(top, start, fx, 0)
        val hashCode1 = fx.compoundKeyHash.hashCode()
        val bo1 = fx.currentCompositionLocalMap()
        val jt4 = ComposeNodes.materialize(fx, jt3)
        fx.startReusableNode()
        if (fx.inserting) {
            fx.createNode(constructor)
        } else {
            fx.useNode()
        }
        Updater.set(fx, t1, setMeasurePolicy)
        Updater.set(fx, bo1, setLocalMap)
        KeyHashes.applyCompositeKeyHash(hashCode1, fx, setCompositeKeyHash, fx)
        Updater.set(fx, jt4, setModifier)
        // The logo passes change bits 0 to loadDrawableResource, so a raster resource asks the
        // composer whether the id changed.
        ImageComposables.image(
            loadDrawableResource(Drawables.logo, 0, fx), "Sportsco", SizeModifiers.height(b3, 28.0f),
            null, null, 0.0f, null, fx, 56, 120
        )
        Spacers.spacer(fx, ColumnWeights.fill(b3))
        fx.end(true)
        val jt5 = Paddings.paddingSymmetricDefault(BoxAlign.align(b3, Alignments.bottomCenter), 16.0f, 0.0f, 2)
        val centerHorizontally = Alignments.centerHorizontally
        val t2 = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, fx, 48)
        val hashCode2 = fx.compoundKeyHash.hashCode()
        val bo2 = fx.currentCompositionLocalMap()
        val jt7 = ComposeNodes.materialize(fx, jt5)
        fx.startReusableNode()
        if (fx.inserting) {
            fx.createNode(constructor)
        } else {
            fx.useNode()
        }
        Updater.set(fx, t2, setMeasurePolicy)
        Updater.set(fx, bo2, setLocalMap)
        KeyHashes.applyCompositeKeyHash(hashCode2, fx, setCompositeKeyHash, fx)
        Updater.set(fx, jt7, setModifier)
        // Uppercased with Locale.ROOT, so the headline does not change with the device locale, for
        // example the Turkish dotted i.
        val s = StringResources.stringResource(2131887029, fx).uppercase(Locale.ROOT)
        val headline = ColorUtils.headline
        val display = FontFamilies.display
        val fontSize = TextUnits.sp(32)
        val weight = FontWeight.Black
        Texts.text(
            s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle(headline, fontSize, weight, display, 0L, 0, 0L, 16777176), fx, 0, 0, 131070
        )
        Spacers.spacer(fx, SizeModifiers.height(b3, 8.0f))
        val s1 = StringResources.stringResource(2131887028, fx)
        val typography = TypographyLocals.local
        Texts.text(
            s1, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            TextStyle.copy((fx.consume(typography) as AppTypography).bodyLarge, headline, 0L, null, null, 0L, 0L, null, 16777214),
            fx, 0, 0, 131070
        )
        Spacers.spacer(fx, SizeModifiers.height(b3, 32.0f))
        FeatureRows.featureRow(
            null, null, VectorResources.vectorResource(Drawables.clock, fx), "Clock",
            StringResources.stringResource(2131887026, fx), fx, 3072, 3
        )
        Spacers.spacer(fx, SizeModifiers.height(b3, 16.0f))
        FeatureRows.featureRow(
            null, null, VectorResources.vectorResource(Drawables.star, fx), "Star",
            StringResources.stringResource(2131887025, fx), fx, 3072, 3
        )
        Spacers.spacer(fx, SizeModifiers.height(b3, 16.0f))
        FeatureRows.featureRow(
            null, null, VectorResources.vectorResource(Drawables.award, fx), "Award",
            StringResources.stringResource(2131887027, fx), fx, 3072, 3
        )
        // Spacing above the button: 16 × 6 = 96 when expanded and 16 × 4 = 64 otherwise.
        Spacers.spacer(fx, SizeModifiers.height(b3, 16.0f * (if (expanded.value as Boolean) 6 else 4)))
        val colors = ColorSchemeLocals.local
        val buttonColors = ButtonColorsFactory.buttonColors(
            (fx.consume(colors) as AppColors).primary, 0L, Palette.transparent, 0L, fx, 10
        )
        val jt8 = SizeModifiers.fillMaxWidth(Paddings.paddingSymmetricDefault(b3, 0.0f, 8.0f, 1), 1.0f)
        // The navigation lambda is rebuilt when t changed (slot 3 reads 256, or changedInstance
        // reports it) or when function11 is flagged new (slot 2 reads 32). The expanded branch
        // repeats the same test for its own lambda.
        val i4 = if (i3 != 256 && !fx.changedInstance(t)) 0 else 1
        val i5 = i2 and 0x70
        val i6 = (if (i5 == 32) 1 else 0) or i4
        var o8 = fx.rememberedValue()
        if (i6 != 0 || o8 === empty) {
            o8 = NavigateLambda(t, function11, 0.toByte())
            fx.updateRememberedValue(o8)
        }
        Buttons.button(
            o8 as Function0<Unit>, jt8, false, shape, buttonColors, null, null, null,
            ComposableLambdas.rememberComposableLambda(217796327, ContentBlock(wj, 4.toByte()), fx), fx,
            805309440, 484
        )
        // The expanded and collapsed cases use different replace-group keys. The empty group in
        // the else branch keeps the group structure the same on every pass.
        if (expanded.value as Boolean) {
            fx.startReplaceGroup(84339715)
            val alignModifier = HorizontalAlignModifier(centerHorizontally)
            val s2 = StringResources.stringResource(2131886337, fx)
            val accent = (fx.consume(colors) as AppColors).accent
            val i7 = (if (i5 == 32) 1 else 0) or (if (i3 != 256 && !fx.changedInstance(t)) 0 else 1)
            var o10 = fx.rememberedValue()
            if (i7 != 0 || o10 === empty) {
                o10 = NavigateLambda(t, function11, 1.toByte())
                fx.updateRememberedValue(o10)
            }
            MaterialHelpers.textButton(alignModifier, s2, accent, null, false, o10 as Function0<Unit>, fx, 24576, 8)
            val secondary = (fx.consume(colors) as AppColors).secondary
            val jt9 = Paddings.padding(b3, 12.0f, 8.0f, 12.0f, 28.0f)
            val bodySmall = (fx.consume(typography) as AppTypography).bodySmall
            Texts.text(
                StringResources.stringResource(2131886336, fx), jt9, secondary, 0L, null, 0L, TextAlign(3), 0L, 0,
                false, 0, 0, null, bodySmall, fx, 0, 0, 130040
            )
            fx.end(false)
        } else {
            fx.startReplaceGroup(86100267)
            fx.end(false)
        }
        fx.end(true)
        fx.end(true)
    } else {
        fx.skipToGroupEnd()
        // A skipped pass hands the caller's hd to the restart block, while a full pass hands it
        // the resolved object.
        hd1 = hd
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = ScreenRestart(3.toByte(), i, hd1, function11, t)
    }
}

/**
 * Renders a small full-width notice from two string resources chosen by z. The first appears in
 * the link colour followed by a space, and the second also underlined. A tap anywhere on the text
 * calls function. jt is not read in the body: after a full pass the restart block receives
 * EmptyModifier, and after a skip it receives the original jt.
 */
public fun TermsNotice(i: Int, wg: Composer, jt: UiModifier?, function: Function0<Unit>, z: Boolean) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(-63485363)
    // z fills slot 1 and function slot 2. Slot 3, jt, is set to 0x180 without asking the composer.
    val i1 = i or (if (fx.changedBoolean(z)) 4 else 2) or (if (fx.changedInstance(function)) 32 else 16) or 0x180
    val i2 = 1
    val jt1: UiModifier?
    if (fx.shouldExecute(i1 and 1, (i1 and 0x93) != 146)) {
        val i3: Int
        val i4: Int
        // Each string is read through StringGroups.groupedString under its own group key, so the z
        // and non-z variants sit in different groups.
        if (z) {
            i3 = -879887139
            i4 = 2131886282
        } else {
            i3 = -879885416
            i4 = 2131886281
        }
        val s = StringGroups.groupedString(fx, i3, i4, fx, false)
        val i5: Int
        val i6: Int
        if (z) {
            i5 = -879883081
            i6 = 2131886290
        } else {
            i5 = -879881545
            i6 = 2131886291
        }
        val s1 = StringGroups.groupedString(fx, i5, i6, fx, false)
        val builder = AnnotatedStringBuilder()
        val w = Palette.linkText
        val g1 = builder.pushStyle(
            SpanStyle(w, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
        )
        // pushStyle and pop bracket each segment in try/finally, so the style is popped even if an
        // append throws and the next segment starts unstyled.
        try {
            builder.append(s)
            builder.append(" ")
        } finally {
            builder.pop(g1)
        }
        val g2 = builder.pushStyle(
            SpanStyle(w, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.underline, null, 61438)
        )
        try {
            builder.append(s1)
        } finally {
            builder.pop(g2)
        }
        val text = builder.toAnnotatedString()
        val fontSize = TextUnits.sp(11)
        val lineHeight = TextUnits.sp(12)
        val b1 = EmptyModifier.INSTANCE
        val jt2 = SizeModifiers.fillMaxWidth(b1, 1.0f)
        // The click wrapper is rebuilt only when slot 2 reads 32, that is, when function was
        // reported as a new instance.
        val i7 = if ((i1 and 0x70) != 32) 0 else i2
        var o3 = fx.rememberedValue()
        if (i7 != 0 || o3 === ComposerEmpty.marker) {
            o3 = CallbackLambda(function, 11.toByte())
            fx.updateRememberedValue(o3)
        }
        Texts.annotatedText(
            text, GestureModifiers.clickable(jt2, false, null, o3 as Function0<Unit>, 15), w, fontSize, 0L,
            TextAlign(3), lineHeight, 0, false, 0, 0, null, null, null, fx, 24576, 48, 521192
        )
        jt1 = b1
    } else {
        fx.skipToGroupEnd()
        jt1 = jt
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = LinkTextRestart(3.toByte(), i, function, jt1, z)
    }
}

/**
 * Wraps content in a box. While state.isActive() is true, the box's modifier adds pointer input
 * and drag callbacks bound to state. Otherwise it is plain EmptyModifier.
 */
public fun RefreshableContent(state: DragRefreshState, content: ComposableLambda, wg: Composer, i1: Int) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(1533506138)
    // (i1 and 6) == 0 means the caller left state's slot undecided, so changedInstance is asked.
    // Otherwise the caller's bits are taken as given. content follows the same rule with the mask
    // 0x30.
    var i2 = if ((i1 and 6) == 0) (if (fx.changedInstance(state)) 4 else 2) or i1 else i1
    if ((i1 and 0x30) == 0) {
        i2 = i2 or (if (fx.changedInstance(content)) 32 else 16)
    }
    // 0x13 against 18 = 2 + 16: a skip is allowed only when both slots have their 2 bit set and
    // bit 0 is clear.
    if (fx.shouldExecute(i2 and 1, (i2 and 0x13) != 18)) {
        fx.startReplaceGroup(-885604480)
        // Only content's slot (i2 and 0x70) is forwarded to contentBox. The bits for state are not
        // passed on.
        Layouts.contentBox(
            if (!state.isActive()) EmptyModifier.INSTANCE
            else GestureModifiers.draggableRefresh(
                TextBuffer.suspendingPointerInput(PressLambda(state, null, 0.toByte())), state.orientation,
                DragStartLambda(state, null), DragStopLambda(state, null, 0.toByte()), DeltaLambda(state, 2.toByte())
            ),
            content, fx, i2 and 0x70
        )
        fx.end(false)
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = RefreshRestart(state, content, i1, 0.toByte())
    }
}

/**
 * A thin wrapper that forwards both parameter slots (i2 and 0x7e) to RefreshableContent. The inner
 * call then takes those bits as given instead of asking the composer again.
 */
public fun RefreshableContainer(state: DragRefreshState, content: ComposableLambda, wg: Composer, i1: Int) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(2080741862)
    var i2 = if ((i1 and 6) == 0) (if (fx.changedInstance(state)) 4 else 2) or i1 else i1
    if ((i1 and 0x30) == 0) {
        i2 = i2 or (if (fx.changedInstance(content)) 32 else 16)
    }
    if (fx.shouldExecute(i2 and 1, (i2 and 0x13) != 18)) {
        RefreshableContent(state, content, fx, i2 and 0x7e)
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = RefreshRestart(state, content, i1, 1.toByte())
    }
}

/**
 * Shows a modal bottom sheet padded for the navigation-bar insets. It uses a remembered coroutine
 * scope, a sheet state whose callback wraps function1, and content built from both callbacks, the
 * scope and the sheet state. function fills slot 1 and function1 fills slot 2.
 */
public fun BottomSheetHost(function: Function0<Unit>, function1: Function0<Unit>, wg: Composer, i: Int) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(35761870)
    var i1 = (if (fx.changedInstance(function)) 4 else 2) or i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (fx.changedInstance(function1)) 32 else 16)
    }
    val i2 = 1
    if (fx.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
        // The coroutine scope is created once and lives in this slot for as long as the
        // composition keeps it. The sheet lambdas receive it so their callbacks can launch work.
        var o1 = fx.rememberedValue()
        val empty = ComposerEmpty.marker
        if (o1 === empty) {
            o1 = Effects.createScope(EmptyCoroutineContext, fx)
            fx.updateRememberedValue(o1)
        }
        val qs = o1 as CompositionScope
        val wj = fx.consume(DimensLocals.local) as Dimens
        val h = fx.changedInstance(qs)
        val i3 = i1 and 0x70
        // The sheet-state callback is rebuilt when the scope instance changed or when function1 is
        // flagged new (slot 2 reads 32).
        val z = h or (i3 == 32)
        var o2 = fx.rememberedValue()
        if (z || o2 === empty) {
            o2 = HideSheetLambda(qs, function1, 2.toByte())
            fx.updateRememberedValue(o2)
        }
        val sheetState = Sheets.rememberSheetState(6, 0, fx, o2 as Function1<Any?, Any?>)
        val insets = InsetsHolder.current(fx).navigationBars
        val jt = InsetModifiers.windowInsetsPadding(EmptyModifier.INSTANCE, insets).then(SizeModifiers.fillMaxSize)
        var o3 = fx.rememberedValue()
        if (o3 === empty) {
            o3 = SheetSemanticsLambda(22.toByte())
            fx.updateRememberedValue(o3)
        }
        val jt1 = Semantics.semantics(jt, false, o3 as Function1<Any?, Any?>)
        val scrim = ColorUtils.scrim
        val surface = (fx.consume(ColorSchemeLocals.local) as AppColors).surface
        // i4 is 1 exactly when function1 is flagged new, which forces a fresh dismiss wrapper.
        val i4 = if (i3 != 32) 0 else i2
        var o4 = fx.rememberedValue()
        if (i4 != 0 || o4 === empty) {
            o4 = CallbackLambda(function1, 29.toByte())
            fx.updateRememberedValue(o4)
        }
        val onDismiss = o4 as Function0<Unit>
        val dragHandle = InsetModifiers.dragHandle
        val content = ComposableLambdas.rememberComposableLambda(
            -792733648, SheetContentLambda(wj, function1, qs, sheetState, function, 0.toByte()), fx
        )
        Sheets.modalBottomSheet(
            onDismiss, jt1, sheetState, 0.0f, false, null, surface, 0L, scrim, dragHandle, null, null, content, fx,
            805306368, 6584
        )
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = SheetRestart(function, function1, i, 0.toByte())
    }
}

/**
 * Shows three bold middle-dot characters in the onSurface colour, centred in a full-width column.
 * Bit 1 of i1 marks the modifier as omitted, and EmptyModifier replaces it only inside the
 * executing branch.
 */
public fun EllipsisRow(i: Int, i1: Int, wg: Composer, jt: UiModifier?) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(-591001061)
    val i2 = i1 and 1
    val i3: Int
    var jt1: UiModifier?
    if (i2 != 0) {
        // An omitted modifier gets the slot value 6 without asking the composer. A supplied
        // modifier is compared with changed.
        i3 = i or 6
        jt1 = jt
    } else {
        jt1 = jt
        i3 = i or (if (fx.changed(jt)) 4 else 2)
    }
    if (fx.shouldExecute(i3 and 1, (i3 and 3) != 2)) {
        if (i2 != 0) {
            jt1 = EmptyModifier.INSTANCE
        }
        val jt2 = SizeModifiers.fillMaxWidth(jt1, 1.0f)
        val centerHorizontally = Alignments.centerHorizontally
        val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, fx, 48)
        val hashCode = fx.compoundKeyHash.hashCode()
        val bo = fx.currentCompositionLocalMap()
        val jt3 = ComposeNodes.materialize(fx, jt2)
        fx.startReusableNode()
        if (fx.inserting) {
            fx.createNode(NodeFactories.constructor)
        } else {
            fx.useNode()
        }
        Updater.set(fx, policy, NodeSetters.setMeasurePolicy)
        Updater.set(fx, bo, NodeSetters.setLocalMap)
        Updater.set(fx, hashCode, NodeSetters.setCompositeKeyHash)
        Updater.updateKeyHash(fx)
        Updater.set(fx, jt3, NodeSetters.setModifier)
        val bodyLarge = (fx.consume(TypographyLocals.local) as AppTypography).bodyLarge
        val weight = FontWeight.Bold
        Texts.text(
            "\u00b7\u00b7\u00b7", null, (fx.consume(ColorSchemeLocals.local) as AppColors).onSurface, 0L, weight, 0L,
            TextAlign(3), 0L, 0, false, 0, 0, null, bodyLarge, fx, 1572870, 0, 129978
        )
        fx.end(true)
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        // After a full pass with an omitted modifier, jt1 holds EmptyModifier, so the restart
        // passes that modifier explicitly while i1 still carries the omitted bit.
        ee.block = EllipsisRestart(jt1, i, i1, 2.toByte())
    }
}

/**
 * Renders a padded row with a 48-unit image loaded asynchronously from s, using drawable resource
 * i as both placeholder and error image. Next come a bold title s1 with weight 4 and, when s2 is
 * present, an end-aligned column with weight 2, tagged with s3. Bits 8, 0x20 and 0x40 of i2 mark
 * s2, z and s3 as omitted, defaulting to null, false and an empty string. z selects the padded,
 * tinted image style.
 */
public fun OfficialRow(
    s: String, s1: String, jt: UiModifier?, s2: String?, i: Int, z: Boolean, s3: String?, wg: Composer, i1: Int,
    i2: Int
) {
    var ballStyle = z
    val shape = CommonFactories.rectangleShape
    val crop = Alignments.crop
    val fx = wg as ComposerImpl
    fx.startRestartGroup(406716755)
    val i4 = i1 or (if (fx.changed(s)) 4 else 2) or (if (fx.changed(s1)) 32 else 16)
    val i5 = i4 or 0x180
    val i6 = i2 and 8
    val i7: Int
    var s4: String?
    if (i6 != 0) {
        // 0xd80 sets slot 3 (jt) and slot 4 (s2) to 3 without asking the composer.
        i7 = i4 or 0xd80
        s4 = s2
    } else {
        s4 = s2
        i7 = i5 or (if (fx.changed(s2)) 2048 else 1024)
    }
    // i fills slot 5, bits 13–15: 16384 (4 shl 12) when changed and 8192 otherwise.
    var i8 = i7 or (if (fx.changedInt(i)) 16384 else 8192)
    val i9 = i2 and 0x20
    if (i9 != 0) {
        i8 = i8 or 0x30000
    } else if ((i1 and 0x30000) == 0) {
        i8 = i8 or (if (fx.changedBoolean(ballStyle)) 131072 else 65536)
    }
    val i10 = i2 and 0x40
    var s5: String?
    if (i10 != 0) {
        i8 = i8 or 0x180000
        s5 = s3
    } else if ((i1 and 0x180000) == 0) {
        s5 = s3
        i8 = i8 or (if (fx.changed(s3)) 1048576 else 524288)
    } else {
        s5 = s3
    }
    val jt1: UiModifier?
    if (fx.shouldExecute(i8 and 1, (0x92493 and i8) != 599186)) {
        if (i6 != 0) {
            s4 = null
        }
        if (i9 != 0) {
            ballStyle = false
        }
        if (i10 != 0) {
            s5 = ""
        }
        val dimens = DimensLocals.local
        fx.consume(dimens) as Dimens
        val b1 = EmptyModifier.INSTANCE
        val jt2 = Paddings.paddingSymmetric(b1, 8.0f, 12.0f)
        val centerVertically = Alignments.centerVertically
        fx.consume(dimens) as Dimens
        val rowPolicy = RowPolicies.rowMeasurePolicy(
            SpacedArrangement(12.0f, true, Checks(0.toByte())), centerVertically, fx, 48
        )
        val hashCode = fx.compoundKeyHash.hashCode()
        val bo = fx.currentCompositionLocalMap()
        val jt3 = ComposeNodes.materialize(fx, jt2)
        fx.startReusableNode()
        val inserting = fx.inserting
        val constructor = NodeFactories.constructor
        if (inserting) {
            fx.createNode(constructor)
        } else {
            fx.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        Updater.set(fx, rowPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        Updater.set(fx, bo, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        Updater.set(fx, hashCode, setCompositeKeyHash)
        Updater.updateKeyHash(fx)
        val setModifier = NodeSetters.setModifier
        Updater.set(fx, jt3, setModifier)
        val colorFilter = ColorFilterDefaults.none
        if (ballStyle) {
            fx.startReplaceGroup(-1233397515)
            // Both branches build the same request with the cache-control value max-age=604800,
            // which is seven days in seconds. The placeholder and the error painter both come from
            // resource i.
            val request = ViewInterop.imageRequest(fx.consume(AndroidLocals.localContext) as Context, s, "max-age=604800")
            // Moves i's slot down to the position loadDrawableResource reads as its first slot. A
            // changed i gives 16384 shr 12 = 4, which forces that function to reload the resource.
            val i11 = (i8 shr 12) and 0xe
            val placeholder = loadDrawableResource(i, i11, fx)
            val placeholderTint = (fx.consume(ColorSchemeLocals.local) as AppColors).onSurfaceVariant
            val tintedPlaceholder = PainterModifiers.withColorFilter(placeholder, TintFilter(placeholderTint, 5))
            val error = loadDrawableResource(i, i11, fx)
            val errorTint = Palette.imageTint
            val tintedError = PainterModifiers.withColorFilter(error, TintFilter(errorTint, 5))
            AsyncImages.asyncImage(
                request, "Ball",
                Paddings.paddingAll(
                    Backgrounds.backgroundShaped(
                        Clips.clip(SizeModifiers.size(b1, 48.0f), CornerShapes.rounded(4.0f)), Palette.imageBackground, shape
                    ),
                    12.0f
                ),
                tintedPlaceholder, tintedError, null, crop, colorFilter, null, fx, 805343280, 31200
            )
            fx.end(false)
        } else {
            fx.startReplaceGroup(-1232308764)
            val request = ViewInterop.imageRequest(fx.consume(AndroidLocals.localContext) as Context, s, "max-age=604800")
            val i11 = (i8 shr 12) and 0xe
            val placeholder = loadDrawableResource(i, i11, fx)
            val error = loadDrawableResource(i, i11, fx)
            AsyncImages.asyncImage(
                request, "Game Officials",
                Backgrounds.backgroundShaped(
                    Clips.clip(SizeModifiers.size(b1, 48.0f), CornerShapes.rounded(4.0f)), Palette.imageBackground, shape
                ),
                placeholder, error, null, crop, colorFilter, null, fx, 805343280, 31200
            )
            fx.end(false)
        }
        val rowScope = RowScopeInstance.INSTANCE
        // The title has weight 4 and the detail column weight 2. When both are present, the title
        // takes two thirds of the width left over after the image.
        val jt4 = rowScope.align(centerVertically, RowScopeInstance.weight(rowScope, b1, 4.0f))
        val typography = TypographyLocals.local
        val titleStyle = TextStyle.copy(
            (fx.consume(typography) as AppTypography).bodyLarge, 0L, 0L, FontWeight.Bold, null, 0L, 0L, null, 16777211
        )
        val colors = ColorSchemeLocals.local
        // (i8 shr 3) and 0xe moves s1's slot 2 into slot 1 of the text call.
        Texts.text(
            s1, jt4, (fx.consume(colors) as AppColors).onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
            titleStyle, fx, (i8 shr 3) and 0xe, 24960, 110584
        )
        // Two adjacent replace-group keys keep the rows with and without the detail column in
        // separate groups.
        if (s4 == null) {
            fx.startReplaceGroup(-1231141801)
            fx.end(false)
        } else {
            fx.startReplaceGroup(-1231141800)
            val jt5 = ModifierTags.tagged(
                RowScopeInstance.weight(rowScope, SizeModifiers.fillMaxWidth(b1, 1.0f), 2.0f), s5
            )
            val end = Alignments.end
            val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, end, fx, 48)
            val hashCode1 = fx.compoundKeyHash.hashCode()
            val bo1 = fx.currentCompositionLocalMap()
            val jt7 = ComposeNodes.materialize(fx, jt5)
            fx.startReusableNode()
            if (fx.inserting) {
                fx.createNode(constructor)
            } else {
                fx.useNode()
            }
            Updater.set(fx, policy, setMeasurePolicy)
            Updater.set(fx, bo1, setLocalMap)
            KeyHashes.applyCompositeKeyHash(hashCode1, fx, setCompositeKeyHash, fx)
            Updater.set(fx, jt7, setModifier)
            val bodySmall = (fx.consume(typography) as AppTypography).bodySmall
            // (i8 shr 9) and 0xe hands the text call slot 4's change bits (s2) as its slot 1.
            Texts.text(
                s4, null, (fx.consume(colors) as AppColors).onSurfaceVariant, 0L, null, 0L, TextAlign(6), 0L, 2,
                false, 1, 0, null, bodySmall, fx, (i8 shr 9) and 0xe, 24960, 109562
            )
            fx.end(true)
            fx.end(false)
        }
        fx.end(true)
        jt1 = b1
    } else {
        fx.skipToGroupEnd()
        jt1 = jt
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        // The restart receives the resolved values s4, ballStyle and s5 together with the original
        // i1 and i2. Those flags still mark the values as omitted, so the next full pass applies
        // the defaults again.
        ee.block = OfficialRowRestart(s, s1, jt1, s4, i, ballStyle, s5, i1, i2)
    }
}

/**
 * Draws an icon rotated by the given angle and sized 24, in a box padded 16 horizontally and 12
 * vertically. Bit 1 of i1 marks the angle as omitted, and it then defaults to 180.
 */
public fun ArrowIcon(f: Float, wg: Composer, i: Int, i1: Int) {
    var angle = f
    val fx = wg as ComposerImpl
    fx.startRestartGroup(81605389)
    val i2 = i1 and 1
    val i3: Int
    if (i2 != 0) {
        i3 = i or 6
    } else if ((i and 6) == 0) {
        // changedFloat is asked only when the caller left slot 1 undecided.
        i3 = (if (fx.changedFloat(angle)) 4 else 2) or i
    } else {
        i3 = i
    }
    if (fx.shouldExecute(i3 and 1, (i3 and 3) != 2)) {
        if (i2 != 0) {
            angle = 180.0f
        }
        fx.consume(DimensLocals.local) as Dimens
        Boxes.box(
            UiHelpers.rotatedIcon(Paddings.padding(EmptyModifier.INSTANCE, 16.0f, 12.0f, 16.0f, 12.0f), angle, 24.0f, null, false),
            fx, 0
        )
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        // The restart passes the resolved angle, so a run that used the default restarts with 180
        // while i1 still marks the angle as omitted.
        ee.block = ArrowRestart(i, angle, i1)
    }
}

/**
 * Shows a modal bottom sheet with rounded top corners and a scrim of onSurface at half alpha. Its
 * content is built from both titles, the list, y, function, the scope and the sheet state. s and
 * s1 default to string resources unless the caller's defaults bit is honoured.
 */
public fun ListBottomSheet(
    s: String?, s1: String?, list: List<*>, y: LevelState, function: Function0<Unit>, wg: Composer, i: Int
) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(2103732486)
    // s and s1 get fixed slot values, 2 and 0x10, without asking the composer, because the
    // defaults below can replace them.
    var i1 = if ((i and 6) == 0) i or 2 else i
    if ((i and 0x30) == 0) {
        i1 = i1 or 0x10
    }
    if ((i and 0x180) == 0) {
        // Bit 0x200 of i selects identity comparison (changedInstance) over equality (changed) for
        // list.
        i1 = i1 or (if (if ((i and 0x200) == 0) fx.changed(list) else fx.changedInstance(list)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        i1 = i1 or (if (fx.changedInstance(y)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        i1 = i1 or (if (fx.changedInstance(function)) 16384 else 8192)
    }
    val s2: String?
    val s3: String?
    if (fx.shouldExecute(i1 and 1, (i1 and 0x2493) != 9362)) {
        fx.startDefaults()
        val i2: Int
        val s4: String?
        val s5: String?
        if ((i and 1) != 0 && !fx.getDefaultsInvalid()) {
            fx.skipToGroupEnd()
            // Both paths clear slots 1 and 2 (0x7e), however the strings were set.
            i2 = i1 and 0x7e.inv()
            s5 = s
            s4 = s1
        } else {
            s5 = StringResources.stringResource(2131886619, fx)
            s4 = StringResources.stringResource(2131886614, fx)
            i2 = i1 and 0x7e.inv()
        }
        fx.endDefaults()
        var o1 = fx.rememberedValue()
        val empty = ComposerEmpty.marker
        if (o1 === empty) {
            o1 = Effects.createScope(EmptyCoroutineContext, fx)
            fx.updateRememberedValue(o1)
        }
        val qs = o1 as CompositionScope
        fx.consume(DimensLocals.local) as Dimens
        val h = fx.changedInstance(qs)
        // Slot 5 holds function, and i3 == 16384 means it was flagged as a new instance.
        val i3 = i2 and 0xe000
        val z = h or (i3 == 16384)
        var o2 = fx.rememberedValue()
        if (z || o2 === empty) {
            o2 = HideSheetLambda(qs, function, 8.toByte())
            fx.updateRememberedValue(o2)
        }
        val sheetState = Sheets.rememberSheetState(6, 0, fx, o2 as Function1<Any?, Any?>)
        val insets = InsetsHolder.current(fx).navigationBars
        val jt = InsetModifiers.windowInsetsPadding(EmptyModifier.INSTANCE, insets).then(SizeModifiers.fillMaxSize)
        var o3 = fx.rememberedValue()
        if (o3 === empty) {
            o3 = ListSemanticsLambda(21.toByte())
            fx.updateRememberedValue(o3)
        }
        val jt1 = Semantics.semantics(jt, false, o3 as Function1<Any?, Any?>)
        val sheetShape = CornerShapes.roundedTop(8.0f, 8.0f, 12)
        val colors = ColorSchemeLocals.local
        // The scrim colour is read from the current colour scheme on every pass, so a theme change
        // updates it.
        val scrim = ColorUtils.withAlpha(0.5f, (fx.consume(colors) as AppColors).onSurface)
        val surface = (fx.consume(colors) as AppColors).surface
        val i4 = if (i3 == 16384) 1 else 0
        var o4 = fx.rememberedValue()
        if (i4 != 0 || o4 === empty) {
            o4 = DismissLambda(function, 10.toByte())
            fx.updateRememberedValue(o4)
        }
        val onDismiss = o4 as Function0<Unit>
        val dragHandle = Paddings.dragHandleContent
        s3 = s5
        s2 = s4
        val content = ComposableLambdas.rememberComposableLambda(
            -716197788, ListSheetContent(s3, s2, list, y, function, qs, sheetState, 2.toByte()), fx
        )
        Sheets.modalBottomSheet(
            onDismiss, jt1, sheetState, 0.0f, false, sheetShape, surface, 0L, scrim, dragHandle, null, null, content,
            fx, 0, 6552
        )
    } else {
        fx.skipToGroupEnd()
        s3 = s
        s2 = s1
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        // The restart receives the strings that were actually shown, so a restart after a default
        // pass reuses the resolved text.
        ee.block = ListSheetRestart(s3, s2, list, y, function, i, 1.toByte())
    }
}

/**
 * Wraps content in a full-size surface with corners rounded by 8, in the surface colour. The
 * content receives the remembered lazy list state, the dimensions, the context and every
 * parameter. s and s1 feed the change flags only when the caller left their slots empty.
 */
public fun ListSheetCard(
    s: String, s1: String, list: List<*>, y: LevelState, function: Function0<Unit>, wg: Composer, i: Int
) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(-1272526453)
    val i1 = if ((i and 6) == 0) (if (fx.changed(s)) 4 else 2) or i else i
    var i2 = (if ((i and 0x30) == 0) i1 or (if (fx.changed(s1)) 32 else 16) else i1) or
        (if (fx.changed(list)) 256 else 128) or (if (fx.changedInstance(y)) 2048 else 1024)
    if ((i and 0x6000) == 0) {
        i2 = i2 or (if (fx.changedInstance(function)) 16384 else 8192)
    }
    if (fx.shouldExecute(i2 and 1, (i2 and 0x2493) != 9362)) {
        val context = fx.consume(AndroidLocals.localContext) as Context
        val wj = fx.consume(DimensLocals.local) as Dimens
        // The list state is remembered here, so the scroll position survives recomposition of the
        // card.
        val listState = LazyListStates.rememberLazyListState(0, 3, fx)
        val fillMaxSize = SizeModifiers.fillMaxSize
        Surfaces.surface(
            fillMaxSize, CornerShapes.rounded(8.0f), (fx.consume(ColorSchemeLocals.local) as AppColors).surface, 0L,
            0.0f, 0.0f,
            ComposableLambdas.rememberComposableLambda(
                1118556326, ListCardContent(listState, wj, s1, list, y, context, function, s), fx
            ),
            fx, 12582918, 120
        )
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = ListCardRestart(s, s1, list, y, function, i)
    }
}

/**
 * Lays out a vertical lazy list from several parts: an item provider derived from state d and the
 * content function, a semantics state, and a measure policy remembered under the layout
 * parameters. It also adds a scroll behaviour and, only when z is true, a scroll indicator. The
 * flags span two ints: i covers ten slots, from jt to ww1, and i1 covers tw1 and function.
 */
public fun LazyListLayout(
    jt: UiModifier, d: LazyListState, w: ContentPaddingSpec, gi: ArrangementSpec, gi1: FlingSpec, z: Boolean,
    ch: OverscrollSpec, ww1: HorizontalAlignmentSpec, tw1: VerticalArrangementSpec, function: Function1<Any?, Unit>,
    wg: Composer, i: Int, i1: Int
) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(708740370)
    var i2 = if ((i and 6) == 0) (if (fx.changed(jt)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i2 = i2 or (if (fx.changed(d)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        // Bit 0x200 of i selects identity comparison for w, as in ListBottomSheet.
        i2 = i2 or (if (if ((i and 0x200) == 0) fx.changed(w) else fx.changedInstance(w)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        i2 = i2 or (if (fx.changed(gi)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        // Slots 5 and 6 track the constants false and true, so their change checks always see the
        // same value.
        i2 = i2 or (if (fx.changedBoolean(false)) 16384 else 8192)
    }
    if ((i and 0x30000) == 0) {
        i2 = i2 or (if (fx.changedBoolean(true)) 131072 else 65536)
    }
    if ((i and 0x180000) == 0) {
        i2 = i2 or (if (fx.changed(gi1)) 1048576 else 524288)
    }
    if ((i and 0xc00000) == 0) {
        i2 = i2 or (if (fx.changedBoolean(z)) 8388608 else 4194304)
    }
    if ((i and 0x6000000) == 0) {
        i2 = i2 or (if (fx.changed(ch)) 67108864 else 33554432)
    }
    val i3 = if ((i and 0x30000000) == 0) i2 or (if (fx.changed(ww1)) 536870912 else 268435456) else i2
    var i4 = if ((i1 and 6) == 0) i1 or (if (fx.changed(tw1)) 4 else 2) else i1
    if ((i1 and 0x30) == 0) {
        i4 = i4 or (if (fx.changedInstance(function)) 32 else 16)
    }
    // The mask checks bit 0 and the 2 bit of all ten slots in i3. i4's two slots are checked
    // separately, and a change in either int forces execution.
    if (fx.shouldExecute(i3 and 1, (i3 and 0x12492493) != 306783378 || (i4 and 0x13) != 18)) {
        fx.startDefaults()
        if ((i and 1) != 0 && !fx.getDefaultsInvalid()) {
            fx.skipToGroupEnd()
        }
        fx.endDefaults()
        val i5 = i3 shr 3
        val i6 = i5 and 0xe
        // i7 combines d's slot, moved down to slot 1, with function's slot 2 from i4. These are
        // the keys for the item provider.
        val i7 = i6 or (i4 and 0x70)
        // rememberUpdatedState keeps the newest content function readable from the derived states,
        // so they need not be rebuilt when only the function changes.
        val latestContent = States.rememberUpdatedState(function, fx)
        // The provider is rebuilt only when d changed: either its bits say so ((i7 and 6) == 4),
        // or they leave it open and changed(d) reports a change.
        val i8 = if ((((i7 and 0xe) xor 6) > 4 && fx.changed(d)) || (i7 and 6) == 4) 1 else 0
        var o1 = fx.rememberedValue()
        val empty = ComposerEmpty.marker
        if (i8 != 0 || o1 === empty) {
            val policy = Alignments.mutationPolicy
            val updated = UpdatedLambda(latestContent, 28.toByte())
            val derived = DerivedStateImpl(updated, policy)
            val provider = ProviderLambda(derived, d, 3.toByte())
            val derivedProvider = DerivedStateImpl(provider, policy)
            // StateReference wraps the second derived state together with metadata that names
            // ObservableState's value property and its getter signature.
            o1 = StateReference(
                derivedProvider, ObservableState::class.java, "value", "getValue()Ljava/lang/Object;", 0, 0.toByte()
            )
            fx.updateRememberedValue(o1)
        }
        val itemProvider = o1 as ItemProviderSource
        val i9 = i6 or ((i3 shr 9) and 0x70)
        val i10 = (if ((((i9 and 0xe) xor 6) > 4 && fx.changed(d)) || (i9 and 6) == 4) 1 else 0) or
            (if ((((i9 and 0x70) xor 0x30) > 32 && fx.changedBoolean(false)) || (i9 and 0x30) == 32) 1 else 0)
        var o2 = fx.rememberedValue()
        if (i10 != 0 || o2 === empty) {
            o2 = LazySemanticState(d)
            fx.updateRememberedValue(o2)
        }
        val semanticState = o2 as LazySemanticState
        var o3 = fx.rememberedValue()
        if (o3 === empty) {
            o3 = Effects.createScope(EmptyCoroutineContext, fx)
            fx.updateRememberedValue(o3)
        }
        val qs = o3 as CompositionScope
        val graphicsContext = fx.consume(CompositionLocals.graphicsContext) as GraphicsContext
        // In inspection mode a null scheduler is passed, which leaves the list without a prefetch
        // scheduler.
        val prefetchScheduler =
            if (!(fx.consume(CompositionLocals.inspectionMode) as Boolean)) PrefetchDefaults.scheduler else null
        val i11 = i3 and 0x70
        // i12 repacks the flags for the measure-policy key test. Slots 2–6 of i3 stay in place,
        // tw1 moves from slot 1 of i4 to slot 7, and ww1 moves from slot 10 to slot 8.
        val i12 = (i3 and 0x7fff0) or ((i4 shl 18) and 0x380000) or ((i3 shr 6) and 0x1c00000)
        val z1 = (((i12 and 0x70) xor 0x30) > 32 && fx.changed(d)) || (i12 and 0x30) == 32
        val z2 = ((((i12 and 0x380) xor 0x180) > 256 && fx.changed(w)) || (i12 and 0x180) == 256) or z1 or
            ((((i12 and 0x1c00) xor 0xc00) > 2048 && fx.changed(gi)) || (i12 and 0xc00) == 2048) or
            ((((0xe000 and i12) xor 0x6000) > 16384 && fx.changedBoolean(false)) || (i12 and 0x6000) == 16384) or
            ((((0x70000 and i12) xor 0x30000) > 131072 && fx.changedBoolean(true)) || (i12 and 0x30000) == 131072) or
            ((((i12 and 0x380000) xor 0x180000) > 1048576 && fx.changed(tw1)) || (i12 and 0x180000) == 1048576)
        // A change in any key (d, w, gi, the two constants, tw1, ww1) or a new graphics context
        // rebuilds the measure policy. Otherwise the remembered one is reused.
        val z3 = ((((i12 and 0x1c00000) xor 0xc00000) > 8388608 && fx.changed(ww1)) || (i12 and 0xc00000) == 8388608) or
            z2 or fx.changed(graphicsContext)
        val o4 = fx.rememberedValue()
        val o5: Any?
        if (!z3 && o4 !== empty) {
            o5 = o4
        } else {
            o5 = LazyMeasurePolicy(d, gi, itemProvider, w, ww1, tw1, qs, graphicsContext, prefetchScheduler)
            fx.updateRememberedValue(o5)
        }
        val measurePolicy = o5 as MeasurePolicySource
        val i13 = if (i11 == 32) 1 else 0
        var o7 = fx.rememberedValue()
        if (i13 != 0 || o7 === empty) {
            o7 = ScrollToLambda(d, 22.toByte())
            fx.updateRememberedValue(o7)
        }
        val function1 = o7 as Function0<Any?>
        val i14 = 1
        val scrollBehavior = MaterialHelpers.rememberScrollBehavior(true, function1, fx, (i3 shr 12) and 0x7e)
        val orientation = Orientation.Vertical
        val jt1: UiModifier
        if (z) {
            // Separate replace groups for the indicator and no-indicator cases keep the slot
            // layouts apart when z toggles.
            fx.startReplaceGroup(27471107)
            // The indicator state is keyed on d with the same change test used for the item
            // provider.
            val i15 = if ((((i6 xor 6) <= 4 || !fx.changed(d)) && (i5 and 6) != 4)) 0 else i14
            var o8 = fx.rememberedValue()
            if (i15 != 0 || o8 === empty) {
                o8 = ScrollIndicatorState(d)
                fx.updateRememberedValue(o8)
            }
            jt1 = Handlers.scrollIndicator(o8 as ScrollIndicatorState, d.scrollIndicatorState, orientation)
            fx.end(false)
        } else {
            fx.startReplaceGroup(27767312)
            fx.end(false)
            jt1 = EmptyModifier.INSTANCE
        }
        LazyLayouts.lazyLayout(
            itemProvider,
            ScrollModifiers.scrollableArea(
                LazyLayouts.beyondBounds(
                    Effects.lazySemantics(
                        jt.then(d.remeasurementModifier).then(d.awaitLayoutModifier), itemProvider, semanticState,
                        orientation, z
                    ).then(jt1),
                    d.beyondBoundsInfo
                ),
                d, orientation, ch, z, gi1, d.interactionSource, scrollBehavior
            ),
            d.prefetchState, measurePolicy, fx, 0
        )
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = LazyListRestart(jt, d, w, gi, gi1, z, ch, ww1, tw1, function, i, i1)
    }
}

/**
 * Draws a 6-unit-high track in colour l1, clipped to rounded corners, with a filled part in colour
 * l whose width fraction follows f.
 */
public fun ProgressBar(f: Float, l: Long, l1: Long, jt: UiModifier, wg: Composer, i: Int) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(-487092994)
    val i1 = i or (if (fx.changedFloat(f)) 4 else 2) or (if (fx.changedLong(l)) 32 else 16) or
        (if (fx.changedLong(l1)) 256 else 128) or (if (fx.changed(jt)) 2048 else 1024)
    // 0x493 against 1170 = 2 + 16 + 128 + 1024: a skip is allowed only when all four slots have
    // their 2 bit set and bit 0 is clear.
    if (fx.shouldExecute(i1 and 1, (i1 and 0x493) != 1170)) {
        val jt1 = SizeModifiers.height(jt, 6.0f)
        val corner = CornerSize(50.0f)
        val jt2 = Clips.clip(jt1, RoundedShape(corner, corner, corner, corner))
        val shape = CommonFactories.rectangleShape
        val jt3 = Backgrounds.backgroundShaped(jt2, l1, shape)
        val policy = Boxes.boxMeasurePolicy(Alignments.center, false)
        val hashCode = fx.compoundKeyHash.hashCode()
        val bo = fx.currentCompositionLocalMap()
        val jt4 = ComposeNodes.materialize(fx, jt3)
        fx.startReusableNode()
        if (fx.inserting) {
            fx.createNode(NodeFactories.constructor)
        } else {
            fx.useNode()
        }
        Updater.set(fx, policy, NodeSetters.setMeasurePolicy)
        Updater.set(fx, bo, NodeSetters.setLocalMap)
        Updater.set(fx, hashCode, NodeSetters.setCompositeKeyHash)
        Updater.updateKeyHash(fx)
        Updater.set(fx, jt4, NodeSetters.setModifier)
        // coerceIn limits the fill fraction to 0..1, so f = 1.3 draws a full bar and f = -0.2 an
        // empty one.
        val jt5 = SizeModifiers.fillMaxWidth(
            SizeModifiers.fillMaxHeight(EmptyModifier.INSTANCE, 1.0f), Ranges.coerceIn(f, 0.0f, 1.0f)
        )
        val corner1 = CornerSize(50.0f)
        Boxes.box(
            Backgrounds.backgroundShaped(Clips.clip(jt5, RoundedShape(corner1, corner1, corner1, corner1)), l, shape),
            fx, 0
        )
        fx.end(true)
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = ProgressRestart(f, l, l1, jt, i)
    }
}

/**
 * Renders a settings block: a bold title s and a subtitle s1 in a weighted column beside a switch
 * bound to z. When s2 is present, an uppercased text button that runs function1 follows, and a
 * divider closes the block. Bits 4 and 0x80 of i1 mark s2 and function1 as omitted. The text
 * styles default to bold titleMedium and bodySmall unless the defaults bit is honoured.
 */
public fun SettingSwitchRow(
    s: String, s1: String, s2: String?, z: Boolean, cba1: TextStyle?, cba2: TextStyle?, function: Function1<Any?, Unit>,
    function1: Function0<Unit>?, wg: Composer, i: Int, i1: Int
) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(-1627551760)
    val i2 = i or (if (fx.changed(s)) 4 else 2) or (if (fx.changed(s1)) 32 else 16)
    val i3 = i1 and 4
    val i4: Int
    var s3: String?
    if (i3 != 0) {
        i4 = i2 or 0x180
        s3 = s2
    } else {
        s3 = s2
        i4 = i2 or (if (fx.changed(s2)) 256 else 128)
    }
    // The two style slots, 5 and 6, are set to 2 through 0x12000 without asking the composer,
    // because they may be replaced by defaults.
    val i5 = i4 or (if (fx.changedBoolean(z)) 2048 else 1024) or 0x12000 or
        (if (fx.changedInstance(function)) 1048576 else 524288)
    val i6 = i1 and 0x80
    val i7: Int
    var function2: Function0<Unit>?
    if (i6 != 0) {
        i7 = i5 or 0xc00000
        function2 = function1
    } else {
        function2 = function1
        i7 = i5 or (if (fx.changedInstance(function1)) 8388608 else 4194304)
    }
    val cba3: TextStyle?
    val cba4: TextStyle?
    if (fx.shouldExecute(i7 and 1, (0x492493 and i7) != 4793490)) {
        fx.startDefaults()
        val empty = ComposerEmpty.marker
        val i8: Int
        if ((i and 1) != 0 && !fx.getDefaultsInvalid()) {
            fx.skipToGroupEnd()
            // 0x7e000 clears slots 5 and 6, the style slots, in both branches.
            i8 = i7 and 0x7e000.inv()
            cba4 = cba1
            cba3 = cba2
        } else {
            if (i3 != 0) {
                s3 = null
            }
            val typography = TypographyLocals.local
            cba4 = TextStyle.copy(
                (fx.consume(typography) as AppTypography).titleMedium, 0L, 0L, FontWeight.Bold, null, 0L, 0L, null,
                16777211
            )
            cba3 = (fx.consume(typography) as AppTypography).bodySmall
            i8 = i7 and 0x7e000.inv()
            if (i6 != 0) {
                var o1 = fx.rememberedValue()
                if (o1 === empty) {
                    // An omitted click handler becomes a remembered no-op lambda, created once.
                    o1 = NoOpLambda(14.toByte())
                    fx.updateRememberedValue(o1)
                }
                function2 = o1 as Function0<Unit>
            }
        }
        fx.endDefaults()
        fx.consume(DimensLocals.local) as Dimens
        val start = Alignments.start
        val top = Arrangements.top
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, fx, 0)
        val hashCode = fx.compoundKeyHash.hashCode()
        val bo = fx.currentCompositionLocalMap()
        val b1 = EmptyModifier.INSTANCE
        val jt = ComposeNodes.materialize(fx, b1)
        fx.startReusableNode()
        val inserting = fx.inserting
        val constructor = NodeFactories.constructor
        if (inserting) {
            fx.createNode(constructor)
        } else {
            fx.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        Updater.set(fx, columnPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        Updater.set(fx, bo, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        Updater.set(fx, hashCode, setCompositeKeyHash)
        Updater.updateKeyHash(fx)
        val setModifier = NodeSetters.setModifier
        Updater.set(fx, jt, setModifier)
        val jt1 = SizeModifiers.fillMaxWidth(b1, 1.0f)
        // The row's bottom padding drops to 0 when the action text follows, so the button sits
        // right under the row. Otherwise it is 16.
        val jt2 = Paddings.padding(jt1, 16.0f, 16.0f, 16.0f, if (s3 != null) 0.0f else 16.0f)
        val centerVertically = Alignments.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, fx, 54)
        val hashCode1 = fx.compoundKeyHash.hashCode()
        val bo1 = fx.currentCompositionLocalMap()
        val jt3 = ComposeNodes.materialize(fx, jt2)
        fx.startReusableNode()
        if (fx.inserting) {
            fx.createNode(constructor)
        } else {
            fx.useNode()
        }
        Updater.set(fx, rowPolicy, setMeasurePolicy)
        Updater.set(fx, bo1, setLocalMap)
        KeyHashes.applyCompositeKeyHash(hashCode1, fx, setCompositeKeyHash, fx)
        val jt4 = Paddings.paddingDefault(
            UiHelpers.setModifierAndWeight(fx, jt3, setModifier, 1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11
        )
        val textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, fx, 0)
        val hashCode2 = fx.compoundKeyHash.hashCode()
        val bo2 = fx.currentCompositionLocalMap()
        val jt5 = ComposeNodes.materialize(fx, jt4)
        fx.startReusableNode()
        if (fx.inserting) {
            fx.createNode(constructor)
        } else {
            fx.useNode()
        }
        Updater.set(fx, textColumnPolicy, setMeasurePolicy)
        Updater.set(fx, bo2, setLocalMap)
        KeyHashes.applyCompositeKeyHash(hashCode2, fx, setCompositeKeyHash, fx)
        Updater.set(fx, jt5, setModifier)
        val jt7 = Paddings.paddingDefault(b1, 0.0f, 0.0f, 0.0f, 4.0f, 7)
        val colors = ColorSchemeLocals.local
        Texts.text(
            s, jt7, (fx.consume(colors) as AppColors).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cba4,
            fx, i8 and 0xe, 0, 131064
        )
        Texts.text(
            s1, null, (fx.consume(colors) as AppColors).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            cba3, fx, (i8 shr 3) and 0xe, 0, 131066
        )
        fx.end(true)
        // The toggle wrapper captures both function and z. It is rebuilt when z's slot (0x1c00)
        // reads 2048 or function's slot (0x380000) reads 1048576.
        val i9 = (if ((i8 and 0x1c00) == 2048) 1 else 0) or (if ((0x380000 and i8) == 1048576) 1 else 0)
        var o1 = fx.rememberedValue()
        if (i9 != 0 || o1 === empty) {
            o1 = ToggleLambda(function, z, 2.toByte())
            fx.updateRememberedValue(o1)
        }
        Switches.switchControl(
            z, o1 as Function1<Any?, Any?>, null, false,
            SwitchColorsFactory.colors(
                (fx.consume(colors) as AppColors).surface, (fx.consume(colors) as AppColors).primary,
                (fx.consume(colors) as AppColors).surface, (fx.consume(colors) as AppColors).onSurfaceVariant,
                (fx.consume(colors) as AppColors).onSurfaceVariant, fx
            ),
            fx, (i8 shr 9) and 0xe, 92
        )
        fx.end(true)
        if (s3 != null) {
            fx.startReplaceGroup(-200924519)
            val jt8 = Paddings.paddingDefault(b1, 4.0f, 0.0f, 0.0f, 0.0f, 14)
            // Uppercased with Locale.ROOT, so the device locale cannot change the label's letters.
            val s4 = s3.uppercase(Locale.ROOT)
            // function1 sits in slot 8 (0x1c00000). A value of 8388608 there means a new instance,
            // which rebuilds the click wrapper.
            val i10 = if ((i8 and 0x1c00000) == 8388608) 1 else 0
            var o2 = fx.rememberedValue()
            if (i10 != 0 || o2 === empty) {
                o2 = ClickLambda(function2, 14.toByte())
                fx.updateRememberedValue(o2)
            }
            MaterialHelpers.textButton(jt8, s4, 0L, null, false, o2 as Function0<Unit>, fx, 0, 28)
            fx.end(false)
        } else {
            fx.startReplaceGroup(-200706372)
            fx.end(false)
        }
        SharedUi.divider(0L, 0.0f, fx, 0, 3)
        fx.end(true)
    } else {
        fx.skipToGroupEnd()
        cba4 = cba1
        cba3 = cba2
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        // The restart passes the resolved s3, styles and handler, while the original i and i1
        // still mark the omitted ones, so a full pass resolves them again.
        ee.block = SettingRowRestart(s, s1, s3, z, cba4, cba3, function, function2, i, i1)
    }
}

/**
 * Shows a card with padding 16. Its content gets the colour l, an icon variant chosen by l's
 * luminance, the content colour for l, and the text, lists and callbacks.
 */
public fun ColoredCard(
    s: String, l: Long, list: List<*>, list1: List<*>, function: Function0<Unit>, function1: Function1<Any?, Unit>,
    wg: Composer, i: Int
) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(-1120475520)
    // Slot 2 is fixed at 0x30 without asking the composer. The other six parameters are compared:
    // the string and lists by equality, the colour as a Long, and the callbacks by identity.
    val i1 = i or (if (fx.changed(s)) 4 else 2) or 0x30 or (if (fx.changedLong(l)) 256 else 128) or
        (if (fx.changed(list)) 2048 else 1024) or (if (fx.changed(list1)) 16384 else 8192) or
        (if (fx.changedInstance(function)) 131072 else 65536) or (if (fx.changedInstance(function1)) 1048576 else 524288)
    if (fx.shouldExecute(i1 and 1, (0x92493 and i1) != 599186)) {
        val wj = fx.consume(DimensLocals.local) as Dimens
        // light backgrounds get the dark icon variant
        val icon = if (ColorMath.luminance(l) > 0.4f) Drawables.iconOnLight else Drawables.iconOnDark
        val contentColor = MaterialHelpers.contentColorFor(l, fx)
        ComposeNodes.card(
            Paddings.paddingAll(EmptyModifier.INSTANCE, 16.0f), null, 0L,
            ComposableLambdas.rememberComposableLambda(
                462959725, CardContent(l, icon, wj, s, list, contentColor, function, list1, function1), fx
            ),
            fx, 3072, 6
        )
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = CardRestart(s, l, list, list1, function, function1, i)
    }
}

/**
 * Shows an animation, 16 units high, inside a full-width box anchored at the top start.
 */
public fun LoadingAnimation(f: Float, z: Boolean, wg: Composer, i: Int) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(-1043240188)
    var i1 = if ((i and 6) == 0) (if (fx.changedFloat(f)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        i1 = i1 or (if (fx.changedBoolean(z)) 32 else 16)
    }
    if (fx.shouldExecute(i1 and 1, (i1 and 0x13) != 18)) {
        // The box height is 60 when z is true. Otherwise it is 50 × f passed through
        // Dimensions.rounded, so f = 0.5 gives the rounded value of 25.
        val height = if (z) 60.0f else Dimensions.rounded(50.0f * f)
        val composition = AnimationLoaders.rememberComposition(CompositionSpec(), fx)
        val b1 = EmptyModifier.INSTANCE
        val jt = SizeModifiers.height(SizeModifiers.fillMaxWidth(b1, 1.0f), height)
        val policy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
        val hashCode = fx.compoundKeyHash.hashCode()
        val bo = fx.currentCompositionLocalMap()
        val jt1 = ComposeNodes.materialize(fx, jt)
        fx.startReusableNode()
        if (fx.inserting) {
            fx.createNode(NodeFactories.constructor)
        } else {
            fx.useNode()
        }
        Updater.set(fx, policy, NodeSetters.setMeasurePolicy)
        Updater.set(fx, bo, NodeSetters.setLocalMap)
        Updater.set(fx, hashCode, NodeSetters.setCompositeKeyHash)
        Updater.updateKeyHash(fx)
        Updater.set(fx, jt1, NodeSetters.setModifier)
        val jt2 = SizeModifiers.height(b1, 16.0f)
        AnimationViews.animation(composition.value as AnimationComposition, jt2, fx, 1572912)
        fx.end(true)
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = LoadingRestart(f, i, z)
    }
}

/**
 * Lays out a full-size column whose content, built from the list, jr, function and z1, is shown
 * through Visibility.animatedVisibility while z is true.
 */
public fun AnimatedList(
    jt: UiModifier, jr: ListStateHolder, z: Boolean, list: List<*>, z1: Boolean, function: Function1<Any?, Unit>,
    wg: Composer, i: Int
) {
    val fx = wg as ComposerImpl
    fx.startRestartGroup(-1517362701)
    val i1 = (if (fx.changed(jt)) 4 else 2) or i or (if (fx.changed(jr)) 32 else 16) or
        (if (fx.changedBoolean(z)) 256 else 128) or (if (fx.changed(list)) 2048 else 1024) or
        (if (fx.changedBoolean(z1)) 16384 else 8192) or (if (fx.changedInstance(function)) 131072 else 65536)
    if (fx.shouldExecute(i1 and 1, (0x12493 and i1) != 74898)) {
        val jt1 = jt.then(SizeModifiers.fillMaxSize)
        val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, fx, 0)
        val hashCode = fx.compoundKeyHash.hashCode()
        val bo = fx.currentCompositionLocalMap()
        val jt2 = ComposeNodes.materialize(fx, jt1)
        fx.startReusableNode()
        if (fx.inserting) {
            fx.createNode(NodeFactories.constructor)
        } else {
            fx.useNode()
        }
        Updater.set(fx, policy, NodeSetters.setMeasurePolicy)
        Updater.set(fx, bo, NodeSetters.setLocalMap)
        Updater.set(fx, hashCode, NodeSetters.setCompositeKeyHash)
        Updater.updateKeyHash(fx)
        Updater.set(fx, jt2, NodeSetters.setModifier)
        // ((i1 shr 6) and 0xe) moves z's slot 3 into slot 1 of the visibility call, alongside the
        // fixed bits 0xc30.
        Visibility.animatedVisibility(
            z, 5, false,
            ComposableLambdas.rememberComposableLambda(-400845474, AnimatedListContent(list, jr, function, z1), fx),
            fx, ((i1 shr 6) and 0xe) or 0xc30, 4
        )
        fx.end(true)
    } else {
        fx.skipToGroupEnd()
    }
    val ee = fx.endRestartGroup()
    if (ee != null) {
        ee.block = AnimatedListRestart(jt, jr, z, list, z1, function, i)
    }
}

/**
 * Runs mapper.function over every component of a FloatVector created with 0. Component 0 receives
 * (f, f1) and every other component receives (0, 0). The method then returns the vector's x.
 */
public fun resolveOffset(mapper: DeltaMapper, f: Float, f1: Float): Float {
    val function = mapper.function
    val vector = FloatVector(0.0f)
    val size = vector.size()
    for (i in 0 until size) {
        vector.set(i, function.map(if (i == 0) f else 0.0f, if (i == 0) f1 else 0.0f))
    }
    return vector.x
}

/**
 * Converts a Kotlin reflection type to a Java Type. Type parameters become TypeVariableImpl.
 * Classes become their Java class, boxed when z is true; they become a ParameterizedTypeImpl when
 * they have arguments, or, for object arrays, possibly a GenericArrayTypeImpl. Any other
 * classifier goes to Throwers.unsupported.
 */
public fun computeJavaType(qf: ReflectType, z: Boolean): Type? {
    val tf = qf as ReflectTypeImpl
    val classifier = tf.classifier()
    if (classifier is TypeParameterClassifier) {
        return TypeVariableImpl(classifier)
    }
    if (classifier is ClassClassifier) {
        var type: Type
        val c: Class<*>
        if (z) {
            // z = true picks the object class, so Int maps to java.lang.Integer rather than the
            // primitive int. projectionJavaType always passes true.
            c = JvmClassMapping.javaObjectType(classifier)
            type = c
        } else {
            c = JvmClassMapping.javaClass(classifier)
            type = c
        }
        val list = tf.arguments()
        if (!list.isEmpty()) {
            if (!c.isArray) {
                return createParameterizedType(c, list)
            }
            // Primitive arrays such as IntArray carry no element projection and keep their raw
            // class.
            if (!c.componentType.isPrimitive) {
                val projection = list.singleOrNull() as KTypeProjection?
                if (projection == null) {
                    ArgumentErrors.illegalArgumentFor(tf, "kotlin.Array must have exactly one type argument: ")
                    return null
                }
                val variance = projection.variance
                val elementType = projection.type
                // in (or star) keeps the raw array class, invariant/out use the element type
                if (variance != null && variance.ordinal != 1) {
                    // Ordinals 0 and 2 are invariant and out, and any other ordinal is rejected. An
                    // element that converts to a plain Class keeps the raw array class. Any other
                    // element type becomes a GenericArrayType.
                    if (variance.ordinal != 0 && variance.ordinal != 2) {
                        Throwers.noWhenBranch()
                        return null
                    }
                    val type1 = computeJavaType(elementType!!, false)
                    if (type1 !is Class<*>) {
                        type = GenericArrayTypeImpl(type1)
                    }
                }
            }
        }
        return type
    }
    Throwers.unsupported(tf, "Unsupported type classifier: ")
    return null
}

/**
 * Copies through one 8192-byte buffer until read returns -1. A read of 0 writes nothing and loops
 * again. Neither stream is closed or flushed here.
 */
@Throws(IOException::class)
public fun copyStream(stream: InputStream, stream1: OutputStream) {
    val bs = ByteArray(8192)
    var read = stream.read(bs)
    while (read >= 0) {
        stream1.write(bs, 0, read)
        read = stream.read(bs)
    }
}

/**
 * Builds a ParameterizedTypeImpl for c from Kotlin projections. A top-level class gets no owner,
 * and a static nested class gets its raw declaring class as the owner. An inner class takes the
 * first typeParameters.size projections for itself and passes the rest to a recursive call that
 * builds a parameterized owner.
 */
public fun createParameterizedType(c: Class<*>, list: List<*>): ParameterizedTypeImpl {
    val declaringClass = c.declaringClass
    if (declaringClass == null) {
        val list1 = ArrayList<Type?>(CollectionSizes.sizeOrDefault(list, 10))
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            list1.add(projectionJavaType(iterator.next() as KTypeProjection))
        }
        return ParameterizedTypeImpl(c, null, list1)
    }
    if (Modifier.isStatic(c.modifiers)) {
        val list1 = ArrayList<Type?>(CollectionSizes.sizeOrDefault(list, 10))
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            list1.add(projectionJavaType(iterator.next() as KTypeProjection))
        }
        return ParameterizedTypeImpl(c, declaringClass, list1)
    }
    // the trailing arguments belong to the enclosing class
    val length = c.typeParameters.size
    // Example: Outer<A>.Inner<B> arrives as [B, A]. Inner has one type parameter, so it keeps [B],
    // and the recursive call builds Outer<A> from [A].
    val owner = createParameterizedType(declaringClass, list.subList(length, list.size))
    val iterable = list.subList(0, length)
    val list1 = ArrayList<Type?>(CollectionSizes.sizeOrDefault(iterable, 10))
    for (projection in iterable) {
        list1.add(projectionJavaType(projection as KTypeProjection))
    }
    return ParameterizedTypeImpl(c, owner, list1)
}

public fun createDefaultDeltaMapper(): DeltaMapper {
    val function = DefaultDeltaFunction()
    return DeltaMapper(function)
}

// approximate cube root: bit-level initial guess followed by two Newton steps
public fun fastCbrt(f: Float): Float {
    // Keeps the low 33 bits of the sign-extended raw bits, divides by 3 and adds a fixed offset,
    // giving a first estimate near the cube root.
    val intBitsToFloat = Float.fromBits(((f.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
    // Each step computes g − (g − f/g²)/3, which equals g − (g³ − f)/(3g²), Newton's update for g³
    // = f. With f = 8 and g = 2.1, one step gives about 2.005.
    val f1 = intBitsToFloat - (intBitsToFloat - f / (intBitsToFloat * intBitsToFloat)) * 0.33333334f
    return f1 - (f1 - f / (f1 * f1)) * 0.33333334f
}

/**
 * Builds the auto-mirrored arrow-back vector on a 24 × 24 viewport and stores it in
 * arrowBackCache. Later calls return the stored instance.
 */
public fun arrowBackIcon(): ImageVectorIcon {
    val cached = arrowBackCache
    if (cached != null) {
        return cached
    }
    val builder = ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fill = SolidFill(ColorUtils.black)
    // In absolute coordinates the outline runs (20,11) → (7.83,11) → (13.42,5.41) → (12,4) →
    // (4,12) → (12,20) → (13.41,18.59) → (7.83,13) → (20,13) → (20,11), then closes.
    val path = PathBuilder(2.toByte())
    path.moveTo(20.0f, 11.0f)
    // nodes is the builder's own list, so HorizontalLineTo nodes added directly keep their order
    // among the nodes the builder calls append.
    val horizontal = HorizontalLineTo(7.83f)
    val nodes = path.nodes
    nodes.add(horizontal)
    path.relativeLineTo(5.59f, -5.59f)
    path.lineTo(12.0f, 4.0f)
    path.relativeLineTo(-8.0f, 8.0f)
    path.relativeLineTo(8.0f, 8.0f)
    path.relativeLineTo(1.41f, -1.41f)
    path.lineTo(7.83f, 13.0f)
    nodes.add(HorizontalLineTo(20.0f))
    path.verticalLineToRelative(-2.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, nodes, fill)
    val icon = builder.build()
    arrowBackCache = icon
    return icon
}

/**
 * Maps a Kotlin type projection to a Java type argument. A null variance, the star projection,
 * gives WildcardTypeImpl.STAR. Ordinal 0 (invariant) gives the converted type itself. Ordinal 2
 * (out) gives a wildcard with the type as the first constructor argument, and ordinal 1 (in) one
 * with it as the second. Any other ordinal goes to Throwers.noWhenBranch. Types are converted
 * boxed, because Java type arguments cannot be primitive.
 */
public fun projectionJavaType(projection: KTypeProjection): Type? {
    val variance = projection.variance
    if (variance == null) {
        return WildcardTypeImpl.STAR
    }
    // KTypeProjection pairs a non-null variance with a non-null type, so this !! holds for every
    // projection past the star check.
    val type = projection.type!!
    val ordinal = variance.ordinal
    if (ordinal != 0) {
        if (ordinal != 1) {
            if (ordinal == 2) {
                return WildcardTypeImpl(computeJavaType(type, true), null)
            }
            Throwers.noWhenBranch()
            return null
        }
        return WildcardTypeImpl(null, computeJavaType(type, true))
    }
    return computeJavaType(type, true)
}
