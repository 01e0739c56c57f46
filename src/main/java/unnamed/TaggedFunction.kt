/*
 * Packs many small one-argument lambdas into one Function1 class. Each instance carries a case
 * number and two captured values, and invoke switches on the case to run one behaviour on its
 * argument. The constructors fill the case number and the two slots, either with a fixed case or
 * with one the caller picks. invoke later casts the slots back to the types that case expects. The
 * cases cover drag deltas, click semantics, font resolution with a cache, banner loading,
 * navigation options, grid span measuring, sign-in redirects and disposal objects; most return
 * Unit, and the rest return a disposal object, a view, a font result, a list or a string.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import kotlin.text.MatchResult
import java.util.concurrent.atomic.AtomicBoolean

class TaggedFunction : Function1<Any?, Any?> {
    // Selects which behaviour invoke runs.
    val caseIndex: Byte
    /**
     * The two captured values. Their types depend on caseIndex and are checked only by the casts
     * in invoke, so a mismatch fails there with ClassCastException rather than at construction.
     */
    val first: Any?
    val second: Any?

    constructor(handler: DragHandler, config: DragConfig, orientation: Orientation) {
        this.caseIndex = 0
        this.first = handler
        this.second = orientation
    }

    /**
     * General form. Any caseIndex other than 0 to 28, negatives included, reaches the else branch
     * of invoke, which expects a DisposableOwner and a DisposableTarget.
     */
    constructor(first: Any?, second: Any?, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
    }

    /**
     * Fixes the case to 1 and stores target and handler in the order that case 1 casts them back.
     */
    constructor(enabled: Boolean, label: String?, hint: String?, description: String?, target: ClickTarget, handler: ClickHandler) {
        this.caseIndex = 1
        this.first = target
        this.second = handler
    }

    /**
     * value is also cast per case, so each instance must only be called with the argument type its
     * case reads.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val handler = first as DragHandler
                val orientation = second as Orientation
                val delta = OffsetMath.scale(1.0f, (value as DragEvent).delta)
                // The low 32 bits hold the vertical component, the high 32 bits the horizontal one.
                val component = Float.fromBits((if (orientation == Orientation.Vertical) delta and 0xffffffffL else delta shr 32).toInt())
                // For a horizontal drag, shr 32 moves the high half down and toInt drops the rest;
                // for a vertical drag, the mask keeps the low half. Only that single axis value
                // reaches transform.
                val state = handler.state
                // The transformed value is dispatched on the scope held by the same state.
                DragScope.dispatch(state.scope as DragScope, state.transform(component))
                return Unit
            }
            1 -> {
                val target = first as ClickTarget
                val handler = second as ClickHandler
                val receiver = value as SemanticsReceiver
                SemanticHelpers.setRole(receiver, 6)
                // The invoker bundles target and handler, and the click action is registered with
                // a null label.
                val invoker = ClickInvoker(target, handler)
                receiver.set(SemanticActionKeys.onClick, LabeledAction(null, invoker))
                return Unit
            }
            2 -> {
                val view = first as View
                val callback = second as Function0<*>
                // The cleanup is not run here; it is wrapped in a DisposeHandle and returned to
                // the caller.
                val cleanup = ViewCleanup(view, callback)
                return DisposeHandle(cleanup, 7)
            }
            3 -> {
                val registry = first as ListenerRegistry
                val listener = second as Listener
                // Only removes the listener from the registry and returns Unit.
                registry.unregister(listener)
                return Unit
            }
            4 -> {
                val resolver = first as FontResolver
                val query = second as TypefaceQuery
                // Resolves a typeface for the query. A FontListFamily goes through weight and
                // style matching plus a cache. Any other family leaves result null and falls
                // through to the platform path further down.
                val onAsyncLoaded = value as Function1<*, *>
                val listAdapter = resolver.listAdapter
                val loader = resolver.fontLoader
                val fallback = resolver.fallbackFactory
                val requestedFamily = query.family
                var result: Any?
                if (requestedFamily !is FontListFamily) {
                    result = null
                } else {
                    var fonts: List<*> = requestedFamily.fonts
                    val preferredWeight = query.weight
                    val style = query.style
                    // Fonts whose weight and style match exactly.
                    var matches = ArrayList<Any?>(fonts.size)
                    for (j in 0 until fonts.size) {
                        val font = fonts[j]
                        // Both the font's weight and its style must equal the query's.
                        if ((font as ResourceFontSpec).weight == preferredWeight && font.style == style) {
                            matches.add(font)
                        }
                    }
                    // No exact match: narrow to same-style fonts when there are any, then choose a
                    // weight by which band the preferred weight falls in.
                    if (matches.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (j in 0 until fonts.size) {
                            val font = fonts[j]
                            // Keeps the fonts whose style matches the query's. An empty list
                            // leaves fonts as it was.
                            if ((font as ResourceFontSpec).style == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        // Otherwise pick the closest available weight.
                        val belowNormal = preferredWeight.compareTo(Weight.NORMAL)
                        val preferred = preferredWeight.value
                        // Below NORMAL the lighter side wins. lower ends as the heaviest weight
                        // under the preferred one, and higher as the lightest at or above it. For
                        // example, weights 100, 500 and 700 with a preferred 300 below NORMAL give
                        // lower 100 and higher 500, so the 100 fonts are chosen.
                        if (belowNormal < 0) {
                            var lower: Weight? = null
                            var higher: Weight? = null
                            for (j in 0 until fonts.size) {
                                val weight = (fonts[j] as ResourceFontSpec).weight
                                val current = weight.value
                                if (current < preferred) {
                                    if (lower == null || current > lower.value) {
                                        lower = weight
                                    }
                                } else {
                                    // Reached only when current is not below preferred, so this
                                    // holds just for an exact weight: both bounds become it and
                                    // the scan stops.
                                    if (current <= preferred) {
                                        lower = weight
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || current < higher.value) {
                                        higher = weight
                                    }
                                }
                            }
                            // The heavier candidate is used only when nothing lighter exists. With
                            // an empty font list both stay null and matches ends empty.
                            if (lower == null) {
                                lower = higher
                            }
                            // Collects every font with the chosen weight; if no same-style font
                            // existed, these may be of other styles.
                            matches = ArrayList(fonts.size)
                            for (j in 0 until fonts.size) {
                                val font = fonts[j]
                                if ((font as ResourceFontSpec).weight == lower) {
                                    matches.add(font)
                                }
                            }
                        } else {
                            val medium = Weight.MEDIUM
                            // Above MEDIUM the heavier side wins, and the closest lighter weight
                            // is used only when nothing at or above the preferred one exists. For
                            // example, a preferred 800 above MEDIUM with weights 400 and 900 gives
                            // lower 400 and higher 900, and 900 is picked.
                            if (preferredWeight.compareTo(medium) > 0) {
                                var lower: Weight? = null
                                var higher: Weight? = null
                                for (j in 0 until fonts.size) {
                                    val weight = (fonts[j] as ResourceFontSpec).weight
                                    val current = weight.value
                                    if (current < preferred) {
                                        if (lower == null || current > lower.value) {
                                            lower = weight
                                        }
                                    } else {
                                        if (current <= preferred) {
                                            lower = weight
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || current < higher.value) {
                                            higher = weight
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matches = ArrayList(fonts.size)
                                for (j in 0 until fonts.size) {
                                    val font = fonts[j]
                                    if ((font as ResourceFontSpec).weight == lower) {
                                        matches.add(font)
                                    }
                                }
                            } else {
                                // Remaining band, from NORMAL up to MEDIUM. The first pass looks
                                // only at weights at or below MEDIUM, preferring the closest one
                                // at or above preferred and then the closest lighter one. For
                                // example, a preferred NORMAL with 300 at or below MEDIUM and 700
                                // above it picks 300.
                                var lower: Weight? = null
                                var higher: Weight? = null
                                for (j in 0 until fonts.size) {
                                    val weight = (fonts[j] as ResourceFontSpec).weight
                                    if (weight.value <= medium.value) {
                                        val current = weight.value
                                        if (current < preferred) {
                                            if (lower == null || current > lower.value) {
                                                lower = weight
                                            }
                                        } else {
                                            if (current <= preferred) {
                                                lower = weight
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || current < higher.value) {
                                                higher = weight
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matches = ArrayList(fonts.size)
                                for (j in 0 until fonts.size) {
                                    val font = fonts[j]
                                    if ((font as ResourceFontSpec).weight == lower) {
                                        matches.add(font)
                                    }
                                }
                                // Only when no font at or below MEDIUM matched does the search
                                // move to weights at or above MEDIUM, again preferring the closest
                                // heavier or equal weight.
                                if (matches.isEmpty()) {
                                    val threshold = Weight.MEDIUM
                                    var lowerAbove: Weight? = null
                                    var higherAbove: Weight? = null
                                    for (j in 0 until fonts.size) {
                                        val weight = (fonts[j] as ResourceFontSpec).weight
                                        if (threshold == null || weight.value >= threshold.value) {
                                            val current = weight.value
                                            if (current < preferred) {
                                                if (lowerAbove == null || current > lowerAbove.value) {
                                                    lowerAbove = weight
                                                }
                                            } else {
                                                if (current <= preferred) {
                                                    lowerAbove = weight
                                                    higherAbove = lowerAbove
                                                    break
                                                }
                                                if (higherAbove == null || current < higherAbove.value) {
                                                    higherAbove = weight
                                                }
                                            }
                                        }
                                    }
                                    if (higherAbove != null) {
                                        lowerAbove = higherAbove
                                    }
                                    matches = ArrayList(fonts.size)
                                    for (j in 0 until fonts.size) {
                                        val font = fonts[j]
                                        if ((font as ResourceFontSpec).weight == lowerAbove) {
                                            matches.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matching font is loaded. Under the cache lock, the result
                    // cache is checked before the permanent one.
                    val cache = listAdapter.cache
                    val pair: Pair<Any?, Any?>
                    if (matches.size > 0) {
                        val font = matches[0] as ResourceFontSpec
                        val loaded: Any? = run lookup@{
                            synchronized(cache.lock as CacheLock) {
                                val key = CacheKey(font)
                                var entry = (cache.resultCache as ResultCache).get(key) as CacheEntry?
                                if (entry == null) {
                                    entry = (cache.permanentCache as PermanentCache).get(key) as CacheEntry?
                                }
                                // A hit can hold a null result from an earlier failed load. It
                                // comes back as null, and the fallback below supplies a typeface.
                                if (entry != null) {
                                    return@lookup entry.result
                                }
                            }
                            // The lock is released while the font is loaded, then taken again to
                            // store the outcome.
                            val created: Any? = try {
                                val context = loader.context
                                if (font is ResourceFontSpec) {
                                    val typeface = FontFiles.load(context, font.resId)
                                    val settings = font.variationSettings
                                    // Variation settings are applied only on API 26 and above;
                                    // older versions keep the plain typeface from the resource.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        VariationApplier.apply(typeface, settings, context)
                                    } else {
                                        typeface
                                    }
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                // An exception while loading yields the query's fallback typeface.
                                // That non-null value is then cached in the result cache under
                                // this font's key.
                                fallback.invoke(query)
                            }
                            val key = CacheKey(font)
                            // Failed loads are remembered permanently, successful ones in the result cache.
                            synchronized(cache.lock as CacheLock) {
                                if (created == null) {
                                    (cache.permanentCache as PermanentCache).put(key, CacheEntry(null))
                                } else {
                                    (cache.resultCache as ResultCache).put(key, CacheEntry(created))
                                }
                            }
                            created
                        }
                        // A null from the cache or the loader falls back to the query's fallback.
                        // The typeface is then synthesized for the requested weight and style
                        // against the chosen font.
                        val typeface = loaded ?: fallback.invoke(query)
                        val synthesized = Synthesis.synthesize(query.synthesis, typeface, font, query.weight, query.style)
                        pair = Pair(null, synthesized)
                    } else {
                        // No matching font at all, such as with an empty font list, goes straight
                        // to the fallback typeface.
                        val typeface = fallback.invoke(query)
                        pair = Pair(null, typeface)
                    }
                    val pending = pair.first as List<*>?
                    val resolved = pair.second
                    if (pending == null) {
                        // With no pending list, the resolved typeface is wrapped as an immutable
                        // result.
                        result = ImmutableResult(resolved, true)
                    } else {
                        val asyncCache = listAdapter.cache
                        val asyncLoader = AsyncFontLoader(pending, resolved, query, asyncCache, onAsyncLoaded, loader)
                        CoroutineBuilders.launch(listAdapter.scope, null, LaunchMode.UNDISPATCHED, SuspendBlock(asyncLoader, null, 11), 1)
                        result = AsyncResult(asyncLoader)
                    }
                }
                // Platform path. A null family or a DefaultFamily builds the default typeface from
                // style and weight. A GenericFamily is created by the platform source, and a
                // LoadedFamily returns the typeface its holder keeps. Any other family type yields
                // null.
                if (result == null) {
                    val typefaces = resolver.platformAdapter.typefaces as PlatformTypefaceSource
                    val family = query.family
                    val style = query.style
                    val weight = query.weight
                    result = run platform@{
                        val typeface: Typeface
                        if (family != null && family !is DefaultFamily) {
                            if (family is GenericFamily) {
                                typeface = typefaces.create(family, weight, style)
                            } else {
                                if (family !is LoadedFamily) {
                                    return@platform null
                                }
                                typeface = family.holder.typeface as Typeface
                            }
                        } else {
                            typeface = typefaces.createDefault(style, weight)
                        }
                        ImmutableResult(typeface, true)
                    }
                    // That null ends in Errors.fail with the message shown; otherwise the result
                    // is returned.
                    if (result == null) {
                        Errors.fail("Could not load font")
                    }
                }
                return result
            }
            5 -> {
                val current = first as SelectableItem?
                val viewModel = second as ItemsViewModel
                val event = value as ResultEvent
                // Acts only when resultCode is -1, Android's RESULT_OK, and an item was captured;
                // otherwise nothing changes and Unit is returned.
                if (event.resultCode == -1 && current != null) {
                    val id = current.id
                    val items = viewModel.items
                    // Linear search for the first item with the same id. Running out sets found to
                    // null and breaks before the loop condition would cast it.
                    val iterator = items.listIterator()
                    var found: Any?
                    do {
                        val stateIterator = iterator as StateListIterator
                        if (!stateIterator.hasNext()) {
                            found = null
                            break
                        }
                        found = stateIterator.next()
                    } while ((found as SelectableItem).id != id)
                    val item = found as SelectableItem?
                    if (item == null) {
                        items.add(SelectableItem(id, null, null, true, true, 6))
                    } else {
                        item.selected = true
                    }
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, ItemsSaveBlock(viewModel, null, 1), 3)
                }
                return Unit
            }
            6 -> {
                val holder = first as BannerHolder
                val language = second as String
                val context = value as Context
                val banner = holder.banner
                // loadStarted makes the ad request happen at most once per holder, even though
                // every call builds a new frame.
                if (!holder.loadStarted) {
                    holder.loadStarted = true
                    // The request is sent now only if the banner is laid out with no layout
                    // pending; the targeting carries the language under the key shown.
                    if (banner.isLaidOut && !banner.isLayoutRequested) {
                        val builder = TargetingBuilder(1).addCustomTargeting("idioma", language) as TargetingBuilder
                        banner.loadAd(BannerRequest(builder))
                    } else {
                        // Load once the view has been laid out.
                        banner.addOnLayoutChangeListener(DeferredLoadListener(banner, language))
                    }
                }
                // The banner is detached from any previous parent first, because a View can have
                // only one parent and addView would throw otherwise.
                val parent = banner.parent
                val group = if (parent is ViewGroup) parent else null
                group?.removeView(banner)
                val frame: ViewGroup = BannerFrame(context)
                // -2 is WRAP_CONTENT for both width and height.
                frame.addView(banner, FrameLayout.LayoutParams(-2, -2))
                return frame
            }
            7 -> {
                // compareAndSet lets only the first caller flip the flag from false to true, so
                // later or concurrent calls skip the resume.
                val flag = first as AtomicBoolean
                val continuation: Resumable = second as ResumableImpl
                // Resume only once.
                if (flag.compareAndSet(false, true)) {
                    continuation.resume(Unit)
                }
                return Unit
            }
            8 -> {
                val scope = first as TaskScope
                val submitter = second as TextSubmitter
                val text = value as String
                // The text is captured into the submit block, which is launched on the captured
                // scope.
                CoroutineBuilders.launch(scope, null, null, SubmitBlock(submitter, text, null, 12), 3)
                return Unit
            }
            9 -> {
                val owner = first as HandlerOwner
                val task = second as PendingTask
                // Removes the task from the owner's handler and returns Unit.
                owner.handler.removeCallbacks(task)
                return Unit
            }
            10 -> {
                // Across all matches, start keeps the first match's start and end moves to just
                // past each new match. For matches at 3..5 and then 9..10, start is 3 and end is
                // 11.
                val start = first as IntHolder
                val end = second as IntHolder
                val result = value as MatchResult
                if (start.value == -1) {
                    start.value = result.range.first
                }
                end.value = result.range.last + 1
                // Returns an empty string for every match.
                return ""
            }
            11 -> {
                val tracker = first as AnalyticsTracker
                val selection = second as TeamSelection
                val source = value as ScreenSource
                val team = selection.team
                // A null team gives an empty id for the key.
                val teamId = team?.id ?: ""
                val key = Keys.fromId(teamId, true)
                val payload = PayloadBuilder.build(PayloadBuilder(key, 3), "")
                // The source's toString is used both as the source name and as the event label.
                val sourceName = source.toString()
                val category = EventCategory.PROFILE.toString()
                val label = source.toString()
                val action = EventAction.FAVOURITE_TEAM.label()
                AnalyticsTracker.logEvent(tracker, payload, sourceName, EventParams(null, category, action, label, 17), null, null, 24)
                return Unit
            }
            12 -> {
                val controller = first as OptionController
                val state = second as MutableValue
                val option = value as ToggleOption
                // The option is stored first and then read back, so select receives the key of the
                // value now held in state.
                state.setValue(option)
                controller.select((state.getValue() as ToggleOption).key, false)
                return Unit
            }
            13 -> {
                val path = first as OutlinePath
                val style = second as HighlightStyle
                val drawer = value as ContentDrawer
                // The content is drawn before the path, so the outline is painted over it in the
                // style's current colour.
                drawer.drawContent()
                val colorState = style.colorState
                val color = (colorState.current() as ColorValue).packed
                DrawOps.drawPath(drawer, path, SolidFill(color), 0.0f, null, 60)
                return Unit
            }
            14 -> {
                val host = first as ObserverHost
                val observer = second as HostObserver
                // Adds the observer and marks the host active. The returned DisposeAction holds
                // the host and the observer.
                host.observers.add(observer)
                host.active.setValue(true)
                return DisposeAction(host, observer, 3)
            }
            15 -> {
                val provider = first as SpanLayoutProvider
                val lineProvider = second as LineProvider
                // Builds one pair of item index and constraints for each span in the line. Indices
                // count up from firstIndex, and each span starts at the slot where the previous
                // one ended. For example, firstIndex 4 with spans 2 and 1 gives item 4 over slots
                // 0 and 1, and item 5 at slot 2.
                val config = provider.lineConfiguration(value as Int)
                var itemIndex = config.firstIndex
                val spans = config.spans
                val result = ArrayList<Any?>(spans.size)
                var startSlot = 0
                for (i in 0 until spans.size) {
                    val span = (spans[i] as ItemSpan).packed.toInt()
                    val index: Int = itemIndex
                    val constraints = lineProvider.childConstraints(startSlot, span)
                    val wrapped = SizeConstraints(constraints)
                    result.add(Pair(index, wrapped))
                    itemIndex++
                    startSlot += span
                }
                return result
            }
            16 -> {
                val lineProvider = first as LineProvider
                val itemProvider = second as ItemProvider
                val index = value as Int
                // Measures a single item at slot 0 of a line, with constraints sized by its own
                // span.
                val provider = lineProvider.spanProvider as SpanLayoutProvider
                val slots = provider.slotsPerLine
                val span = provider.spanOf(index)
                val constraints = lineProvider.childConstraints(0, span)
                return itemProvider.getAndMeasure(index, 0, span, itemProvider.mainAxisSpacing, constraints)
            }
            17 -> {
                val holder = first as StateHolder
                val key = second
                // Registers the key as active; the returned DisposeAction holds the holder and the
                // key.
                holder.activeKeys.register(key)
                return DisposeAction(holder, key, 4)
            }
            18 -> {
                val registry = first as StateRegistry
                val policy = second as KeyPolicy
                val restored = value as Map<*, *>
                // Each call builds a new holder from the restored map and the key policy.
                return StateHolder(registry, restored, policy)
            }
            19 -> {
                val owner = first as LifecycleHolder
                val callback = second as Function2<*, *, *>
                val observer = EventObserver(callback, 2)
                // The callback is wrapped in an observer and added to the owner's lifecycle; the
                // returned DisposeAction holds the owner and the observer.
                owner.lifecycle.addObserver(observer)
                return DisposeAction(owner, observer, 5)
            }
            20 -> {
                val children = first as List<*>
                val info = second as LayoutInfo
                val scope = value as PlaceScope
                // If placements is null, nothing is placed. Otherwise each item goes at the packed
                // position its offset lambda returns, or at 0L when it has none.
                val placements = PlacementHelper.collect(children, info.positions as Function0<*>)
                if (placements != null) {
                    for (i in 0 until placements.size) {
                        val pair = placements[i] as Pair<*, *>
                        val item = pair.first as PlacedItem
                        val offset = pair.second as Function0<*>?
                        PlaceScope.place(scope, item, if (offset != null) (offset.invoke() as IntPosition).packed else 0L)
                    }
                }
                return Unit
            }
            21 -> {
                val viewModel = first as AuthViewModel
                val loading = second as MutableValue
                val request = value as WebResourceRequest?
                val url: Uri? = request?.url
                // scheme can only be non-null when request is non-null, so the !! below holds
                // whenever the scheme matches.
                val scheme: String? = url?.scheme
                // The sign-in page redirects to this scheme with the authorization code.
                if (scheme == "llap") {
                    val code = request!!.url.getQueryParameter("code")
                    // A missing or empty code counts as a failed sign-in. A present code turns
                    // loading on, is saved, and is then exchanged in the view model's scope.
                    if (code != null && code.length != 0) {
                        loading.setValue(true)
                        viewModel.codeStore.save(code)
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, CodeExchangeBlock(viewModel, code, null), 3)
                    } else {
                        viewModel.onAuthFailed()
                    }
                }
                return Unit
            }
            22 -> {
                val pageState = first as PageState
                val onSelect = second as Function2<Any?, Any?, Any?>
                val index = value as Int
                // Only the first entry is used; with no entries the callback is not called.
                val entry = pageState.entries.firstOrNull() as PageEntry?
                if (entry != null) {
                    onSelect.invoke(index, entry.info.id)
                }
                return Unit
            }
            23 -> {
                val pullState = first as PullState
                val scale = second as AnimatedValue
                val layer = value as LayerScope
                val offset = pullState.indicator.offset.read()
                // Height is the low 32 bits of the packed size. The guard skips NaN values and a
                // zero height, which the division below cannot use. For example, offset 50 with
                // height 100 puts the origin's y at 1.5, which is half a height below the bottom
                // edge.
                val height = Float.fromBits((layer.size and 0xffffffffL).toInt())
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val factor = (scale.current() as Number).toFloat()
                    layer.setScaleX(ScaleMath.scaleX(layer, factor))
                    layer.setScaleY(ScaleMath.scaleY(layer, factor))
                    layer.setTransformOrigin(Origins.of(0.5f, (offset + height) / height))
                }
                return Unit
            }
            24 -> {
                val description = first as String
                val onClick = second as Function0<*>
                val receiver = value as SemanticsReceiver
                val key = SemanticPropertyKeys.traversalIndex
                // The traversal index is set before the content description and the click action.
                receiver.set(key, 1.0f)
                SemanticHelpers.setContentDescription(receiver, description)
                val invoker = CallbackInvoker(onClick, 16)
                receiver.set(SemanticActionKeys.onClick, LabeledAction(null, invoker))
                return Unit
            }
            25 -> {
                val queue = first as PendingQueue
                val continuation = second as Resumable
                // Queues the value paired with the continuation; nothing is resumed here.
                queue.waiters.add(Waiter(value, continuation))
                return Unit
            }
            26 -> {
                val holder = first as PermissionHolder
                val callback = second as Function1<Any?, Any?>
                val granted = value as Boolean
                // The status is re-read and stored before the callback runs, so the callback sees
                // the updated state.
                val status = holder.readStatus()
                holder.statusState.setValue(status)
                callback.invoke(granted)
                return Unit
            }
            27 -> {
                val destination = first as Destination
                val navigator = (second as NavHolder).navigator
                val options = value as NavOptionsSpec
                // Both animations are zeroed for every destination; the pop options are set only
                // for a DestinationGraph.
                val anim = options.anim
                anim.enter = 0
                anim.exit = 0
                if (destination is DestinationGraph) {
                    val iterator = Hierarchy.of(destination).iterator()
                    // Pop up to the start destination unless the current destination's parent is in the hierarchy.
                    do {
                        if (!iterator.hasNext()) {
                            options.popUpTo(GraphUtils.startOf(navigator.graph()).destination.id)
                            options.inclusive = false
                            options.saveState = true
                            break
                        }
                        // The loop stops without setting pop options as soon as a hierarchy entry
                        // equals the current destination's parent. A null current destination
                        // compares against null.
                        val current = iterator.next() as Destination
                        val currentDestination = navigator.currentDestination()
                    } while (current != currentDestination?.parent)
                }
                return Unit
            }
            28 -> {
                val tracker = first as EntryTracker
                val item = second as BackStackItem
                // Attaches the item to the tracker now; the returned DisposeHandle wraps the item.
                EntryTracker.attach(tracker, item)
                return DisposeHandle(item, 12)
            }
            else -> {
                // The default case for any other caseIndex returns a DisposeAction holding the
                // owner and the target.
                val owner = first as DisposableOwner
                val target = second as DisposableTarget
                return DisposeAction(owner, target, 8)
            }
        }
    }
}
