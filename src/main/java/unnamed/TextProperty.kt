package unnamed

/**
 * A text's styling in the consent SDK's UI data; the compiled consent screens only carry it.
 */
class TextProperty
