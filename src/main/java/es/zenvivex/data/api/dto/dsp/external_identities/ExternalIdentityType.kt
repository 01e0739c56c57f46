/*
 * Names two identity kinds, AVID and MAID, with no extra data.
 */
package es.zenvivex.data.api.dto.dsp.external_identities

enum class ExternalIdentityType {
    AVID, MAID
}
