/*
 * Turns one class into many small callbacks: each instance pairs a captured target with a type
 * code, and invoke switches on that code to pick one action. Each branch casts target and input to
 * the types it expects, so a wrong pairing fails with a ClassCastException at call time. Some
 * branches only change state and return Unit. Others act as predicates, mappers or clamps and
 * return a value. Type 15 holds another MultiActionLambda as its target and forwards data to it.
 * No state is shared between instances apart from what the targets themselves hold.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.work.impl.WorkDatabase
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsSearch
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.custom_views.BlazeRecyclerView
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.features.search.ui.SearchActivity
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
import com.ixsafen.blazesdk.follow.models.BlazeFollowEntityType
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

// One function object shared by many call sites; type selects the action applied to target and the argument.
class MultiActionLambda(@JvmField val target: Any?, @JvmField val type: Byte) : (Any?) -> Any? {

    /**
     * Builds a type-15 instance whose target is the given visitor. The tag argument is not stored.
     */
    constructor(visitor: MultiActionLambda, tag: NodeVisitorTag) : this(visitor, 15)

    override fun invoke(input: Any?): Any? {
        // Any type code outside 0 to 28, including a negative byte, reaches the else branch.
        when (type.toInt()) {
            0 -> {
                val holder = target as DrawConfigHolder
                // Draws the input target with the holder's current config.
                DrawContentRenderer.drawContent(input as DrawTarget, holder.config)
                return Unit
            }
            1 -> {
                val provider = target as FloatProvider
                @Suppress("UNCHECKED_CAST")
                (input as MutableList<Any?>).add(provider.invoke() as Float)
                return true
            }
            2 -> {
                val sink = target as ResultSink
                // Completes the sink with a null result.
                sink.deliver(null)
                return Unit
            }
            3 -> {
                val spec = target as ShadowLayerSpec
                val scope = input as LayerPropertiesScope
                val elevation = spec.elevation
                // Elevation is scaled by the scope's density. For example, elevation 4 at density
                // 2.0 sets a shadow elevation of 8.
                scope.setShadowElevation(scope.graphicsDensity.density() * elevation)
                scope.setShape(spec.shape)
                scope.setClip(spec.clip)
                scope.setAmbientShadowColor(spec.ambientShadowColor)
                scope.setSpotShadowColor(spec.spotShadowColor)
                return Unit
            }
            4 -> {
                val spec = target as LayerSpec
                val scope = input as LayerPropertiesScope
                // Scale, alpha, translation and elevation go through setters. The rotations,
                // camera distance, compositing strategy, blend mode, color filter and render
                // effect are written directly below, each raising its own bit.
                scope.setScaleX(spec.scaleX)
                scope.setScaleY(spec.scaleY)
                scope.setAlpha(spec.alpha)
                scope.setTranslationX(spec.translationX)
                scope.setTranslationY(spec.translationY)
                scope.setShadowElevation(spec.shadowElevation)
                // Each changed property marks its bit in dirtyFlags
                val rotationX = spec.rotationX
                if (scope.rotationX != rotationX) {
                    // A property that is equal to its current value leaves both the field and
                    // dirtyFlags untouched.
                    scope.dirtyFlags = scope.dirtyFlags or 0x100
                    scope.rotationX = rotationX
                }
                val rotationY = spec.rotationY
                if (scope.rotationY != rotationY) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x200
                    scope.rotationY = rotationY
                }
                val rotationZ = spec.rotationZ
                if (scope.rotationZ != rotationZ) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x400
                    scope.rotationZ = rotationZ
                }
                val cameraDistance = spec.cameraDistance
                if (scope.cameraDistance != cameraDistance) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x800
                    scope.cameraDistance = cameraDistance
                }
                scope.setTransformOrigin(spec.transformOrigin)
                scope.setShape(spec.shape)
                scope.setClip(spec.clip)
                scope.setAmbientShadowColor(spec.ambientShadowColor)
                scope.setSpotShadowColor(spec.spotShadowColor)
                val compositingStrategy = spec.compositingStrategy
                if (scope.compositingStrategy != compositingStrategy) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x8000
                    scope.compositingStrategy = compositingStrategy
                }
                val blendMode = spec.blendMode
                if (scope.blendMode != blendMode) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x80000
                    scope.blendMode = blendMode
                }
                val colorFilter = spec.colorFilter
                if (scope.colorFilter != colorFilter) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x40000
                    scope.colorFilter = colorFilter
                }
                val renderEffect = spec.renderEffect
                if (scope.renderEffect != renderEffect) {
                    scope.dirtyFlags = scope.dirtyFlags or 0x100000
                    scope.renderEffect = renderEffect
                }
                return Unit
            }
            5 -> {
                val tracker = target as SubscriptionTracker
                val subscription = tracker.subscription
                if (tracker.subscription != subscription) {
                    RuntimeChecks.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                // Tracked objects live in one of two forms: a single object while only one is
                // watched, or a WatchSet once there are two or more. Both are never non-null
                // together.
                val watchSet = tracker.workingWatchSet
                val soleWatched = tracker.workingSoleWatchedObject
                if (watchSet == null) {
                    if (soleWatched == null) {
                        tracker.workingSoleWatchedObject = input
                    } else {
                        // On the second distinct call the sole object moves into a new set
                        // together with the input, and the single slot is cleared.
                        val newWatchSet = WatchSet()
                        newWatchSet.add(soleWatched)
                        newWatchSet.add(input)
                        tracker.workingWatchSet = newWatchSet
                        tracker.workingSoleWatchedObject = null
                    }
                } else {
                    if (soleWatched != null) {
                        RuntimeChecks.throwIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    // Once a set exists, every later input is added to it.
                    watchSet.add(input)
                }
                return Unit
            }
            6 -> {
                // Predicate that is true when the entry's key equals the captured target.
                return (input as KeyedEntry).key == target
            }
            7 -> {
                val binder = target as ScopedBinder
                // The cache lookup, its lazy creation and the bind all happen under the binder's
                // lock, so concurrent callers neither create two caches nor bind against a
                // half-registered one.
                synchronized(binder.lock) {
                    // Throws if either the holder or its instance is missing.
                    val holder = binder.holder!!
                    val instance = holder.instance!!
                    val scope = holder.scope
                    var cache = holder.cache
                    if (cache == null) {
                        cache = BindingCache()
                        holder.cache = cache
                        // A new cache is registered with the owner under the instance before the
                        // first bind uses it.
                        holder.owner.putEntry(instance, cache)
                    }
                    holder.bind(input, scope, instance, cache)
                }
                return Unit
            }
            8 -> {
                val id = target as UUID
                val workDatabase = input as WorkDatabase
                val store = workDatabase.g()
                val idString = id.toString()
                // Looks up the work record for the captured id through the database's store. A
                // missing record gives a null result instead of an exception.
                val record = DatabaseCalls.runQuery(store.db, true, true, WorkSpecQuery(idString, store, 1.toByte())) as WorkSpecRecord?
                return record?.state()
            }
            9 -> {
                val activity = target as StoriesPlayerActivity
                val playerHost = activity.playerHost
                // Does nothing when the activity has no player host.
                playerHost?.refreshPlayer()
                return Unit
            }
            10 -> {
                val callback = target as ValueCallback
                val entry = input as TransitionEntry
                // Reports the entry's current value together with the value of its target spec.
                callback.invoke(entry.currentValue.value, (entry.target as TargetSpec).value)
                return Unit
            }
            11 -> {
                val density = target as DensityScope
                // Returns 56 dp converted to pixels in the captured density.
                return density.dpToPx(56.0f)
            }
            12 -> {
                val handler = target as TeamEventHandler
                // Forwards the team item to the handler under a fixed key.
                handler.invoke("wscBestPlaysTeam", input as TeamItem)
                return Unit
            }
            13 -> {
                val drawable = target as Drawable
                val scope = input as DrawingScope
                val canvas = scope.drawContext().canvas()
                // The size packs width and height as float bits into one long
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt()
                )
                drawable.draw(CanvasInterop.toNativeCanvas(canvas))
                return Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                (input as (Any?) -> Any?).invoke(target)
                return Unit
            }
            15 -> {
                val visitor = target as MultiActionLambda
                val node = input as TraversableNode
                var result: Any? = null
                // Only a ContextMenuDataNode is accepted. Its menu data goes to the wrapped
                // visitor, and true is returned.
                if (node is ContextMenuDataNode) {
                    visitor.invoke(node.menuData)
                    result = true
                } else {
                    StateErrors.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                return result
            }
            16 -> {
                val bounds = target as DragBounds
                // The delta is clamped so the offset stays within 0 and limit. For example, offset
                // 80, limit 100 and delta 30 gives newOffset 110, so delta becomes 20 and the
                // offset ends at 100. A delta of -90 from offset 80 becomes -80, and the offset
                // ends at 0.
                var delta = input as Float
                val offset = bounds.offset
                val newOffset = offset.current() + delta
                val limit = bounds.limit
                if (newOffset > limit.current()) {
                    delta = limit.current() - offset.current()
                } else if (newOffset < 0.0f) {
                    delta = -offset.current()
                }
                offset.update(offset.current() + delta)
                // Returns the delta actually applied, which can be smaller in magnitude than the
                // one requested.
                return delta
            }
            17 -> {
                val styles = target as LinkStyles
                @Suppress("UNCHECKED_CAST")
                var range = input as AnnotatedRange<Any?>
                val item = range.item
                if (item is UrlLink) {
                    // Only links without their own styles take the captured styles. Links that
                    // already have styles are kept unchanged.
                    if (item.styles == null) {
                        val url = item.url
                        // A UrlLink returns right away, so the TagLink check below only applies to
                        // other items. Items of any other kind come back unchanged.
                        return range.copy(item = UrlLink(url, styles))
                    }
                }
                if (item is TagLink) {
                    if (item.styles == null) {
                        val tag = item.tag
                        range = range.copy(item = TagLink(tag, styles))
                    }
                }
                return range
            }
            18 -> {
                val holder = target as SelectionHolder
                val team = input as SelectableTeam
                val id = team.id
                val selected = holder.selectedIds
                @Suppress("UNCHECKED_CAST")
                val ids = (selected.value as Collection<Int>).toMutableList()
                // Tapping a selected id removes it. Tapping an unselected id adds it only while
                // the limit allows.
                if (ids.contains(id)) {
                    ids.remove(id)
                    selected.value = ids
                } else if (ids.size < 7) {
                    // At most seven entries can be selected
                    ids.add(id)
                    selected.value = ids
                }
                return Unit
            }
            19 -> {
                // Ignores the input and always returns the captured target.
                return target
            }
            20 -> {
                val view = target as BlazeRecyclerView
                val delta = input as Float
                var consumed = 0.0f
                // The view scrolls opposite to the delta, with the fraction dropped. For example,
                // a delta of 12.7 scrolls by -12 and reports 12.7 as consumed.
                val dx = -delta.toInt()
                if (view.canScrollHorizontally(dx)) {
                    view.scrollBy(dx, 0)
                    consumed = delta
                }
                // Returns 0 when the view cannot scroll further that way, so the caller keeps the
                // delta.
                return consumed
            }
            21 -> {
                val activity = target as SearchActivity
                @Suppress("UNCHECKED_CAST")
                val suggestions = input as List<String>
                val tracker = SearchActivity.suggestionsTrackerOf(activity)
                val state = tracker.state
                // Suggestions are recorded and reported only when the state is not already shown.
                // Later calls leave the state and analytics untouched while isShown stays true.
                if (!state.isShown) {
                    state.isShown = true
                    state.items = suggestions
                    // Each showing gets a fresh random impression id. The same id is stored in the
                    // state and sent with the event.
                    val impressionId = UUID.randomUUID().toString()
                    state.impressionId = impressionId
                    tracker.notifyChanged()
                    val source = SearchResultSource.SUGGESTIONS
                    AnalyticsEventBus.postEvent(
                        EventActionName.SEARCH_SUGGESTIONS_SHOWN,
                        EventCategoryType.SEARCH,
                        null, null, null, null, null, null, null, null,
                        AnalyticsPropsSearch(state.searchTerm, null, null, impressionId, source, suggestions, source, suggestions.size)
                    )
                }
                return Unit
            }
            22 -> {
                val pending = target as AtomicBoolean
                val item = input as PlayableItem
                var result: Any? = null
                // getAndSet(false) lets this branch produce ids only on the first call for a given
                // flag. Later calls return null.
                if (pending.getAndSet(false)) {
                    val entities = item.followEntities
                    // If the item has no follow entities, the flag is still consumed and the
                    // result is null.
                    if (entities != null) {
                        val ids = ArrayList<Any?>()
                        result = ids
                        for (entity in entities) {
                            ids.add(entity.info.id)
                        }
                    }
                }
                return result
            }
            23 -> {
                val source = target as FollowSource
                val item = input as PlayableItem
                // The cast requires a Typed source. Any other FollowSource throws here.
                val entityType: BlazeFollowEntityType = (source as FollowSource.Typed).entityType
                var result: Any? = null
                // Returns a one-element list with the matching entity's id, or null when follow
                // entities are not set up or no entity, info or id is found.
                if (BlazeSDK.followEntitiesInternal != null) {
                    val entity = FollowEntityLookup.find(item.followEntities, entityType)
                    if (entity != null) {
                        val info = entity.info
                        if (info != null) {
                            val id = info.id
                            if (id != null) {
                                result = listOf(id)
                            }
                        }
                    }
                }
                return result
            }
            24 -> {
                val viewHolder = target as StoryPlayerViewHolder
                val params = input as BlazePlayerCustomActionButtonParams
                val host = viewHolder.host as StoriesPlayerHost
                val viewModel = host.viewModel as StoryPlayerViewModel
                val name = params.name
                // Analytics for the click is wrapped in its own try block. A failure goes to the
                // global catcher, and the custom action below still runs.
                try {
                    val item = viewModel.currentItem()
                    val content = item?.content
                    if (content is PlayableContent.StoryContent) {
                        val story: AnalyticsPropsStory = viewModel.createStoryPlayerProps(content, customActionName = name)
                        viewModel.trackStoryEvent(EventActionName.CUSTOM_ACTION_BUTTON_CLICK, story)
                    }
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                }
                var extraInfo: Map<*, *>? = null
                // Reads the current item again to merge its extra info into the params before the
                // host handles the action.
                val item = (host.viewModel as StoryPlayerViewModel).currentItem()
                if (item != null) {
                    val content = item.content
                    if (content != null) {
                        extraInfo = content.mergedExtraInfo()
                    }
                }
                if (extraInfo != null) {
                    params.enrichSDKMetadata(extraInfo)
                }
                host.handleCustomAction(params, BlazePlayerType.STORIES)
                return Unit
            }
            25 -> {
                val task = target as ScheduledTask
                // Schedules the task only when the input carries no error.
                if (input as Throwable? == null) {
                    // Starts the scheduler before any job is launched on its scope.
                    ensureStarted(TaskScheduler)
                    TaskScheduler.scope.startJob(block = RunScheduledTask(task, null))
                }
                return Unit
            }
            26 -> {
                val names = target as Set<*>
                val task = input as ScheduledTask
                // Predicate that is true when the task's name is in the captured set.
                return names.contains(task.taskName)
            }
            27 -> {
                val language = target as LanguageOption
                val item = input as LanguageItem
                // Predicate that is true when the item's language equals the captured option.
                return item.language() == language
            }
            28 -> {
                val controller = target as MomentsContainerController
                val tabId = input as String
                val tabsDelegate = controller.tabsDelegate
                // Returns null when the controller has no tabs delegate.
                return if (tabsDelegate != null) (tabsDelegate as TabsDelegateAdapter).delegate.getSourceIdForTabsDelegate(tabId) else null
            }
            else -> {
                val sheet = target as LanguageSelectionSheet
                val language = input as LanguageOption?
                (sheet.languageViewModelLazy.value as LanguageViewModel).repository!!
                // The selection is updated in memory first, then saved asynchronously. A null
                // language clears the selected entry but does not touch the recently selected one.
                SelectedLanguageStore.selectedLanguage = language
                val sdk = BlazeSDK
                sdk.dispatchOnIO(block = SaveToDataStoreTask("blaze_data_store_selected_language_model_key", language, null))
                if (language != null) {
                    sdk.dispatchOnIO(block = SaveToDataStoreTask("blaze_data_store_recently_selected_language_model_key", language, null))
                }
                val resultHost = sheet.resultTarget()
                val bundle = Bundle()
                bundle.putBoolean("selectedLanguageEvent", true)
                // The result bundle is delivered before the sheet closes.
                resultHost.deliverResult(bundle)
                sheet.close()
                return Unit
            }
        }
    }
}
