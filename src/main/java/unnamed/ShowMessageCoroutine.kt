package unnamed

import androidx.compose.material3.SnackbarHostState

internal suspend fun showMessageCoroutine(
  messenger: SnackbarHostState,
  immediately: Boolean,
  message: String,
  message2: String,
  type: Int,
) {
  // Every type other than 1 and 3 shows the text with no label.
  val text = if (immediately) message else message2
  // Variants 1 and 3 show the message with a "Success" label
  if (type == 1 || type == 3) messenger.showSnackbar(text, "Success")
  else messenger.showSnackbar(text)
}
