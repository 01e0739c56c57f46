/*
 * Provides an abstract widget base whose updates and deletions go through one shared work queue,
 * and a companion object of static helpers used across the program. Updates wrap the id and a
 * block in an UpdateTask on WidgetWorkQueues.shared. Deletion queues a DeletionTask, then removes
 * layout-cleanup state and the per-widget layout configuration file. The composable helpers all
 * follow one protocol. Each opens a group, packs per-argument change bits into a dirty mask, runs
 * or skips its body, and stores a restart block built from its arguments. Inside the body they
 * read and write remembered slots in a fixed order, so that order must stay the same on every
 * pass. Other helpers look up modifier-node coordinators, scan a byte stream for boxes, animate
 * list scrolling, cache the UI mode and format dates.
 */
package unnamed

import android.content.Context
import android.icu.text.DateFormat
import android.icu.text.DisplayContext
import android.icu.util.TimeZone
import android.os.Build
import android.os.Bundle
import android.util.Log
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Subclasses supply prepareWidget, stateProvider, cleanupTarget and computeSize. The base class
 * only routes work: updateWidget ends in runUpdate, and handleDeletion runs its cleanup after the
 * queued deletion task returns.
 */
abstract class GlanceAppWidget() {
	/**
	 * Returns null unless a subclass overrides it, so callers must handle a missing hint.
	 */
	open fun sizeHintFor(placeable: Placeable): Int? = null

	abstract fun prepareWidget(glanceId: WidgetId, continuation: Continuation<Unit>)

	/**
	 * A null id and an id rejected by PaddingAndIdUtils.isInvalidId both go to
	 * Failures.illegalArgument. Any other id is reduced to its numeric appWidgetId, and
	 * updateWidgetById wraps it in a new WidgetId again.
	 */
	open suspend fun updateWidget(context: Context, glanceId: WidgetId?) {
		if (glanceId == null || PaddingAndIdUtils.isInvalidId(glanceId)) {
			Failures.illegalArgument("Invalid Glance ID")
		} else updateWidgetById(this, context, glanceId.appWidgetId)
	}

	abstract fun stateProvider(): WidgetStateProvider

	abstract fun cleanupTarget(): ByteEnum?

	open suspend fun runUpdate(
		context: Context,
		glanceId: WidgetId,
		options: Bundle?,
		block: QuadFunction
	): Any? {
		// The same shared queue instance is used here and in handleDeletion, so updates and
		// deletions of widgets are submitted to one queue.
		val queue = WidgetWorkQueues.shared
		// The task carries the context, id, this widget, the optional options bundle and the
		// caller's block; the trailing null is passed through unchanged.
		val task = UpdateTask(context, glanceId, this, options, block, null)
		// The result of the update is whatever the queue's run returns for this task; nothing is
		// transformed here.
		return WidgetWorkQueue.run(queue, task)
	}

	open suspend fun handleDeletion(context: Context, appWidgetId: Int) {
		// A fresh WidgetId is built from the raw int, so the validity check further down applies
		// to this wrapped id.
		val glanceId = WidgetId(appWidgetId)
		// The deletion task is queued and awaited before the try block, so the finally cleanup
		// only runs once this call has returned normally.
		WidgetWorkQueue.run(WidgetWorkQueues.shared, DeletionTask(glanceId, null, 9.toByte()))
		try {
			// the deletion callback does nothing here
		} catch (e: CancellationException) {
		} catch (e: Throwable) {
			Log.e("GlanceAppWidget", "Error in user-provided deletion callback", e)
		} finally {
			// A null cleanup target skips LayoutCleanup entirely; otherwise the entry keyed by
			// PaddingAndIdUtils.widgetKey(appWidgetId) is removed.
			val target = cleanupTarget()
			if (target != null) {
				LayoutCleanup.shared.remove(context, target, PaddingAndIdUtils.widgetKey(appWidgetId))
			}
			// The layout configuration file is only looked up for ids that pass the validity
			// check. Its name comes from LayoutConfigNames.nameFor applied to the numeric id.
			if (!PaddingAndIdUtils.isInvalidId(glanceId)) {
				val file = DataStoreFiles.fileFor(context, LayoutConfigNames.nameFor(glanceId.appWidgetId))
				// An exception thrown by delete is logged at debug level and not rethrown, so
				// deletion of the widget still completes.
				try {
					file.delete()
				} catch (e: Exception) {
					Log.d(
						"GlanceAppWidget",
						"Could not delete LayoutConfiguration dataStoreFile when cleaning upold appwidget id " + glanceId,
						e
					)
				}
			}
		}
	}

	abstract fun computeSize(primary: Int, secondary: Int, density: Density, placeable: Placeable, mode: Int): Int

