package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.TypedArray
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.google.firebase.messaging.FirebaseMessaging
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutionException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.math.abs

object MessagingHelpers {

    /**
     * Plain mutable flag; isExportToBigQueryEnabled computes its answer from preferences and
     * manifest metadata and neither reads nor writes this field.
     */
    @JvmField
    var isBigQueryExportEnabled: Boolean = false

    /**
     * requestNtpTime returns its result to the caller and does not store it here.
     */
    @JvmField
    var ntpOffsetMillis: Long = 0L

    @JvmField
    var isDirectBootHandled: Boolean = false

    @JvmField
    var analyticsSequence: Int = 0

    const val PRIORITY_NONE: Int = 0

    @JvmField
    val composable_489296978: if1 = if1(
        -489296978, SpringParamsB(1.toByte()), false
    )

    @JvmField
    val composable_435713899: if1 = if1(
        435713899, SpringParamsD(1.toByte()), false
    )

    @JvmField
    val composable_457682998: if1 = if1(
        -457682998, SpringParamsD(2.toByte()), false
    )

    @JvmField
    val collectionRoles: IntArray = intArrayOf(
        13, 15, 14
    )

    @JvmField
    val compositionLock: Any = Any()

    /**
     * Monitor that requestNtpTime enters while it sets up the socket.
     */
    @JvmField
    val syncLock: Any = Any()

    @JvmField
    val rememberKey: Any = Any()

    @JvmField
    val weightedLayoutState: ListCopies = ListCopies(
        23.toByte()
    )

    /** Reads a 64-bit NTP timestamp at [i] and converts it to milliseconds since the Unix epoch. */
    @JvmStatic
    fun ntpToTimeMs(
        i: Int,
        selector: ByteArray,
    ): Long {
        // The seconds part is the first four bytes, read as unsigned so large second counts stay
        // positive.
        val j1 = assertSdkContains(i, selector)
        // The next four bytes are the fraction of a second in units of 1/2^32 s. Example: seconds
        // 2208988801 and fraction 2147483648 give 1000 * 1 + 2147483648 * 1000 / 4294967296 = 1500
        // ms after the Unix epoch.
        val j2 = assertSdkContains(i + 4, selector)
        // An all-zero timestamp is returned as 0 instead of being converted; converting it would
        // give a large negative time before 1970.
        return if (j1 == 0L && j2 == 0L) {
            0L
        } else {
            // 2208988800 seconds lie between the NTP epoch (1900) and the Unix epoch (1970)
            1000L * (j1 - 2208988800L) + j2 * 1000L / 4294967296L
        }
    }

