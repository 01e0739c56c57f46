/*
 * Compose modifier element that builds a SelectableNode from state and enabled and copies both
 * into an existing node on update; equals compares the same two fields, so Compose reuses the node
 * without update when neither has changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class SelectableElement(
  val state: SelectableState,
  val enabled: Boolean,
) : ModifierNodeElement<SelectableNode>() {

  override fun create(): SelectableNode {
    val node = SelectableNode()
    node.state = state
    node.enabled = enabled
    return node
  }

  override fun update(node: SelectableNode) {
    node.state = state
    node.enabled = enabled
  }

  override fun equals(other: Any?): Boolean {
    return other is SelectableElement && state == other.state && enabled == other.enabled
  }

  // Includes a constant false flag between the state and the enabled flag
  override fun hashCode(): Int {
    var result = state.hashCode() * 31
    result = (result + false.hashCode()) * 31
    return result + enabled.hashCode()
  }
}
