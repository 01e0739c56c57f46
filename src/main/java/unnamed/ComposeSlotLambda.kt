package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

// Shows the label unless it is blank.
fun labelSlot(label: MutableState<String>): @Composable () -> Unit = {
  if (!label.value.isBlank()) {
    // Whitespace-only labels count as blank and show nothing.
    Text(label.value)
  }
}

// Wraps the current content in a box that carries a remembered semantics block.
fun contentSlot(content: MutableState<@Composable () -> Unit>): @Composable () -> Unit = {
  val properties = remember { SharedLambdas(12) as SemanticsPropertyReceiver.() -> Unit }
  Box(Modifier.semantics(properties = properties)) {
    content.value()
  }
}

// Adds the index to the selection when checked, removes it otherwise.
fun selectionToggle(selection: MutableState<List<Int>>): (Int, Boolean) -> Unit = { index, checked ->
  selection.value = if (checked) {
    // Checking an index that is already present adds another copy; unchecking removes every copy.
    selection.value + index
  } else {
    selection.value.filter { it != index }
  }
}
