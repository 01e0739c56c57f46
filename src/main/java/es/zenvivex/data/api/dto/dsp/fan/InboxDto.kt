/*
 * Holds counts of new and read inbox items, either of which may be null.
 */
package es.zenvivex.data.api.dto.dsp.fan

data class InboxDto(
    val new: Int?,
    val read: Int?
)
