/*
 * Works as a zero-argument function that runs one branch picked by caseId and casts payload to the
 * type that branch expects, so a payload of the wrong type fails with ClassCastException when
 * invoke runs. Branches range from plain reads and delegating calls to longer routines: listing
 * classpath roots as file-system pairs, notifying invalidation observers in a loop under a lock,
 * flagging slots for recomposition, and decoding an SVG into a bitmap. Branches that only have
 * side effects return Unit. Apart from payload and caseId nothing is kept between calls, so each
 * invoke repeats the chosen work.
 */
package unnamed

import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Trace
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable

// Runs one of several small actions on the payload, chosen by caseId.
class CaseInvoker(
    private val payload: Any,
    private val caseId: Byte,
) : () -> Any? {
    /**
     * Each call evaluates the chosen branch anew; case 7 ignores payload entirely and case 20
     * returns it unchanged.
     */
    override fun invoke(): Any? {
        // The byte is widened to Int, so any value outside 0 to 28, negative ones included, falls
        // to the last branch and is treated as a RemoteAction.
        return when (caseId.toInt()) {
            0 -> {
                val node = payload as NestedScrollConnectionHelper
                node.scope
            }

            1 -> {
                val node = payload as NestedScrollConnectionNode
                node.resolveScope()
            }

            2 -> {
                val wrapper = payload as LazyValueOwner
                wrapper.holder.lazyValue.value as CachedValue
            }

            3 -> {
                val descriptorSource = payload as ObjectDescriptorSource
                // Builds a descriptor named kotlin.Unit of object kind with no element types; the
                // same source is handed to CaseAction together with the number 12.
                SharedHelpers.buildSerialDescriptor(
                    "kotlin.Unit",
                    DescriptorKinds.objectKind,
                    emptyArray<DescriptorType>(),
                    CaseAction(descriptorSource, 12)
                )
            }

            4 -> {
                val target = payload as NavigationTarget
                NavigationTargetState(target)
            }

            5 -> {
                val wrapper = payload as OpenableSource
                wrapper.opener.open(wrapper.name)
            }

            6 -> {
                val element = payload as ValueElement
                ValueElement.computeValue(element)
            }

            7 -> {
                val uuid = UUID.randomUUID()
                uuid.toString()
            }

            8 -> {
                val animationHost = payload as AnimationHost
                // Half the length of extent, e.g. a length of 10 gives 5.0.
                animationHost.extent.length() * 0.5f
            }

            9 -> {
                val node = payload as PositionedDispatcher
                // The callback field is emptied before dispatch, so it is already null while
                // dispatchOnPositioned runs.
                node.pendingCallback = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block closes the trace section even when dispatch throws, keeping
                // begin and end calls paired.
                try {
                    node.dispatchOnPositioned()
                } finally {
                    Trace.endSection()
                }
                Unit
            }

            10 -> {
                // Collects classpath roots as pairs: jar archives found through their manifests,
                // opened as zip file systems and paired with ROOT, followed by plain directories
                // paired with the system file system.
                val wrapper = payload as ClasspathFileSystem
                val classLoader = wrapper.classLoader
                val fileSystem = wrapper.systemFileSystem
                val resources = classLoader.getResources("")
                val fileItems = mutableListOf<Pair<*, *>>()
                for (url in Collections.list(resources)) {
                    // Only file: URLs become directory roots; URLs of any other protocol returned
                    // by getResources("") are dropped.
                    val item = if (url.protocol == "file") {
                        fileSystem to FilePaths.toPath(File(url.toURI()))
                    } else {
                        null
                    }
                    if (item != null) {
                        fileItems.add(item)
                    }
                }
                val manifests = classLoader.getResources("META-INF/MANIFEST.MF")
                val jarItems = mutableListOf<Pair<*, *>>()
                for (url in Collections.list(manifests)) {
                    val urlString = url.toString()
                    // The last '!' separates the archive from the entry; e.g.
                    // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF yields file:/lib/a.jar once the
                    // first four characters are removed.
                    val separatorIndex = urlString.lastIndexOf("!")
                    // The prefix test is case-sensitive, and manifest URLs with another scheme or
                    // with no separator are skipped.
                    val item = if (urlString.startsWith("jar:file:", false) && separatorIndex != -1) {
                        // Strip the "jar:" prefix and the in-archive part to get the archive file
                        val file = FilePaths.toPath(File(URI.create(urlString.substring(4, separatorIndex))))
                        ZipFileSystems.open(file, fileSystem, CasePredicate(20)) to ClasspathFileSystem.ROOT
                    } else {
                        null
                    }
                    if (item != null) {
                        jarItems.add(item)
                    }
                }
                // Jar roots come before directory roots in the returned list.
                jarItems + fileItems
            }

            11 -> {
                val runnable = payload as Runnable
                runnable.run()
                Unit
            }

            12 -> {
                val callable = payload as Callable<*>
                // Returns whatever call produces; exceptions it throws pass straight out of
                // invoke.
                callable.call()
            }

            13 -> {
                val scheduler = payload as FlagResetter
                scheduler.host.flag.updateState(null, false)
                Unit
            }

            14 -> {
                val provider = payload as ValueProvider
                val compositionContext = provider.factory
                val compositionLambda = provider.initialValue
                // Produces the value from factory and initialValue; when initialValue is null the
                // message is passed to throwIllegalState instead.
                if (compositionLambda != null) compositionContext.produce(provider, compositionLambda) else {
                    val errorMessage = "Value should be initialized"
                    CoroutineErrors.throwIllegalState(errorMessage)
                    null
                }
            }

            15 -> {
                val provider = payload as SavedStateOwner
                // Null when there is no stateProvider; otherwise the provider writes into a fresh
                // empty bundle, and a bundle that stays empty is also returned as null.
                provider.stateProvider?.let { listener ->
                    val bundle = AppHelpers2.toBundle(*emptyArray<Pair<String, Any?>>())
                    listener.writeTo(bundle)
                    bundle.let { if (it.isEmpty) null else it }
                }
            }

            16 -> {
                val selection = payload as SelectionSource
                SelectionHelpers.resolve(selection)
            }

            17 -> {
                val viewStateHolder = payload as LifecycleHolder
                val lifecycle = viewStateHolder.lifecycle
                // Registers a CaseObserver with id 0 on the holder's lifecycle and returns Unit.
                Unit.also {
                    lifecycle.addObserver(CaseObserver(viewStateHolder, 0))
                }
            }

            18 -> {
                val context = payload as KeyedNode
                // Reads the current ContentKey for this node, stores it as currentLocal and
                // derives primaryDelegate from its four components, or null when no key is
                // present.
                val contentKey =
                    Lookups.currentValueOf(context, ContentKeyLocal.key) as ContentKey?
                context.currentLocal = contentKey
                context.primaryDelegate = contentKey?.let {
                    ContentKeyState(
                        it.first,
                        it.second,
                        it.third,
                        it.fourth
                    )
                }
                Unit
            }

            19 -> {
                val session = payload as LengthSession
                // A missing source gives 0; otherwise the state's number is converted with toLong,
                // so 3.9 becomes 3.
                session.cachedLength = session.source?.let { source ->
                    source.lengthState.value as Number
                }?.toLong() ?: 0L
                Unit
            }

            20 -> {
                payload
            }

            21 -> {
                val graph = payload as TypedDescriptor
                DescriptorHashing.computeHashCode(graph, graph.typeParameterDescriptors)
            }

            22 -> {
                val provider = payload as OffsetMapper
                val offsetState = provider.offsetState
                val value = (offsetState.value as PackedOffset).packed
                // Null for the one packed constant compared here or when PackedOffset.isInvalid is
                // true; any other value goes through mapper.
                if (value == 9205357640488583168L || PackedOffset.isInvalid(value)) null
                else provider.mapper.map(value)
            }

            23 -> {
                val provider = payload as DeferredValue
                provider.get()
            }

            24 -> {
                val effects = payload as EffectHolder
                effects.current
            }

            25 -> {
                val invokeTracker = payload as InvalidationTracker
                // Repeats whole notification passes until hasPendingChanges is false, so changes
                // recorded during a pass are delivered by a later one.
                do {
                    synchronized(invokeTracker.lock) {
                        // isNotifying blocks re-entry: a nested invoke on the same thread takes
                        // the re-entrant lock again but skips this block.
                        if (!invokeTracker.isNotifying) {
                            invokeTracker.isNotifying = true
                            try {
                                val listeners = invokeTracker.observers
                                val entries = listeners.d
                                val size = listeners.i
                                var index = 0
                                while (index < size) {
                                    val entry = entries[index] as ObserverEntry
                                    val invokeState = entry.invalidated
                                    val onInvalidated = entry.onInvalidated
                                    val elements = invokeState.elements
                                    val metadata = invokeState.metadata
                                    // Metadata holds eight one-byte slot markers per Long and its
                                    // last Long is not scanned, so lastGroup is size minus 2; a
                                    // size of 3 scans groups 0 and 1.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            // The mask test skips a group whose eight bytes all
                                            // have the high bit set and the low bit clear; any
                                            // other group is checked byte by byte.
                                            var slots = metadata[group]
                                            // Each metadata byte below 0x80 marks an occupied slot
                                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // count is 8 for every group before lastGroup and 7
                                                // for lastGroup itself: with group equal to
                                                // lastGroup, 0.inv() is -1, whose top bit shifted
                                                // down gives 1.
                                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    if ((slots and 0xffL) < 128L) {
                                                        // Slot index is group times 8 plus slot, e.g. group
                                                        // 2, slot 5 reads element 21.
                                                        onInvalidated.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                // Only lastGroup has fewer than 8 slots, so a
                                                // partial count means the scan is finished.
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Each entry's set is cleared after its callbacks, so the next
                                    // pass only sees elements added since.
                                    invokeState.clear()
                                    index += 1
                                }
                            } finally {
                                // Reset even if a callback throws, so later calls can notify
                                // again.
                                invokeTracker.isNotifying = false
                            }
                        }
                    }
                } while (invokeTracker.hasPendingChanges())
                Unit
            }

            26 -> {
                val trace = payload as SlotHostRef
                val node = trace.host()
                val layoutNode = node.root
                val framework = layoutNode.p() as TrackedVector
                val duplicates = framework.vector as uy6<*>
                // Work happens only when knownChildCount differs from the i field of the root's
                // vector; then every occupied entry in slots is flagged forceRecompose, using the
                // same group scan as case 25.
                if (node.knownChildCount != duplicates.i) {
                    val slotMap = node.slots
                    val values = slotMap.values
                    val metadata = slotMap.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Each metadata byte below 0x80 marks an occupied slot
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (values[(group shl 3) + slot] as SlotState).forceRecompose = true
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    if (layoutNode.N != null) {
                        if (!layoutNode.m0.measurePending) {
                            il5.U(layoutNode, false, 7)
                        }
                    } else if (!layoutNode.r()) {
                        il5.W(layoutNode, false, 7)
                    }
                }
                Unit
            }

            27 -> {
                val fetcher = payload as SvgDecodeTask
                val path = fetcher.source
                val result = fetcher.options
                // On a parse failure the stream is closed and any close error is attached as
                // suppressed before the parse error is rethrown; after success it is closed
                // normally.
                val inputStream = path.openSource()
                val parsed: SvgParseResult
                try {
                    parsed = SvgDocumentReader.shared.parse(inputStream)
                } catch (e: Throwable) {
                    try {
                        inputStream.close()
                    } catch (closeError: Throwable) {
                        ThrowableUtils.addSuppressed(e, closeError)
                    }
                    throw e
                }
                inputStream.close()
                val svg = parsed.document
                val root = svg.root
                // A missing root is reported through throwIllegalState with the message shown.
                if (root == null) {
                    CoroutineErrors.throwIllegalState("SVG document is empty")
                    return null
                }
                val rect = root.viewBox
                val viewBox = if (rect != null) {
                    RectF(rect.minX, rect.minY, rect.maxX(), rect.maxY())
                } else null
                val result2 = viewBox?.let { rectF ->
                    ViewBoxBounds(rectF.left, rectF.top, rectF.right, rectF.bottom)
                }
                val viewBoxRect: ViewBoxBounds? = result2
                var widthDp: Float
                var heightDp: Float
                // Intrinsic size comes from the viewBox when present, e.g. minX 0, minY 0, maxX
                // 24, maxY 12 gives 24 by 12; otherwise it comes from documentSize.
                if (viewBoxRect != null) {
                    widthDp = viewBoxRect.right - viewBoxRect.left
                    heightDp = viewBoxRect.bottom - viewBoxRect.top
                } else {
                    if (svg.root == null) {
                        CoroutineErrors.throwIllegalState("SVG document is empty")
                        return null
                    }
                    widthDp = svg.documentSize().width
                    if (svg.root == null) {
                        CoroutineErrors.throwIllegalState("SVG document is empty")
                        return null
                    }
                    heightDp = svg.documentSize().height
                }
                val defaultScale = result.size
                val sizeResolver = result.scale
                // Density is applied only for ORIGINAL size, and only to positive dimensions, so
                // zero or negative values stay as they are.
                if (defaultScale == TargetSize.ORIGINAL) {
                    val density = (fetcher.densityProvider.invoke(result.context) as Number).toFloat()
                    if (widthDp > 0.0f) {
                        widthDp *= density
                    }
                    if (heightDp > 0.0f) {
                        heightDp *= density
                    }
                }

                // A dimension that is not positive falls back to 512 before the size is computed.
                val width = if (widthDp > 0.0f) {
                    Rounding.round(widthDp)
                } else 512
                val height = if (heightDp > 0.0f) {
                    Rounding.round(heightDp)
                } else 512
                val size = DecodeSizes.computeSize(
                    width,
                    height,
                    result.size,
                    sizeResolver,
                    Lookups.getExtra(
                        result,
                        SizeExtras.maxSizeKey
                    ) as TargetSize
                )
                // computeSize packs the width in the high 32 bits and the height in the low 32,
                // e.g. (300 shl 32) or 150 gives 300 by 150.
                val scaledWidth = (size shr 32).toInt()
                val scaledHeight = (0xffffffffL and size).toInt()
                val outWidth: Int
                val outHeight: Int
                if (widthDp > 0.0f && heightDp > 0.0f) {
                    val scale = Lookups.getExtra(
                        result,
                        SizeExtras.maxSizeKey
                    ) as TargetSize
                    val scaleX = scaledWidth / widthDp
                    val scaleY = scaledHeight / heightDp
                    // Ordinal 0 takes the larger axis ratio and 1 the smaller; fitting 24 by 12
                    // into 100 by 100 gives ratios of about 4.17 and 8.33, so 8.33 or 4.17.
                    val finalScale = when (sizeResolver.ordinal) {
                        0 -> maxOf(scaleX, scaleY)
                        1 -> minOf(scaleX, scaleY)
                        else -> {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }.let { raw ->
                        val widthScale = scale.width
                        // A pixel max width caps the factor at px divided by widthDp, e.g. 48 px
                        // over 24 limits it to 2; the height cap below works the same way.
                        if (widthScale is PixelDimension) {
                            (widthScale.px / widthDp).let { thresholdLimit ->
                                if (raw > thresholdLimit) thresholdLimit else raw
                            }
                        } else raw
                    }.let { raw ->
                        val heightScale = scale.height
                        if (heightScale is PixelDimension) {
                            (heightScale.px / heightDp).let { thresholdLimit ->
                                if (raw > thresholdLimit) thresholdLimit else raw
                            }
                        } else raw
                    }
                    // toInt truncates toward zero, e.g. 99.7 becomes 99.
                    outWidth = (widthDp * finalScale).toInt()
                    outHeight = (heightDp * finalScale).toInt()
                    // Without a viewBox, one spanning 0,0 to the intrinsic size is set; those
                    // sizes already include the density factor when the size is ORIGINAL.
                    if (viewBoxRect == null) {
                        (widthDp - 0.0f).let { fullWidth ->
                            (heightDp - 0.0f).let { fullHeight ->
                                val document = svg.root ?: run {
                                    CoroutineErrors.throwIllegalState("SVG document is empty")
                                    return null
                                }
                                document.viewBox = ViewBoxRect(0.0f, 0.0f, fullWidth, fullHeight)
                            }
                        }
                    }
                } else {
                    // If either intrinsic dimension is not positive, the computed size is used as
                    // is, with no scaling factor.
                    outWidth = scaledWidth
                    outHeight = scaledHeight
                }

                val document = svg.root ?: run {
                    CoroutineErrors.throwIllegalState("SVG document is empty")
                    return null
                }
                // Root width and height are set to 100%, so the drawing takes the output size
                // rather than its own declared size.
                document.width = LengthParser.parse("100%")
                val document2 = svg.root ?: run {
                    CoroutineErrors.throwIllegalState("SVG document is empty")
                    return null
                }
                document2.height = LengthParser.parse("100%")
                // Optional CSS from the request extras is parsed after leading whitespace is
                // skipped and is attached to the parse result as render settings; without it the
                // settings stay as parsing left them.
                val css = Lookups.getExtra(
                    result,
                    SvgExtras.cssKey
                ) as String?
                if (css != null) {
                    val settings = SvgRenderSettings(1)
                    val styleReader = StyleSheetReader(2)
                    val cursor = StyleTextCursor(css)
                    cursor.skipWhitespace()
                    settings.styleRules = styleReader.parse(cursor)
                    parsed.renderSettings = settings
                }
                // Draws into a new ARGB_8888 bitmap of outWidth by outHeight and returns it
                // wrapped, with the flag true.
                val renderOptions = SvgCanvasDrawer(svg, parsed.renderSettings as SvgRenderSettings?, outWidth, outHeight)
                val outputBitmap = Bitmap.createBitmap(
                    outWidth,
                    outHeight,
                    Bitmap.Config.ARGB_8888
                )
                renderOptions.render(Canvas(outputBitmap))
                SvgDecodeOutput(BitmapWrapper(outputBitmap), true)
            }

            28 -> {
                val semantics = payload as SemanticsHolder
                // The cached config is cleared first, then the node, its drawing and its semantics
                // are invalidated in turn; the branch returns true.
                semantics.cachedConfig = null
                ComposeUtils2.invalidateNode(semantics)
                DrawInvalidation.invalidateDraw(semantics)
                SemanticsInvalidation.invalidateSemantics(semantics)
                true
            }

            else -> {
                // Fallback for every unmatched caseId: payload must be a RemoteAction, which is
                // passed to runAction.
                val remoteAction = payload as RemoteAction
                AndroidPlatformSupport.runAction(remoteAction)
            }
        }
    }
}
