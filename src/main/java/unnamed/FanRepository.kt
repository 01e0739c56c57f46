package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import es.zenvivex.data.api.dto.dsp.DefaultErrorResponseDto
import es.zenvivex.data.api.dto.dsp.DefaultResponseDto
import es.zenvivex.data.api.dto.dsp.consents.AcceptedFanPrivacyPolicyDto
import es.zenvivex.data.api.retrofit.dsp.FanApi
import es.zenvivex.data.api.retrofit.dsp.FanApiDsp
import es.zenvivex.data.api.retrofit.dsp.FanApiToken
import es.zenvivex.data.api.retrofit.dsp.FanApiV2

/**
 * Wraps the four fan API interfaces. Each call returns the parsed body of a 2xx response and hands
 * every other outcome to fail().
 */
class FanRepository(
    val fanApi: FanApi,
    val fanApiV2: FanApiV2,
    val fanApiDsp: FanApiDsp,
    val fanApiToken: FanApiToken,

    ) {

    //FanApi
    suspend fun deleteFanMe(
        deviceId: String,
        userToken: String
    ): DefaultErrorResponseDto {
        val response = fanApi.deleteFanMe(
            deviceId,
            userToken
        )
        // A 2xx response without a body goes to fail() here and never reaches the error-body
        // parsing below.
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
            return response.fail()
        }
        // A failed call may still carry an error description in its body
        response.errorBody()?.let {
            // A new Moshi instance is built on each failed call. string() consumes the error body,
            // so it can be read only once. If parsing yields null, !! throws, and malformed or
            // empty JSON makes Moshi throw rather than fall back to fail().
            return Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(DefaultErrorResponseDto::class.java)
                .fromJson(it.string())!!
        }
        // Reached only for a non-2xx response that has no error body.
        return response.fail()
    }

    //FanApiV2
    suspend fun getConsents(
        deviceId: String
    ): GetConsentsResponseDto {
        val response = fanApiV2.getConsents(
            deviceId
        )
        // A 2xx response with a null body, such as a 204, is handled the same way as an error
        // status.
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    suspend fun getCountries(
        deviceId: String
    ): GetCountriesResponseDto {
        val response = fanApiV2.getCountries(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    //FanApiDsp
    suspend fun getFanMeTeams(

    ): ArrayList<FavouritesTeamDto> {
        val response = fanApiDsp.getFanMeTeams(

        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    suspend fun getFanPrivacyPolicy(
        deviceId: String
    ): GetFanPrivacyPolicyResponseDto {
        val response = fanApiDsp.getFanPrivacyPolicy(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    suspend fun getFanMe(

    ): FanDto {
        val response = fanApiDsp.getFanMe(

        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    suspend fun getGuestFavoriteTeams(
        deviceId: String
    ): GetGuestFavoriteTeamsResponseDto {
        val response = fanApiDsp.getGuestFavoriteTeams(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    suspend fun getGuestPrivacyPolicy(
        deviceId: String,
        fanToken: String
    ): GetGuestPrivacyPolicyResponseDto {
        val response = fanApiDsp.getGuestPrivacyPolicy(
            deviceId,
            fanToken
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    suspend fun getGuestUserConsents(
        deviceId: String
    ): ArrayList<FanConsentDto> {
        val response = fanApiDsp.getGuestUserConsents(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    suspend fun getLoggedFanConsents(
        deviceId: String
    ): GetLoggedFanConsentsResponseDto {
        val response = fanApiDsp.getLoggedFanConsents(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    suspend fun getLoggedUserConsents(

    ): ArrayList<FanConsentDto> {
        val response = fanApiDsp.getLoggedUserConsents(

        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    //FanApiV2
    suspend fun getLoginUrl(

    ): GetLoginUrlResponseDto {
        val response = fanApiV2.getLoginUrl(

        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    //FanApiToken
    suspend fun getOrRefreshTokenUser(
        tokenRequest: TokenRequest
    ): TokenResponseDto {
        val response = fanApiToken.getOrRefreshTokenUser(
            tokenRequest
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    //FanApiV2
    suspend fun getPrivacyPolicy(
        deviceId: String
    ): GetPrivacyPolicyResponseDto {
        val response = fanApiV2.getPrivacyPolicy(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    //FanApiDsp
    suspend fun postFanPrivacyPolicy(
        deviceId: String,
        acceptedFanPrivacyPolicyDto: AcceptedFanPrivacyPolicyDto
    ): DefaultResponseDto {
        val response = fanApiDsp.postFanPrivacyPolicy(
            deviceId,
            acceptedFanPrivacyPolicyDto
        )
        if (response.isSuccessful) {
            // The response body is ignored, so the result carries only the HTTP status code, for
            // example 201, with null in its second field.
            return DefaultResponseDto(response.code(), null)
        }
        return response.fail()
    }

    suspend fun postFavouriteTeam(
        favoritesTeamDto: List<FavoritesTeamDto>
    ): PostFavouriteTeamResponseDto {
        val response = fanApiDsp.postFavouriteTeam(
            favoritesTeamDto
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    suspend fun postGuestFavoriteTeam(
        deviceId: String,
        favoritesTeamDto: List<FavoritesTeamDto>
    ): PostGuestFavoriteTeamResponseDto {
        val response = fanApiDsp.postGuestFavoriteTeam(
            deviceId,
            favoritesTeamDto
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

    suspend fun postGuestPrivacyPolicy(
        deviceId: String,
        fanToken: String,
        acceptedFanPrivacyPolicyDto: AcceptedFanPrivacyPolicyDto
    ): DefaultResponseDto {
        val response = fanApiDsp.postGuestPrivacyPolicy(
            deviceId,
            fanToken,
            acceptedFanPrivacyPolicyDto
        )
        if (response.isSuccessful) {
            // As in postFanPrivacyPolicy, only the status code is kept, and any body is dropped.
            return DefaultResponseDto(response.code(), null)
        }
        return response.fail()
    }

    suspend fun updateGuestUserConsents(
        deviceId: String,
        acceptedConsentDto: ArrayList<AcceptedConsentDto>
    ): DefaultResponseDto {
        val response = fanApiDsp.updateGuestUserConsents(
            deviceId,
            acceptedConsentDto
        )
        if (response.isSuccessful) {
            // Same status-only result as the privacy policy posts, so a bodyless 2xx still counts
            // as success.
            return DefaultResponseDto(response.code(), null)
        }
        return response.fail()
    }

    suspend fun updateUserConsents(
        acceptedConsentDto: ArrayList<AcceptedConsentDto>
    ): Unit {
        val response = fanApiDsp.updateUserConsents(
            acceptedConsentDto
        )
        // Here success also needs a non-null body, so a bodyless 2xx such as a 204 goes to fail().
        // The body's contents are never used.
        if (response.isSuccessful && response.body() != null) {
            return
        }
        response.fail()
    }

    suspend fun convertGuestToFan(
        deviceId: String,
        fanToken: String
    ): FanDto {
        val response = fanApiDsp.convertGuestToFan(
            deviceId,
            fanToken
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return response.fail()
    }

}
