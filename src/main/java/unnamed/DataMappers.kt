package unnamed

import es.zenvivex.data.api.dto.ads_spaces.AdsSpaceDto

fun AdsSpaceDto.toAdsSpace(): AdsSpace {
    // Missing id and text fields default to 0 and "", but a missing image stays null.
    return AdsSpace(
        id = this.id ?: 0,
        name = this.name ?: "",
        image = this.image?.toLaLigaImage(),
        url = this.url ?: ""
    )
}

/**
 * image falls back to "" when image, resizes or its large size is null. The result string is stored as keyName.
 */
fun AdsSpace.toAdsCard(result: String): AdsSpacesTable {
    return AdsSpacesTable(
        keyName = result,
        id = this.id,
        name = this.name,
        image = this.image?.resizes?.large ?: "",
        url = this.url
    )
}
