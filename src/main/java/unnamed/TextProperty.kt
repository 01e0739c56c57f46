package unnamed

import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty

/**
 * A text and its styling in the consent SDK's UI data.
 */
class TextProperty() {
    @JvmField
    var text: String? = null

    @JvmField
    var textColor: String? = null

    @JvmField
    var textAlignment: String? = null

    /** "true" or "false". */
    @JvmField
    var show: String? = null

    @JvmField
    var visibility: Int = 0

    @JvmField
    var font: FontProperty = FontProperty()

    val fontProperty: FontProperty get() = font

    constructor(kind: Byte) : this()
}
