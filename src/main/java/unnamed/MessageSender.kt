package unnamed

/** Shows a short message to the user: ShowResultToast hands it the text, a Success or Failure label and how long it stays. */
interface MessageSender {
    suspend fun showToast(message: String, label: String, duration: ToastDuration)
}
