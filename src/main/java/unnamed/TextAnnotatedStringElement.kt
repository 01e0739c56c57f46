/*
 * Carries the inputs for laying out and drawing an annotated string and applies them to a
 * TextAnnotatedStringNode. create copies them all onto a new node. update compares each input with
 * the node's current value and sorts the changes into text, layout, callback and draw changes.
 * When any of the first three changed, update resets the node's layout cache. Then, only while the
 * node is attached, it invalidates semantics, measurement and draw as those flags require.
 */
package unnamed

class TextAnnotatedStringElement(
    val text: AnnotatedString,
    val style: TextStyle,
    val fontFamilyResolver: FontFamilyResolver,
    val onTextLayout: ((Any?) -> Unit)?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<*>?,
    val onPlaceholderLayout: ((Any?) -> Unit)?,
    val overrideColor: ColorProducer?,
    val sizing: TextSizing?,
    val onTextUpdate: ((Any?) -> Unit)?
) : ModifierNodeElement<TextAnnotatedStringNode>() {
    /**
     * Copies every input onto a new node without the change tracking that update performs.
     */
    override fun create(): TextAnnotatedStringNode {
        val node = TextAnnotatedStringNode()
        node.text = text
        node.style = style
        node.fontFamilyResolver = fontFamilyResolver
        node.onTextLayout = onTextLayout
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
        node.placeholders = placeholders
        node.onPlaceholderLayout = onPlaceholderLayout
        node.overrideColor = overrideColor
        node.sizing = sizing
        node.onTextUpdate = onTextUpdate
        return node
    }

    override fun update(node: TextAnnotatedStringNode) {
        val overrideColorUnchanged = overrideColor == node.overrideColor
        node.overrideColor = overrideColor

        // The old style is read here, before it is replaced further down, because the draw check
        // compares against it.
        val previousStyle = node.style
        // A new overrideColor always counts as a draw change. Otherwise a draw change needs a
        // different style instance whose span draw attributes differ, so a new style object with
        // the same draw attributes does not count.
        val drawChanged = if (overrideColorUnchanged) {
            style !== previousStyle && !style.spanStyle.hasSameDrawAttributes(previousStyle.spanStyle)
        } else {
            true
        }

        // Text counts as changed when either the string or its annotations differ.
        val sameTextString = node.text.text == text.text
        val sameAnnotations = node.text.annotations == text.annotations
        val textChanged = !(sameTextString && sameAnnotations)
        if (textChanged) {
            node.text = text
        }
        // The substitution is dropped only when the string itself differs. For example, "Hi" with
        // only a new span counts as changed but keeps it.
        if (!sameTextString) {
            node.textSubstitution = null
        }

        // Compared against the old style before it is overwritten; each check below writes its
        // field only when it differs and also sets this flag.
        var hasLayoutChanges = !node.style.hasSameLayoutAs(style)
        node.style = style

        if (node.placeholders != placeholders) {
            node.placeholders = placeholders
            hasLayoutChanges = true
        }
        if (node.minLines != minLines) {
            node.minLines = minLines
            hasLayoutChanges = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            hasLayoutChanges = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            hasLayoutChanges = true
        }
        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            hasLayoutChanges = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            hasLayoutChanges = true
        }
        if (node.sizing != sizing) {
            node.sizing = sizing
            hasLayoutChanges = true
        }

        // Callbacks are compared by identity, so a new lambda with the same body counts as a
        // change.
        var callbacksChanged = false
        if (node.onTextLayout !== onTextLayout) {
            node.onTextLayout = onTextLayout
            callbacksChanged = true
        }
        if (node.onPlaceholderLayout !== onPlaceholderLayout) {
            node.onPlaceholderLayout = onPlaceholderLayout
            callbacksChanged = true
        }
        if (node.onTextUpdate !== onTextUpdate) {
            node.onTextUpdate = onTextUpdate
            callbacksChanged = true
        }

        // The cache is loaded from the node after all the writes above, so it receives the merged
        // current values.
        if (textChanged || hasLayoutChanges || callbacksChanged) {
            val layoutCache = node.getLayoutCache()
            val currentText = node.text
            val currentStyle = node.style
            val currentResolver = node.fontFamilyResolver
            val currentOverflow = node.overflow
            val currentSoftWrap = node.softWrap
            val currentMaxLines = node.maxLines
            val currentMinLines = node.minLines
            val currentPlaceholders = node.placeholders
            val currentSizing = node.sizing
            layoutCache.text = currentText
            layoutCache.updateStyle(currentStyle)
            layoutCache.fontFamilyResolver = currentResolver
            layoutCache.overflow = currentOverflow
            layoutCache.softWrap = currentSoftWrap
            layoutCache.maxLines = currentMaxLines
            layoutCache.minLines = currentMinLines
            layoutCache.placeholders = currentPlaceholders
            layoutCache.sizing = currentSizing
            // records this invalidation in the cache's history bits
            layoutCache.invalidationHistory = (layoutCache.invalidationHistory shl 2) or 2L
            // Earlier results, including the cached intrinsic height and its input width, are
            // cleared so they are not reused with the new inputs.
            layoutCache.paragraphIntrinsics = null
            layoutCache.layoutResult = null
            layoutCache.cachedIntrinsicHeightInputWidth = -1
            layoutCache.cachedIntrinsicHeight = -1
            layoutCache.layoutDirection = null
        }

        if (node.isAttached) {
            // Semantics follow any text change, but follow a draw change only once a semantics
            // layout result exists.
            if (textChanged || (drawChanged && node.semanticsLayoutResult != null)) {
                SemanticsNodes.invalidateSemantics(node)
            }
            if (textChanged || hasLayoutChanges || callbacksChanged) {
                LayoutNodes.invalidateMeasurement(node)
                DrawNodes.invalidateDraw(node)
            }
            if (drawChanged) {
                DrawNodes.invalidateDraw(node)
            }
        }
    }

    /**
     * Nullable fields add 0 when null, and the Int line counts are added as they are. sizing is
     * not hashed, which still gives equal elements equal hashes.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholderLayout?.hashCode() ?: 0)
        // slot without a value hashes as zero
        result = 31 * result
        result = 31 * result + (overrideColor?.hashCode() ?: 0)
        result = 31 * result + (onTextUpdate?.hashCode() ?: 0)
        return result
    }

    /**
     * Callbacks are compared by identity and all other fields by equals, so recreating a lambda
     * makes two elements unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAnnotatedStringElement) return false

        if (overrideColor != other.overrideColor) return false
        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (onTextLayout !== other.onTextLayout) return false
        if (onTextUpdate !== other.onTextUpdate) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onPlaceholderLayout !== other.onPlaceholderLayout) return false
        if (sizing != other.sizing) return false

        return true
    }

}