    /**
     * Reads a leading int presence marker: any non-zero marker lets the creator read the object
     * from the bytes that follow, while zero yields null and consumes only those four bytes. The
     * writer must have written the same marker first, or every later read from the parcel is
     * misaligned.
     */
    @JvmStatic
    fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel)
        }
        return null
    }

    /**
     * Nulls slots from fromIndex inclusive to toIndex exclusive. When fromIndex >= toIndex nothing
     * changes; indices outside the array fail with the array's own bounds check.
     */
    @JvmStatic
    fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
        var index = fromIndex
        while (index < toIndex) {
            array[index] = null
            index++
        }
    }

    /**
     * An explicit collectionInfo property wins and is copied as is. Otherwise a selectable group's
     * children that carry collectionItem are counted and reported as one row or one column,
     * depending on isSortedByDistance. Nodes with neither property get no collection info at all.
     */
    @JvmStatic
    fun setCollectionInfo(info: NodeInfoWrapper, node: SemanticsEntry) {
        val nodeInfo = info.nodeInfo
        // The property is read as nullable, so a missing key gives null and falls through to the
        // inferred case.
        val collectionInfo = node.config().props.get(SemanticsKeys.collectionInfo) as CollectionSpec?
        if (collectionInfo != null) {
            // Row and column counts come straight from the explicit spec; the method returns right
            // after so the inferred case cannot overwrite them.
            nodeInfo.setCollectionInfo(
                AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0)
            )
            return
        }
        val items = ArrayList<SemanticsEntry>()
        // Children are gathered only when the node carries selectableGroup; without that mark the
        // item list stays empty and nothing is set.
        if (node.config().props.get(SemanticsKeys.selectableGroup) != null) {
            val children = SemanticsEntry.childrenOf(4, node)
            val size = children.size
            for (index in 0 until size) {
                val child = children[index] as SemanticsEntry
                if (child.config().props.contains(SemanticsKeys.collectionItem)) {
                    items.add(child)
                }
            }
        }
        if (!items.isEmpty()) {
            // Example: for three items, a true result from isSortedByDistance reports 1 row by 3
            // columns, and a false result reports 3 rows by 1 column.
            val vertical = isSortedByDistance(items)
            nodeInfo.setCollectionInfo(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    if (vertical) 1 else items.size,
                    if (vertical) items.size else 1,
                    false,
                    0
                )
            )
        }
    }

    /**
     * True only for a non-null intent that is not the direct-boot receive action and whose extras
     * hold the string "1" under google.c.a.e. A null intent, the direct-boot action, missing
     * extras or any other value all give false.
     */
    @JvmStatic
    fun hasAnalyticsFlag(intent: Intent?): Boolean {
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.action)) {
            // Intents without any extras end here with false.
            val extras: BaseBundle = intent.extras ?: return false
            return "1" == extras.getString("google.c.a.e")
        } else {
            return false
        }
    }

    /**
     * Packs width and height as raw float bits, width in the upper 32 bits and height in the lower
     * 32. Masking the height bits keeps their sign extension from overwriting the width half. A
     * rect with right < left gives a negative width, which is packed as computed.
     */
    @JvmStatic
    fun packSize(s: BoundsRect): Long {
        val f1 = s.right - s.left
        val f2 = s.bottom - s.top
        return (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Renders length elements starting at offset as "[a, b, c]". An element that is identical to
     * owner prints as "(this Collection)", so a collection that contains itself does not recurse.
     * A length of 0 gives "[]".
     */
    @JvmStatic
    fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: ArrayBackedCollection?): String {
        // Three characters per element plus two brackets only sizes the builder up front; longer
        // element text just makes it grow.
        val builder = StringBuilder(length * 3 + 2)
        builder.append("[")
        for (index in 0 until length) {
            if (index > 0) {
                builder.append(", ")
            }
            val element = array[offset + index]
            if (element === owner) {
                builder.append("(this Collection)")
            } else {
                builder.append(element)
            }
        }
        return builder.append("]").toString()
    }

    /**
     * Returns f1 unless both inputs are zero, in which case it returns 1. Examples: (0, 0) gives
     * 1, (0, 5) gives 0, (3, 0) gives 3. ComposeProgressBars calls it with both argument orders,
     * so two zero values become 1 and 1 instead of 0 and 0.
     */
    @JvmStatic
    fun nonZeroOrDefault(
        f1: Float,
        f2: Float,
    ): Float {
        return if (f1 != 0f || f2 != 0f) f1 else 1.0f
    }

    /**
     * Looks attr up in the platform Animation_Activity style and returns the resource id it names,
     * or -1 when the style does not set that attribute.
     */
    @JvmStatic
    fun getAnimationResource(context: Context, attr: Int): Int {
        val array: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val resourceId = array.getResourceId(0, -1)
        // The id is read before recycle because a recycled TypedArray must not be used again.
        array.recycle()
        return resourceId
    }

    /**
     * Builds a TransitionSpec from the enter and exit parts only, leaving the third argument null.
     */
    @JvmStatic
    fun transitionOf(enter: EnterSpec, exit: ExitSpec): TransitionSpec {
        return TransitionSpec(enter, exit, null, 12)
    }

    /**
     * Entry point of the animated-content chain: it creates a transition from state and label,
     * then delegates to ComposeFieldContent, which delegates in turn to ComposeSelectableList. On
     * an executing pass the alignment and contentKey arguments are not used; Alignments.topStart
     * and a remembered default key are passed on instead.
     */
    @JvmStatic
    fun ComposeFieldLayout(
        state: TransitionStateHolder,
        modifier: Modifier3,
        transitionSpec: Function1<ContentTransitionScope, TransitionSpec>,
        alignment: Alignment2,
        label: String?,
        contentKey: Function1<Any?, Any?>,
        content: if1,
        composer: wg1,
        changed: Int,
    ) {
        val cmp = composer as ComposerState
        // Every composable here brackets its body in a restart group with its own key and closes
        // it with endRestartGroup on every path, the skip path included.
        cmp.startRestartGroup(1501828832)
        var dirty: Int
        // changed holds one 3-bit slot per parameter starting at bit 1. When the caller leaves a
        // slot at zero, the composer is asked: 4 is stored when it reports a change and 2 when it
        // does not, so slot 0 ends up as 0b100 or 0b010.
        if ((changed and 6) == 0) {
            // Bit 8 of changed selects identity comparison (changedInstance) instead of equality
            // for state.
            dirty = (if (if ((changed and 8) == 0) cmp.changed(state) else cmp.changedInstance(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (cmp.changed(modifier)) 32 else 16)
        }
        // The alignment slot (0xc00) and the contentKey slot (0x30000) are forced on, so neither
        // of these two arguments can make this function re-run.
        val dirty3 = (if ((changed and 0x180) == 0) dirty or (if (cmp.changedInstance(transitionSpec)) 256 else 128) else dirty) or 0xc00
        var dirty4 = (if ((changed and 0x6000) == 0) dirty3 or (if (cmp.changed(label)) 16384 else 8192) else dirty3) or 0x30000
        if ((0x180000 and changed) == 0) {
            dirty4 = dirty4 or (if (cmp.changedInstance(content)) 1048576 else 524288)
        }
        val resolvedAlignment: Alignment2
        val resolvedKey: Function1<Any?, Any?>
        // The body runs when bit 0 forces it or when any slot masked by 0x92493 differs from the
        // all-unchanged pattern 599186; otherwise the whole group is skipped. Example: if only
        // modifier changed, its slot holds 32 instead of 16, bit 4 is clear, the masked value
        // differs from 599186, and the body runs.
        if (cmp.shouldExecute(dirty4 and 1, (0x92493 and dirty4) != 599186)) {
            val topStart = Alignments.topStart
            // rememberedValue returns the next slot's value. SlotDefaults.EMPTY marks a slot that
            // was never written, so the default key is stored once and reused on every later pass.
            var keySlot = cmp.rememberedValue()
            if (keySlot === SlotDefaults.EMPTY) {
                keySlot = TransitionDefaults.contentKey
                cmp.updateRememberedValue(keySlot)
            }
            resolvedKey = keySlot as Function1<Any?, Any?>
            // The packed flags carry the state slot (bits 1-3) unchanged and move the label slot
            // (bits 13-15) down 9 bits into bits 4-6, which are the callee's first two slots.
            val transition = Transitions.updateTransition(state, label, cmp, (dirty4 and 0xe) or ((dirty4 shr 9) and 0x70), 0)
            val shifted = dirty4 shr 3
            // The callee has no state or label parameter, so the later slots shift: modifier,
            // transitionSpec and alignment stay in bits 4-12, while dirty4 shr 3 moves contentKey
            // from bits 16-18 to 13-15 and content from bits 19-21 to 16-18.
            ComposeFieldContent(
                transition,
                modifier,
                transitionSpec,
                topStart,
                resolvedKey,
                content,
                cmp,
                (dirty4 and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000)
            )
            // The resolved values, not the arguments, are captured for the restart block, so a
            // re-run keeps using topStart and the remembered key.
            resolvedAlignment = topStart
        } else {
            // Skipping leaves the composer's slots untouched; the original arguments are carried
            // to the restart block instead.
            cmp.skipToGroupEnd()
            resolvedAlignment = alignment
            resolvedKey = contentKey
        }
        // endRestartGroup returns a scope only when this group can be re-run. Its updateBlock then
        // re-invokes the function with the same arguments and the original changed value.
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            restart.updateBlock = AnimatedContentRestart(
                state, modifier, transitionSpec, resolvedAlignment, label, resolvedKey, content, changed
            )
        }
    }

    /**
     * Middle step of the chain: it checks its six parameters, remembers the default override
     * function once, and forwards everything plus that function to ComposeSelectableList.
     */
    @JvmStatic
    fun ComposeFieldContent(
        transition: gma,
        modifier: Modifier3,
        transitionSpec: Function1<ContentTransitionScope, TransitionSpec>,
        alignment: Alignment2,
        contentKey: Function1<Any?, Any?>,
        content: if1,
        composer: wg1,
        changed: Int,
    ) {
        val cmp = composer as ComposerState
        cmp.startRestartGroup(511725103)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (cmp.changed(transition)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (cmp.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (cmp.changedInstance(transitionSpec)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (cmp.changed(alignment)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (cmp.changedInstance(contentKey)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (cmp.changedInstance(content)) 131072 else 65536)
        }
        // 0x12493 tests the unchanged bit of six slots plus the force bit; 74898 is that mask with
        // only the unchanged bits set.
        if (cmp.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            var overrideSlot = cmp.rememberedValue()
            if (overrideSlot === SlotDefaults.EMPTY) {
                overrideSlot = TransitionDefaults.transitionOverride
                cmp.updateRememberedValue(overrideSlot)
            }
            // overrideFor becomes the callee's sixth parameter, so content's slot moves from bits
            // 16-18 to bits 19-21 (dirty shl 3 into 0x380000). The fixed 0x30000 bits fill the new
            // override slot, so the callee's skip test always sees it as unchanged.
            ComposeSelectableList(
                transition,
                modifier,
                transitionSpec,
                alignment,
                contentKey,
                overrideSlot as Function1<StatePair, Any?>,
                content,
                cmp,
                0x30000 or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                    (0xe000 and dirty) or ((dirty shl 3) and 0x380000)
            )
        } else {
            cmp.skipToGroupEnd()
        }
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            restart.updateBlock = FieldContentRestart(transition, modifier, transitionSpec, alignment, contentKey, content, changed)
        }
    }

    /**
     * Keeps a list of the states that must currently be drawn, maps each one to a remembered
     * content lambda, and emits one layout node whose children are those contents in list order.
     * The list holds the current state, any pending state and the target state. Once the
     * transition settles with nothing pending, it shrinks back to the current state alone.
     */
    @JvmStatic
    fun ComposeSelectableList(
        transition: gma,
        modifier: Modifier3,
        transitionSpec: Function1<ContentTransitionScope, TransitionSpec>,
        alignment: Alignment2,
        contentKey: Function1<Any?, Any?>,
        overrideFor: Function1<StatePair, Any?>,
        content: if1,
        composer: wg1,
        changed: Int,
    ) {
        val cmp = composer as ComposerState
        cmp.startRestartGroup(1935038908)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (cmp.changed(transition)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (cmp.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (cmp.changedInstance(transitionSpec)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (cmp.changed(alignment)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (cmp.changedInstance(contentKey)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (cmp.changedInstance(overrideFor)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (cmp.changedInstance(content)) 1048576 else 524288)
        }
        if (cmp.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            cmp.consume(PlatformLocals.layoutDirection) as Direction
            // transitionChanged equals 4 exactly when the transition's slot reports a change. That
            // discards the remembered scope and list, so a new transition starts from fresh state.
            val transitionChanged = dirty and 0xe
            var scopeSlot = cmp.rememberedValue()
            val empty = SlotDefaults.EMPTY
            if (transitionChanged == 4 || scopeSlot === empty) {
                scopeSlot = ContentTransitionScope(transition, alignment)
                cmp.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as ContentTransitionScope
            var listSlot = cmp.rememberedValue()
            if (transitionChanged == 4 || listSlot === empty) {
                // A new list starts with just the transition's current value.
                val initial = arrayOf(transition.state.currentValue())
                val list = ObservableList<Any?>()
                listSlot = list
                list.addAll(ArrayHelpers.asList(initial))
                cmp.updateRememberedValue(listSlot)
            }
            val visible = listSlot as ObservableList<Any?>
            val pending = transition.pendingState
            val target = transition.targetState
            val current = transition.state
            val pendingValue = pending.value
            // The content map is also rebuilt whenever the pending value changes, not only when
            // the transition does.
            val mapChanged = cmp.changed(pendingValue) or (transitionChanged == 4)
            var mapSlot = cmp.rememberedValue()
            if (mapChanged || mapSlot === empty) {
                mapSlot = ContentMap<Any?, Any?>()
                cmp.updateRememberedValue(mapSlot)
            }
            val contentMap = mapSlot as ContentMap<Any?, Any?>
            // If the current value has dropped out of the list, the list restarts from that value
            // alone.
            if (!visible.contains(current.currentValue())) {
                visible.clear()
                visible.add(current.currentValue())
            }
            // Settled case: current equals target and nothing is pending. The list is cut back to
            // [current], the map is cleared unless it holds exactly one entry that does not need a
            // reset, and the scope picks up the latest alignment.
            if (current.currentValue() == target.value && pending.value == null) {
                if (visible.size != 1 || visible[0] != current.currentValue()) {
                    visible.clear()
                    visible.add(current.currentValue())
                }
                if (contentMap.size != 1 || contentMap.requiresReset(current.currentValue())) {
                    contentMap.clear()
                }
                scope.alignment = alignment
            }
            val pendingNow = pending.value
            // A pending value that differs from current replaces the entry with the same
            // contentKey, or is appended when no entry has that key. Keys are compared with
            // equals, and an equal entry is left in place.
            if (pendingNow != null && pendingNow != current.currentValue()) {
                val iterator = visible.listIterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    // Example: list [A] with a pending A' where contentKey(A') equals
                    // contentKey(A) becomes [A'], while a pending B with a new key gives [A, B].
                    if (contentKey.invoke(iterator.next()) == contentKey.invoke(pendingNow)) {
                        break
                    }
                    index++
                }
                if (index == -1) {
                    visible.add(pendingNow)
                } else if (visible[index] != pendingNow) {
                    visible.set(index, pendingNow)
                }
            }
            // While current and target differ, the target is made the last entry: it is appended
            // if its key is absent, and otherwise removed and re-added unless it is already last
            // and equal. Example: [A, B, C] with target B becomes [A, C, B].
            if (current.currentValue() != target.value) {
                val iterator = visible.listIterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if (contentKey.invoke(iterator.next()) == contentKey.invoke(target.value)) {
                        break
                    }
                    index++
                }
                if (index == -1) {
                    visible.add(target.value)
                } else if (visible[index] != target.value || index != visible.size - 1) {
                    visible.removeAt(index)
                    visible.add(target.value)
                }
            }
            val pendingValue2 = pending.value
            val pendingChanged = cmp.changed(pendingValue2)
            var pairSlot = cmp.rememberedValue()
            // The pair is remembered per pending value and is null whenever nothing is pending.
            if (pendingChanged || pairSlot === empty) {
                pairSlot = if (pendingValue2 != null) {
                    StatePair(scope, target.value, pendingValue2)
                } else {
                    null
                }
                cmp.updateRememberedValue(pairSlot)
            }
            val pair = pairSlot as StatePair?
            val overrideChanged = cmp.changed(pair) or ((dirty and 0x70000) == 131072)
            var overrideSlot = cmp.rememberedValue()
            // The remembered override is recomputed when the pair changes or when (dirty and
            // 0x70000) == 131072, which means the overrideFor slot reported a change. The normal
            // path stores null.
            if (overrideChanged || overrideSlot === empty) {
                // A non-null result from overrideFor, whether fresh or remembered, calls
                // TransitionErrors.fail() and returns before any content is emitted.
                if (pair != null && overrideFor.invoke(pair) != null) {
                    TransitionErrors.fail()
                    return
                }
                cmp.updateRememberedValue(null)
                overrideSlot = null
            }
            if (overrideSlot != null) {
                TransitionErrors.fail()
                return
            }
            // The map is reused only when it already has entries for the target, the current
            // value, and the pending value if there is one. Otherwise it is cleared and refilled
            // with one remembered lambda per list entry. The two branches use different
            // replace-group keys so the composer can tell them apart.
            if (contentMap.containsKey(target.value) && contentMap.containsKey(current.currentValue()) &&
                (pendingValue2 == null || contentMap.containsKey(pendingValue2))
            ) {
                cmp.startReplaceGroup(-297322234)
                cmp.endGroup(false)
            } else {
                cmp.startReplaceGroup(-302069574)
                contentMap.clear()
                val count = visible.size
                var index = 0
                while (index < count) {
                    val stateKey = visible[index]
                    contentMap.put(
                        stateKey,
                        LambdaMemo.rememberLambda(
                            427839334,
                            ContentItemBlock(stateKey, transition, pair, transitionSpec, scope, visible, content),
                            cmp
                        )
                    )
                    index++
                }
                cmp.endGroup(false)
            }
            // The TransitionSpec is recomputed from transitionSpec(scope) whenever the segment,
            // the scope or the pending value changes, and is reused otherwise.
            val segment = transition.segment()
            val pendingValue3 = pending.value
            val scopeChanged = cmp.changed(scope)
            val specChanged = cmp.changed(segment) or scopeChanged or cmp.changed(pendingValue3)
            var specSlot = cmp.rememberedValue()
            if (specChanged || specSlot === empty) {
                specSlot = transitionSpec.invoke(scope)
                cmp.updateRememberedValue(specSlot)
            }
            val spec = specSlot as TransitionSpec
            val scopeTransition = scope.transition
            val scopeChanged2 = cmp.changed(scope)
            var animatingSlot = cmp.rememberedValue()
            // A fresh false flag is remembered for each scope.
            if (scopeChanged2 || animatingSlot === empty) {
                animatingSlot = States.mutableOf(java.lang.Boolean.FALSE)
                cmp.updateRememberedValue(animatingSlot)
            }
            val animating = animatingSlot as StateBox<Any?>
            val sizeState = States.rememberUpdated(spec.sizeTransform, cmp)
            // The flag becomes false once the scope's transition has settled and becomes true
            // while it is moving and a size transform exists. In every other case it keeps its
            // previous value.
            if (scopeTransition.state.currentValue() == scopeTransition.targetState.value) {
                animating.value = java.lang.Boolean.FALSE
            } else if (sizeState.value != null) {
                animating.value = java.lang.Boolean.TRUE
            }
            val isAnimating = animating.value as Boolean
            var sizeModifier: Modifier3 = BaseModifier.empty
            val sizeAnimation: DeferredAnimation?
            if (isAnimating) {
                // Only while the flag is true is a deferred size animation created and the content
                // clipped to bounds. The clip modifier is remembered per animation instance, and a
                // separate replace-group key keeps this branch apart from the empty one.
                cmp.startReplaceGroup(1353077497)
                sizeAnimation = Transitions.deferredAnimation(scope.transition, VectorConverters.sizeConverter, null, cmp, 0, 2)
                val animationChanged = cmp.changed(sizeAnimation)
                var clipSlot = cmp.rememberedValue()
                if (animationChanged || clipSlot === empty) {
                    clipSlot = UiExtras.clipToBounds(sizeModifier)
                    cmp.updateRememberedValue(clipSlot)
                }
                sizeModifier = clipSlot as Modifier3
                cmp.endGroup(false)
            } else {
                cmp.startReplaceGroup(1353343539)
                cmp.endGroup(false)
                sizeAnimation = null
            }
            // The caller's modifier comes first, then the optional clip, then the element that
            // applies the size animation through the scope.
            val combined = modifier.then(sizeModifier.then(AnimatedSizeElement(sizeAnimation, sizeState, scope)))
            var policySlot = cmp.rememberedValue()
            // The measure policy is created once from the first scope and kept in its slot from
            // then on.
            if (policySlot === empty) {
                policySlot = ContentMeasurePolicy(scope)
                cmp.updateRememberedValue(policySlot)
            }
            val policy = policySlot as ContentMeasurePolicy
            // Node emission steps shared by every layout in this file: read the key hash and local
            // map, materialize the modifier, then create a node on first insertion or reuse the
            // existing node on recomposition.
            val keyHash = cmp.compoundKeyHash.hashCode()
            val localMap = cmp.currentLocalMap()
            val materialized = ModifierResolver.materialize(cmp, combined)
            cmp.startReusableNode()
            if (cmp.inserting) {
                cmp.createNode(NodeFactories.layoutNode)
            } else {
                cmp.useNode()
            }
            // The setters apply the policy, the locals and the modifier to the node. In this
            // function the key hash is applied only while the node is being inserted.
            NodeUpdater.set(cmp, policy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(cmp, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            if (cmp.inserting) {
                cmp.apply(keyHash, setKeyHash)
            }
            NodeUpdater.refresh(cmp)
            NodeUpdater.set(cmp, materialized, NodeSetters.setModifier)
            cmp.startReplaceGroup(758586195)
            val count = visible.size
            for (index in 0 until count) {
                val stateKey = visible[index]
                // Each entry sits in a movable group keyed by contentKey(state), so its content
                // follows the key when entries are reordered.
                cmp.startMovableGroup(1420119555, contentKey.invoke(stateKey))
                val itemContent = contentMap.get(stateKey) as Function2<Any?, Any?, Any?>?
                if (itemContent == null) {
                    cmp.startReplaceGroup(1074069702)
                } else {
                    cmp.startReplaceGroup(1420120731)
                    itemContent.invoke(cmp, 0)
                }
                cmp.endGroup(false)
                cmp.endGroup(false)
            }
            cmp.endGroup(false)
            // This close ends the layout node opened by startReusableNode; the endGroup(false)
            // calls before it close plain groups.
            cmp.endGroup(true)
        } else {
            cmp.skipToGroupEnd()
        }
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            restart.updateBlock = AnimatedContentRestart(
                transition, modifier, transitionSpec, alignment, contentKey, overrideFor, content, changed
            )
        }
    }

    /**
     * Lays out a scaffold with a top bar, a second slot built from consentsState, a snackbar host
     * and the settings list. It then draws up to four dialogs chosen by the show flags and
     * registers a back handler built from isEditing, onClose and onSave. The flags of the first
     * parameters come from changed, the next ones from changed1, and the slots for onFirstOption
     * and onInfoDismiss are built locally.
     */
    @JvmStatic
    fun ComposeSettingsScreen(
        consentsState: ConsentsState,
        items: ArrayList<*>?,
        isEditing: Boolean,
        showDeleteDialog: Boolean,
        showOptions: Boolean,
        showInfo: Boolean,
        showErrors: Boolean,
        errors: List<*>?,
        errorHandler: ErrorHandler,
        isRefreshing: Boolean,
        onClose: Function0<Unit>,
        onSave: Function0<Unit>,
        onConfirmDelete: Function0<Unit>,
        onDismissDelete: Function0<Unit>,
        onCancelDelete: Function0<Unit>,
        content: ComposableFunction3,
        onAdd: Function0<Unit>,
        onItemClick: Function0<Unit>,
        onSecondOption: Function0<Unit>,
        onFirstOption: Function0<Unit>,
        onInfoDismiss: Function0<Unit>,
        onErrorsDismiss: Function0<Unit>,
        composer: wg1,
        changed: Int,
        changed1: Int,
    ) {
        val cmp = composer as ComposerState
        cmp.startRestartGroup(-748166791)
        // Unlike most functions here, every slot of this first word is computed from the composer,
        // without first checking whether the caller already set it in changed.
        var dirty = changed or (if (cmp.changedInstance(consentsState)) 4 else 2)
        dirty = dirty or (if (cmp.changed(items)) 32 else 16)
        dirty = dirty or (if (cmp.changedBoolean(isEditing)) 256 else 128)
        dirty = dirty or (if (cmp.changedBoolean(showDeleteDialog)) 2048 else 1024)
        dirty = dirty or (if (cmp.changedBoolean(showOptions)) 16384 else 8192)
        dirty = dirty or (if (cmp.changedBoolean(showInfo)) 131072 else 65536)
        dirty = dirty or (if (cmp.changedBoolean(showErrors)) 1048576 else 524288)
        dirty = dirty or (if (cmp.changed(errors)) 8388608 else 4194304)
        dirty = dirty or (if (cmp.changedBoolean(true)) 536870912 else 268435456)
        var dirty2: Int
        if ((changed1 and 6) == 0) {
            dirty2 = changed1 or (if (cmp.changedBoolean(isRefreshing)) 4 else 2)
        } else {
            dirty2 = changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty2 = dirty2 or (if (cmp.changedInstance(onClose)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty2 = dirty2 or (if (cmp.changedInstance(onSave)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty2 = dirty2 or (if (cmp.changedInstance(onConfirmDelete)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirty2 = dirty2 or (if (cmp.changedInstance(onDismissDelete)) 16384 else 8192)
        }
        if ((changed1 and 0x30000) == 0) {
            dirty2 = dirty2 or (if (cmp.changedInstance(onCancelDelete)) 131072 else 65536)
        }
        if ((changed1 and 0x180000) == 0) {
            dirty2 = dirty2 or (if (cmp.changedInstance(content)) 1048576 else 524288)
        }
        if ((changed1 and 0xc00000) == 0) {
            dirty2 = dirty2 or (if (cmp.changedInstance(onAdd)) 8388608 else 4194304)
        }
        if ((changed1 and 0x6000000) == 0) {
            dirty2 = dirty2 or (if (cmp.changedInstance(onItemClick)) 67108864 else 33554432)
        }
        if ((changed1 and 0x30000000) == 0) {
            dirty2 = dirty2 or (if (cmp.changedInstance(onSecondOption)) 536870912 else 268435456)
        }
        // onErrorsDismiss is never compared; 0x180 writes its slot as already unchanged, so the
        // skip test ignores it.
        val dirty3 = 0x180 or (if (cmp.changedInstance(onFirstOption)) 4 else 2) or
            (if (cmp.changedInstance(onInfoDismiss)) 32 else 16)
        // The body runs if bit 0 forces it or if any of the three words differs from its
        // all-unchanged pattern.
        if (cmp.shouldExecute(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (dirty2 and 0x12492493) != 306783378 || (dirty3 and 0x93) != 146
            )
        ) {
            val dimensions = cmp.consume(DimensionsLocal.key) as Dimensions
            val background = (cmp.consume(ColorsLocal.key) as ThemeColors).screenBackground
            var semanticsSlot = cmp.rememberedValue()
            val empty = SlotDefaults.EMPTY
            // The semantics lambda takes no inputs, so it is remembered once and never rebuilt.
            if (semanticsSlot === empty) {
                semanticsSlot = SettingsLambda(0.toByte())
                cmp.updateRememberedValue(semanticsSlot)
            }
            val semanticsBlock = semanticsSlot as Function1<Any?, Unit>
            CommonCalls.scaffold(
                SemanticsModifiers.semantics(BaseModifier.empty, false, semanticsBlock),
                LambdaMemo.rememberLambda(-1432206283, TopBarBlock(isEditing, onClose, onSave, 0.toByte()), cmp),
                LambdaMemo.rememberLambda(1469827604, SharedComposableBlock(consentsState, isEditing, dimensions, onAdd, 3.toByte()), cmp),
                LambdaMemo.rememberLambda(76894195, SnackbarHostBlock(errorHandler, dimensions, 0.toByte()), cmp),
                null,
                0,
                background,
                0L,
                null,
                LambdaMemo.rememberLambda(
                    -389060598,
                    SettingsListBlock(consentsState, dimensions, isRefreshing, onItemClick, items, content, 0.toByte()),
                    cmp
                ),
                cmp,
                805309872,
                432
            )
            // Each dialog flag opens one replace-group key when shown and another when hidden, so
            // the composer can tell the two branches apart.
            if (showDeleteDialog) {
                cmp.startReplaceGroup(-2045345044)
                SharedWidgets.confirmDialog(
                    StringResources.string(2131887334, cmp),
                    StringResources.string(2131886333, cmp),
                    null,
                    StringResources.string(2131886335, cmp),
                    StringResources.string(2131886332, cmp),
                    false,
                    onConfirmDelete,
                    onDismissDelete,
                    onCancelDelete,
                    cmp,
                    (dirty2 shl 12) and 0x7fc00000,
                    76
                )
                cmp.endGroup(false)
            } else {
                cmp.startReplaceGroup(-2044825143)
                cmp.endGroup(false)
            }
            if (showOptions) {
                cmp.startReplaceGroup(-2044768010)
                // The flags place onFirstOption's slot (dirty3 bits 1-3) and onSecondOption's slot
                // (dirty2 bits 28-30 shifted down 24 to bits 4-6) in the dialog's first two slots.
                Widgets.optionsDialog(onFirstOption, onSecondOption, cmp, (dirty3 and 0xe) or ((dirty2 shr 24) and 0x70))
                cmp.endGroup(false)
            } else {
                cmp.startReplaceGroup(-2044595991)
                cmp.endGroup(false)
            }
            if (showInfo) {
                cmp.startReplaceGroup(-2044533340)
                SharedWidgets.confirmDialog(
                    StringResources.string(2131886375, cmp),
                    StringResources.string(2131886374, cmp),
                    null,
                    StringResources.string(2131887341, cmp),
                    null,
                    false,
                    onInfoDismiss,
                    onInfoDismiss,
                    null,
                    cmp,
                    ((dirty3 shl 18) and 0x1c00000) or ((dirty3 shl 21) and 0xe000000),
                    620
                )
                cmp.endGroup(false)
            } else {
                cmp.startReplaceGroup(-2044184311)
                cmp.endGroup(false)
            }
            // The errors dialog needs both the flag and a non-null list; a false flag or a null
            // list takes the empty group.
            if (showErrors && errors != null) {
                cmp.startReplaceGroup(-2044097294)
                // Message layout: the resource header, a blank line, then each error formatted by
                // the remembered lambda, one per line. Example: two errors e1 and e2 give header +
                // "\n\n" + f(e1) + "\n" + f(e2).
                val builder = StringBuilder().append(StringResources.string(2131886370, cmp)).append("\n\n")
                var formatSlot = cmp.rememberedValue()
                if (formatSlot === empty) {
                    formatSlot = SettingsLambda(1.toByte())
                    cmp.updateRememberedValue(formatSlot)
                }
                val message = builder.append(
                    errors.joinToString("\n", transform = formatSlot as Function1<Any?, CharSequence>)
                ).toString()
                SharedWidgets.confirmDialog(
                    StringResources.string(2131886371, cmp),
                    message,
                    null,
                    StringResources.string(2131887341, cmp),
                    null,
                    false,
                    onErrorsDismiss,
                    onErrorsDismiss,
                    null,
                    cmp,
                    113246208,
                    620
                )
                cmp.endGroup(false)
            } else {
                cmp.startReplaceGroup(-2043613911)
                cmp.endGroup(false)
            }
            // The back callback is rebuilt when onClose (dirty2 slot value 32), isEditing (dirty
            // slot value 256) or onSave (dirty2 slot value 256) reported a change, so it does not
            // keep stale values of those three inputs.
            val backChanged = ((dirty2 and 0x70) == 32) or ((dirty and 0x380) == 256) or ((dirty2 and 0x380) == 256)
            var backSlot = cmp.rememberedValue()
            if (backChanged || backSlot === empty) {
                backSlot = BackPressBlock(isEditing, onClose, onSave, 0.toByte())
                cmp.updateRememberedValue(backSlot)
            }
            BackHandling.backHandler(false, backSlot as Function0<Unit>, cmp, 0, 1)
        } else {
            cmp.skipToGroupEnd()
        }
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            restart.updateBlock = SettingsScreenRestart(
                consentsState, items, isEditing, showDeleteDialog, showOptions, showInfo, showErrors, errors,
                errorHandler, isRefreshing, onClose, onSave, onConfirmDelete, onDismissDelete, onCancelDelete,
                content, onAdd, onItemClick, onSecondOption, onFirstOption, onInfoDismiss, onErrorsDismiss,
                changed, changed1
            )
        }
    }

    /**
     * Builds a scaffold with a title bar, a header, a snackbar host and the team list. It follows
     * this with an optional quiz dialog, an optional confirm dialog, and a back handler whose
     * block wraps onBack.
     */
    @JvmStatic
    fun ComposeTeamsScreen(
        tz: DailyQuizState,
        list: List<*>,
        selectedIndex: Int,
        showQuiz: Boolean,
        quizAnswered: Boolean,
        showConfirmDialog: Boolean,
        str: String?,
        errorHandler: ErrorHandler,
        navigator: Navigator2,
        onShare: Function0<Unit>,
        onBack: Function0<Unit>,
        onItemSelected: Function1<Any?, Unit>,
        onHeaderAction: Function0<Unit>,
        onConfirm: Function0<Unit>,
        onDismiss: Function0<Unit>,
        onCancel: Function0<Unit>,
        onQuizAnswer: Function0<Unit>,
        composer: wg1,
        changed: Int,
    ) {
        val cmp = composer as ComposerState
        cmp.startRestartGroup(2040392272)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Bit 8 of changed selects identity comparison for tz, bit 0x40 does the same for
            // list, and bit 0x8000000 below does it for navigator.
            dirty = (if (if ((changed and 8) == 0) cmp.changed(tz) else cmp.changedInstance(tz)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) cmp.changed(list) else cmp.changedInstance(list)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (cmp.changedInt(selectedIndex)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (cmp.changedBoolean(showQuiz)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (cmp.changedBoolean(quizAnswered)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (cmp.changedBoolean(showConfirmDialog)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (cmp.changed(str)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (cmp.changed(errorHandler)) 8388608 else 4194304)
        }
        val dirty2 = if ((changed and 0x6000000) == 0) {
            dirty or (if (if ((changed and 0x8000000) == 0) cmp.changed(navigator) else cmp.changedInstance(navigator)) 67108864 else 33554432)
        } else {
            dirty
        }
        // The callbacks after navigator are compared without consulting changed. 0x6c00 writes the
        // onConfirm and onDismiss slots as unchanged, so those two callbacks never trigger a
        // re-run.
        val dirty3 = 0x6c00 or (if (cmp.changedInstance(onBack)) 4 else 2) or
            (if (cmp.changedInstance(onItemSelected)) 32 else 16) or
            (if (cmp.changedInstance(onHeaderAction)) 256 else 128) or
            (if (cmp.changedInstance(onCancel)) 131072 else 65536) or
            (if (cmp.changedInstance(onQuizAnswer)) 1048576 else 524288)
        // 0x2492493 checks slots 0 to 8 of the first word, ending with navigator's slot; 0x92493
        // checks slots 0 to 6 of the callbacks word.
        if (cmp.shouldExecute(dirty2 and 1, (dirty2 and 0x2492493) != 38347922 || (dirty3 and 0x92493) != 599186)) {
            val context = cmp.consume(AndroidLocals.context) as Context
            val dimensions = cmp.consume(DimensionsLocal.key) as Dimensions
            val density = cmp.consume(PlatformLocals.density) as DensityScale
            // 16 is scaled by the current density and rounded to whole pixels for the list; with a
            // scale of 2 this gives 32.
            val paddingPx = density.roundToPx(16.0f)
            val accent = ColorPalette.accent
            CommonCalls.scaffold(
                null,
                LambdaMemo.rememberLambda(1700265236, TitleBarBlock(str, onBack, 1.toByte()), cmp),
                LambdaMemo.rememberLambda(
                    280941205,
                    HeaderBlock(tz, selectedIndex, accent, list, dimensions, onHeaderAction, 1.toByte()),
                    cmp
                ),
                LambdaMemo.rememberLambda(-1138382826, SnackbarHostBlock(errorHandler, dimensions, 1.toByte()), cmp),
                null,
                0,
                0L,
                0L,
                null,
                LambdaMemo.rememberLambda(
                    -934228385,
                    TeamsListBlock(tz, context, dimensions, paddingPx, accent, selectedIndex, list, onItemSelected),
                    cmp
                ),
                cmp,
                805309872,
                497
            )
            if (showQuiz) {
                cmp.startReplaceGroup(-1336271837)
                // The quiz dialog reads the question, the answers, and the selected and correct
                // answers straight from tz.
                QuizDialogs.quizDialog(
                    null,
                    tz.question,
                    tz.answers,
                    tz.selectedAnswer,
                    tz.correctAnswer,
                    quizAnswered,
                    onQuizAnswer,
                    navigator,
                    cmp,
                    ((dirty2 shl 3) and 0x70000) or (dirty3 and 0x380000) or 0x1000000 or (0x1c00000 and (dirty2 shr 3))
                )
                cmp.endGroup(false)
            } else {
                cmp.startReplaceGroup(-1335919150)
                cmp.endGroup(false)
            }
            if (showConfirmDialog) {
                cmp.startReplaceGroup(-1335875812)
                SharedWidgets.confirmDialog(
                    StringResources.string(2131886350, cmp),
                    StringResources.string(2131886349, cmp),
                    AppIcons.alert,
                    StringResources.string(2131886347, cmp),
                    StringResources.string(2131886348, cmp),
                    false,
                    onConfirm,
                    onDismiss,
                    onCancel,
                    cmp,
                    (dirty3 shl 12) and 0x7fc00000,
                    72
                )
                cmp.endGroup(false)
            } else {
                cmp.startReplaceGroup(-1335331886)
                cmp.endGroup(false)
            }
            // (dirty3 and 0xe) == 4 means onBack reported a change, which replaces the remembered
            // back block.
            val backChanged = (dirty3 and 0xe) == 4
            var backSlot = cmp.rememberedValue()
            if (backChanged || backSlot === SlotDefaults.EMPTY) {
                backSlot = BackBlock(onBack, 25.toByte())
                cmp.updateRememberedValue(backSlot)
            }
            BackHandling.backHandler(false, backSlot as Function0<Unit>, cmp, 0, 1)
        } else {
            cmp.skipToGroupEnd()
        }
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            restart.updateBlock = TeamsScreenRestart(
                tz, list, selectedIndex, showQuiz, quizAnswered, showConfirmDialog, str, errorHandler, navigator,
                onShare, onBack, onItemSelected, onHeaderAction, onConfirm, onDismiss, onCancel, onQuizAnswer, changed
            )
        }
    }

    /**
     * Emits a padded column that holds a header row, with an uppercase title and a clickable info
     * icon, followed by a full-width row of two team entries. Each click handler is remembered and
     * replaced only when its own callback slot reports a change. A null team passes a null logo
     * and a null name to its entry.
     */
    @JvmStatic
    fun ComposeFavouriteTeams(
        firstTeam: Team?,
        secondTeam: Team?,
        onEditFirst: Function0<Unit>,
        onEditSecond: Function0<Unit>,
        onInfo: Function0<Unit>,
        composer: wg1,
        changed: Int,
    ) {
        val cmp = composer as ComposerState
        cmp.startRestartGroup(1903961420)
        // All five slots are computed from the composer, and the 0x2493 test below covers exactly
        // those five plus the force bit.
        val dirty = changed or (if (cmp.changedInstance(firstTeam)) 4 else 2) or
            (if (cmp.changedInstance(secondTeam)) 32 else 16) or
            (if (cmp.changedInstance(onEditFirst)) 256 else 128) or
            (if (cmp.changedInstance(onEditSecond)) 2048 else 1024) or
            (if (cmp.changedInstance(onInfo)) 16384 else 8192)
        if (cmp.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            cmp.consume(DimensionsLocal.key) as Dimensions
            val base = BaseModifier.empty
            val padded = Paddings.all(base, 16.0f)
            val column = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, cmp, 0)
            val keyHash = cmp.compoundKeyHash.hashCode()
            val localMap = cmp.currentLocalMap()
            val materialized = ModifierResolver.materialize(cmp, padded)
            cmp.startReusableNode()
            val inserting = cmp.inserting
            val factory = NodeFactories.layoutNode
            if (inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(cmp, column, setPolicy)
            val setLocals = NodeSetters.setLocalMap
            NodeUpdater.set(cmp, localMap, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(cmp, keyHash, setKeyHash)
            NodeUpdater.refresh(cmp)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(cmp, materialized, setModifier)
            val centerVertically = Alignments.centerVertically
            val start = Arrangements.start
            val row = RowLayouts.rowPolicy(start, centerVertically, cmp, 48)
            val keyHash1 = cmp.compoundKeyHash.hashCode()
            val localMap1 = cmp.currentLocalMap()
            val materialized1 = ModifierResolver.materialize(cmp, base)
            cmp.startReusableNode()
            if (cmp.inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            NodeUpdater.set(cmp, row, setPolicy)
            NodeUpdater.set(cmp, localMap1, setLocals)
            KeyHashUpdater.update(keyHash1, cmp, setKeyHash, cmp)
            NodeUpdater.set(cmp, materialized1, setModifier)
            val headerModifier = Paddings.only(base, 0.0f, 0.0f, 8.0f, 0.0f, 11)
            val colorsKey = ColorsLocal.key
            val textColor = (cmp.consume(colorsKey) as ThemeColors).textPrimary
            val headerStyle = (cmp.consume(TextStylesLocal.key) as TextStyles).headerStyle
            // Uppercasing with Locale.ROOT keeps the result independent of the device language.
            val header = StringResources.string(2131887391, cmp).uppercase(Locale.ROOT)
            Texts.text(header, headerModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, cmp, 0, 0, 131064)
            val infoIcon = AppIcons.info
            val iconModifier = Sizes.size(base, 16.0f)
            // (0xe000 and dirty) == 16384 means onInfo's slot reported a change.
            val infoChanged = (0xe000 and dirty) == 16384
            var infoSlot = cmp.rememberedValue()
            val empty = SlotDefaults.EMPTY
            if (infoChanged || infoSlot === empty) {
                infoSlot = ClickBlock(onInfo, 4.toByte())
                cmp.updateRememberedValue(infoSlot)
            }
            val onInfoClick = infoSlot as Function0<Unit>
            IconViews.icon(
                infoIcon,
                "Info Favourite Teams",
                ModifierOps.clickable(iconModifier, false, null, onInfoClick, 15),
                (cmp.consume(colorsKey) as ThemeColors).iconTint,
                cmp,
                48,
                0
            )
            cmp.endGroup(true)
            val fullWidth = Sizes.fillMaxWidth(base, 1.0f)
            val rowModifier = IntrinsicModifiers.minHeight(fullWidth)
            val row2 = RowLayouts.rowPolicy(start, centerVertically, cmp, 48)
            val keyHash2 = cmp.compoundKeyHash.hashCode()
            val localMap2 = cmp.currentLocalMap()
            val materialized2 = ModifierResolver.materialize(cmp, rowModifier)
            cmp.startReusableNode()
            if (cmp.inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            NodeUpdater.set(cmp, row2, setPolicy)
            NodeUpdater.set(cmp, localMap2, setLocals)
            KeyHashUpdater.update(keyHash2, cmp, setKeyHash, cmp)
            NodeUpdater.set(cmp, materialized2, setModifier)
            // A null at any step through team, image or resizes gives a null logo.
            val firstLogo: String? = firstTeam?.image?.resizes?.thumbnail
            // (dirty and 0x380) == 256 means onEditFirst changed; the (dirty and 0x1c00) == 2048
            // test below does the same for onEditSecond.
            val editFirstChanged = (dirty and 0x380) == 256
            var editFirstSlot = cmp.rememberedValue()
            if (editFirstChanged || editFirstSlot === empty) {
                editFirstSlot = ClickBlock(onEditFirst, 5.toByte())
                cmp.updateRememberedValue(editFirstSlot)
            }
            SharedWidgets.teamRow(
                "Edit Favourite Team",
                firstLogo,
                editFirstSlot as Function0<Unit>,
                firstTeam?.name,
                true,
                cmp,
                196662,
                0
            )
            val secondLogo: String? = secondTeam?.image?.resizes?.thumbnail
            val editSecondChanged = (dirty and 0x1c00) == 2048
            var editSecondSlot = cmp.rememberedValue()
            if (editSecondChanged || editSecondSlot === empty) {
                editSecondSlot = ClickBlock(onEditSecond, 6.toByte())
                cmp.updateRememberedValue(editSecondSlot)
            }
            SharedWidgets.teamRow(
                "Edit 2nd Favourite Team",
                secondLogo,
                editSecondSlot as Function0<Unit>,
                secondTeam?.name,
                false,
                cmp,
                54,
                16
            )
            // These two closes end the team row and the outer column; the header row was already
            // closed above.
            cmp.endGroup(true)
            cmp.endGroup(true)
        } else {
            cmp.skipToGroupEnd()
        }
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            restart.updateBlock = FavouriteTeamsRestart(firstTeam, secondTeam, onEditFirst, onEditSecond, onInfo, changed)
        }
    }

    /**
     * Draws a box sized by modifier. The box contains a full-size black layer whose dimming uses
     * f, and a bottom-centred padded column. The column holds an image, an uppercase title, a
     * message, three icon-and-text rows and a full-width button that calls onClick.
     */
    @JvmStatic
    fun ComposeBlockedContent(
        modifier: Modifier3,
        f: Float,
        onClick: Function0<Unit>,
        composer: wg1,
        changed: Int,
    ) {
        val cmp = composer as ComposerState
        cmp.startRestartGroup(1251707016)
        // There are three slots, tested below by 0x93 against the unchanged pattern 146.
        val dirty = changed or (if (cmp.changed(modifier)) 4 else 2) or (if (cmp.changedFloat(f)) 32 else 16) or
            (if (cmp.changedInstance(onClick)) 256 else 128)
        if (cmp.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val dimensions = cmp.consume(DimensionsLocal.key) as Dimensions
            val box = BoxLayouts.boxPolicy(Alignments.topStart, false)
            val keyHash = cmp.compoundKeyHash.hashCode()
            val localMap = cmp.currentLocalMap()
            val materialized = ModifierResolver.materialize(cmp, modifier)
            cmp.startReusableNode()
            val inserting = cmp.inserting
            val factory = NodeFactories.layoutNode
            if (inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(cmp, box, setPolicy)
            val setLocals = NodeSetters.setLocalMap
            NodeUpdater.set(cmp, localMap, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(cmp, keyHash, setKeyHash)
            NodeUpdater.refresh(cmp)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(cmp, materialized, setModifier)
            // The dim layer is emitted before the column, so it is the box's first child.
            BoxLayouts.box(ModifierOps.dimmedBackground(Sizes.fillMaxSize, ColorBox.black, f, 1), cmp, 0)
            val bottomCenter = Alignments.bottomCenter
            val base = BaseModifier.empty
            val aligned = AlignModifiers.align(base, bottomCenter)
            val padded = Paddings.all(aligned, 16.0f)
            val centerHorizontally = Alignments.centerHorizontally
            val top = Arrangements.top
            val column = ColumnLayouts.columnPolicy(top, centerHorizontally, cmp, 48)
            val keyHash1 = cmp.compoundKeyHash.hashCode()
            val localMap1 = cmp.currentLocalMap()
            val materialized1 = ModifierResolver.materialize(cmp, padded)
            cmp.startReusableNode()
            if (cmp.inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            NodeUpdater.set(cmp, column, setPolicy)
            NodeUpdater.set(cmp, localMap1, setLocals)
            KeyHashUpdater.update(keyHash1, cmp, setKeyHash, cmp)
            NodeUpdater.set(cmp, materialized1, setModifier)
            val inner = Paddings.symmetric(base, 12.0f, 0.0f, 2)
            val column2 = ColumnLayouts.columnPolicy(top, centerHorizontally, cmp, 48)
            val keyHash2 = cmp.compoundKeyHash.hashCode()
            val localMap2 = cmp.currentLocalMap()
            val materialized2 = ModifierResolver.materialize(cmp, inner)
            cmp.startReusableNode()
            if (cmp.inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            NodeUpdater.set(cmp, column2, setPolicy)
            NodeUpdater.set(cmp, localMap2, setLocals)
            KeyHashUpdater.update(keyHash2, cmp, setKeyHash, cmp)
            NodeUpdater.set(cmp, materialized2, setModifier)
            ImageViews.image(Widgets.loadPainter(AppIcons.blocked, 0, cmp), "Blocked content", null, null, null, 0.0f, null, cmp, 56, 124)
            Spacers.spacer(cmp, Sizes.height(base, 16.0f))
            val title = StringResources.string(2131886476, cmp).uppercase(Locale.ROOT)
            val titleWidth = Sizes.fillMaxWidth(base, 1.0f)
            val titleBase = ThemeAccess.styles(cmp).headline
            val semiBold = FontWeights.semiBold
            val titleStyle = TextStyleSpec.copy(titleBase, 0L, 0L, semiBold, null, 0L, 0L, null, 16777211)
            Texts.text(
                title, titleWidth, ThemeAccess.colors(cmp).onBackground, 0L, null, 0L, TextAlignValue(3), 0L, 0, false,
                0, 0, null, titleStyle, cmp, 48, 0, 130040
            )
            Spacers.spacer(cmp, Sizes.height(base, 16.0f))
            val message = StringResources.string(2131886475, cmp)
            val messageColor = ThemeAccess.colors(cmp).onBackground
            val messageWidth = Sizes.fillMaxWidth(base, 1.0f)
            val messageStyle = TextStyleSpec.copy(ThemeAccess.styles(cmp).body, 0L, 0L, semiBold, null, 0L, 0L, null, 16777211)
            Texts.text(
                message, messageWidth, messageColor, 0L, null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                messageStyle, cmp, 48, 0, 130040
            )
            Spacers.spacer(cmp, Sizes.height(base, 16.0f))
            // The three feature rows share one layout: a vector icon tinted onBackground, a fixed
            // content description and a resource string, separated by 16-high spacers.
            val clockIcon = VectorLoader.vector(AppIcons.clock, cmp)
            val clockTint = ThemeAccess.colors(cmp).onBackground
            val clockText = StringResources.string(2131886472, cmp)
            FeatureRows.featureRow(null, ColorBox(clockTint), clockIcon, "Clock", clockText, cmp, 3072, 1)
            Spacers.spacer(cmp, Sizes.height(base, 16.0f))
            val starIcon = VectorLoader.vector(AppIcons.star, cmp)
            val starTint = ThemeAccess.colors(cmp).onBackground
            val starText = StringResources.string(2131886473, cmp)
            FeatureRows.featureRow(null, ColorBox(starTint), starIcon, "Star", starText, cmp, 3072, 1)
            Spacers.spacer(cmp, Sizes.height(base, 16.0f))
            val awardIcon = VectorLoader.vector(AppIcons.award, cmp)
            val awardTint = ThemeAccess.colors(cmp).onBackground
            val awardText = StringResources.string(2131886474, cmp)
            FeatureRows.featureRow(null, ColorBox(awardTint), awardIcon, "Award", awardText, cmp, 3072, 1)
            ColumnHelpers.endAndSpace(cmp, true, base, 16.0f, cmp)
            val buttonColors = ButtonStyles.colors(ThemeAccess.colors(cmp).primary, 0L, 0L, 0L, cmp, 14)
            val rectangle = Shapes.rectangle
            val buttonModifier = Sizes.fillMaxWidth(Paddings.symmetric(base, 0.0f, 8.0f, 1), 1.0f)
            // (dirty and 0x380) == 256 means onClick reported a change, and the remembered click
            // block is rebuilt.
            val clickChanged = (dirty and 0x380) == 256
            var clickSlot = cmp.rememberedValue()
            if (clickChanged || clickSlot === SlotDefaults.EMPTY) {
                clickSlot = ClickBlock(onClick, 26.toByte())
                cmp.updateRememberedValue(clickSlot)
            }
            Components.button(
                clickSlot as Function0<Unit>,
                buttonModifier,
                false,
                rectangle,
                buttonColors,
                null,
                null,
                null,
                LambdaMemo.rememberLambda(-1223157220, DimensionsBlock(dimensions, 21.toByte()), cmp),
                cmp,
                805309440,
                484
            )
            cmp.endGroup(true)
            cmp.endGroup(true)
        } else {
            cmp.skipToGroupEnd()
        }
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            restart.updateBlock = BlockedContentRestart(modifier, f, onClick, changed)
        }
    }

    /**
     * Draws a transparent box that holds a 100-high surface strip aligned to its bottom and,
     * emitted after the strip, a padded card built from the title, the message and onClick. The
     * text comes from the composer's defaults step described below.
     */
    @JvmStatic
    fun ComposeInfoHeader(
        changed: Int,
        composer: wg1,
        str: String?,
        str2: String?,
        onClick: Function0<Unit>,
    ) {
        val cmp = composer as ComposerState
        cmp.startRestartGroup(-1924776761)
        // 0x12 writes the str and str2 slots as unchanged, so only onClick's slot can make the
        // body run.
        val dirty = changed or 0x12 or (if (cmp.changedInstance(onClick)) 256 else 128)
        val message: String?
        val title: String?
        if (cmp.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            cmp.startDefaults()
            // str and str2 are kept only when the caller sets bit 0 and the defaults are still
            // valid. On any other executing pass, title and message are reloaded from string
            // resources.
            if ((changed and 1) != 0 && !cmp.defaultsInvalid()) {
                cmp.skipToGroupEnd()
                title = str
                message = str2
            } else {
                title = StringResources.string(2131886844, cmp)
                message = StringResources.string(2131886843, cmp)
            }
            cmp.endDefaults()
            val dimensions = cmp.consume(DimensionsLocal.key) as Dimensions
            val transparent = ColorBox.transparent
            val rectangle = Shapes.rectangle
            val base = BaseModifier.empty
            val backgrounded = Backgrounds.background(base, transparent, rectangle)
            val topStart = Alignments.topStart
            val box = BoxLayouts.boxPolicy(topStart, false)
            val keyHash = cmp.compoundKeyHash.hashCode()
            val localMap = cmp.currentLocalMap()
            val materialized = ModifierResolver.materialize(cmp, backgrounded)
            cmp.startReusableNode()
            val inserting = cmp.inserting
            val factory = NodeFactories.layoutNode
            if (inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(cmp, box, setPolicy)
            val setLocals = NodeSetters.setLocalMap
            NodeUpdater.set(cmp, localMap, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(cmp, keyHash, setKeyHash)
            NodeUpdater.refresh(cmp)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(cmp, materialized, setModifier)
            val colorsKey = ColorsLocal.key
            // The strip fills the full width, is 100 high, and is aligned to the bottom centre of
            // the outer box.
            BoxLayouts.box(
                AlignModifiers.align(
                    Sizes.height(
                        Sizes.fillMaxWidth(
                            Backgrounds.background(base, (cmp.consume(colorsKey) as ThemeColors).surface, rectangle),
                            1.0f
                        ),
                        100.0f
                    ),
                    Alignments.bottomCenter
                ),
                cmp,
                0
            )
            val padded = Paddings.all(base, 16.0f)
            val box2 = BoxLayouts.boxPolicy(topStart, false)
            val keyHash1 = cmp.compoundKeyHash.hashCode()
            val localMap1 = cmp.currentLocalMap()
            val materialized1 = ModifierResolver.materialize(cmp, padded)
            cmp.startReusableNode()
            if (cmp.inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            NodeUpdater.set(cmp, box2, setPolicy)
            NodeUpdater.set(cmp, localMap1, setLocals)
            KeyHashUpdater.update(keyHash1, cmp, setKeyHash, cmp)
            NodeUpdater.set(cmp, materialized1, setModifier)
            Cards.card(
                Sizes.fillMaxWidth(Paddings.only(base, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f),
                rectangle,
                UiExtras.outlineStroke((cmp.consume(colorsKey) as ThemeColors).surface, cmp),
                UiExtras.roundedCorners(62),
                LambdaMemo.rememberLambda(-907424452, InfoHeaderBlock(dimensions, message, onClick, title), cmp),
                cmp,
                196656,
                16
            )
            cmp.endGroup(true)
            cmp.endGroup(true)
        } else {
            cmp.skipToGroupEnd()
            title = str
            message = str2
        }
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            // The restart block captures the resolved title and message rather than str and str2.
            restart.updateBlock = HeaderRestart(title, message, onClick, changed, 1.toByte())
        }
    }

    /**
     * When shouldShowOfflineMode is true, draws a surface-coloured column with a placeholder, a
     * lazy list of shaped items and a shimmering 80 by 16 box. When it is false, the content
     * lambda runs instead.
     */
    @JvmStatic
    fun ComposeLoadingState(
        shouldShowOfflineMode: Boolean,
        content: if1,
        composer: wg1,
        changed: Int,
    ) {
        val cmp = composer as ComposerState
        cmp.startRestartGroup(-1521730324)
        val dirty = (if (cmp.changedBoolean(shouldShowOfflineMode)) 4 else 2) or changed
        // 0x13 covers the flag's slot, bit 4 of content's slot as the caller gave it, and the
        // force bit.
        if (cmp.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            cmp.consume(DimensionsLocal.key) as Dimensions
            // The shape is rebuilt on every pass; the items block is remembered and replaced only
            // when cmp.changed(shape) reports a difference.
            val shape = CornerShapes.rounded(2.0f)
            if (shouldShowOfflineMode) {
                cmp.startReplaceGroup(-487974441)
                val surface = (cmp.consume(ColorsLocal.key) as ThemeColors).surface
                val rectangle = Shapes.rectangle
                val base = BaseModifier.empty
                val backgrounded = Backgrounds.background(base, surface, rectangle)
                val column = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, cmp, 0)
                val keyHash = cmp.compoundKeyHash.hashCode()
                val localMap = cmp.currentLocalMap()
                val materialized = ModifierResolver.materialize(cmp, backgrounded)
                cmp.startReusableNode()
                if (cmp.inserting) {
                    cmp.createNode(NodeFactories.layoutNode)
                } else {
                    cmp.useNode()
                }
                NodeUpdater.set(cmp, column, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(cmp, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(cmp, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.refresh(cmp)
                NodeUpdater.set(cmp, materialized, NodeSetters.setModifier)
                Widgets.placeholder(0.0f, cmp, 0, 1)
                val contentPadding = Paddings.paddingValues(2, 16.0f)
                val spacing = SpacedArrangement(12.0f, true, CommonOps(0.toByte()))
                val shapeChanged = cmp.changed(shape)
                var itemsSlot = cmp.rememberedValue()
                if (shapeChanged || itemsSlot === SlotDefaults.EMPTY) {
                    itemsSlot = ShapeItemsBlock(shape, 1.toByte())
                    cmp.updateRememberedValue(itemsSlot)
                }
                Components.lazyColumn(
                    null, null, contentPadding, spacing, null, null, false, null,
                    itemsSlot as Function1<Any?, Unit>, cmp, 0, 491
                )
                BoxLayouts.box(
                    ModifierOps.placeholderEffect(
                        ModifierOps.shimmer(Sizes.height(Sizes.width(Paddings.all(base, 16.0f), 80.0f), 16.0f), null),
                        false
                    ),
                    cmp,
                    0
                )
                cmp.endGroup(true)
                // Closes the column node, then the replace group opened for this branch.
                cmp.endGroup(false)
            } else {
                LayoutHelpers.invokeContent(cmp, -485754159, 6, content, cmp)
                cmp.endGroup(false)
            }
        } else {
            cmp.skipToGroupEnd()
        }
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            restart.updateBlock = LoadingRestart(shouldShowOfflineMode, content, changed, 4.toByte())
        }
    }

    /**
     * Draws a column with a space-between row holding the left value, the label str and the right
     * value. Below the row, two of the type's ordinals add a bar comparing the two values. Values
     * are shown as a decimal plus "%" for PERCENTAGE and as truncated integers for any other type.
     */
    @JvmStatic
    fun ComposeProgressBars(
        type: ProgressType,
        realtimePosition: Float,
        progressPosition: Float,
        str: String,
        modifier: Modifier3,
        color: Long,
        composer: wg1,
        changed: Int,
    ) {
        val cmp = composer as ComposerState
        cmp.startRestartGroup(1683605313)
        val dirty = changed or (if (cmp.changedInt(type.ordinal)) 4 else 2) or
            (if (cmp.changedFloat(realtimePosition)) 32 else 16) or
            (if (cmp.changedFloat(progressPosition)) 256 else 128) or
            (if (cmp.changed(str)) 2048 else 1024) or
            (if (cmp.changed(modifier)) 16384 else 8192) or
            (if (cmp.changedLong(color)) 131072 else 65536)
        if (cmp.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            cmp.startDefaults()
            if ((changed and 1) != 0 && !cmp.defaultsInvalid()) {
                cmp.skipToGroupEnd()
            }
            cmp.endDefaults()
            val dimensions = cmp.consume(DimensionsLocal.key) as Dimensions
            val column = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, cmp, 0)
            val keyHash = cmp.compoundKeyHash.hashCode()
            val localMap = cmp.currentLocalMap()
            val materialized = ModifierResolver.materialize(cmp, modifier)
            cmp.startReusableNode()
            val inserting = cmp.inserting
            val factory = NodeFactories.layoutNode
            if (inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(cmp, column, setPolicy)
            val setLocals = NodeSetters.setLocalMap
            NodeUpdater.set(cmp, localMap, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(cmp, keyHash, setKeyHash)
            NodeUpdater.refresh(cmp)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(cmp, materialized, setModifier)
            val base = BaseModifier.empty
            val fullWidth = Sizes.fillMaxWidth(base, 1.0f)
            val centerVertically = Alignments.centerVertically
            val row = RowLayouts.rowPolicy(Arrangements.spaceBetween, centerVertically, cmp, 54)
            val keyHash1 = cmp.compoundKeyHash.hashCode()
            val localMap1 = cmp.currentLocalMap()
            val materialized1 = ModifierResolver.materialize(cmp, fullWidth)
            cmp.startReusableNode()
            if (cmp.inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            NodeUpdater.set(cmp, row, setPolicy)
            NodeUpdater.set(cmp, localMap1, setLocals)
            KeyHashUpdater.update(keyHash1, cmp, setKeyHash, cmp)
            NodeUpdater.set(cmp, materialized1, setModifier)
            val percentage = ProgressType.PERCENTAGE
            // Both side labels follow the same rule and use the same 28 sp bold display style in
            // color; only the middle label uses the caption style.
            val leftLabel = if (type == percentage) {
                NumberFormats.decimal(realtimePosition) + "%"
            } else {
                // toInt truncates toward zero, so 12.9 shows as "12" and -0.5 as "0".
                realtimePosition.toInt().toString()
            }
            val family = FontFamilies.display
            val bold = FontWeights.bold
            val size = TextUnits.sp(28)
            val bigStyle = TextStyleSpec(0L, size, bold, family, 0L, 0, 0L, 16777177)
            // Shifting right by 9 moves color's slot (bits 16-18) to bits 7-9, the text call's
            // color slot, and str's slot (bits 10-12) to bits 1-3, its text slot.
            val shifted = dirty shr 9
            val colorFlags = shifted and 0x380
            Texts.text(leftLabel, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bigStyle, cmp, colorFlags, 0, 131066)
            val labelStyle = TextStyleSpec.copy(
                (cmp.consume(TextStylesLocal.key) as TextStyles).captionStyle,
                0L, 0L, FontWeights.medium, null, 0L, 0L, null, 16777211
            )
            Texts.text(
                str, null, (cmp.consume(ColorsLocal.key) as ThemeColors).textPrimary, 0L, null, 0L, null, 0L, 0, false,
                0, 0, null, labelStyle, cmp, shifted and 0xe, 0, 131066
            )
            val rightLabel = if (type == percentage) {
                NumberFormats.decimal(progressPosition) + "%"
            } else {
                progressPosition.toInt().toString()
            }
            val size2 = TextUnits.sp(28)
            Texts.text(
                rightLabel, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec(0L, size2, bold, family, 0L, 0, 0L, 16777177), cmp, colorFlags, 0, 131066
            )
            cmp.endGroup(true)
            val ordinal = type.ordinal
            // Ordinal 0 draws a percent bar and ordinal 1 a split bar, both with the same padded,
            // 12-high, full-width modifier. Any other ordinal emits only an empty group.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    cmp.startReplaceGroup(1075732655)
                    cmp.endGroup(false)
                } else {
                    cmp.startReplaceGroup(-1012489077)
                    // Both argument orders are used, so two zeros become 1 and 1 while a single
                    // zero stays 0. Example: (0, 40) gives first 0 and second 40; (0, 0) gives 1
                    // and 1.
                    val first = nonZeroOrDefault(realtimePosition, progressPosition)
                    val second = nonZeroOrDefault(progressPosition, realtimePosition)
                    val barWidth = Sizes.fillMaxWidth(base, 1.0f)
                    SplitBars.splitBar(first, second, Sizes.height(Paddings.only(barWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13), 12.0f), cmp, 0)
                    cmp.endGroup(false)
                }
            } else {
                cmp.startReplaceGroup(-1012972491)
                val first = nonZeroOrDefault(realtimePosition, progressPosition)
                val second = nonZeroOrDefault(progressPosition, realtimePosition)
                val barWidth = Sizes.fillMaxWidth(base, 1.0f)
                PercentBars.percentBar(first, second, Sizes.height(Paddings.only(barWidth, 0.0f, 8.0f, 0.0f, 0.0f, 13), 12.0f), cmp, 0)
                cmp.endGroup(false)
            }
            cmp.endGroup(true)
        } else {
            cmp.skipToGroupEnd()
        }
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            restart.updateBlock = ProgressBarsRestart(type, realtimePosition, progressPosition, str, modifier, color, changed)
        }
    }

    /**
     * Draws a 75-high full-width column holding a clickable box with a row inside: a weighted
     * column of the title and a badge row from item and config, then a small arrow rotated 270
     * degrees. A divider follows at the bottom of the column. Bits 2 and 4 of defaults make
     * actionItem and configAccessor fall back to null.
     */
    @JvmStatic
    fun ComposeActionRow(
        str: String,
        actionItem: ActionItem?,
        configAccessor: ConfigAccessor?,
        onClick: Function0<Unit>,
        composer: wg1,
        changed: Int,
        defaults: Int,
    ) {
        val cmp = composer as ComposerState
        cmp.startRestartGroup(-1357649901)
        val dirty = changed or (if (cmp.changed(str)) 4 else 2)
        // When a default bit is set, the slot is written as 0b011 (0x30 or 0x180) instead of being
        // compared, so that parameter cannot trigger a re-run.
        val skipItem = defaults and 2
        val dirty2: Int
        var item: ActionItem?
        if (skipItem != 0) {
            dirty2 = dirty or 0x30
            item = actionItem
        } else {
            item = actionItem
            dirty2 = dirty or (if (cmp.changedInstance(actionItem)) 32 else 16)
        }
        val skipConfig = defaults and 4
        val dirty3: Int
        var config: ConfigAccessor?
        if (skipConfig != 0) {
            dirty3 = dirty2 or 0x180
            config = configAccessor
        } else {
            config = configAccessor
            dirty3 = dirty2 or (if (cmp.changedInstance(configAccessor)) 256 else 128)
        }
        val dirty4 = dirty3 or (if (cmp.changedInstance(onClick)) 2048 else 1024)
        if (cmp.shouldExecute(dirty4 and 1, (dirty4 and 0x493) != 1170)) {
            // Defaults are resolved only on an executing pass.
            item = if (skipItem != 0) null else item
            config = if (skipConfig != 0) null else config
            val dimensions = cmp.consume(DimensionsLocal.key) as Dimensions
            val base = BaseModifier.empty
            val rowHeight = Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 75.0f)
            val start = Alignments.start
            val top = Arrangements.top
            val column = ColumnLayouts.columnPolicy(top, start, cmp, 0)
            val keyHash = cmp.compoundKeyHash.hashCode()
            val localMap = cmp.currentLocalMap()
            val materialized = ModifierResolver.materialize(cmp, rowHeight)
            cmp.startReusableNode()
            val inserting = cmp.inserting
            val factory = NodeFactories.layoutNode
            if (inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(cmp, column, setPolicy)
            val setLocals = NodeSetters.setLocalMap
            NodeUpdater.set(cmp, localMap, setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            NodeUpdater.set(cmp, keyHash, setKeyHash)
            NodeUpdater.refresh(cmp)
            val setModifier = NodeSetters.setModifier
            val weighted = WeightHelpers.weightedModifier(cmp, materialized, setModifier, 1.0f, true)
            // (dirty4 and 0x1c00) == 2048 means onClick reported a change.
            val clickChanged = (dirty4 and 0x1c00) == 2048
            var clickSlot = cmp.rememberedValue()
            if (clickChanged || clickSlot === SlotDefaults.EMPTY) {
                clickSlot = ClickAction(onClick, 24.toByte())
                cmp.updateRememberedValue(clickSlot)
            }
            val clickable = ModifierOps.clickable(weighted, false, null, clickSlot as Function0<Unit>, 15)
            val box = BoxLayouts.boxPolicy(Alignments.topStart, false)
            val keyHash1 = cmp.compoundKeyHash.hashCode()
            val localMap1 = cmp.currentLocalMap()
            val materialized1 = ModifierResolver.materialize(cmp, clickable)
            cmp.startReusableNode()
            if (cmp.inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            NodeUpdater.set(cmp, box, setPolicy)
            NodeUpdater.set(cmp, localMap1, setLocals)
            KeyHashUpdater.update(keyHash1, cmp, setKeyHash, cmp)
            NodeUpdater.set(cmp, materialized1, setModifier)
            val centerVertically = Alignments.centerVertically
            val fullHeight = Sizes.fillMaxHeight(base, 1.0f)
            val rowPadding = Paddings.symmetric(fullHeight, 16.0f, 0.0f, 2)
            val row = RowLayouts.rowPolicy(Arrangements.start, centerVertically, cmp, 48)
            val keyHash2 = cmp.compoundKeyHash.hashCode()
            val localMap2 = cmp.currentLocalMap()
            val materialized2 = ModifierResolver.materialize(cmp, rowPadding)
            cmp.startReusableNode()
            if (cmp.inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            NodeUpdater.set(cmp, row, setPolicy)
            NodeUpdater.set(cmp, localMap2, setLocals)
            KeyHashUpdater.update(keyHash2, cmp, setKeyHash, cmp)
            NodeUpdater.set(cmp, materialized2, setModifier)
            val weight = 1.0f
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero")
            }
            val weightModifier = WeightModifier(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight)
            val column2 = ColumnLayouts.columnPolicy(top, start, cmp, 0)
            val keyHash3 = cmp.compoundKeyHash.hashCode()
            val localMap3 = cmp.currentLocalMap()
            val materialized3 = ModifierResolver.materialize(cmp, weightModifier)
            cmp.startReusableNode()
            if (cmp.inserting) {
                cmp.createNode(factory)
            } else {
                cmp.useNode()
            }
            NodeUpdater.set(cmp, column2, setPolicy)
            NodeUpdater.set(cmp, localMap3, setLocals)
            KeyHashUpdater.update(keyHash3, cmp, setKeyHash, cmp)
            NodeUpdater.set(cmp, materialized3, setModifier)
            val titlePadding = Paddings.only(base, 0.0f, 0.0f, 0.0f, 8.0f, 7)
            val colorsKey = ColorsLocal.key
            val textColor = (cmp.consume(colorsKey) as ThemeColors).textPrimary
            val stylesKey = TextStylesLocal.key
            Texts.text(
                str, titlePadding, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (cmp.consume(stylesKey) as TextStyles).titleStyle, cmp, dirty4 and 0xe, 0, 131064
            )
            // (dirty4 shr 3) and 0x7e moves item's and config's slots (bits 4-9) down to bits 1-6,
            // the badge row's first two slots.
            UiExtras.badgeRow(
                item,
                config,
                (cmp.consume(colorsKey) as ThemeColors).surface,
                (cmp.consume(stylesKey) as TextStyles).captionStyle,
                cmp,
                (dirty4 shr 3) and 0x7e,
                0
            )
            cmp.endGroup(true)
            val arrowModifier = Rotations.rotate(Sizes.size(base, 8.0f).then(AlignElement(centerVertically)), 270.0f)
            val arrow = Widgets.loadPainter(AppIcons.arrow, 0, cmp)
            val tint = (cmp.consume(colorsKey) as ThemeColors).iconTint
            ImageViews.image(arrow, null, arrowModifier, null, null, 0.0f, TintFilter(tint, 5), cmp, 56, 56)
            cmp.endGroup(true)
            cmp.endGroup(true)
            Dividers.divider(null, 0.0f, (cmp.consume(colorsKey) as ThemeColors).divider, cmp, 0, 3)
            cmp.endGroup(true)
        } else {
            cmp.skipToGroupEnd()
        }
        val restart = cmp.endRestartGroup()
        if (restart != null) {
            // defaults is passed through unchanged, so a re-run substitutes null again for the
            // same parameters.
            restart.updateBlock = ActionRowRestart(str, item, config, onClick, changed, defaults)
        }
    }

    /**
     * Stops the player only when it has a current item. Any Exception from the holder or the
     * player goes to BlazeSDK.globalThrowableCatcher instead of propagating.
     */
    @JvmStatic
    fun stopPlayback(holder: PlayerHolder) {
        try {
            val controller = holder.player()
            if (controller.currentItem() == null) {
                return
            }
            controller.stop(true)
        } catch (e: Exception) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Adds nothing unless timestamp is specified, text is non-empty and at least one share target
     * resolves. Otherwise it appends a divider, one entry per target keyed by its index and
     * labelled with the target app's label, and a closing divider, all to menu.entries. Example:
     * two targets give divider, entry 0, entry 1, divider.
     */
    @JvmStatic
    fun addShareTargets(menu: ShareMenu, context: Context, flag: Boolean, text: String, timestamp: Long) {
        if (!TimeChecks.isUnspecified(timestamp) && text.length != 0) {
            val packageManager = context.packageManager
            val targets = SharedWidgets.resolveShareTargets.invoke(context) as List<*>
            if (!targets.isEmpty()) {
                val entries = menu.entries
                val entries1 = menu.entries
                val divider = MenuEntries.divider
                entries.add(divider)
                val size = targets.size
                for (index in 0 until size) {
                    val info = targets[index] as ResolveInfo
                    val key = EntryKey(index)
                    val label = info.loadLabel(packageManager).toString()
                    // Each entry's action captures the context, the ResolveInfo, flag, text and
                    // timestamp.
                    val action = ShareAction(context, info, flag, text, timestamp)
                    entries1.add(MenuEntry(key, label, 0, action))
                }
                entries1.add(divider)
            }
        }
    }

    /**
     * Computes the absolute x and y distance between each pair of neighbouring node centres, folds
     * the results with PackedOffset.combine, and returns true when the folded y is smaller than
     * the folded x. Fewer than two nodes return true.
     */
    @JvmStatic
    fun isSortedByDistance(nodes: ArrayList<SemanticsEntry>): Boolean {
        if (nodes.size < 2) {
            return true
        }
        // Each distance is packed with the x bits high and the y bits low, the same layout the
        // center values use.
        val listB: List<PackedOffset> = if (nodes.size <= 1) {
            EmptyItems.instance
        } else {
            val output = ArrayList<PackedOffset>()
            var previous: SemanticsEntry = nodes[0]
            val last = nodes.size - 1
            var i = 0
            while (i < last) {
                // i is incremented first, so current runs from index 1 to size - 1 and each pair
                // is (i - 1, i); n nodes give n - 1 offsets.
                i++
                val current = nodes[i]
                val dx = abs(
                    Float.fromBits((previous.layoutBounds().center() shr 32).toInt()) -
                        Float.fromBits((current.layoutBounds().center() shr 32).toInt())
                )
                val dy = abs(
                    Float.fromBits((previous.layoutBounds().center() and 0xFFFFFFFFL).toInt()) -
                        Float.fromBits((current.layoutBounds().center() and 0xFFFFFFFFL).toInt())
                )
                output.add(PackedOffset((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL)))
                previous = current
            }
            output
        }
        val j: Long
        // A single offset is used as it is; otherwise the offsets are folded left to right.
        // Example: three nodes give two offsets o1 and o2, and the result is combine(o1, o2).
        if (listB.size == 1) {
            j = listB.first().packed
        } else {
            if (listB.isEmpty()) {
                CollectionErrors.unsupported("Empty collection can't be reduced.")
            }
            var accumulated: PackedOffset = listB.first()
            val last = listB.size - 1
            if (1 <= last) {
                var i2 = 1
                while (true) {
                    val value = listB[i2].packed
                    val combined = PackedOffset.combine(accumulated.packed, value)
                    accumulated = PackedOffset(combined)
                    if (i2 == last) {
                        break
                    }
                    i2++
                }
            }
            j = accumulated.packed
        }
        val fX = Float.fromBits((j shr 32).toInt())
        val fY = Float.fromBits((j and 0xFFFFFFFFL).toInt())
        // Equal components return false.
        return fY < fX
    }

    /**
     * Searches the buffered input for the first byteCount bytes of bytes, starting at index 0 and
     * bounded by limit. Whenever the buffer holds no match, it reads 8192 more bytes from upstream
     * into the buffer. It returns the match index, or -1 when upstream ends, when no match can
     * start before limit, or when the buffered tail cannot begin a match.
     */
    @JvmStatic
    fun findBytes(input: BufferedInput, bytes: ByteSequence, byteCount: Int, limit: Long): Long {
        val size = bytes.size()
        val count = byteCount.toLong()
        // byteCount must lie within bytes; this bounds check runs before anything is read.
        Bounds.checkOffsetAndCount(size, 0L, count)
        val closed = input.closed
        val buffer = input.buffer
        if (!closed) {
            var fromIndex = 0L
            while (true) {
                val result = BufferSearch.indexOf(buffer, bytes, fromIndex, limit, byteCount)
                if (result != -1L) {
                    return result
                }
                val bufferSize = buffer.size
                // nextStart is the first index at which a match not yet found could start once
                // more bytes arrive. Example: 10 buffered bytes and a 4-byte pattern give 7, since
                // a match starting at 6 or earlier would already be complete in the buffer.
                val nextStart = bufferSize - count + 1L
                if (nextStart >= limit) {
                    return -1L
                }
                // Once the buffer reaches limit, more data helps only if the buffered tail equals
                // a prefix of the pattern. Tail lengths from high down to low are tried, and no
                // match ends the search. Example: limit 10, buffer size 10, pattern 4 and
                // fromIndex 0 give low 1 and high 3, so the last 3, 2, then 1 bytes are compared
                // with the pattern's start.
                if (bufferSize >= limit) {
                    val low = Math.max(1L, bufferSize - limit + 1L).toInt()
                    var high = Math.min(count, buffer.size - fromIndex + 1L).toInt() - 1
                    if (low > high) {
                        return -1L
                    }
                    while (!buffer.rangeEquals(buffer.size - high, bytes, high)) {
                        if (high == low) {
                            return -1L
                        }
                        high--
                    }
                }
                if (input.upstream.read(buffer, 8192L) == -1L) {
                    break
                }
                // fromIndex only grows, so bytes already searched are not scanned again, except
                // the last count - 1 bytes that could still begin a match.
                fromIndex = Math.max(fromIndex, nextStart)
            }
            return -1L
        }
        // A closed input reaches CommonOps.illegalState("closed"); 0 is returned only if that call
        // returns.
        CommonOps.illegalState("closed")
        return 0L
    }

    /**
     * Flattens parts: EmptyComponent.INSTANCE entries are dropped by identity, a
     * CompositeComponent contributes its own parts, and other parts are kept in order. No
     * survivors give the empty instance, one survivor is returned itself, and more give a new
     * CompositeComponent named name. Example: [A, empty, Composite(B, C)] gives Composite(name,
     * [A, B, C]).
     */
    @JvmStatic
    fun combineComponents(name: String, parts: List<*>): Component {
        val collected = GrowableList()
        val iterator = parts.iterator()
        val empty = EmptyComponent.INSTANCE
        while (iterator.hasNext()) {
            val part = iterator.next() as Component
            if (part !== empty) {
                if (part is CompositeComponent) {
                    // A composite's parts are added as they are, without dropping empties or
                    // flattening any further level.
                    ArrayAppend.addAll(collected, part.parts)
                    continue
                }
                collected.add(part)
            }
        }
        val count = collected.count
        if (count != 0) {
            if (count != 1) {
                return CompositeComponent(name, collected.toArray(arrayOfNulls<Component>(0)) as Array<Component>)
            }
            return collected.get(0) as Component
        }
        return empty
    }

    /**
     * Returns false when the default app is not initialised. Otherwise a stored
     * export_to_big_query preference wins, then the manifest meta-data flag
     * delivery_metrics_exported_to_big_query_enabled. The result is false when neither is set or
     * the package cannot be found.
     */
    @JvmStatic
    fun isExportToBigQueryEnabled(): Boolean {
        try {
            // This first getInstance call only probes for initialisation; its
            // IllegalStateException is turned into a logged false.
            DefaultApp.getInstance()
        } catch (e: IllegalStateException) {
            Log.i(
                "FirebaseMessaging",
                "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
            )
            return false
        }
        val app = DefaultApp.getInstance()
        app.ensureActive()
        val context = app.appContext
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
        // contains is checked first, so a stored false is returned as is and is not overridden by
        // the meta-data.
        if (sharedPreferences.contains("export_to_big_query")) {
            return sharedPreferences.getBoolean("export_to_big_query", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfoOrNull = packageManager.getApplicationInfo(
                    context.packageName,
                    128
                )
                if (applicationInfoOrNull != null) {
                    val metaData = applicationInfoOrNull.metaData
                    if (metaData != null &&
                        metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")
                    ) {
                        return applicationInfoOrNull.metaData.getBoolean(
                            "delivery_metrics_exported_to_big_query_enabled",
                            false
                        )
                    }
                }
            }
        } catch (e2: PackageManager.NameNotFoundException) {
            // Ignore NameNotFoundException
        }
        return false
    }

    /**
     * Bit 4 of mask forces alpha to 1 and bit 8 forces the fill style. The outline's type then
     * picks a rect, path or round-rect draw.
     */
    @JvmStatic
    fun drawOutlineWithBrush(canvas: Canvas3, outline: z54?, brush: BrushSpec, alpha: Float, style: StrokeSpec?, mask: Int) {
        var alphaValue = alpha
        if ((mask and 4) != 0) {
            alphaValue = 1.0f
        }
        val drawStyle: DrawStyleBase? = if ((mask and 8) != 0) {
            FillStyle.INSTANCE
        } else {
            style
        }
        if (outline is RectOutline) {
            val rect = outline.rect
            val left = rect.left
            val top = rect.top
            // The top-left corner is packed with x in the high 32 bits and y in the low 32, and
            // packSize packs width and height the same way.
            canvas.drawRect(
                brush,
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                packSize(rect),
                alphaValue,
                drawStyle,
                3
            )
            return
        }
        if (outline is RoundedOutline) {
            val path = outline.path
            // A rounded outline that already carries a path is drawn as that path. Otherwise the
            // round rect is drawn with a single corner radius taken from the top-left corner's x
            // component and used for both components.
            if (path != null) {
                canvas.drawPath(path, brush, alphaValue, drawStyle, 3)
                return
            }
            val roundRect = outline.roundRect
            val radius = Float.fromBits((roundRect.topLeftRadius shr 32).toInt())
            val left = roundRect.left
            val top = roundRect.top
            val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            val width = roundRect.width()
            val height = roundRect.height()
            canvas.drawRoundRect(
                brush,
                topLeft,
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                alphaValue,
                drawStyle
            )
            return
        }
        if (outline is PathOutline) {
            canvas.drawPath(outline.path, brush, alphaValue, drawStyle, 3)
            return
        }
        // Any other outline type reaches BranchErrors.unmatched().
        BranchErrors.unmatched()
    }

    /**
     * Solid-colour counterpart of drawOutlineWithBrush. Rects are drawn with alpha 1, rounded and
     * path outlines always use the fill style, and a round rect uses the top-left x radius for
     * both radius components.
     */
    @JvmStatic
    fun drawShapeOutline(
        canvas: Canvas3,
        outline: z54?,
        color: Long,
    ) {
        if (outline is RectOutline) {
            val u = outline.rect
            val a = u.left
            val b = u.top
            canvas.drawRectColor(
                1.0f,
                3,
                color,
                (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL),
                packSize(u)
            )
            return
        }
        val isRounded = outline is RoundedOutline
        val fill = FillStyle.INSTANCE
        if (isRounded) {
            val rounded = outline as RoundedOutline
            val v = rounded.path
            if (v != null) {
                canvas.drawPathColor(v, color, fill)
                return
            }
            val u2 = rounded.roundRect
            val fIntBitsToFloat = Float.fromBits((u2.topLeftRadius shr 32).toInt())
            val a2 = u2.left
            val b2 = u2.top
            val packed = (a2.toRawBits().toLong() shl 32) or (b2.toRawBits().toLong() and 0xffffffffL)
            val width = u2.width()
            val height = u2.height()
            canvas.drawRoundRectColor(
                color,
                packed,
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                (fIntBitsToFloat.toRawBits().toLong() shl 32) or (0xffffffffL and fIntBitsToFloat.toRawBits().toLong()),
                fill
            )
            return
        }
        if (outline is PathOutline) {
            canvas.drawPathColor(outline.path, color, fill)
            return
        }
        BranchErrors.unmatched()
    }

    /**
     * Scans in iteration order and returns the first entry whose key equals key by equals, or null
     * when none does; later entries with the same key are never reached.
     */
    @JvmStatic
    fun firstWithKey(registry: KeyedRegistry, key: RegistryKey): RegistryEntry? {
        val iterator = registry.iterator()
        while (true) {
            val found: Any?
            if (iterator.hasNext()) {
                found = iterator.next()
                // Every element is cast to RegistryEntry, so the registry must hold only entries.
                if ((found as RegistryEntry).key() != key) {
                    continue
                }
            } else {
                found = null
            }
            return found as RegistryEntry?
        }
    }

    /**
     * Returns the cached name for type, or reads the value of NavigatorNameAnnotation, caches it
     * and returns it. A missing annotation or an empty value reaches CommonOps.illegalArgument and
     * returns null without caching, so each later call repeats the reflection lookup.
     */
    @JvmStatic
    fun navigatorName(type: Class<*>): String? {
        val names = NavigatorNameCache.names
        // A cache hit skips the annotation lookup entirely.
        var name = names.get(type) as String?
        if (name == null) {
            val annotation = type.getAnnotation(NavigatorNameAnnotation::class.java)
            name = if (annotation != null) {
                annotation.value
            } else {
                null
            }
            if (name == null || name.length <= 0) {
                CommonOps.illegalArgument("No @Navigator.Name annotation found for " + type.simpleName)
                return null
            }
            names.put(type, name)
        }
        return name
    }

    @JvmStatic
    fun containsKey(registry: KeyedRegistry, key: RegistryKey): Boolean {
        return registry.find(key) != null
    }

    /** Queries an SNTP server and returns the estimated current time in milliseconds. */
    @JvmStatic
    fun requestNtpTime(): Long {
        // These three values are written inside the socket block and combined only after it has
        // closed.
        var receivedAt = 0L
        var clientTime = 0L
        var offset = 0L
        // use closes the socket on every exit, including the throws below.
        DatagramSocket().use { socket ->
            synchronized(syncLock) {}
            // Each receive waits at most 1000 ms before timing out.
            socket.soTimeout = 1000
            synchronized(syncLock) {}
            // All addresses for the host are resolved up front, and each timeout moves on to the
            // next one.
            val addresses = InetAddress.getAllByName("time.android.com")
            val length = addresses.size
            var error: Throwable? = null
            var i = 0
            var attempts = 0
            while (true) {
                // Running out of addresses rethrows the first timeout, with later timeouts
                // attached as suppressed exceptions.
                if (i >= length) {
                    throw error!!
                }
                val address = addresses[i]
                val buffer = ByteArray(48)
                // Port 123 is the NTP port, and 48 bytes is the fixed SNTP message size.
                val request = DatagramPacket(buffer, 48, address, 123)
                // LI = 0, version = 3, mode = 3 (client)
                buffer[0] = 27
                val now = System.currentTimeMillis()
                val sentAt = SystemClock.elapsedRealtime()
                // With a wall clock of zero, the transmit timestamp in bytes 40-47 is sent as
                // zeros.
                if (now == 0L) {
                    Arrays.fill(buffer, 40, 48, 0.toByte())
                } else {
                    val seconds = now / 1000L
                    // Otherwise the transmit field carries the client's time: whole seconds
                    // shifted to the NTP epoch in bytes 40-43, the fraction of a second in units
                    // of 1/2^32 in bytes 44-46, and a random low byte in 47. Example: now = 1500
                    // ms gives 1 second and a fraction of 500 * 4294967296 / 1000 = 2147483648.
                    val ntpSeconds = seconds + 2208988800L
                    buffer[40] = (ntpSeconds shr 24).toInt().toByte()
                    buffer[41] = (ntpSeconds shr 16).toInt().toByte()
                    buffer[42] = (ntpSeconds shr 8).toInt().toByte()
                    buffer[43] = ntpSeconds.toInt().toByte()
                    val fraction = (now - seconds * 1000L) * 4294967296L / 1000L
                    buffer[44] = (fraction shr 24).toInt().toByte()
                    buffer[45] = (fraction shr 16).toInt().toByte()
                    buffer[46] = (fraction shr 8).toInt().toByte()
                    buffer[47] = (Math.random() * 255.0).toInt().toByte()
                }
                socket.send(request)
                // The reply is received into the same buffer, so it overwrites the request bytes.
                val response = DatagramPacket(buffer, 48)
                try {
                    socket.receive(response)
                } catch (e1: SocketTimeoutException) {
                    if (error == null) {
                        error = e1
                    } else {
                        error.addSuppressed(e1)
                    }
                    // Each timeout moves on to the next address, and an eleventh timeout rethrows
                    // even if addresses remain.
                    val next = attempts + 1
                    if (attempts >= 10) {
                        throw error!!
                    }
                    i++
                    attempts = next
                    continue
                }
                receivedAt = SystemClock.elapsedRealtime()
                // clientTime is the wall-clock send time advanced by the round trip measured on
                // the monotonic clock, so a wall-clock jump during the exchange does not skew it.
                clientTime = receivedAt - sentAt + now
                val header = buffer[0].toInt()
                val mode = header and 7
                val stratum = buffer[1].toInt() and 0xff
                // Offsets 24, 32 and 40 hold the originate, receive and transmit timestamps of the
                // reply.
                val originate = ntpToTimeMs(24, buffer)
                val receive = ntpToTimeMs(32, buffer)
                val transmit = ntpToTimeMs(40, buffer)
                // Replies are checked in order: a leap indicator of 3 (unsynchronised) fails, then
                // a mode other than 4 or 5, then a stratum of 0 or above 15, then a zero transmit
                // time. Each failure is passed to TimeErrors.fail.
                if (((header shr 6) and 3) != 3) {
                    if (mode != 4 && mode != 5) {
                        TimeErrors.fail(TextJoin.appendNumber(mode, "SNTP: Untrusted mode: "))
                    } else if (stratum != 0 && stratum <= 15) {
                        if (transmit == 0L) {
                            TimeErrors.fail("SNTP: Zero transmitTime")
                        }
                    } else {
                        TimeErrors.fail(TextJoin.appendNumber(stratum, "SNTP: Untrusted stratum: "))
                    }
                } else {
                    TimeErrors.fail("SNTP: Unsynchronized server")
                }
                // The offset is ((receive - originate) + (transmit - clientTime)) / 2. Example:
                // originate 1000, receive 1550, transmit 1560 and clientTime 1100 give (550 + 460)
                // / 2 = 505.
                offset = (transmit - clientTime + (receive - originate)) / 2L
                break
            }
        }
        // The result is the corrected time at receipt minus elapsedRealtime at receipt, so adding
        // a later SystemClock.elapsedRealtime() gives the current estimate. Example: sentAt 1000,
        // receivedAt 1100, now 50000 and offset 200 give clientTime 50100 and a result of 49200.
        return clientTime + offset - receivedAt
    }

    /**
     * Runs two independent steps. First, an "_nr" event goes to analytics when hasAnalyticsFlag
     * accepts the intent. Second, a delivery event goes to the transport when the intent is not
     * the direct-boot action and isExportToBigQueryEnabled is true. That event gathers the project
     * number, message id, recipient, message kind, package, collapse key, priority, TTL, topic and
     * two labels from the extras.
     */
    @JvmStatic
    fun logDeliveryMetrics(intent: Intent?) {
        if (hasAnalyticsFlag(intent)) {
            logScionEvent(
                "_nr",
                intent?.extras
            )
        }
        // priority stays 0 unless the priority code below maps it to 5 or 10.
        var priority = 0
        if (if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(
                intent.action
            )
        ) isExportToBigQueryEnabled() else false
        ) {
            // A missing transport factory ends the method after logging; the analytics step above
            // has already run by then.
            val factory = FirebaseMessaging.m.get() as EventTransportFactory?
            if (factory == null) {
                Log.e(
                    "FirebaseMessaging",
                    "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                )
                return
            }
            val event: MessagingEvent?
            if (intent == null) {
                event = null
            } else {
                val extras: Bundle = intent.extras ?: Bundle.EMPTY
                // The TTL may arrive as an Int or a numeric String; anything else, including a
                // string that fails to parse, becomes 0.
                val ttlValue = extras.get("google.ttl")
                val ttl: Int
                if (ttlValue is Int) {
                    ttl = ttlValue
                } else if (ttlValue is String) {
                    ttl = try {
                        Integer.parseInt(ttlValue)
                    } catch (e: NumberFormatException) {
                        Log.w(
                            "FirebaseMessaging",
                            "Invalid TTL: $ttlValue"
                        )
                        0
                    }
                } else {
                    ttl = 0
                }
                var to = extras.getString("google.to")
                // Without a google.to extra, the recipient is the installation ID, awaited before
                // going on. Failures are handed to MiscOps.propagate, and the method returns
                // without scheduling anything.
                if (TextUtils.isEmpty(to)) {
                    try {
                        val app = DefaultApp.getInstance()
                        to = CommonCalls.awaitResult(
                            (app.component(InstallationsApi::class.java) as InstallationsImpl).fetchId()
                        ) as String
                    } catch (e2: ExecutionException) {
                        MiscOps.propagate(e2)
                        return
                    } catch (e3: InterruptedException) {
                        MiscOps.propagate(e3)
                        return
                    }
                }
                val app2 = DefaultApp.getInstance()
                app2.ensureActive()
                val packageName = app2.appContext.packageName
                // The message kind comes from NotificationChecks.isNotification applied to the
                // extras.
                val messageKind = if (NotificationChecks.isNotification(extras))
                    MessageKind.DISPLAY_NOTIFICATION
                else
                    MessageKind.DATA_MESSAGE
                var deliveredPriority = extras.getString("google.delivered_priority")
                // Priority code: a missing delivered priority together with priority_reduced "1"
                // gives 2. Otherwise the delivered or requested priority maps "high" to 1,
                // "normal" to 2 and anything else, null included, to 0. Codes 2 and 1 then become
                // priority 5 and 10.
                val priorityCode: Int =
                    if (deliveredPriority == null && "1" == extras.getString("google.priority_reduced")) {
                        2
                    } else {
                        if (deliveredPriority == null) {
                            deliveredPriority = extras.getString("google.priority")
                        }
                        if ("high" == deliveredPriority) {
                            1
                        } else if (!"normal".equals(deliveredPriority)) {
                            0
                        } else {
                            2
                        }
                    }
                if (priorityCode == 2) {
                    priority = 5
                } else if (priorityCode == 1) {
                    priority = 10
                }
                // The message id falls back from google.message_id to message_id, then to an empty
                // string.
                var messageId = extras.getString("google.message_id")
                if (messageId == null) {
                    messageId = extras.getString("message_id")
                }
                val messageIdValue = messageId ?: ""
                var from = extras.getString("from")
                // from counts as a topic only when it starts with /topics/; otherwise the topic is
                // empty.
                if (from == null || !from.startsWith("/topics/")) {
                    from = null
                }
                val topic = from ?: ""
                val collapseKey = extras.getString("collapse_key") ?: ""
                val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
                val composerLabel = extras.getString("google.c.a.c_l") ?: ""
                // The project number is taken from these sources in order: the google.c.sender.id
                // extra, the app options' sender ID, then the app ID. An app ID starting with "1:"
                // yields its second colon-separated segment, and any other app ID is parsed whole.
                // Example: "1:42:android:x" gives 42. Sender parse failures are logged and the
                // next source is tried; app ID failures give 0.
                val parsedNumber: Long = run {
                    if (extras.containsKey("google.c.sender.id")) {
                        try {
                            return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing project number", e)
                        }
                    }
                    val app3 = DefaultApp.getInstance()
                    val options = app3.options
                    app3.ensureActive()
                    val senderId = options.senderId
                    if (senderId != null) {
                        try {
                            return@run java.lang.Long.parseLong(senderId)
                        } catch (e1: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e1)
                        }
                    }
                    app3.ensureActive()
                    val appId = options.appId
                    if (!appId.startsWith("1:")) {
                        try {
                            java.lang.Long.parseLong(appId)
                        } catch (e1: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e1)
                            0L
                        }
                    } else {
                        val segments = appId.split(":")
                        if (segments.size >= 2) {
                            val projectPart = segments[1]
                            if (!projectPart.isEmpty()) {
                                try {
                                    java.lang.Long.parseLong(projectPart)
                                } catch (e1: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e1)
                                    0L
                                }
                            } else {
                                0L
                            }
                        } else {
                            0L
                        }
                    }
                }
                // Non-positive numbers are stored as 0.
                val projectNumber = if (parsedNumber > 0L) parsedNumber else 0L
                event = MessagingEvent(
                    projectNumber, messageIdValue, to, messageKind, packageName, collapseKey, priority, ttl,
                    topic, analyticsLabel, composerLabel
                )
            }
            if (event != null) {
                try {
                    // The product id extra falls back to a fixed default when it is absent.
                    val productId: Int = intent!!.getIntExtra("google.product_id", 111881503)
                    val productInfo = ProductInfo(productId)
                    val encoding = PayloadEncoding("proto")
                    val transformer = MiscOps(27.toByte())
                    // The transport is requested by the name FCM_CLIENT_EVENT_LOGGING with proto
                    // encoding. A RuntimeException from this block is logged, not rethrown.
                    val transport = (factory as EventTransportFactoryImpl).getTransport("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                    val wrapper = EventWrapper(event)
                    transport.schedule(EventEnvelope(null, wrapper, EventPriority.DEFAULT, productInfo), ScheduleCallback(28.toByte()))
                } catch (e: RuntimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }
    }

    /**
     * Copies selected message extras into analytics parameters and logs them under origin "fcm"
     * with str as the event name. Nothing is logged when the default app is not initialised, and a
     * missing analytics component only produces a warning.
     */
    @JvmStatic
    fun logScionEvent(
        str: String,
        bundle: Bundle?,
    ) {
        try {
            DefaultApp.getInstance()
        } catch (e: IllegalStateException) {
            Log.e(
                "FirebaseMessaging",
                "Default FirebaseApp has not been initialized. Skip logging event to GA."
            )
            return
        }
        // A null bundle is treated as empty, so no extras are copied from it.
        val gold: Bundle = bundle ?: Bundle()
        val bundle2 = Bundle()
        // Mapping: google.c.a.c_id becomes _nmid and google.c.a.c_l becomes _nmn whenever present;
        // google.c.a.m_l becomes label and google.c.a.m_c becomes message_channel only when
        // non-empty.
        val string = gold.getString("google.c.a.c_id")
        val str2 = "_nmid"
        if (string != null) {
            bundle2.putString(str2, string)
        }
        val string2 = gold.getString("google.c.a.c_l")
        if (string2 != null) {
            bundle2.putString("_nmn", string2)
        }
        val string3 = gold.getString("google.c.a.m_l")
        if (!TextUtils.isEmpty(string3)) {
            bundle2.putString("label", string3)
        }
        val string4 = gold.getString("google.c.a.m_c")
        if (!TextUtils.isEmpty(string4)) {
            bundle2.putString("message_channel", string4)
        }
        var string5 = gold.getString("from")
        // Only a from value starting with /topics/ is copied, as _nt.
        if (string5 == null || !string5.startsWith("/topics/")) {
            string5 = null
        }
        if (string5 != null) {
            bundle2.putString("_nt", string5)
        }
        // google.c.a.ts and google.c.a.udt become the int parameters _nmt and _ndt; a value that
        // does not parse as an int is logged and left out.
        val string6 = gold.getString("google.c.a.ts")
        if (string6 != null) {
            try {
                bundle2.putInt("_nmt", java.lang.Integer.parseInt(string6))
            } catch (e2: NumberFormatException) {
                Log.w(
                    "FirebaseMessaging",
                    "Error while parsing timestamp in GCM event",
                    e2
                )
            }
        }
        val string7 = if (gold.containsKey("google.c.a.udt")) {
            gold.getString("google.c.a.udt")
        } else {
            null
        }
        if (string7 != null) {
            try {
                bundle2.putInt("_ndt", java.lang.Integer.parseInt(string7))
            } catch (e3: NumberFormatException) {
                Log.w(
                    "FirebaseMessaging",
                    "Error while parsing use_device_time in GCM event",
                    e3
                )
            }
        }
        val mc = if (NotificationChecks.isNotification(gold)) "display" else "data"
        // _nmc, set to display or data, is added only for the _nr and _nf events.
        if ("_nr" == str || "_nf" == str) {
            bundle2.putString("_nmc", mc)
        }
        // The payload string is built only when Log.isLoggable allows this level for the tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d(
                "FirebaseMessaging",
                "Logging to scion event=$str scionPayload=$bundle2"
            )
        }
        val bridge = DefaultApp.getInstance().component(AnalyticsBridge::class.java) as AnalyticsBridge?
        if (bridge != null) {
            (bridge as AnalyticsBridgeImpl).logEvent("fcm", str, bundle2)
        } else {
            Log.w(
                "FirebaseMessaging",
                "Unable to log event: analytics library is missing"
            )
        }
    }

    /** Reads four bytes at [i] as an unsigned big-endian 32-bit value. */
    @JvmStatic
    fun assertSdkContains(
        i: Int,
        d: ByteArray,
    ): Long {
        // Each byte widens with sign extension, so negative bytes are mapped back to 128-255
        // before shifting, and i + 3 must lie inside d. Example: bytes 0x00, 0x00, 0x01, 0xFF give
        // 256 + 255 = 511, because 0xFF reads as -1 and (-1 and 0x7f) + 128 = 255.
        val i1 = d[i].toInt()
        val i2 = d[i + 1].toInt()
        val i3 = d[i + 2].toInt()
        val i4 = d[i + 3].toInt()
        // Each part is shifted as a Long, so the result is never negative and at most 2^32 - 1.
        return ((if ((i1 and 0x80) == 128) (i1 and 0x7f) + 128 else i1).toLong() shl 24) +
            ((if ((i2 and 0x80) == 128) (i2 and 0x7f) + 128 else i2).toLong() shl 16) +
            ((if ((i3 and 0x80) == 128) (i3 and 0x7f) + 128 else i3).toLong() shl 8) +
            (if ((i4 and 0x80) == 128) (i4 and 0x7f) + 128 else i4).toLong()
    }
}
