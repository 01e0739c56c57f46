package unnamed

// Publishes the value stored under the controller's current key, or null when the map has no such key
internal fun publishValueForCurrentKey(controller: StoriesController): suspend (HashMap<*, Int>) -> Unit = { values ->
    val entry = values.entries.firstOrNull { it.key == controller.currentKey() }
    controller.selectedValue.publish(entry?.value)
}
