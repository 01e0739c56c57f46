package unnamed

/**
 * The vendor search bar's colours and texts in the consent SDK's UI data.
 */
class SearchBarProperty() {
    @JvmField
    var textColor: String? = null

    @JvmField
    var placeholderColor: String? = null

    @JvmField
    var iconColor: String? = null

    @JvmField
    var clearIconColor: String? = null

    @JvmField
    var backgroundColor: String? = null

    @JvmField
    var placeholderText: String? = null

    @JvmField
    var noResultsText: String? = null

    constructor(kind: Byte) : this()
}
