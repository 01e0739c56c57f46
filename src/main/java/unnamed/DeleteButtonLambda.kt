/*
 * Implements one three-argument function object whose behaviour is picked by the kind byte, so a
 * single class serves as several callbacks. Kind 0 closes a pending resource after cancellation.
 * Every other kind reads a scope, a composer and a changed-flags number, then emits UI through
 * UiComposerImpl. Kinds 1 to 3 first ask shouldExecute whether to run and otherwise call
 * skipToGroupEnd. The node-emitting branches keep a fixed order: start a reusable node, create or
 * reuse it, set its properties, emit children, then end(true). Every branch returns Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

/**
 * Only the kind value selects behaviour in invoke. Kinds 0 to 3 have dedicated branches, 4 has its
 * own, and any other byte, including negatives, falls to the last branch.
 */
class DeleteButtonLambda(
    @JvmField val kind: Byte
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    companion object {
        /**
         * Shared instances for kinds 0, 1 and 2. Kind 3 comes only from the DeleteTarget
         * constructor, and other kinds from the (Long, Byte) constructor.
         */
        @JvmField
        val closeOnCancellation = DeleteButtonLambda(0)

        @JvmField
        val emptyItemContent = DeleteButtonLambda(1)

        @JvmField
        val homeCardContent = DeleteButtonLambda(2)
    }

    /**
     * The target argument is ignored. Every instance built this way runs the delete-icon branch.
     */
    constructor(@Suppress("UNUSED_PARAMETER") target: DeleteTarget) : this(3)

    /**
     * The Long argument is ignored, so two instances with the same kind behave identically
     * whatever Long they were given.
     */
    constructor(@Suppress("UNUSED_PARAMETER") l: Long, kind: Byte) : this(kind)

    /**
     * The arguments are cast per branch, so passing the wrong types throws a cast exception. A
     * null third argument throws in every branch because it is cast to a non-null Number.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val kind = this.kind
        // The empty sentinel is compared by identity in kinds 4 and above to detect a slot that
        // has never been remembered.
        val empty = ComposerValues.empty
        val nodeFactory = LayoutNodes.factory
        val modifier = ModifierChain.empty

        // Kinds 1 and 3 share the same skip test and differ only in what they emit.
        when (kind) {
            0.toByte() -> {
                // Closes the pending resource when the operation is cancelled
                val e = o as Throwable?
                val po = o1 as PendingResource?
                val context = o2 as CoroutineContext?
                try {
                    // Only RuntimeException propagates. Any other Exception from closing is
                    // swallowed, and the branch still returns Unit.
                    ResourceCloser.closeResource(po)
                } catch (e1: RuntimeException) {
                    throw e1
                } catch (e1: Exception) {
                }
                return Unit
            }

            1.toByte() -> {
                val du = o as ItemScope?
                val wg = o1 as UiComposer
                val intValue = (o2 as Number).toInt()
                // z1 is false only when bit 0x10 is set and bit 0x01 is clear. For example, 16
                // gives 16 and hence false, while 17 gives 17 and hence true. Bit 0x01 goes to
                // shouldExecute separately.
                val z1 = (intValue and 0x11) != 16
                val i = intValue and 1
                val fx = wg as UiComposerImpl

                // When shouldExecute returns true, this branch emits nothing.
                if (!fx.shouldExecute(i, z1)) {
                    fx.skipToGroupEnd()
                }
                return Unit
            }

            2.toByte() -> {
                val di = o as ContentItem?
                val wg = o1 as UiComposer
                var intValue = (o2 as Number).toInt()
                // When neither bit 0x2 nor 0x4 is set, the composer decides: 4 is added if
                // changed(di) is true, otherwise 2. For example, with 0 and di unchanged, the
                // value becomes 2.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if ((wg as UiComposerImpl).changed(di)) 4 else 2)
                }
                // With the value 2 from that example, 2 and 0x13 is 2, which is not 18, so z1 is
                // true. It is false only for exactly bits 0x10 and 0x02 among 0x13.
                val z1 = (intValue and 0x13) != 18
                val i1 = intValue and 1
                val fx = wg as UiComposerImpl

                if (fx.shouldExecute(i1, z1)) {
                    HomeCardKt.homeCard(
                        di,
                        null,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        fx,
                        intValue and 0xe
                    )
                } else {
                    fx.skipToGroupEnd()
                }
                return Unit
            }

            3.toByte() -> {
                // Box with the delete icon shown behind a swiped item
                val du = o as ItemScope
                val wg = o1 as UiComposer
                val intValue = (o2 as Number).toInt()
                val z1 = (intValue and 0x11) != 16
                val i = intValue and 1
                val fx = wg as UiComposerImpl

                // Builds a full-size box with the theme's container colour behind a delete icon
                // that uses the theme's content colour.
                if (fx.shouldExecute(i, z1)) {
                    val c1 = SizeModifiers.fillMax
                    val a1 = ThemeLocals.colors
                    val jt = Paddings.padding(
                        Backgrounds.background(c1, (fx.consume(a1) as ThemeColors).containerColor, Shapes.rectangle),
                        16.0f,
                        0.0f,
                        2
                    )
                    val yb = BoxLayouts.measurePolicy(Alignments.deleteBoxAlignment, false)
                    // Unlike kinds 4 and above, this key hash is written on every pass rather than
                    // only when inserting or when it changed.
                    val hashCode = fx.compoundKeyHash.hashCode()
                    val bo = fx.currentLocalMap()
                    val jt1 = ModifierHelper.materialize(fx, jt)
                    // startReusableNode must be matched by the end(true) below; every path that
                    // reaches it also reaches that end.
                    fx.startReusableNode()
                    // A fresh node is created only while the composer is inserting. On
                    // recomposition the existing node is reused and only its properties are reset.
                    if (fx.inserting) {
                        fx.createNode(nodeFactory)
                    } else {
                        fx.useNode()
                    }
                    ComposerSetter.set(fx, yb, NodeSetters.setMeasurePolicy)
                    ComposerSetter.set(fx, bo, NodeSetters.setLocalMap)
                    ComposerSetter.set(fx, hashCode, NodeSetters.setKeyHash)
                    // The flush runs after the measure policy, local map and key hash are set and
                    // before the modifier is applied.
                    ComposerSetter.flush(fx)
                    ComposerSetter.set(fx, jt1, NodeSetters.setModifier)
                    val jt2 = BoxModifiers.align(modifier, Alignments.iconAlignment)
                    // The icon is emitted inside the box node, before the box is ended, so it
                    // becomes the box's child.
                    IconViews.icon(
                        Painters.fromResource(2131231206, 0, fx),
                        "Delete",
                        jt2,
                        (fx.consume(a1) as ThemeColors).contentColor,
                        fx,
                        56,
                        0
                    )
                    fx.end(true)
                } else {
                    fx.skipToGroupEnd()
                }
                return Unit
            }

            4.toByte() -> {
                // Box showing the composable held in remembered state, if any
                val vo1 = o as BoxLayoutScope?
                val wg = o1 as UiComposer
                (o2 as Number).toInt()
                val a1 = LayoutScopes.instance
                val fx = wg as UiComposerImpl
                // Opens and immediately closes a replace group, which emits nothing, before the
                // remembered value is read.
                fx.startReplaceGroup(1575618259)
                fx.end(false)
                val fx1 = wg as UiComposerImpl
                var o3 = fx1.rememberedValue()
                // On the first composition the slot holds the empty sentinel, so a state holding
                // null is created and stored. Later passes get the same state object back.
                if (o3 === empty) {
                    o3 = StateFactory.mutableState(null)
                    fx1.updateRememberedValue(o3)
                }
                val xp = o3 as MutableValueState
                val yb = BoxLayouts.measurePolicy(Alignments.contentAlignment, false)
                val w = ComposeSectionUtils.currentKeyHash(wg)
                val fx2 = wg as UiComposerImpl
                val bo = fx2.currentLocalMap()
                val jt = ModifierHelper.materialize(wg, modifier)
                fx2.startReusableNode()
                if (fx2.inserting) {
                    fx2.createNode(nodeFactory)
                } else {
                    fx2.useNode()
                }
                ComposerSetter.set(wg, yb, NodeSetters.setMeasurePolicy)
                ComposerSetter.set(wg, bo, NodeSetters.setLocalMap)
                val uf = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the next remembered value
                // differs from the current hash.
                if (fx2.inserting || fx2.rememberedValue() != w) {
                    CompositeKeyUpdater.updateKeyHash(w, fx2, w, uf)
                }
                ComposerSetter.set(wg, jt, NodeSetters.setModifier)
                // The state holds an optional composable taking a composer and flags. While it is
                // null the box has no content.
                val value = xp.value as Function2<Any?, Any?, Any?>?
                if (value == null) {
                    // The two outcomes open replace groups with different keys, so switching
                    // between empty and filled content is seen as a replacement.
                    fx2.startReplaceGroup(-1538103400)
                } else {
                    fx2.startReplaceGroup(-326710903)
                    // The stored content is called with this composer and changed flags 0.
                    value.invoke(wg, 0)
                }
                // The first end closes the replace group; end(true) then closes the node started
                // by startReusableNode.
                fx2.end(false)
                fx2.end(true)
                return Unit
            }

            else -> {
                // Box showing the composable held in remembered state, if any
                val vo1 = o as BoxLayoutScope?
                val wg = o1 as UiComposer
                (o2 as Number).toInt()
                val a1 = LayoutScopes.instance
                val fx = wg as UiComposerImpl
                fx.startReplaceGroup(-1218863531)
                fx.end(false)
                val fx1 = wg as UiComposerImpl
                var o3 = fx1.rememberedValue()
                if (o3 === empty) {
                    o3 = StateFactory.mutableState(null)
                    fx1.updateRememberedValue(o3)
                }
                val xp = o3 as MutableValueState
                val yb = BoxLayouts.measurePolicy(Alignments.contentAlignment, false)
                val w = ComposeSectionUtils.currentKeyHash(wg)
                val fx2 = wg as UiComposerImpl
                val bo = fx2.currentLocalMap()
                val jt = ModifierHelper.materialize(wg, modifier)
                fx2.startReusableNode()
                if (fx2.inserting) {
                    fx2.createNode(nodeFactory)
                } else {
                    fx2.useNode()
                }
                ComposerSetter.set(wg, yb, NodeSetters.setMeasurePolicy)
                ComposerSetter.set(wg, bo, NodeSetters.setLocalMap)
                val uf = NodeSetters.setKeyHash
                if (fx2.inserting || fx2.rememberedValue() != w) {
                    CompositeKeyUpdater.updateKeyHash(w, fx2, w, uf)
                }
                ComposerSetter.set(wg, jt, NodeSetters.setModifier)
                val value = xp.value as Function2<Any?, Any?, Any?>?
                if (value == null) {
                    fx2.startReplaceGroup(-2101783313)
                } else {
                    fx2.startReplaceGroup(-344894126)
                    value.invoke(wg, 0)
                }
                fx2.end(false)
                fx2.end(true)
                return Unit
            }
        }
    }
}