	companion object {
		/**
		 * getUiMode only computes a mode while this is non-null; while it is null, getUiMode keeps
		 * returning its fallback of 3 and caches nothing.
		 */
		@JvmField
		var appContext: Context? = null
		@Volatile
		@JvmField
		var cachedUiMode = 0

		const val DEFAULT_SIZE: Int = 9
		const val MEDIUM_SIZE: Int = 10
		const val LARGE_SIZE: Int = 12
		const val SMALL_SIZE: Int = 0

		@JvmField
		var sharedState: ImageVector? = null

		/**
		 * Created once when the companion is initialised, so every caller shares this one
		 * instance.
		 */
		@JvmField
		val previewBlock: ComposableBlock = ComposableBlock(-1131826196, PreviewContent(20.toByte()), false)
		@JvmField
		val placeholderBlock: ComposableBlock = ComposableBlock(1786605503, PlaceholderContent(18.toByte()), false)
		@JvmField
		val defaultFlag: FlagHolder = FlagHolder(false)

		@JvmField
		val emptyBytes: ByteArray = byteArrayOf(0x30, 0x31, 0x35, 0x00)
		@JvmField
		val PROFILE_MAGIC_JSON: ByteArray = byteArrayOf(0x30, 0x31, 0x30, 0x00)
		@JvmField
		val PROFILE_MAGIC_META: ByteArray = byteArrayOf(0x30, 0x30, 0x39, 0x00)
		@JvmField
		val NO_FLAGS: ByteArray = byteArrayOf(0x30, 0x30, 0x35, 0x00)
		@JvmField
		val appBytesA: ByteArray = byteArrayOf(0x30, 0x30, 0x31, 0x00)
		@JvmField
		val appBytesB: ByteArray = byteArrayOf(0x30, 0x30, 0x31, 0x00)
		@JvmField
		val appBytesC: ByteArray = byteArrayOf(0x30, 0x30, 0x32, 0x00)

		@JvmField
		val defaultCallbacks: DefaultCallbacks = DefaultCallbacks(29.toByte())
		@JvmField
		val defaultHandlers: DefaultHandlers = DefaultHandlers(18.toByte())
		@JvmField
		val defaultActions: DefaultActions = DefaultActions(21.toByte())

		@JvmStatic
		fun containsIndex(fr: FrameRange, i: Int): Boolean {
			val first = fr.firstIndex()
			return i <= fr.lastIndex() && first <= i
		}

		@JvmStatic
		fun applyModifierWithScope(
			jt: Modifier,
			target: ScopeTarget,
			rule: ScopeRule,
			listener: ScopeListener
		): Modifier {
			// The scoped element is appended after everything already in jt, so it comes last in
			// the resulting chain.
			return jt.then(ScopedElement(target, rule, listener))
		}

		@JvmStatic
		fun popNode(stack: NodeStack?): Node? {
			if (stack != null) {
				var size = stack.size
				if (size != 0) {
					// The size is decremented first so that removeAt gets the index of the last
					// element; with size 3, removeAt(2) is called.
					size--
					return stack.removeAt(size) as Node
				}
			}
			return null
		}

		@JvmStatic
		fun serialExecutor(executor: Executor, owner: ExecutorOwner): Executor {
			if (executor === DirectExecutor.INSTANCE) {
				return executor
			}
			return TrackingExecutor(executor, owner, 0.toByte())
		}

		@JvmStatic
		fun rememberSourceTransition(
			source: TransitionSource,
			label: String?,
			composer: ComposerApi,
			changedFlags: Int
		): TransitionModel {
			// The low field of changedFlags (bits 1 to 3) decides whether the composer is asked
			// about source. For 0, flags is 6, so changed(source) is consulted. For 2, flags is 4
			// and (2 and 6) is 2, so source counts as unchanged with no check. For 4, (4 and 6) ==
			// 4 forces a change.
			val flags = (changedFlags and 0xe) xor 6
			val sourceChanged = flags > 4 && (composer as ComposerCore).changed(source) || (changedFlags and 6) == 4
			val c = composer as ComposerCore
			var remembered = c.readRemembered()
			val empty = SlotMarkers.EMPTY
			// A new transition is built only when source counts as changed or the slot is still
			// empty. Otherwise the stored model is reused across passes.
			if (sourceChanged || remembered === empty) {
				val snapshot = SnapshotAccess.current()
				val observer = snapshot?.readObserver()
				// The model is constructed with the current snapshot entered. The finally block
				// restores the previous snapshot and read observer even if the constructor throws.
				val previous = SnapshotAccess.enter(snapshot)
				val created: TransitionModel
				try {
					created = TransitionModel(source, null, label)
				} finally {
					SnapshotAccess.exit(snapshot, previous, observer)
				}
				c.writeRemembered(created)
				remembered = created
			}
			val transition = remembered as TransitionModel
			// Seekable and plain sources use different replace-group keys, so the slots each
			// branch remembers are kept apart when a source switches kind.
			if (source is SeekableSource) {
				c.beginReplaceGroup(-1357398105)
				var scopeValue = c.readRemembered()
				// The coroutine scope is created once for this group and is never replaced while
				// the slot is filled.
				if (scopeValue === empty) {
					scopeValue = ComposeEffects.scopeFor(EmptyCoroutineContext, c)
					c.writeRemembered(scopeValue)
				}
				val scope = scopeValue as CoroutineScopeRef
				val scopeChanged = c.changedInstance(scope) or (flags > 4 && c.changed(source) || (changedFlags and 6) == 4)
				var scopeDisposer = c.readRemembered()
				if (scopeChanged || scopeDisposer === empty) {
					scopeDisposer = PairedDisposer(source, scope, 14.toByte())
					c.writeRemembered(scopeDisposer)
				}
				ComposeEffects.disposableEffect(scope, scopeDisposer as (Any?) -> Any?, c)
				val seekable = source as SeekableSource
				// The current and target state values are read here and become the two keys of the
				// sync effect below, so a change in either key goes to the effect.
				val currentValue = seekable.currentState.value
				val targetValue = seekable.targetState.value
				val syncChanged = flags > 4 && c.changed(source) || (changedFlags and 6) == 4
				var syncEffect = c.readRemembered()
				if (syncChanged || syncEffect === empty) {
					syncEffect = SeekSyncEffect(source, null)
					c.writeRemembered(syncEffect)
				}
				ComposeEffects.launchedEffect2(currentValue, targetValue, syncEffect as Function2<Any?, Any?, Any?>, c)
				c.endGroup(false)
			} else {
				c.beginReplaceGroup(-1356407283)
				// Non-seekable sources just push their current target into the transition on every
				// pass.
				transition.updateTarget(source.currentTarget(), c, 0)
				c.endGroup(false)
			}
			// The disposer is rebuilt whenever the composer reports the transition itself as
			// changed, tying disposal to this exact model instance.
			val transitionChanged = c.changed(transition)
			var disposer = c.readRemembered()
			if (transitionChanged || disposer === empty) {
				disposer = TransitionDisposer(transition, 1.toByte())
				c.writeRemembered(disposer)
			}
			ComposeEffects.disposableEffect(transition, disposer as (Any?) -> Any?, c)
			return transition
		}

		@JvmStatic
		fun onCoordinatesChanged(od: Node2) {
			val il = getCoordinator(od)
			if (!il.isReleased) {
				// requireOwner runs only after the released check passes, so it is never reached
				// for a released node.
				val ownerView = OwnerLookup.requireOwner(il) as AndroidOwnerView
				if (AndroidOwnerView.isAutofillSupported()) {
					val autofillHelper = ownerView.getAutofillHelper()
					if (autofillHelper != null) {
						val rect = autofillHelper.scratchRect
						val index = autofillHelper.semanticsIndex
						val id = il.semanticsId
						val tracked = index.nodesById.get(id) as LayoutNode?
						if (tracked != null && tracked.status != -4) {
							val bounds = index.bounds
							// The index returned here addresses the packed long array directly;
							// two consecutive longs starting at it hold the entry's bounds.
							val position = index.indexOf(tracked)
							val values = bounds.values as LongArray
							val topLeft = values[position]
							val bottomRight = values[position + 1]
							// Each long packs two ints: the high 32 bits are the first coordinate
							// and the low 32 bits the second. For example, topLeft = (10L shl 32)
							// or 20 gives left 10 and top 20. bottomRight is unpacked the same way
							// into right and bottom.
							rect.set(
								(topLeft shr 32).toInt(),
								topLeft.toInt(),
								(bottomRight shr 32).toInt(),
								bottomRight.toInt()
							)
							autofillHelper.platformManager.notifyBoundsChanged(autofillHelper.hostView, il.semanticsId, rect)
						}
					}
				}
			}
		}

		@JvmStatic
		fun findCoordinatorForKind(od: Node2, i: Int): NodeCoordinator {
			val y: NodeCoordinator = (od as Node).self.coordinator!!
			if (y.tail() !== od || !Kind.includesSelf(i)) {
				return y
			} else {
				return y.wrapped!!
			}
		}

		@JvmStatic
		fun requireCoordinates(od: Node2): NodeCoordinator {
			if (!(od as Node).self.attached) {
				DebugLogger.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
			}
			val y: NodeCoordinator = findCoordinatorForKind(od, 2)
			if (!y.tail().attached) {
				DebugLogger.fail(
					"LayoutCoordinates is not attached."
				)
			}
			return y
		}

		@JvmStatic
		fun getCoordinator(od: Node2): LayoutNode {
			val y =
				(od as Node).self.coordinator ?: throw MethodKind.stateError(
					"Cannot obtain node coordinator. Is the Modifier.Node attached?"
				)
			return y.layoutNode
		}

		@JvmStatic
		fun getOwner(od: Node2): Owner {
			val hh =
				getCoordinator(od).owner ?: throw MethodKind.stateError("This node does not have an owner.")
			return hh
		}

		@JvmStatic
		fun findBoxInStream(input: ByteSource, searchMeta: Boolean): Boolean {
			// Sixteen bytes hold the largest header: an 8-byte basic header plus an 8-byte
			// extended size.
			val scratchAtom = ParsableByteArray(16)
			var isFirstAtom = true

			while (true) {
				// Each header read starts again at the buffer's beginning with only the 8 basic
				// bytes readable.
				scratchAtom.reset(8)
				if (!input.peekFully(scratchAtom.data, 0, 8, true)) {
					return false
				}
				// The first four bytes are an unsigned 32-bit size that covers the header. A value
				// of 1 means the real size is in the next 8 bytes.
				var atomSize = scratchAtom.readUnsignedInt()
				val atomType = scratchAtom.readInt()

				var atomHeaderBytesRead = 8
				if (atomSize == 1L) {
					if (!input.peekFully(scratchAtom.data, 8, 8, true)) {
						return false
					}
					// The limit is raised to 16 so that the extended size can be read after the 8
					// bytes already consumed.
					scratchAtom.setLimit(16)
					atomSize = scratchAtom.readUnsignedLong()
					atomHeaderBytesRead += 8
				}

				// Sizes smaller than the header, including 0, end the scan. For example, a size of
				// 5 with an 8-byte header returns false.
				if (atomSize < atomHeaderBytesRead) {
					// The atom has an invalid size.
					return false
				}
				// This is the payload length left after the header. For a size of 24 with an
				// 8-byte header, remaining is 16.
				var remaining = (atomSize - atomHeaderBytesRead).toInt()

				if (isFirstAtom) {
					// 1718909296 is "ftyp"
					if (atomType != 1718909296 || remaining < 8) {
						return false
					}

					scratchAtom.reset(4)
					// Peeks the first four payload bytes, which are compared as the brand below.
					input.peekExactly(scratchAtom.data, 0, 4)
					// 1751476579 is "heic"
					if (scratchAtom.readInt() != 1751476579) {
						return false
					}
					if (searchMeta) {
						// The four brand bytes were already peeked, so only the rest is skipped.
						// In the example above, 16 - 4 = 12 bytes are advanced.
						remaining -= 4
						input.advancePeek(remaining)
						isFirstAtom = false
						continue
					}
				} else if (atomType != 1836086884) {
					// 1836086884 is "meta"; any other box is skipped
					if (remaining != 0) {
						// Empty boxes need no skip; the next header follows immediately.
						input.advancePeek(remaining)
					}
					continue
				}
				return true
			}
		}

		@JvmStatic
		suspend fun updateWidgetById(widget: GlanceAppWidget, context: Context, appWidgetId: Int) {
			if (Build.VERSION.SDK_INT >= 29 && TracingFlags.enabled.get()) {
				WidgetTracing.startTrace()
			}
			widget.runUpdate(context, WidgetId(appWidgetId), null, UpdateBlock(4, null, 0.toByte()))
		}

		@JvmStatic
		fun rememberValueTransition(
			targetState: Any?,
			label: String?,
			composer: ComposerApi,
			changedFlags: Int,
			defaultMask: Int
		): TransitionModel {
			var transitionLabel = label
			// Bit 2 of defaultMask means the caller left out the label, so the transition gets a
			// null label whatever was passed.
			if ((defaultMask and 2) != 0) {
				transitionLabel = null
			}
			val c = composer as ComposerCore
			var remembered = c.readRemembered()
			val empty = SlotMarkers.EMPTY
			// The transition is created only when the slot is empty, never when the target
			// changes. A new target reaches the existing model through updateTarget below.
			if (remembered === empty) {
				remembered = TransitionModel(FixedSource(targetState), null, transitionLabel)
				c.writeRemembered(remembered)
			}
			val transition = remembered as TransitionModel
			// The flags passed on keep bits 1 to 3 of changedFlags, keep bit 8, and always set
			// 0x30. For example, changedFlags 4 gives 0x34 and changedFlags 10 gives 0x3a.
			transition.updateTarget(targetState, c, (changedFlags and 8) or 0x30 or (changedFlags and 0xe))
			var disposer = c.readRemembered()
			if (disposer === empty) {
				disposer = TransitionDisposer(transition, 0.toByte())
				c.writeRemembered(disposer)
			}
			ComposeEffects.disposableEffect(transition, disposer as (Any?) -> Any?, c)
			return transition
		}

		@JvmStatic
		fun getUiMode(): Int {
			val current = cachedUiMode
			val fallback = 3
			if (current == 0 && appContext != null) {
				synchronized(GlanceAppWidget::class.java) {
					if (appContext != null && cachedUiMode == 0) {
						try {
							// the low four bits hold the UI mode type: normal maps to 2, television to 1, anything else to 3
							val uiModeType = appContext!!.resources.configuration.uiMode and 0xf
							// The mode starts at 1 and keeps that value only when the type is 4;
							// type 1 gives 2, and every other type gives 3.
							var mode = 1
							if (uiModeType != 1) {
								if (uiModeType != 4) {
									mode = 3
								}
							} else {
								mode = 2
							}
							cachedUiMode = mode
						} catch (e: RuntimeException) {
						}
					}
				}
			}
			return if (cachedUiMode != 0) cachedUiMode else fallback
		}

		@JvmStatic
		fun backToTopButton(changedFlags: Int, composer: ComposerApi, modifier: Modifier, onClick: () -> Unit) {
			val c = composer as ComposerCore
			c.beginRestartGroup(1571098001)
			val dirty = (if (c.changedInstance(onClick)) 4 else 2) or changedFlags or (if (c.changed(modifier)) 32 else 16)
			// The body is skipped only when (dirty and 0x13) is 18: bit 0 is clear and both fields
			// hold their unchanged value. With both arguments unchanged and changedFlags 0, dirty
			// is 2 or 16 = 18, so the group is skipped. A changed onClick gives 4 in place of 2,
			// and the body runs. The later composables use the same test with wider masks.
			if (c.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
				val fullWidth = SizeModifiers.fillWidth(modifier, 1.0f)
				val foreground = ColorToken.FOREGROUND
				val backdrop = ColorToken.BACKDROP
				val colors = arrayOf(ColorToken(foreground), ColorToken(backdrop))
				val gradient = Backgrounds.withBrush(fullWidth, Gradients.vertical(ColorLists.of(colors), 0.0f, 0.0f, 14))
				val alignment = Alignments.centered
				val boxPolicy = BoxPolicies.forAlignment(alignment, false)
				val keyHash = c.keyHash.hashCode()
				val locals = c.localMap()
				val materialized = ModifierMaterializer.materialize(c, gradient)
				// Each beginNode is followed by insertNode on first composition or reuseNode
				// afterwards, and is closed by an endGroup(true). The two endGroup calls at the
				// end close the inner box, then the outer one.
				c.beginNode()
				val inserting = c.isInserting
				val factory = LayoutNode.FACTORY
				if (inserting) {
					c.insertNode(factory)
				} else {
					c.reuseNode()
				}
				val setPolicy = SharedPolicies.setMeasurePolicy
				// The measure policy, local map and key hash are set before applyPending, and the
				// materialized modifier is set after it.
				NodeUpdater.set(c, boxPolicy, setPolicy)
				val setLocals = SharedPolicies.setLocalMap
				NodeUpdater.set(c, locals, setLocals)
				val setHash = SharedPolicies.setKeyHash
				NodeUpdater.set(c, keyHash, setHash)
				NodeUpdater.applyPending(c)
				val setModifier = SharedPolicies.setModifier
				NodeUpdater.set(c, materialized, setModifier)
				val base = EmptyModifier.INSTANCE
				val iconBox = Backgrounds.withColor(
					Clipping.clip(SizeModifiers.size(base, 24.0f), Shapes.circle),
					FixedColors.surface,
					ShapeDefaults.standard
				)
				// A value of 4 in the onClick field means the caller reported a different lambda,
				// so the remembered forwarder is replaced. Otherwise it is kept from earlier
				// passes.
				val clickChanged = (dirty and 0xe) == 4
				var clickHandler = c.readRemembered()
				if (clickChanged || clickHandler === SlotMarkers.EMPTY) {
					clickHandler = ClickForwarder(onClick, 15.toByte())
					c.writeRemembered(clickHandler)
				}
				val clickableBox = PaddingAndIdUtils.padAll(
					Clickables.clickable(iconBox, false, null, clickHandler as () -> Unit, 15),
					4.0f
				)
				val innerPolicy = BoxPolicies.forAlignment(alignment, false)
				val innerKeyHash = c.keyHash.hashCode()
				val innerLocals = c.localMap()
				val innerMaterialized = ModifierMaterializer.materialize(c, clickableBox)
				c.beginNode()
				if (c.isInserting) {
					c.insertNode(factory)
				} else {
					c.reuseNode()
				}
				NodeUpdater.set(c, innerPolicy, setPolicy)
				NodeUpdater.set(c, innerLocals, setLocals)
				KeyHashWriter.write(innerKeyHash, c, setHash, c)
				NodeUpdater.set(c, innerMaterialized, setModifier)
				IconViews.show(
					Painters.fromVector(IconSet.chevron, 0, c),
					"Up",
					Rotations.rotate(SizeModifiers.size(base, 16.0f), 180.0f),
					foreground,
					c,
					3512,
					0
				)
				c.endGroup(true)
				c.endGroup(true)
			} else {
				c.skipGroup()
			}
			// A null scope means no restart is needed. Otherwise the restart block gets the
			// original arguments so the button can recompose alone.
			val scope = c.endRestartGroup()
			if (scope != null) {
				scope.restartBlock = ScrollTopButtonRestart(onClick, modifier, changedFlags, 2.toByte())
			}
		}

		@JvmStatic
		fun itemSection(
			title: String,
			items: List<Any?>,
			subtitle: String?,
			options: DisplayOptions?,
			showSeeAll: Boolean,
			onItemClick: (Any?, Any?) -> Unit,
			onSeeAll: () -> Unit,
			titleStyle: TextLook?,
			tags: SectionTags,
			composer: ComposerApi,
			changedFlags: Int,
			defaultMask: Int
		) {
			val c = composer as ComposerCore
			c.beginRestartGroup(-224145144)
			val baseDirty = (if (c.changed(title)) 4 else 2) or changedFlags or (if (c.changed(items)) 32 else 16)
			val subtitleDefault = defaultMask and 4
			var dirty: Int
			var currentSubtitle: String?
			if (subtitleDefault != 0) {
				dirty = baseDirty or 0x180
				currentSubtitle = subtitle
			} else {
				currentSubtitle = subtitle
				dirty = baseDirty or (if (c.changed(subtitle)) 256 else 128)
			}
			dirty = dirty or (if (c.changedInstance(options)) 2048 else 1024)
			val seeAllDefault = defaultMask and 0x10
			var seeAll = showSeeAll
			if (seeAllDefault != 0) {
				dirty = dirty or 0x6000
			} else if ((changedFlags and 0x6000) == 0) {
				dirty = dirty or (if (c.changedBoolean(seeAll)) 16384 else 8192)
			}
			dirty = dirty or (if (c.changedInstance(onItemClick)) 131072 else 65536)
			if ((0x180000 and changedFlags) == 0) {
				dirty = dirty or (if (c.changedInstance(onSeeAll)) 1048576 else 524288)
			}
			dirty = dirty or 0x400000 or (if (c.changed(tags)) 67108864 else 33554432)
			// The mask covers bit 0 and one bit of each 3-bit argument field. The compared value
			// 38347922 is 0x2492492, so the body is skipped only when every covered field holds
			// its unchanged pattern.
			val shouldRun = (0x2492493 and dirty) != 38347922
			val style: TextLook?
			if (c.shouldRun(dirty and 1, shouldRun)) {
				c.beginDefaults()
				var rendered: Unit? = null
				val dirtyAfter: Int
				// When the caller asked to reuse defaults and they are still valid, the defaults
				// group is skipped and the passed titleStyle is kept. Otherwise the title style is
				// built from the theme's title style in bold.
				if ((changedFlags and 1) != 0 && !c.isDefaultsInvalid()) {
					c.skipGroup()
					style = titleStyle
					// Clearing bits 22 to 24 drops the titleStyle field, because the style is
					// either reused or computed here rather than compared.
					dirtyAfter = dirty and 0xfe3fffff.toInt()
				} else {
					if (subtitleDefault != 0) {
						currentSubtitle = null
					}
					if (seeAllDefault != 0) {
						seeAll = true
					}
					style = TextLook.copy(
						(c.consume(TypeScaleLocal.current) as TypeScale).titleStyle,
						0L, 0L, FontWeights.bold, null, 0L, 0L, null, 16777211
					)
					dirtyAfter = dirty and 0xfe3fffff.toInt()
				}
				c.endDefaults()
				c.consume(DimensionsLocal.current) as Dimensions
				val base = EmptyModifier.INSTANCE
				val container = Tags.withTag(SizeModifiers.fillWidth(base, 1.0f), tags.containerTag)
				val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, c, 0)
				val keyHash = c.keyHash.hashCode()
				val locals = c.localMap()
				val materialized = ModifierMaterializer.materialize(c, container)
				c.beginNode()
				if (c.isInserting) {
					c.insertNode(LayoutNode.FACTORY)
				} else {
					c.reuseNode()
				}
				NodeUpdater.set(c, columnPolicy, SharedPolicies.setMeasurePolicy)
				NodeUpdater.set(c, locals, SharedPolicies.setLocalMap)
				NodeUpdater.set(c, keyHash, SharedPolicies.setKeyHash)
				NodeUpdater.applyPending(c)
				NodeUpdater.set(c, materialized, SharedPolicies.setModifier)
				val titleModifier = Tags.withTag(PaddingAndIdUtils.padSides(base, 16.0f, 28.0f, 16.0f, 0.0f, 8), tags.titleTag)
				val upperTitle = title.uppercase()
				val colorsLocal = ThemeColorsLocal.current
				TextViews.text(
					upperTitle, titleModifier, (c.consume(colorsLocal) as ThemeColors).onSurface,
					0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, c, 0, 0, 131064
				)
				// A null subtitle leaves rendered null, which selects the 16-unit spacer below. A
				// present subtitle sets it to Unit and no spacer is added.
				if (currentSubtitle == null) {
					c.beginReplaceGroup(-1066142241)
					c.endGroup(false)
				} else {
					c.beginReplaceGroup(-1066142240)
					val subtitleModifier = PaddingAndIdUtils.padEach(base, 16.0f, 8.0f, 16.0f, 16.0f)
					val bodyStyle = (c.consume(TypeScaleLocal.current) as TypeScale).bodyStyle
					TextViews.text(
						currentSubtitle, subtitleModifier, (c.consume(colorsLocal) as ThemeColors).onSurface,
						0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, c, (dirtyAfter shr 6) and 0xe, 0,
						131064
					)
					c.endGroup(false)
					rendered = Unit
				}
				if (rendered == null) {
					c.beginReplaceGroup(-865661109)
					Spacers.spacer(c, SizeModifiers.height(base, 16.0f))
				} else {
					c.beginReplaceGroup(-865675803)
				}
				c.endGroup(false)
				// The list is sorted again on every pass that runs the body; the original items
				// list is not changed.
				ItemRows.row(
					null,
					items.sortedWith(ItemComparator(options, 0.toByte())),
					options,
					false,
					onItemClick,
					c,
					(dirtyAfter shr 3) and 0xe380,
					9
				)
				if (seeAll) {
					c.beginReplaceGroup(-1065427721)
					val seeAllModifier = Tags.withTag(PaddingAndIdUtils.padAll(base, 8.0f), "see_all")
					val label = ResourcesAndTypes.string(2131887319, c)
					val accent = (c.consume(colorsLocal) as ThemeColors).accent
					// The onSeeAll field is compared with 1048576, its changed value in bits 19 to
					// 21. On a match, a new ClickForwarder replaces the remembered one.
					val seeAllChanged = (dirtyAfter and 0x380000) == 1048576
					var seeAllHandler = c.readRemembered()
					if (seeAllChanged || seeAllHandler === SlotMarkers.EMPTY) {
						seeAllHandler = ClickForwarder(onSeeAll, 19.toByte())
						c.writeRemembered(seeAllHandler)
					}
					TextButtons.button(seeAllModifier, label, accent, null, false, seeAllHandler as () -> Unit, c, 0, 24)
					c.endGroup(false)
				} else {
					c.beginReplaceGroup(-1065056961)
					Spacers.spacer(c, SizeModifiers.height(base, 16.0f))
					c.endGroup(false)
				}
				c.endGroup(true)
			} else {
				c.skipGroup()
				style = titleStyle
			}
			val scope = c.endRestartGroup()
			if (scope != null) {
				// The restart block stores the resolved subtitle, seeAll flag and style, so a
				// later restart sees these values, not the original ones.
				scope.restartBlock = SectionRestart(
					title, items, currentSubtitle, options, seeAll, onItemClick, onSeeAll, style, tags,
					changedFlags, defaultMask
				)
			}
		}

