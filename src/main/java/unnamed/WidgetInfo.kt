/*
 * Immutable pairing of a widget's request data with its response data, with data-class equality.
 */
package unnamed

data class WidgetInfo(
    val requestData: WidgetRequestData,
    val responseData: WidgetResponseData
)
