package unnamed

/**
 * A text and its styling in the consent SDK's UI data.
 */
class TextProperty {
    @JvmField
    var text: String? = null
}