		@JvmStatic
		fun entryEditor(
			viewModel: EntryListViewModel?,
			json: String,
			flag: Boolean,
			extra: String?,
			onSelect: (Any?) -> Unit,
			onBack: () -> Unit,
			host: ScreenHost,
			composer: ComposerApi,
			changedFlags: Int
		) {
			val c = composer as ComposerCore
			c.beginRestartGroup(543685549)
			// The viewModel field is fixed at 2 (unchanged) without asking the composer; each
			// other argument sets the changed or unchanged value of its own field.
			val dirty = changedFlags or 2 or (if (c.changed(json)) 32 else 16) or (if (c.changedBoolean(flag)) 256 else 128) or
				(if (c.changed(extra)) 2048 else 1024) or (if (c.changedInstance(onSelect)) 16384 else 8192) or
				(if (c.changedInstance(onBack)) 131072 else 65536) or (if (c.changedInstance(host)) 1048576 else 524288)
			val model: EntryListViewModel?
			if (c.shouldRun(dirty and 1, (0x92493 and dirty) != 599186)) {
				c.beginDefaults()
				val dirtyAfter: Int
				val vm: EntryListViewModel
				// When defaults are reused, viewModel must be non-null, or the !! throws.
				// Otherwise the model is obtained from the current view-model store owner.
				if ((changedFlags and 1) != 0 && !c.isDefaultsInvalid()) {
					c.skipGroup()
					dirtyAfter = dirty and 0xe.inv()
					vm = viewModel!!
				} else {
					val owner = ViewModelOwnerLocal.current(c)
					// With no owner, the method reports an illegal state and returns immediately,
					// before endDefaults and endRestartGroup.
					if (owner == null) {
						Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
						return
					}
					val factory = FactoryResolver.resolve(ViewModelAndAnimUtils.defaultFactoryOf(owner), c)
					val extras = ViewModelAndAnimUtils.creationExtrasOf(owner)
					vm = ViewModels.obtain(EntryListViewModel::class, owner, null, factory, extras, c) as EntryListViewModel
					dirtyAfter = dirty and 0xe.inv()
				}
				model = vm
				c.endDefaults()
				var draftHolder = c.readRemembered()
				val empty = SlotMarkers.EMPTY
				if (draftHolder === empty) {
					// The draft state is created once, when the slot is empty, and later passes
					// reuse the same mutable holder.
					draftHolder = StateFactory.mutableOf(EntryDraft(7, null, null))
					c.writeRemembered(draftHolder)
				}
				val draft = draftHolder as MutableValue
				val entries = FlowStates.collect(vm.entriesState, c)
				val options = (FlowStates.collect(vm.settingsState, c).value as SettingsSnapshot).displayOptions
				val parsed: List<Any?>
				// An empty json string skips parsing. A parse that returns null also gives an
				// empty list, so parsed is never null.
				if (json.length > 0) {
					val type = ResourcesAndTypes.parameterizedType(List::class.java, EntryDraft::class.java)
					val parser = JsonParsers.shared
					parsed = parser.adapter(type, NoAnnotations.EMPTY, null).fromJson(json) as List<Any?>?
						?: emptyList()
				} else {
					parsed = emptyList()
				}
				// The load effect is rebuilt when the flag, extra or host fields report a change,
				// or when the parsed list or view model is a different instance.
				val effectChanged = ((dirtyAfter and 0x380) == 256) or c.changedInstance(parsed) or c.changedInstance(vm) or
					((dirtyAfter and 0x1c00) == 2048) or ((0x380000 and dirtyAfter) == 1048576 || c.changedInstance(host))
				var loadEffect = c.readRemembered()
				if (effectChanged || loadEffect === empty) {
					val created = DraftLoadEffect(parsed, flag, vm, extra, draft, host, null, 0.toByte())
					c.writeRemembered(created)
					loadEffect = created
				}
				// The launch key is Unit, which never changes; a rebuilt effect object is still
				// stored in its slot above.
				ComposeEffects.launchedEffect(c, Unit, loadEffect as Function2<Any?, Any?, Any?>)
				val entriesValue = entries.value as EntryListState
				val draftValue = draft.value as EntryDraft
				val vmChanged = c.changedInstance(vm)
				var draftUpdater = c.readRemembered()
				if (vmChanged || draftUpdater === empty) {
					draftUpdater = DraftUpdater(vm, draft, 12.toByte())
					c.writeRemembered(draftUpdater)
				}
				val onDraftChange = draftUpdater as (Any?) -> Unit
				val vmChangedForSave = c.changedInstance(vm)
				var draftSaver = c.readRemembered()
				if (vmChangedForSave || draftSaver === empty) {
					draftSaver = DraftSaver(vm, draft, 28.toByte())
					c.writeRemembered(draftSaver)
				}
				ComposeEffects.entryScreen(
					entriesValue, parsed, options, flag, draftValue, onDraftChange, draftSaver as () -> Unit,
					onBack, onSelect, c,
					((dirtyAfter shl 3) and 0x1c00) or 8 or (0x1c00000 and (dirtyAfter shl 6)) or ((dirtyAfter shl 12) and 0xe000000)
				)
				// 131072 is the changed value of the onBack field in bits 16 to 18; on a match,
				// the back forwarder is replaced.
				val backChanged = (dirtyAfter and 0x70000) == 131072
				var backHandler = c.readRemembered()
				if (backChanged || backHandler === empty) {
					backHandler = BackForwarder(onBack, 7.toByte())
					c.writeRemembered(backHandler)
				}
				BackHandlers.handle(false, backHandler as () -> Unit, c, 0, 1)
			} else {
				c.skipGroup()
				model = viewModel
			}
			val scope = c.endRestartGroup()
			if (scope != null) {
				scope.restartBlock = EntryEditorRestart(model, json, flag, extra, onSelect, onBack, host, changedFlags)
			}
		}

