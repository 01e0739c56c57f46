/*
 * Carries a text field's display and editing state into a CoreTextFieldSemanticsNode. create
 * copies all nine properties onto a fresh node. update overwrites them after noting the old
 * values, then recomputes the node's semantics only when something that affects them changed. Both
 * create and update install a NodeCallback wrapping the node on the selection manager's f field.
 * update does this only when the manager itself changes. equals and hashCode span every property,
 * so Compose can skip update when an equal element is supplied.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

/**
 * A [ModifierNodeElement] that creates and updates a [CoreTextFieldSemanticsNode].
 *
 * @param transformedText the transformed text
 * @param value The [TextFieldValue]
 * @param readOnly enable/disable editing
 * @param enabled enable/disable interaction
 * @param offsetMapping the offset mapping between original and transformed text
 * @param manager the [TextFieldSelectionManager] instance used by TextField
 */
internal class CoreTextFieldSemanticsModifier(
    val transformedText: TransformedText,
    val value: TextFieldValue,
    val state: TextFieldState,
    val readOnly: Boolean,
    val enabled: Boolean,
    val offsetMapping: OffsetMapping,
    val manager: TextFieldSelectionManager,
    val imeOptions: ImeOptions,
    val focusRequester: FocusRequester
) : ModifierNodeElement<CoreTextFieldSemanticsNode>() {

    override fun create(): CoreTextFieldSemanticsNode {
        return CoreTextFieldSemanticsNode().also { node ->
            node.transformedText = transformedText
            node.value = value
            node.state = state
            node.readOnly = readOnly
            node.enabled = enabled
            node.offsetMapping = offsetMapping
            node.manager = manager
            node.imeOptions = imeOptions
            node.focusRequester = focusRequester

            // The new node is wrapped with byte argument 4 here, while update uses 0 when it swaps
            // in a different manager.
            manager.f = NodeCallback(node, 4.toByte())
        }
    }

    override fun update(node: CoreTextFieldSemanticsNode) {
        // These must be read before the assignments below. Otherwise every comparison would see
        // the new values and never trigger invalidation.
        val previousEnabled = node.enabled
        val previousReadOnly = node.readOnly
        // Editable means enabled and not read-only. For example, enabled=true with readOnly=false
        // gives true, and switching readOnly to true gives false. That flips editability and
        // invalidates semantics even though enabled is unchanged.
        val previousEditable = previousEnabled && !previousReadOnly
        val previousImeOptions = node.imeOptions
        val previousManager = node.manager
        val editable = enabled && !readOnly

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // Semantics are also recomputed on every update while the selection is a range, even if
        // nothing else changed. A text change with a collapsed caret does not invalidate here.
        if (enabled != previousEnabled ||
            editable != previousEditable ||
            imeOptions != previousImeOptions ||
            !value.selection.collapsed
        ) {
            node.invalidateSemantics()
        }

        // Uses != (equals), so an equal manager keeps the callback already installed. Only a
        // different one gets a fresh NodeCallback pointing at this node.
        if (manager != previousManager) {
            manager.f = NodeCallback(node, 0.toByte())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false
        return transformedText == other.transformedText &&
            value == other.value &&
            state == other.state &&
            readOnly == other.readOnly &&
            enabled == other.enabled &&
            offsetMapping == other.offsetMapping &&
            manager == other.manager &&
            imeOptions == other.imeOptions &&
            focusRequester == other.focusRequester
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier chain over the same properties that equals compares, plus a
        // constant. Equal elements therefore always hash equally.
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        // isPassword is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
            "transformedText=$transformedText, " +
            "value=$value, " +
            "state=$state, " +
            "readOnly=$readOnly, " +
            "enabled=$enabled, " +
            "isPassword=false, " +
            "offsetMapping=$offsetMapping, " +
            "manager=$manager, " +
            "imeOptions=$imeOptions, " +
            "focusRequester=$focusRequester" +
            ")"
    }
}
