/*
 * A composable body that emits one layout node, with mode choosing the layout. Mode 0 uses a
 * column measure policy with top arrangement and start alignment, then invokes content directly
 * with changed flags 6. Any other mode wraps the node in an AlignmentHolder modifier of weight 1.0
 * with a top-start measure policy and emits content through ExceptionFactory.emitContent. Both
 * paths follow the same steps: start a reusable node, create or reuse it, apply the setters, then
 * emit children.
 */
package unnamed

internal class ComposableLambda2(private val content: ContentLambda, private val mode: Byte) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, changed: Int) {
        val variant = mode
        val nodeFactory = UiNodeFactories.nodeConstructor
        val body = content
        when (variant) {
            0.toByte() -> {
                val composerImpl = composer as UiComposerImpl
                val intValue = changed
                // When the low two bits of changed equal 2, the second argument is false, which
                // lets the composer skip this group instead of re-emitting it.
                if (composerImpl.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutArrangements.top, ComposeDefaults.horizontalStart, composerImpl, 0)
                    val keyHash = ComposeSectionUtils.currentKeyHash(composerImpl)
                    val locals = composerImpl.currentLocals()
                    val modifier = ModifierHelper.composeModifierRestart(composerImpl, ModifierCompanion.instance)
                    // The node must be created on insertion, or reused otherwise, before the
                    // updateState calls apply setters to it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerSetter.updateState(composerImpl, measurePolicy, ComposeSetters.setMeasurePolicy)
                    ComposerSetter.updateState(composerImpl, locals, ComposeSetters.setLocals)
                    val setKeyHash = ComposeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ExceptionFactory.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerSetter.updateState(composerImpl, modifier, ComposeSetters.setModifier)
                    val changedFlags = 6
                    body.invoke(ModifierFactory2, composerImpl, changedFlags)
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = composer as UiComposerImpl
                val intValue = changed
                if (composerImpl.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    val weight = 1.0f
                    // Weight is the constant 1.0, so this check always passes and the clamp below
                    // leaves it at 1.0.
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    val modifier = ComposeUtils2.paddingWithDefaults(AlignmentHolder(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight), 0.0f, 0.0f, 0.0f, 0.0f, 10)
                    val measurePolicy = ItemDrawer.measurePolicy(ComposeDefaults.topStart, false)
                    val keyHash = ComposeSectionUtils.currentKeyHash(composerImpl)
                    val locals = composerImpl.currentLocals()
                    val materializedModifier = ModifierHelper.composeModifierRestart(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerSetter.updateState(composerImpl, measurePolicy, ComposeSetters.setMeasurePolicy)
                    ComposerSetter.updateState(composerImpl, locals, ComposeSetters.setLocals)
                    val setKeyHash = ComposeSetters.setKeyHash
                    // Same conditional key-hash write as in mode 0.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ExceptionFactory.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposerSetter.updateState(composerImpl, materializedModifier, ComposeSetters.setModifier)
                    ExceptionFactory.emitContent(0, body, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