		@JvmStatic
		fun headerScreen(
			modifier: Modifier,
			scrollOffset: Float,
			header: HeaderModel,
			source: ContentSource,
			options: DisplayOptions?,
			onAction: (Any?) -> Unit,
			onBack: () -> Unit,
			content: (Any?, Any?) -> Unit,
			composer: ComposerApi,
			changedFlags: Int
		) {
			val c = composer as ComposerCore
			c.beginRestartGroup(-1999016412)
			val dirty = changedFlags or (if (c.changed(modifier)) 4 else 2) or (if (c.changedFloat(scrollOffset)) 32 else 16) or
				(if (c.changedInstance(header)) 16384 else 8192) or (if (c.changedInstance(source)) 131072 else 65536) or
				(if (c.changedInstance(options)) 1048576 else 524288) or (if (c.changedInstance(onBack)) 67108864 else 33554432) or
				(if (c.changedInstance(content)) 536870912 else 268435456)
			// Same skip test as in itemSection: 306783378 is 0x12492492, the unchanged pattern
			// over all covered fields.
			if (c.shouldRun(dirty and 1, (0x12492493 and dirty) != 306783378)) {
				val dims = c.consume(DimensionsLocal.current) as Dimensions
				val statusBarHeight = InsetsAndBlocks.toPadding(InsetsHolder.current(c).statusBars, c).top()
				val shape = Shapes.rounded(0.0f, 0.0f, 3)
				val base = EmptyModifier.INSTANCE
				val clipped = Clipping.clip(base, shape)
				val boxPolicy = BoxPolicies.forAlignment(Alignments.topStart, false)
				val keyHash = c.keyHash.hashCode()
				val locals = c.localMap()
				val materialized = ModifierMaterializer.materialize(c, clipped)
				c.beginNode()
				val inserting = c.isInserting
				val factory = LayoutNode.FACTORY
				if (inserting) {
					c.insertNode(factory)
				} else {
					c.reuseNode()
				}
				val setPolicy = SharedPolicies.setMeasurePolicy
				NodeUpdater.set(c, boxPolicy, setPolicy)
				val setLocals = SharedPolicies.setLocalMap
				NodeUpdater.set(c, locals, setLocals)
				val setHash = SharedPolicies.setKeyHash
				NodeUpdater.set(c, keyHash, setHash)
				NodeUpdater.applyPending(c)
				val setModifier = SharedPolicies.setModifier
				NodeUpdater.set(c, materialized, setModifier)
				Images.image(
					Painters.fromVector(IconSet.backdropArt, 0, c),
					null,
					Aligning.align(SizeModifiers.fillWidth(base, 0.8f), Alignments.topCenter),
					null,
					ScaleModes.crop,
					0.0f,
					null,
					c,
					24632,
					104
				)
				val column = SizeModifiers.fillWidth(modifier, 1.0f)
				val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, c, 0)
				val columnKeyHash = c.keyHash.hashCode()
				val columnLocals = c.localMap()
				val columnMaterialized = ModifierMaterializer.materialize(c, column)
				c.beginNode()
				if (c.isInserting) {
					c.insertNode(factory)
				} else {
					c.reuseNode()
				}
				NodeUpdater.set(c, columnPolicy, setPolicy)
				NodeUpdater.set(c, columnLocals, setLocals)
				KeyHashWriter.write(columnKeyHash, c, setHash, c)
				NodeUpdater.set(c, columnMaterialized, setModifier)
				// Shifting dirty right by 21 and masking with 0x70 moves the onBack field from
				// bits 25 to 27 to bits 4 to 6 for the top bar.
				TopBars.bar(header.title, onBack, c, (dirty shr 21) and 0x70)
				// The threshold adds 56 and 70 to the status-bar top inset. With an inset of 24,
				// it is 150: an offset of 200 shows the expanded header and an offset of 150 shows
				// the collapsed one.
				val threshold = statusBarHeight + 56.0f + 70.0f
				Visibility.inColumn(
					DpMath.compare(scrollOffset, threshold) > 0, null, Fades.fadeIn(null, 3), Fades.fadeOut(null, 3), null,
					ComposableLambdas.remember(-817253424, ExpandedHeaderContent(header, dims, source, options, content, onAction), c),
					c, 1600518
				)
				// This closes the column; the collapsed header that follows is placed in the outer
				// box, which the last endGroup closes.
				c.endGroup(true)
				val bottom = Aligning.align(base, Alignments.bottomCenter)
				Visibility.inBox(
					DpMath.compare(scrollOffset, threshold) <= 0, bottom, Fades.fadeIn(null, 3), Fades.fadeOut(null, 3), null,
					ComposableLambdas.remember(181006598, CollapsedHeaderContent(header, options, content, 8.toByte()), c),
					c, 200064, 16
				)
				c.endGroup(true)
			} else {
				c.skipGroup()
			}
			val scope = c.endRestartGroup()
			if (scope != null) {
				scope.restartBlock = HeaderScreenRestart(
					modifier, scrollOffset, header, source, options, onAction, onBack, content, changedFlags
				)
			}
		}

		@JvmStatic
		fun libraryScreen(
			libraryModel: LibraryViewModel?,
			accessModel: AccessViewModel?,
			onOpen: (Any?) -> Unit,
			onUnlock: () -> Unit,
			host: ScreenHost,
			scrollRequest: MutableValue?,
			composer: ComposerApi,
			changedFlags: Int,
			defaultMask: Int
		) {
			val c = composer as ComposerCore
			c.beginRestartGroup(55240968)
			// 0x12 writes the unchanged value into the first two fields (the two view models)
			// without asking the composer.
			var dirty = changedFlags or 0x12
			if ((changedFlags and 0x180) == 0) {
				dirty = dirty or (if (c.changedInstance(onOpen)) 256 else 128)
			}
			if ((changedFlags and 0xc00) == 0) {
				dirty = dirty or (if (c.changedInstance(onUnlock)) 2048 else 1024)
			}
			dirty = dirty or (if (c.changedInstance(host)) 16384 else 8192)
			val requestDefault = defaultMask and 0x20
			var request = scrollRequest
			// Bit 0x20 of defaultMask marks scrollRequest as defaulted. When defaults are not
			// reused, a remembered false state takes its place.
			if (requestDefault != 0) {
				dirty = dirty or 0x30000
			} else if ((0x30000 and changedFlags) == 0) {
				dirty = dirty or (if (c.changed(scrollRequest)) 131072 else 65536)
			}
			val library: LibraryViewModel?
			val access: AccessViewModel?
			if (c.shouldRun(dirty and 1, (0x12493 and dirty) != 74898)) {
				c.beginDefaults()
				val empty = SlotMarkers.EMPTY
				val dirtyAfter: Int
				val lib: LibraryViewModel
				val acc: AccessViewModel
				if ((changedFlags and 1) != 0 && !c.isDefaultsInvalid()) {
					c.skipGroup()
					acc = accessModel!!
					dirtyAfter = dirty and 0x7e.inv()
					lib = libraryModel!!
				} else {
					val owner = ViewModelOwnerLocal.current(c)
					if (owner == null) {
						Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
						return
					}
					val factory = FactoryResolver.resolve(ViewModelAndAnimUtils.defaultFactoryOf(owner), c)
					val extras = ViewModelAndAnimUtils.creationExtrasOf(owner)
					lib = ViewModels.obtain(LibraryViewModel::class, owner, null, factory, extras, c) as LibraryViewModel
					// The owner is looked up a second time for the access model, and a missing
					// owner again returns at once.
					val secondOwner = ViewModelOwnerLocal.current(c)
					if (secondOwner == null) {
						Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
						return
					}
					val secondFactory = FactoryResolver.resolve(ViewModelAndAnimUtils.defaultFactoryOf(secondOwner), c)
					val secondExtras = ViewModelAndAnimUtils.creationExtrasOf(secondOwner)
					acc = ViewModels.obtain(AccessViewModel::class, secondOwner, null, secondFactory, secondExtras, c) as AccessViewModel
					dirtyAfter = dirty and 0x7e.inv()
					if (requestDefault != 0) {
						var requestHolder = c.readRemembered()
						if (requestHolder === empty) {
							requestHolder = StateFactory.mutableOf(false)
							c.writeRemembered(requestHolder)
						}
						request = requestHolder as MutableValue
					}
				}
				library = lib
				access = acc
				c.endDefaults()
				val requestState = request!!
				val context = c.consume(ContextLocal.current) as Context
				val dims = c.consume(DimensionsLocal.current) as Dimensions
				val libraryChanged = c.changedInstance(lib)
				val hostFlags = 0xe000 and dirtyAfter
				// The load effect is rebuilt when the library model instance changes or the host
				// field or instance reports a change.
				val loadChanged = libraryChanged or (hostFlags == 16384 || c.changedInstance(host))
				var loadEffect = c.readRemembered()
				if (loadChanged || loadEffect === empty) {
					loadEffect = LibraryLoadEffect(lib, host, null, 16.toByte())
					c.writeRemembered(loadEffect)
				}
				// The launch key is the constant true, so only a rebuilt effect object changes
				// what is stored.
				ComposeEffects.launchedEffect(c, true, loadEffect as Function2<Any?, Any?, Any?>)
				val listState = ListStates.remember(0, 3, c)
				val items = FlowStates.collect(lib.itemsState, c)
				// The three boolean holders are created only when their slots are empty, in a
				// fixed order: expanded, confirm, then unlock dialog. Later passes read them back
				// in the same order.
				var expandedHolder = c.readRemembered()
				if (expandedHolder === empty) {
					expandedHolder = StateFactory.mutableOf(false)
					c.writeRemembered(expandedHolder)
				}
				val expandedState = expandedHolder as MutableValue
				var confirmHolder = c.readRemembered()
				if (confirmHolder === empty) {
					confirmHolder = StateFactory.mutableOf(false)
					c.writeRemembered(confirmHolder)
				}
				val confirmState = confirmHolder as MutableValue
				var dialogHolder = c.readRemembered()
				if (dialogHolder === empty) {
					dialogHolder = StateFactory.mutableOf(false)
					c.writeRemembered(dialogHolder)
				}
				val unlockDialogState = dialogHolder as MutableValue
				val unlocked = acc.isUnlocked()
				val requestValue = requestState.value
				// The scroll-reset effect is rebuilt when the request field reports a change or
				// the list state changes. It is launched keyed on the current request value.
				val scrollChanged = ((dirtyAfter and 0x70000) == 131072) or c.changed(listState)
				var scrollEffect = c.readRemembered()
				if (scrollChanged || scrollEffect === empty) {
					scrollEffect = ScrollResetEffect(requestState, listState, null, 1.toByte())
					c.writeRemembered(scrollEffect)
				}
				ComposeEffects.launchedEffect(c, requestValue, scrollEffect as Function2<Any?, Any?, Any?>)
				Scaffolds.scaffold(
					null, Tags.scaffoldDefault, null, null, null, 0, 0L, 0L, null,
					ComposableLambdas.remember(
						1908754009,
						LibraryContent(
							listState, acc, items, dims, unlocked, host, onOpen, context, expandedState,
							unlockDialogState, confirmState
						),
						c
					),
					c,
					805306416,
					509
				)
				// The dialog branch and the empty branch have different group keys, so the
				// dialog's remembered actions exist only while the dialog state is true.
				if (unlockDialogState.value as Boolean) {
					c.beginReplaceGroup(739133640)
					val hostChanged = hostFlags == 16384 || c.changedInstance(host)
					val actionChanged = c.changedInstance(acc) or hostChanged or ((dirtyAfter and 0x1c00) == 2048)
					var unlockAction = c.readRemembered()
					if (actionChanged || unlockAction === empty) {
						unlockAction = UnlockAction(host, acc, onUnlock, 0.toByte())
						c.writeRemembered(unlockAction)
					}
					val onConfirm = unlockAction as () -> Unit
					var dismissAction = c.readRemembered()
					if (dismissAction === empty) {
						// The dismiss action is remembered once and bound to the dialog state
						// holder.
						dismissAction = StateResetter(unlockDialogState, 7.toByte())
						c.writeRemembered(dismissAction)
					}
					UnlockDialogs.show(onConfirm, dismissAction as () -> Unit, host, c, ((dirtyAfter shr 6) and 0x380) or 0x230)
					c.endGroup(false)
				} else {
					c.beginReplaceGroup(739550714)
					c.endGroup(false)
				}
				var noOpAction = c.readRemembered()
				if (noOpAction === empty) {
					noOpAction = NoOpAction(9.toByte())
					c.writeRemembered(noOpAction)
				}
				BackHandlers.handle(false, noOpAction as () -> Unit, c, 48, 1)
			} else {
				c.skipGroup()
				library = libraryModel
				access = accessModel
			}
			val scope = c.endRestartGroup()
			if (scope != null) {
				scope.restartBlock = LibraryScreenRestart(
					library, access, onOpen, onUnlock, host, request, changedFlags, defaultMask
				)
			}
		}

		@JvmStatic
		fun otherAppsRow(apps: List<Any?>, onAppClick: (Any?) -> Unit, composer: ComposerApi, changedFlags: Int) {
			val c = composer as ComposerCore
			c.beginRestartGroup(-593863071)
			val dirty = (if (c.changed(apps)) 4 else 2) or changedFlags or (if (c.changedInstance(onAppClick)) 32 else 16)
			if (c.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
				c.consume(DimensionsLocal.current) as Dimensions
				val base = EmptyModifier.INSTANCE
				val fullWidth = SizeModifiers.fillWidth(base, 1.0f)
				val padded = PaddingAndIdUtils.padSymmetric(fullWidth, 0.0f, 16.0f, 1)
				val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, c, 0)
				val keyHash = c.keyHash.hashCode()
				val locals = c.localMap()
				val materialized = ModifierMaterializer.materialize(c, padded)
				c.beginNode()
				if (c.isInserting) {
					c.insertNode(LayoutNode.FACTORY)
				} else {
					c.reuseNode()
				}
				NodeUpdater.set(c, columnPolicy, SharedPolicies.setMeasurePolicy)
				NodeUpdater.set(c, locals, SharedPolicies.setLocalMap)
				NodeUpdater.set(c, keyHash, SharedPolicies.setKeyHash)
				NodeUpdater.applyPending(c)
				NodeUpdater.set(c, materialized, SharedPolicies.setModifier)
				val headerModifier = PaddingAndIdUtils.padSymmetric(base, 16.0f, 0.0f, 2)
				val header = ResourcesAndTypes.string(2131887153, c).uppercase()
				ClipAndHeaders.sectionHeader(
					headerModifier, header, "menu_header_other_apps",
					(c.consume(ThemeColorsLocal.current) as ThemeColors).muted, 0.0f, c, 24960, 0
				)
				val rowModifier = PaddingAndIdUtils.padSides(base, 0.0f, 12.0f, 0.0f, 0.0f, 13)
				val contentPadding = PaddingAndIdUtils.paddingValues(16.0f, 0.0f, 16.0f, 0.0f, 10)
				val spacing = SpacedArrangement(8.0f, true, Failures(0.toByte()))
				// Bits 1 to 3 equal to 4 mean apps changed, and bits 4 to 6 equal to 32 mean the
				// click handler changed. Either one rebuilds the remembered row content.
				val contentChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
				var rowContent = c.readRemembered()
				if (contentChanged || rowContent === SlotMarkers.EMPTY) {
					rowContent = AppRowContent(apps, onAppClick, 2.toByte())
					c.writeRemembered(rowContent)
				}
				LazyRows.row(rowModifier, null, contentPadding, spacing, null, null, false, null, rowContent as (Any?) -> Unit, c, 0, 490)
				c.endGroup(true)
			} else {
				c.skipGroup()
			}
			val scope = c.endRestartGroup()
			if (scope != null) {
				scope.restartBlock = AppsRowRestart(apps, onAppClick, changedFlags, 3.toByte())
			}
		}

		@JvmStatic
		fun animatedSlot(
			modifier: Modifier,
			providerKey: ValueProviderKey,
			content: ComposableBlock,
			composer: ComposerApi,
			changedFlags: Int
		) {
			val defaultContent = InsetsAndBlocks.defaultContent
			val c = composer as ComposerCore
			c.beginRestartGroup(-714464401)
			var dirty: Int
			if ((changedFlags and 6) == 0) {
				dirty = (if (c.changed(modifier)) 4 else 2) or changedFlags
			} else {
				dirty = changedFlags
			}
			if ((changedFlags and 0x30) == 0) {
				dirty = dirty or (if (c.changed(providerKey)) 32 else 16)
			}
			if ((changedFlags and 0x180) == 0) {
				dirty = dirty or (if (c.changedInstance(defaultContent)) 256 else 128)
			}
			if ((changedFlags and 0xc00) == 0) {
				dirty = dirty or (if (c.changedInstance(content)) 2048 else 1024)
			}
			if (c.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
				// The state holder is created once with a null initial value and the shared
				// default policy.
				var stateHolder = c.readRemembered()
				if (stateHolder === SlotMarkers.EMPTY) {
					val policy = SharedPolicies.defaultPolicy
					val created = PolicyState(null, policy)
					c.writeRemembered(created)
					stateHolder = created
				}
				val state = stateHolder as MutableValue
				// Shifting right by 6 and masking with 0xe moves the defaultContent field from
				// bits 7 to 9 to bits 1 to 3, the layout rememberAnimatedHolder reads.
				val holder = rememberAnimatedHolder(defaultContent, c, (dirty shr 6) and 0xe)
				ComposeProviders.provide(
					providerKey.provides(holder),
					ComposableLambdas.remember(274270255, AnimatedSlotContent(modifier, state, content, holder, 1.toByte()), c),
					c,
					56
				)
			} else {
				c.skipGroup()
			}
			val scope = c.endRestartGroup()
			if (scope != null) {
				scope.restartBlock = SlotRestart(2.toByte(), changedFlags, modifier, providerKey, content)
			}
		}

		@JvmStatic
		fun detailList(items: DetailItems, state: DetailState?, composer: ComposerApi, changedFlags: Int) {
			val c = composer as ComposerCore
			c.beginRestartGroup(-1235625401)
			val dirty = (if (c.changedInstance(items)) 4 else 2) or changedFlags or (if (c.changedInstance(state)) 32 else 16)
			if (c.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
				val dims = c.consume(DimensionsLocal.current) as Dimensions
				val fullWidth = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f)
				val contentChanged = c.changedInstance(dims) or c.changedInstance(items) or c.changedInstance(state)
				var listContent = c.readRemembered()
				if (contentChanged || listContent === SlotMarkers.EMPTY) {
					listContent = DetailListContent(items, dims, state, 11.toByte())
					c.writeRemembered(listContent)
				}
				ComposeProviders.lazyColumn(fullWidth, null, null, null, null, null, false, false, listContent as (Any?) -> Unit, c, 6, 510)
			} else {
				c.skipGroup()
			}
			val scope = c.endRestartGroup()
			if (scope != null) {
				scope.restartBlock = DetailListRestart(items, state, changedFlags)
			}
		}

		@JvmStatic
		fun updateChildAnimation(
			transition: TransitionModel,
			animation: ChildAnimation,
			initial: Any?,
			target: Any?,
			spec: AnimSpec?,
			composer: ComposerApi,
			changedFlags: Int
		) {
			val c = composer as ComposerCore
			c.beginRestartGroup(867041821)
			var dirty: Int
			if ((changedFlags and 6) == 0) {
				dirty = (if (c.changed(transition)) 4 else 2) or changedFlags
			} else {
				dirty = changedFlags
			}
			if ((changedFlags and 0x30) == 0) {
				dirty = dirty or (if (c.changed(animation)) 32 else 16)
			}
			if ((changedFlags and 0x180) == 0) {
				dirty = dirty or (if (if ((changedFlags and 0x200) == 0) c.changed(initial) else c.changedInstance(initial)) 256 else 128)
			}
			if ((changedFlags and 0xc00) == 0) {
				dirty = dirty or (if (if ((changedFlags and 0x1000) == 0) c.changed(target) else c.changedInstance(target)) 2048 else 1024)
			}
			if ((changedFlags and 0x6000) == 0) {
				dirty = dirty or (if (if ((0x8000 and changedFlags) == 0) c.changed(spec) else c.changedInstance(spec)) 16384 else 8192)
			}
			if (c.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
				// While the transition is seeking, the animation is reset to the given initial and
				// target values. Otherwise only its target and spec are updated.
				if (transition.isSeeking()) {
					animation.resetValues(initial, target, spec)
				} else {
					animation.updateTarget(target, spec, null, null)
				}
			} else {
				c.skipGroup()
			}
			val scope = c.endRestartGroup()
			if (scope != null) {
				scope.restartBlock = ChildAnimationRestart(transition, animation, initial, target, spec, changedFlags, 7.toByte())
			}
		}

		@JvmStatic
		fun addChildHeads(stack: NodeStack, node: Node) {
			val children = getCoordinator(node).children()
			val last = children.size - 1
			val items = children.items
			if (last < items.size) {
				for (index in last downTo 0) {
					stack.add((items[index] as LayoutNode).nodes.head as Node)
				}
			}
		}

		@JvmStatic
		fun scaleModifier(jt: Modifier, f: Float): Modifier {
			if (f == 1.0f) {
				return jt
			}
			return LayerAndAnimUtils.graphicsLayer(jt, 0.0f, 0.0f, f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044475)
		}

		@JvmStatic
		suspend fun animateScrollToIndex(range: FrameRange, index: Int, offset: Int, density: PixelDensity) {
			if (index < 0) {
				ArgumentChecks.fail("Index should be non-negative")
			}
			try {
				val maxStep = density.toPx(2500.0f)
				val boundDistance = density.toPx(1500.0f)
				val minStep = density.toPx(50.0f)
				val keepGoing = BoolBox(0)
				keepGoing.value = true
				val animation = ObjectBox(0)
				animation.value = LayerAndAnimUtils.newAnimState(0.0f, 0.0f, 30)
				// If the index is already in range, the exception jumps straight to the catch
				// block, which animates the exact offset.
				if (containsIndex(range, index)) {
					throw TargetReachedException(range.offsetOf(index).toFloat(), animation.value as ScrollAnimState)
				}
				// The direction is fixed once, by comparing with the first visible index; it does
				// not change inside the loop.
				val forward = index > (range.state as ListScrollState).firstVisibleIndex()
				val loops = IntBox(0)
				loops.value = 1
				while (keepGoing.value) {
					// Kind 0 reads the item count from list layout info, and any other kind reads
					// it from the grid state. An empty list or grid ends the loop.
					val itemCount = when (range.kind) {
						0 -> (range.state as ListScrollState).layoutInfo().totalItems
						else -> (range.state as GridScrollState).itemCount()
					}
					if (itemCount <= 0) {
						break
					}
					val distance = range.offsetOf(index)
					val absDistance = Math.abs(distance)
					var step: Float
					// At density 1, a distance of 30 gives a step of 50 (the minimum). A distance
					// of 800 gives 800, and a distance of 3000 is capped at 2500. The sign follows
					// the direction, not the sign of the distance.
					if (absDistance < maxStep) {
						step = Math.max(Math.abs(distance.toFloat()), minStep)
						if (!forward) {
							step = -step
						}
					} else if (forward) {
						step = maxStep
					} else {
						step = -maxStep
					}
					val state = LayerAndAnimUtils.copyAnimState(animation.value as ScrollAnimState, 0.0f, 0.0f, 30)
					animation.value = state
					val previous = FloatBox()
					val isMoving = ((animation.value as ScrollAnimState).currentValue() as Number).toFloat() != 0.0f
					// The frame handler gets the shared keepGoing, loops and animation boxes,
					// which is how it can end this loop between passes.
					val frameHandler = ScrollFrameHandler(
						range, index, step, previous, keepGoing, forward, boundDistance, loops, offset, animation
					)
					ViewModelAndAnimUtils.animateTo(state, step, null, isMoving, frameHandler, 2)
					loops.value++
				}
			} catch (e: TargetReachedException) {
				val state = LayerAndAnimUtils.copyAnimState(e.animationState, 0.0f, 0.0f, 30)
				val distance = e.distance
				val previous = FloatBox()
				val isMoving = (state.currentValue() as Number).toFloat() != 0.0f
				// The last animation covers the exact remaining distance, and snapTo then lines
				// the range up on the index.
				ViewModelAndAnimUtils.animateTo(state, distance, null, isMoving, SnapFrameHandler(distance, previous, range, 1.toByte()), 2)
				range.snapTo(index)
			}
		}

		@JvmStatic
		fun isBeyond(
			z: Boolean,
			index: FrameRange,
			startIndex: Int
		): Boolean {
			// Checks whether the first visible item is past startIndex in the given direction.
			// With z true and startIndex 5: first index 6 is true, index 5 at offset 10 is true,
			// and index 5 at offset 0 is false. With z false, the checks are mirrored with
			// less-than and a negative offset.
			if (if (z) index.firstIndex() > startIndex || index.firstIndex() == startIndex && index.firstOffset() > 0
				else index.firstIndex() < startIndex || index.firstIndex() == startIndex && index.firstOffset() < 0
			) {
				return true
			}
			return false
		}

		@JvmStatic
		fun findLayoutNode(it: Node): AlignmentNode? {
			if ((it.kindSet and 2) != 0) {
				if (it is AlignmentNode) {
					return it
				}
				if (it is DelegatingNode) {
					var it1: Node? = it.delegate
					while (it1 != null) {
						if (it1 is AlignmentNode) {
							return it1
						}
						if (it1 is DelegatingNode && (it1.kindSet and 2) != 0) {
							it1 = it1.delegate
							continue
						}
						it1 = it1.child
					}
				}
			}
			return null
		}

		@JvmStatic
		fun rememberAnimatedHolder(block: ComposableBlock, composer: ComposerApi, changedFlags: Int): AnimatedHolder {
			// The change test matches rememberSourceTransition: the composer is consulted only
			// when the low field is 0 or has bit 3 set, and a field value of 4 forces a new
			// holder.
			val blockChanged = ((changedFlags and 0xe) xor 6) > 4 && (composer as ComposerCore).changed(block) || (changedFlags and 6) == 4
			val c = composer as ComposerCore
			var remembered = c.readRemembered()
			val empty = SlotMarkers.EMPTY
			if (blockChanged || remembered === empty) {
				remembered = AnimatedHolder(block)
				c.writeRemembered(remembered)
			}
			val holder = remembered as AnimatedHolder
			val holderChanged = c.changed(holder)
			var disposer = c.readRemembered()
			// The disposer is rebuilt whenever the holder instance reports a change, so it always
			// refers to the holder that is returned.
			if (holderChanged || disposer === empty) {
				disposer = HolderDisposer(holder, 11.toByte())
				c.writeRemembered(disposer)
			}
			ComposeEffects.disposableEffect(holder, disposer as (Any?) -> Any?, c)
			return holder
		}

		@JvmStatic
		fun rememberSignalFlag(signal: SignalSource, composer: ComposerApi, changedFlags: Int): MutableValue {
			val c = composer as ComposerCore
			var remembered = c.readRemembered()
			val empty = SlotMarkers.EMPTY
			// The flag state is created only once, so a new signal replaces the collector but
			// keeps the current flag value.
			if (remembered === empty) {
				remembered = StateFactory.mutableOf(false)
				c.writeRemembered(remembered)
			}
			val flagState = remembered as MutableValue
			val signalChanged = ((changedFlags and 0xe) xor 6) > 4 && c.changed(signal) || (changedFlags and 6) == 4
			var collector = c.readRemembered()
			if (signalChanged || collector === empty) {
				collector = FlagCollector(signal, flagState, null, 1.toByte())
				c.writeRemembered(collector)
			}
			// The collector is launched keyed on the signal, so a different signal gives a new
			// key.
			ComposeEffects.launchedEffect(c, signal, collector as Function2<Any?, Any?, Any?>)
			return flagState
		}

		@JvmStatic
		fun rememberDeferredAnimation(
			transition: TransitionModel,
			converter: ValueConverter,
			label: String?,
			composer: ComposerApi,
			changedFlags: Int,
			defaultMask: Int
		): DeferredAnim {
			var animationLabel = label
			// Bit 2 of defaultMask means the label was omitted, so the fixed label
			// "DeferredAnimation" is used.
			if ((defaultMask and 2) != 0) {
				animationLabel = "DeferredAnimation"
			}
			val transitionChanged = (composer as ComposerCore).changed(transition)
			val c = composer as ComposerCore
			var remembered = c.readRemembered()
			val empty = SlotMarkers.EMPTY
			if (transitionChanged || remembered === empty) {
				remembered = DeferredAnim(transition, converter, animationLabel)
				c.writeRemembered(remembered)
			}
			val deferred = remembered as DeferredAnim
			val disposerChanged = c.changed(transition) or c.changedInstance(deferred)
			var disposer = c.readRemembered()
			if (disposerChanged || disposer === empty) {
				disposer = PairedDisposer(transition, deferred, 15.toByte())
				c.writeRemembered(disposer)
			}
			ComposeEffects.disposableEffect(deferred, disposer as (Any?) -> Any?, c)
			// While the parent transition is seeking, the deferred animation is reset to the
			// values that its mapping functions give for the segment's initial and target states,
			// with the spec chosen for that segment. If there is no current data, this step is
			// skipped.
			if (transition.isSeeking()) {
				val data = deferred.current.value as DeferredAnimData?
				if (data != null) {
					val parent = deferred.transition
					data.animation.resetValues(
						data.targetOf.invoke(parent.segment().initialState()),
						data.targetOf.invoke(parent.segment().targetState()),
						data.specFor.invoke(parent.segment()) as AnimSpec
					)
				}
			}
			return deferred
		}

		@JvmStatic
		fun rememberChildAnimation(
			transition: TransitionModel,
			initial: Any?,
			target: Any?,
			spec: AnimSpec?,
			converter: ValueConverter,
			composer: ComposerApi,
			changedFlags: Int
		): ChildAnimation {
			val transitionChanged = (composer as ComposerCore).changed(transition)
			val c = composer as ComposerCore
			var remembered = c.readRemembered()
			val empty = SlotMarkers.EMPTY
			if (transitionChanged || remembered === empty) {
				val snapshot = SnapshotAccess.current()
				val observer = snapshot?.readObserver()
				val previous = SnapshotAccess.enter(snapshot)
				val created: ChildAnimation
				try {
					// The vector from converting target is reset before the animation is built,
					// inside the same snapshot enter and exit pattern as rememberSourceTransition.
					val vector = converter.toVector.invoke(target) as AnimVector
					vector.reset()
					created = ChildAnimation(transition, initial, vector, converter)
				} finally {
					SnapshotAccess.exit(snapshot, previous, observer)
				}
				c.writeRemembered(created)
				remembered = created
			}
			val animation = remembered as ChildAnimation
			// Passing 0 as changedFlags makes updateChildAnimation compare every argument itself
			// on each pass.
			updateChildAnimation(transition, animation, initial, target, spec, c, 0)
			val disposerChanged = c.changed(transition) or c.changed(animation)
			var disposer = c.readRemembered()
			if (disposerChanged || disposer === empty) {
				disposer = PairedDisposer(transition, animation, 12.toByte())
				c.writeRemembered(disposer)
			}
			ComposeEffects.disposableEffect(animation, disposer as (Any?) -> Any?, c)
			return animation
		}

		@JvmStatic
		fun normalizeKey(text: String): String {
			// The text is lowercased and only the space character is removed, so "My Key" becomes
			// "mykey" while tabs and other whitespace stay.
			val lower = text.lowercase()
			return lower.replace(" ", "", false)
		}

		@JvmStatic
		fun formatDate(millis: Long, skeleton: String, locale: Locale, cache: LinkedHashMap<String, Any?>): String {
			// The cache key is "S:", then the skeleton, then the locale's language tag. For
			// example, skeleton yMMMd with Locale.US gives "S:yMMMden-US", so each skeleton and
			// locale pair gets its own formatter.
			val key = StringBuilders.of("S:", skeleton).append(locale.toLanguageTag()).toString()
			var formatter = cache.get(key)
			if (formatter == null) {
				// A formatter is created only on a cache miss. It uses standalone capitalization
				// and the GMT zone, so the result shows the GMT date and time, not the device's
				// local time.
				val created = DateFormat.getInstanceForSkeleton(skeleton, locale)
				formatter = created
				created.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
				created.setTimeZone(TimeZone.GMT_ZONE)
				cache.put(key, formatter)
			}
			return (formatter as DateFormat).format(Date(millis))
		}
	}
}
