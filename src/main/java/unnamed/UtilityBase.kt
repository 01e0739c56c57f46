/*
 * Groups unrelated static helpers on an abstract base whose toString reports value(): byte-array
 * and buffer XOR, future completion and callbacks, Compose UI emitters, view-parent lookup, method
 * signatures, insets, URI splitting and resolution, presets, coroutine timeouts, a scaled ratio,
 * ad debug logging and byte-array concatenation. The URI helpers form a chain: resolveUrl splits
 * both strings with splitUriComponents, picks a merge case from the reference's indices, and
 * normalizes the merged path with removeDotSegments; resolveUri then parses the result.
 * runWithTimeout and runWithTimeoutOrNull both build a TimeoutScope and hand it to setupTimeout.
 * activityEvents passes its remembered callback into activityEffect.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import java.lang.reflect.Method
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

abstract class UtilityBase {

    /**
     * Never reassigned, so it stays 13 and toString takes the value() branch for every subclass.
     */
    @JvmField
    val kind: Byte = 13

    // Kind 13 describes itself through its value.
    override fun toString(): String {
        return when (kind.toInt()) {
            13 -> value().toString()
            else -> super.toString()
        }
    }

    /**
     * Supplies the object that toString renders.
     */
    abstract fun value(): Any

    companion object {
        const val NO_FLAGS = 0
        const val NO_OFFSET = 0
        const val NO_STATE = 0

        /**
         * Returns a new 16-byte array holding bytes[offset..offset+15] XORed with key[0..15]. When
         * fewer than 16 bytes remain after offset, it reports through Failures.reject and returns
         * null; for example, a 20-byte input accepts offsets up to 4.
         */
        @JvmStatic
        fun xorBlocks(bytes: ByteArray, offset: Int, key: ByteArray): ByteArray? {
            if (bytes.size - 16 >= offset) {
                val result = ByteArray(16)
                for (index in 0 until 16) {
                    result[index] = (bytes[index + offset].toInt() xor key[index].toInt()).toByte()
                }
                return result
            }
            Failures.reject("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            return null
        }

        /**
         * XORs length bytes read from first and second into output using relative get and put, so
         * all three buffers advance their positions by length. The check runs before any byte
         * moves, so a negative length or a buffer with too few remaining bytes leaves every
         * position untouched and reports through Failures.reject.
         */
        @JvmStatic
        fun xorBuffers(output: ByteBuffer, first: ByteBuffer, second: ByteBuffer, length: Int) {
            if (length >= 0 && first.remaining() >= length && second.remaining() >= length && output.remaining() >= length) {
                for (index in 0 until length) {
                    output.put((first.get().toInt() xor second.get().toInt()).toByte())
                }
                return
            }
            Failures.reject("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
        }

        @JvmStatic
        fun attachCallback(future: PendingResult, callback: ResultCallback, executor: Executor) {
            // Hands the future a CallbackRunner wrapping both the future and the callback, to be
            // run on executor once the future is done.
            future.whenDone(CallbackRunner(future, callback, 0.toByte()), executor)
        }

        // Waits for an already completed future, restoring the interrupt flag afterwards.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            // Only a finished future is read. get is retried after each interrupt, and the
            // interrupt is remembered so the thread's flag is set again before returning or
            // rethrowing.
            if (future.isDone) {
                var interrupted = false
                while (true) {
                    val result = try {
                        future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                        continue
                    } catch (e: Throwable) {
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                        throw e
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    return result
                }
            }
            // A future that is not yet done is reported through Failures.fail with its text rather
            // than blocked on.
            Failures.fail(TextFormat.formatLenient("Future was expected to be done: %s", future))
            return null
        }

        /**
         * Emits a row layout node holding a flexible block of the given width, a 12-unit gap and a
         * fixed 96 by 12 block, styled with the current StyleSpec. Dirty bits start as 4 if
         * modifier changed or 2 if not, ORed with changed; the body runs only when shouldRun
         * accepts them, otherwise the rest of the group is skipped. The restart scope gets a
         * RowRestarter with the same arguments, so the row can be recomposed on its own.
         */
        @JvmStatic
        fun placeholderRow(modifier: UiModifier, width: Float, composer: ComposeHost, changed: Int) {
            val host = composer as ComposeHostImpl
            host.beginRestartable(536036838)
            val dirty = (if (host.hasChanged(modifier)) 4 else 2) or changed
            if (host.shouldRun(dirty and 1, (dirty and 0x13) != 18)) {
                val style = host.read(StyleLocals.current) as StyleSpec
                val alignment = Alignments.rowAlignment
                val policy = RowLayouts.policyFor(Arrangements.defaultArrangement, alignment, host, 54)
                val hash = host.groupHash.hashCode()
                val locals = host.localsSnapshot()
                val resolved = ModifierTools.resolve(host, modifier)
                // The node is created while the composer is inserting and reused otherwise; then
                // the policy, locals and hash are set, the node is refreshed, and the modifier is
                // set last, before the children are emitted.
                host.beginNode()
                if (host.inserting) {
                    host.makeNode(NodeFactories.layoutNode)
                } else {
                    host.reuseNode()
                }
                NodeUpdater.update(host, policy, NodeSetters.setPolicy)
                NodeUpdater.update(host, locals, NodeSetters.setLocals)
                NodeUpdater.update(host, hash, NodeSetters.setHash)
                NodeUpdater.refresh(host)
                NodeUpdater.update(host, resolved, NodeSetters.setModifier)
                val base = BaseModifier.empty
                Blocks.block(BlockModifiers.flexible(base, width, null, false), host, 0)
                UiHelpers.gap(style, base, 12.0f, host)
                Blocks.block(UiHelpers.sizedBlock(base, 96.0f, 12.0f, null, false), host, 0)
                host.closeGroup(true)
            } else {
                host.skipRest()
            }
            val scope = host.endRestartable()
            if (scope != null) {
                scope.onRestart = RowRestarter(modifier, width, changed)
            }
        }

        /**
         * Remembers an ActivityHook built from the host Activity and both callbacks, and passes it
         * to activityEffect. Each callback adds a dirty bit only when changed does not already
         * describe it: 4 or 2 for first, 32 or 16 for second. Work is skipped only when (dirty and
         * 0x13) equals 18 and the composer allows skipping.
         */
        @JvmStatic
        fun activityEvents(first: Function0<*>, second: Function0<*>, composer: ComposeHost, changed: Int) {
            val host = composer as ComposeHostImpl
            host.beginRestartable(381649217)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (host.hasChangedInstance(first)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (host.hasChangedInstance(second)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && host.canSkip()) {
                host.skipRest()
            } else {
                val activity = host.read(HostLocals.hostContext) as Activity
                host.beginReplaceable(1249803915)
                // The hook is rebuilt when first is marked changed, the Activity instance changed
                // or second is marked changed; otherwise the stored instance is reused, so
                // activityEffect receives the same lambda across recompositions.
                val invalid = ((dirty and 0xe) == 4) or host.hasChangedInstance(activity) or ((dirty and 0x70) == 32)
                var stored = host.storedValue()
                if (invalid || stored === ComposeSlots.EMPTY) {
                    stored = ActivityHook(activity, first, second, 10.toByte())
                    host.storeValue(stored)
                }
                val onActivity = stored as Function1<*, *>
                host.closeGroup(false)
                activityEffect(onActivity, host, 0)
            }
            val scope = host.endRestartable()
            if (scope != null) {
                scope.onRestart = PairRestarter(first, second, changed, 20.toByte())
            }
        }

        /**
         * Creates a saved value with rememberSaved, whose initial producer is a StateFactory
         * stored once in the slot table. It then runs a keyed effect on Unit whose body is an
         * ActivityHook over the Activity, onActivity and the saved value. Work is skipped only
         * when (dirty and 3) equals 2 and the composer allows it.
         */
        @JvmStatic
        fun activityEffect(onActivity: Function1<*, *>, composer: ComposeHost, changed: Int) {
            val host = composer as ComposeHostImpl
            host.beginRestartable(-210215293)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (host.hasChangedInstance(onActivity)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && host.canSkip()) {
                host.skipRest()
            } else {
                val activity = host.read(HostLocals.hostContext) as Activity
                val keys = arrayOfNulls<Any>(0)
                host.beginReplaceable(1839189941)
                var factory = host.storedValue()
                val empty = ComposeSlots.EMPTY
                // The factory is created only when the slot is empty, so the same factory is kept
                // for the life of this group.
                if (factory === empty) {
                    factory = StateFactory(21.toByte())
                    host.storeValue(factory)
                }
                val initial = factory as Function0<*>
                host.closeGroup(false)
                val saved = SavedState.rememberSaved(keys, null, initial, host, 3072, 6) as SavedValue
                host.beginReplaceable(1839196323)
                // The effect lambda is rebuilt when onActivity is marked changed, the Activity
                // instance changed or the saved value changed.
                val invalid = ((dirty and 0xe) == 4) or (host.hasChangedInstance(activity) or host.hasChanged(saved))
                var effect = host.storedValue()
                if (invalid || effect === empty) {
                    effect = ActivityHook(activity, onActivity, saved, 11.toByte())
                    host.storeValue(effect)
                }
                val onKey = effect as Function1<*, *>
                host.closeGroup(false)
                CoreHelpers.keyedEffect(Unit, onKey, host)
            }
            val scope = host.endRestartable()
            if (scope != null) {
                scope.onRestart = CallbackRestarter(onActivity, changed)
            }
        }

        // Falls back to a parent stored in the view's tag when the view is detached.
        @JvmStatic
        fun getViewParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            // Only a tag that is itself a ViewParent is returned; any other tag value yields null.
            val tag = view.getTag(2131363915)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        @JvmStatic
        fun getMethodSignature(method: Method): String {
            val name = method.name
            val parameterTypes = method.parameterTypes
            val parameters = ArrayJoin.joinToText(parameterTypes, "", "(", ")", DescriptorTransforms.forParameter, 24)
            val returnType = method.returnType
            return name + parameters + ClassDescriptors.descriptorOf(returnType)
        }

        @JvmStatic
        fun combinedInsets(composer: ComposeHost): CombinedInsets {
            val views: WeakHashMap<*, *> = InsetsViews.viewMap
            val main = InsetsRegistry.forComposer(composer).mainInsets
            val extra = InsetsRegistry.forComposer(composer).extraInsets
            return CombinedInsets(main, extra)
        }

        // Returns the scheme colon, path start, query start and end (before the fragment) of the URI.
        @JvmStatic
        fun splitUriComponents(uri: String?): IntArray {
            val indices = IntArray(4)
            // An empty or null input yields [-1, 0, 0, 0].
            if (TextUtils.isEmpty(uri)) {
                indices[0] = -1
                return indices
            }
            val text = uri!!
            var length = text.length
            // The fragment is cut off first, so query, slash and colon positions found beyond it
            // are clamped by the limits below.
            val fragmentIndex = text.indexOf('#')
            if (fragmentIndex != -1) {
                length = fragmentIndex
            }
            var queryIndex = text.indexOf('?')
            if (queryIndex == -1 || queryIndex > length) {
                queryIndex = length
            }
            val slashIndex = text.indexOf('/')
            val schemeLimit = if (slashIndex == -1 || slashIndex > queryIndex) queryIndex else slashIndex
            // A colon counts as the scheme separator only before the first slash and before the
            // query; in "a/b:c" the colon at 3 lies past the slash at 1, so the scheme index is
            // -1.
            var schemeColon = text.indexOf(':')
            if (schemeColon > schemeLimit) {
                schemeColon = -1
            }
            val authoritySlash = schemeColon + 2
            var pathStart: Int
            if (authoritySlash < queryIndex && text[schemeColon + 1] == '/' && text[authoritySlash] == '/') {
                pathStart = text.indexOf('/', schemeColon + 3)
                if (pathStart == -1 || pathStart > queryIndex) {
                    pathStart = queryIndex
                }
            } else {
                pathStart = schemeColon + 1
            }
            indices[0] = schemeColon
            indices[1] = pathStart
            indices[2] = queryIndex
            indices[3] = length
            return indices
        }

        @JvmStatic
        fun applyPresetsOr(target: PresetTarget, usePresets: Boolean, fallback: Function1<PresetTarget, *>) {
            if (usePresets) {
                PresetTarget.applyPrimary(target, PresetValues.primaryPreset)
                PresetTarget.applySecondary(target, PresetValues.secondaryPreset)
                PresetTarget.applyTertiary(target, 6, PresetValues.tertiaryPreset)
                return
            }
            fallback.invoke(target)
        }

        // Removes "." and ".." segments from the path between start and end.
        @JvmStatic
        fun removeDotSegments(builder: StringBuilder, start: Int, end: Int): String {
            var offset = start
            var limit = end
            if (offset >= limit) {
                return builder.toString()
            }
            if (builder[offset] == '/') {
                offset++
            }
            var position = offset
            var segmentStart = position
            while (position <= limit) {
                val nextSegmentStart: Int
                if (position == limit) {
                    nextSegmentStart = position
                } else {
                    if (builder[position] != '/') {
                        position++
                        continue
                    }
                    nextSegmentStart = position + 1
                }
                val afterSegmentStart = segmentStart + 1
                if (position == afterSegmentStart && builder[segmentStart] == '.') {
                    builder.delete(segmentStart, nextSegmentStart)
                    limit -= nextSegmentStart - segmentStart
                } else {
                    // Example: in "/b/../d" with start 0, the ".." at indices 3 and 4 sends the
                    // scan back to "b", deletes "b/../" and leaves "/d".
                    if (position == segmentStart + 2 && builder[segmentStart] == '.' && builder[afterSegmentStart] == '.') {
                        position = builder.lastIndexOf("/", segmentStart - 2) + 1
                        val removeFrom: Int
                        if (position > offset) {
                            removeFrom = position
                        } else {
                            removeFrom = offset
                        }
                        builder.delete(removeFrom, nextSegmentStart)
                        limit -= nextSegmentStart - removeFrom
                    } else {
                        position++
                    }
                    segmentStart = position
                }
                position = segmentStart
            }
            return builder.toString()
        }

        @JvmStatic
        fun resolveUrl(base: String?, reference: String?): String {
            val builder = StringBuilder()
            val baseUri = base ?: ""
            val referenceUri = reference ?: ""
            val referenceIndices = splitUriComponents(referenceUri)
            if (referenceIndices[0] != -1) {
                builder.append(referenceUri)
                removeDotSegments(builder, referenceIndices[1], referenceIndices[2])
                return builder.toString()
            }
            val baseIndices = splitUriComponents(baseUri)
            if (referenceIndices[3] == 0) {
                return builder.append(baseUri, 0, baseIndices[3]).append(referenceUri).toString()
            }
            if (referenceIndices[2] == 0) {
                return builder.append(baseUri, 0, baseIndices[2]).append(referenceUri).toString()
            }
            val referencePathStart = referenceIndices[1]
            if (referencePathStart != 0) {
                val schemeEnd = baseIndices[0] + 1
                return removeDotSegments(
                    builder.append(baseUri, 0, schemeEnd).append(referenceUri),
                    referenceIndices[1] + schemeEnd,
                    schemeEnd + referenceIndices[2]
                )
            }
            if (referenceUri[referencePathStart] == '/') {
                val combined = builder.append(baseUri, 0, baseIndices[1]).append(referenceUri)
                val pathStart = baseIndices[1]
                return removeDotSegments(combined, pathStart, referenceIndices[2] + pathStart)
            }
            val afterScheme = baseIndices[0] + 2
            val basePathStart = baseIndices[1]
            if (afterScheme < basePathStart && basePathStart == baseIndices[2]) {
                val combined = builder.append(baseUri, 0, basePathStart).append('/').append(referenceUri)
                val pathStart = baseIndices[1]
                return removeDotSegments(combined, pathStart, referenceIndices[2] + pathStart + 1)
            }
            val lastSlash = baseUri.lastIndexOf('/', baseIndices[2] - 1)
            val cut: Int
            if (lastSlash == -1) {
                cut = baseIndices[1]
            } else {
                cut = lastSlash + 1
            }
            return removeDotSegments(builder.append(baseUri, 0, cut).append(referenceUri), baseIndices[1], cut + referenceIndices[2])
        }

        @JvmStatic
        fun resolveUri(base: String?, reference: String?): Uri {
            // Parses the string from resolveUrl with android.net.Uri.
            return Uri.parse(resolveUrl(base, reference))
        }

        @JvmStatic
        fun setupTimeout(scope: TimeoutScope, block: Function2<*, *, *>): Any? {
            val handle = CoreHelpers.delayOf(scope.caller.context).scheduleTimeout(scope.timeMillis, scope, scope.context)
            CompletionHooks.onComplete(scope, true, HandleDisposer(handle))
            return UndispatchedStart.startOrReturn(scope, false, scope, block)
        }

        @JvmStatic
        fun runWithTimeout(timeMillis: Long, block: Function2<*, *, *>, caller: SuspendContinuation): Any? {
            // A non-positive time fails at once with TimeoutFailure without running block;
            // runWithTimeoutOrNull returns null in the same case.
            if (timeMillis <= 0L) {
                throw TimeoutFailure("Timed out immediately", null)
            }
            return setupTimeout(TimeoutScope(timeMillis, caller), block)
        }

        // Returns null when this call's own timeout fires; label 1 means the block already completed.
        @JvmStatic
        fun runWithTimeoutOrNull(timeMillis: Long, block: Function2<*, *, *>, caller: SuspendContinuation): Any? {
            val frame: TimeoutFrame
            // A caller that is already this function's frame, with the sign bit of its label set,
            // is a resumption: the bit is cleared and the frame reused. Any other caller gets a
            // fresh frame.
            if (caller is TimeoutFrame && (caller.label and Int.MIN_VALUE) != 0) {
                caller.label -= Int.MIN_VALUE
                frame = caller
            } else {
                frame = TimeoutFrame(caller)
            }
            val result = frame.result
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val holder: ValueRef
            val failure: TimeoutFailure
            when (frame.label) {
                0 -> {
                    ResultChecks.checkResult(result)
                    if (timeMillis <= 0L) {
                        return null
                    }
                    // The scope is stored in holder, and holder in the frame, before starting, so
                    // after suspension the same scope is still there to compare against a later
                    // TimeoutFailure.
                    holder = ValueRef(0)
                    try {
                        frame.holder = holder
                        frame.label = 1
                        val scope = TimeoutScope(timeMillis, frame)
                        holder.value = scope
                        val outcome = setupTimeout(scope, block)
                        if (outcome === suspended) {
                            return suspended
                        }
                        return outcome
                    } catch (e: TimeoutFailure) {
                        failure = e
                    }
                }
                1 -> {
                    holder = frame.holder
                    try {
                        // If the result check throws a TimeoutFailure, it is handled below just
                        // like one thrown on the first pass.
                        ResultChecks.checkResult(result)
                        return result
                    } catch (e: TimeoutFailure) {
                        failure = e
                    }
                }
                else -> {
                    Failures.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Only a failure whose coroutine is this call's own scope turns into null; a failure
            // from another timeout, such as an enclosing one, is rethrown.
            if (failure.coroutine !== holder.value) {
                throw failure
            }
            return null
        }

        @JvmStatic
        fun computeScaledRatio(bytes: Long, durationUs: Long): Int {
            if (bytes > 0L && durationUs > 0L) {
                val scaled = ScaleMath.scale(bytes, 8000000L, durationUs, RoundingMode.HALF_UP)
                if (scaled > 0L && scaled <= 2147483647L) {
                    return scaled.toInt()
                }
            }
            return -2147483647
        }

        // Requests an update of ad debug logging when developer settings are enabled.
        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            val lock = AdDebugState.lock
            // Nothing happens unless the flag is on, the global setting is non-zero and logging is
            // not already enabled; a failure reading the setting is logged and ends the call.
            if (DebugFlags.devSettingsFlag.value() as Boolean) {
                val setting = try {
                    Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
                } catch (e: Exception) {
                    AdLog.error("Fail to determine debug setting.", e)
                    return
                }
                if (setting != 0) {
                    // loggingEnabled is read under the shared lock, so the check sees values that
                    // other threads wrote under it.
                    val enabled = synchronized(AdDebugState.lock) {
                        AdDebugState.loggingEnabled
                    }
                    if (!enabled) {
                        // The update request is not awaited; its failures are only logged on the
                        // background executor.
                        val pending = AdDebugClient(context).requestUpdate()
                        val level = AdLog.level
                        AdLog.info("Updating ad debug logging enablement.")
                        FutureLogging.logFailures(pending, "AdDebugLogUpdater.updateEnablement", AdExecutors.background)
                        return
                    }
                }
            }
        }

        @JvmStatic
        fun concatByteArrays(vararg arrays: ByteArray): ByteArray? {
            var total = 0
            for (array in arrays) {
                if (total > Int.MAX_VALUE - array.size) {
                    SizeChecks.reject("exceeded size limit")
                    return null
                }
                total += array.size
            }
            val result = ByteArray(total)
            var position = 0
            for (array in arrays) {
                System.arraycopy(array, 0, result, position, array.size)
                position += array.size
            }
            return result
        }
    }
}
