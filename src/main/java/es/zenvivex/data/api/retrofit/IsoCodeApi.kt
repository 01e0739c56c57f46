/*
 * Requests the ISO code resource with one parameterless GET that returns IsoCodeDto.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.common.IsoCodeDto
import retrofit2.http.GET
import retrofit2.Response

interface IsoCodeApi {
    @GET("iso-code")
    suspend fun getIsoCode(): Response<IsoCodeDto>
}
