/*
 * Delegates layout to a ContainerDelegateNode and to one active child node built from a factory.
 * When useSecondaryDelegate is true that factory is primaryDelegate; otherwise it is
 * secondaryDelegate. onAttach creates the container node once, and resolveDelegate builds the
 * active node. updateParameters and onLocalsChanged decide when to drop and rebuild that child,
 * then push every stored parameter into the container node. onObservedReadsChanged reruns
 * updateParameters only when the direction flag from isLtr changes.
 */
package unnamed

class DelegatingLayoutNode : AggregateChildNode(), LocalConsumerNode, InterfaceValueReader {
    var orientation: Orientation? = null
    var measureScope: ContainerState? = null
    var reverseLayout: Boolean = false
    var density: FloatSampler? = null
    var useSecondaryDelegate: Boolean = false
    var textStyle: Channel2? = null
    var constraints: ContainerSpec? = null
    var secondaryDelegate: NodeFactory? = null
    var delegateNode: ContainerDelegateNode? = null
    var activeNode: ChildNode? = null
    var primaryDelegate: ResolvedFactory? = null
    var currentLocal: ProvidedFactory? = null
    var isRtl: Boolean = false

    /**
     * Reads the FactoryLocals value. Only when it differs from the cached one does it drop the
     * active node, resolve a new one and push the current factory to delegateNode.
     */
    override fun onLocalsChanged() {
        val local = NodeLocals.read(this, FactoryLocals.key)
        if (local != currentLocal) {
            currentLocal = local
            // Cleared so that resolveDelegate cannot build from the factory held before the local
            // changed.
            primaryDelegate = null
            activeNode?.let { undelegate(it) }
            activeNode = null
            resolveDelegate()
            delegateNode?.update(
                constraints, density, textStyle, orientation,
                if (useSecondaryDelegate) primaryDelegate else secondaryDelegate,
                measureScope, reverseLayout, isRtl,
            )
        }
    }

    override fun shouldAutoInvalidate(): Boolean {
        return false
    }

    override fun onAttach() {
        // Must be computed before the container node is built, because isRtl is passed into its
        // constructor.
        this.isRtl = isLtr()
        resolveDelegate()
        // The container node is created only once. onDetach leaves it in place, so on a later
        // attach this check finds it and does not build a second one.
        if (delegateNode == null) {
            val node = ContainerDelegateNode(
                constraints, density, textStyle, orientation,
                if (useSecondaryDelegate) primaryDelegate else secondaryDelegate,
                measureScope, reverseLayout, isRtl,
            )
            delegate(node)
            delegateNode = node
        }
    }

    override fun onDetach() {
        activeNode?.let { undelegate(it) }
    }

    /**
     * If an active node exists, it is delegated again only when its node is detached, and nothing
     * new is built. Otherwise a node is created from the chosen factory. That node becomes active
     * only if it was not already attached, so an attached result leaves activeNode null.
     */
    fun resolveDelegate() {
        val node = activeNode
        if (node != null) {
            if (!node.node.isAttached) {
                delegate(node)
            }
            return
        }
        if (useSecondaryDelegate) {
            ComposableLambdas.observe(this, CaseInvoker(this, 18.toByte()))
        }
        val factory: NodeFactory? = if (useSecondaryDelegate) primaryDelegate else secondaryDelegate
        if (factory != null) {
            val created = factory.create()
            if (!created.node.isAttached) {
                delegate(created)
                activeNode = created
            }
        }
    }

    /**
     * A detached node assumes Ltr. The result is false only for Rtl with a non-Vertical
     * orientation: Rtl with Vertical gives true, while Rtl with Horizontal or a null orientation
     * gives false.
     */
    fun isLtr(): Boolean {
        val direction = if (isAttached) NodeTree.layoutNodeOf(this).direction else IntelligentDensity.Ltr
        return direction != IntelligentDensity.Rtl || orientation == Orientation.Vertical
    }

    fun updateParameters(
        constraints: ContainerSpec?,
        density: FloatSampler?,
        textStyle: Channel2?,
        orientation: Orientation?,
        secondaryDelegate: NodeFactory?,
        measureScope: ContainerState?,
        useSecondaryDelegate: Boolean,
        reverseLayout: Boolean,
    ) {
        this.measureScope = measureScope
        this.orientation = orientation
        var modeChanged = false
        if (this.useSecondaryDelegate != useSecondaryDelegate) {
            this.useSecondaryDelegate = useSecondaryDelegate
            modeChanged = true
        }
        // delegateChanged stays true only when a different secondaryDelegate is passed in.
        var delegateChanged = true
        if (this.secondaryDelegate != secondaryDelegate) {
            this.secondaryDelegate = secondaryDelegate
        } else {
            delegateChanged = false
        }
        // Rebuilds the active node when the mode flips, or when the factory in use changes. With
        // useSecondaryDelegate false, a new secondaryDelegate triggers a rebuild. With it true,
        // the new value is stored but the current child is kept.
        if (modeChanged || (delegateChanged && !useSecondaryDelegate)) {
            activeNode?.let { undelegate(it) }
            activeNode = null
            resolveDelegate()
        }
        this.reverseLayout = reverseLayout
        this.density = density
        this.textStyle = textStyle
        this.constraints = constraints
        // Computed after orientation is stored at the top, since isLtr reads it.
        val ltr = isLtr()
        isRtl = ltr
        delegateNode?.update(
            constraints, density, textStyle, orientation,
            if (this.useSecondaryDelegate) primaryDelegate else this.secondaryDelegate,
            measureScope, reverseLayout, ltr,
        )
    }

    /**
     * Only a change in the direction flag reruns updateParameters, which passes the new value on
     * to delegateNode.
     */
    override fun onObservedReadsChanged() {
        val ltr = isLtr()
        if (isRtl != ltr) {
            isRtl = ltr
            updateParameters(
                constraints, density, textStyle, orientation,
                if (useSecondaryDelegate) primaryDelegate else secondaryDelegate,
                measureScope, useSecondaryDelegate, reverseLayout,
            )
        }
    }
}
