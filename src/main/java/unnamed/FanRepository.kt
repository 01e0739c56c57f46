/*
 * Turns calls on four injected Retrofit API interfaces into suspend functions that return a plain
 * DTO, String, list or Unit instead of a response wrapper. Each method makes one API call, checks
 * isSuccessful, and on success returns the body. Other outcomes end in throwHttpError(), whose
 * result is returned as the method's own type. Three post and update methods ignore any success
 * body and build a DefaultResponseDto from the status code, and deleteFanMe alone reads the error
 * body of a failed call. The class keeps no state besides the four API references, and nothing in
 * it imposes an order of calls.
 */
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
import es.zenvivex.data.api.dto.dsp.consents.ConsentsDto
import es.zenvivex.data.api.dto.dsp.consents.FanPrivacyPolicyDto
import es.zenvivex.data.api.dto.dsp.consents.PrivacyPolicyDto
import es.zenvivex.data.api.dto.dsp.consents.UpdatedConsentDto
import es.zenvivex.data.api.dto.dsp.consents.UserConsentDto
import es.zenvivex.data.api.dto.dsp.countries.CountriesDto
import es.zenvivex.data.api.dto.dsp.fan.FanUserDto
import es.zenvivex.data.api.dto.dsp.fan.TokenUserDspDto
import es.zenvivex.data.api.dto.dsp.login.LoginUrlDto
import es.zenvivex.data.api.dto.dsp.teams.TeamDspDto
import okhttp3.RequestBody

/**
 * Wraps the four fan API interfaces. Each call returns the parsed body of a 2xx response and hands
 * every other outcome to throwHttpError().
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
        // Unlike the other methods, a non-2xx response with an error body returns normally here,
        // with the parsed error description as the result. So the return value alone does not show
        // a caller whether the deletion succeeded.
        val response = fanApi.deleteFanMe(
            deviceId,
            userToken
        )
        // A 2xx response without a body goes to throwHttpError() here and never reaches the error-body
        // parsing below.
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
            return throwHttpError(response)
        }
        // A failed call may still carry an error description in its body
        response.errorBody()?.let {
            // A new Moshi instance is built on each failed call. string() consumes the error body,
            // so it can be read only once. If parsing yields null, !! throws, and malformed or
            // empty JSON makes Moshi throw rather than fall back to throwHttpError().
            return Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(DefaultErrorResponseDto::class.java)
                .fromJson(it.string())!!
        }
        // Reached only when the call failed and errorBody() was null.
        return throwHttpError(response)
    }

    //FanApiV2
    suspend fun getConsents(
        deviceId: String
    ): ConsentsDto {
        val response = fanApiV2.getConsents(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        // A 2xx with a null body and a non-2xx response both end at this one call, so the two
        // cases are not told apart here; most methods below repeat this shape.
        return throwHttpError(response)
    }

    suspend fun getCountries(
        deviceId: String
    ): CountriesDto {
        val response = fanApiV2.getCountries(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    //FanApiDsp
    suspend fun getFanMeTeams(

    ): List<TeamDspDto> {
        // Takes no arguments; getGuestFavoriteTeams is the variant that passes a deviceId.
        val response = fanApiDsp.getFanMeTeams(

        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    suspend fun getFanPrivacyPolicy(
        deviceId: String
    ): FanPrivacyPolicyDto {
        val response = fanApiDsp.getFanPrivacyPolicy(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    suspend fun getFanMe(

    ): FanUserDto {
        val response = fanApiDsp.getFanMe(

        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    suspend fun getGuestFavoriteTeams(
        deviceId: String
    ): List<TeamDspDto> {
        val response = fanApiDsp.getGuestFavoriteTeams(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    suspend fun getGuestPrivacyPolicy(
        deviceId: String,
        fanToken: String
    ): FanPrivacyPolicyDto {
        // The guest variant sends fanToken alongside deviceId, while getFanPrivacyPolicy sends
        // only deviceId; both give back the same FanPrivacyPolicyDto type.
        val response = fanApiDsp.getGuestPrivacyPolicy(
            deviceId,
            fanToken
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    suspend fun getGuestUserConsents(
        deviceId: String
    ): List<UserConsentDto> {
        // Guest consents are read by deviceId alone, the same key that updateGuestUserConsents
        // takes when writing them.
        val response = fanApiDsp.getGuestUserConsents(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    suspend fun getLoggedFanConsents(
        deviceId: String
    ): List<UserConsentDto> {
        // getLoggedFanConsents passes deviceId while getLoggedUserConsents passes nothing, though
        // both return List<UserConsentDto>.
        val response = fanApiDsp.getLoggedFanConsents(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    suspend fun getLoggedUserConsents(

    ): List<UserConsentDto> {
        val response = fanApiDsp.getLoggedUserConsents(

        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    //FanApiV2
    suspend fun getLoginUrl(

    ): LoginUrlDto {
        // Takes no input; the login URL comes wholly from the response body.
        val response = fanApiV2.getLoginUrl(

        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    //FanApiToken
    suspend fun getOrRefreshTokenUser(
        tokenRequest: RequestBody
    ): TokenUserDspDto {
        // The RequestBody is passed to the API untouched, so the caller decides its content and
        // encoding.
        val response = fanApiToken.getOrRefreshTokenUser(
            tokenRequest
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

    //FanApiV2
    suspend fun getPrivacyPolicy(
        deviceId: String
    ): PrivacyPolicyDto {
        val response = fanApiV2.getPrivacyPolicy(
            deviceId
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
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
            // The success body is never read; the result carries only the status code, so a 201
            // becomes DefaultResponseDto(201, null).
            return DefaultResponseDto(response.code(), null)
        }
        return throwHttpError(response)
    }

    suspend fun postFavouriteTeam(
        favoritesTeamDto: List<TeamDspDto>
    ): String {
        val response = fanApiDsp.postFavouriteTeam(
            favoritesTeamDto
        )
        if (response.isSuccessful) {
            response.body()?.let {
                // The String body is returned unparsed.
                return it
            }
        }
        return throwHttpError(response)
    }

    suspend fun postGuestFavoriteTeam(
        deviceId: String,
        favoritesTeamDto: List<TeamDspDto>
    ): String {
        val response = fanApiDsp.postGuestFavoriteTeam(
            deviceId,
            favoritesTeamDto
        )
        if (response.isSuccessful) {
            // Same as postFavouriteTeam, except that deviceId is sent first.
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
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
            // Status-only result as in postFanPrivacyPolicy, with fanToken sent as well.
            return DefaultResponseDto(response.code(), null)
        }
        return throwHttpError(response)
    }

    suspend fun updateGuestUserConsents(
        deviceId: String,
        acceptedConsentDto: List<UpdatedConsentDto>
    ): DefaultResponseDto {
        val response = fanApiDsp.updateGuestUserConsents(
            deviceId,
            acceptedConsentDto
        )
        if (response.isSuccessful) {
            // A 2xx yields a status-only DefaultResponseDto, while updateUserConsents returns Unit
            // and also needs a non-null body.
            return DefaultResponseDto(response.code(), null)
        }
        return throwHttpError(response)
    }

    suspend fun updateUserConsents(
        acceptedConsentDto: List<UpdatedConsentDto>
    ): Unit {
        val response = fanApiDsp.updateUserConsents(
            acceptedConsentDto
        )
        // Here success also needs a non-null body, so a bodyless 2xx such as a 204 goes to throwHttpError().
        // The body's contents are never used.
        if (response.isSuccessful && response.body() != null) {
            return
        }
        // The result of throwHttpError() is discarded because this method returns Unit.
        throwHttpError(response)
    }

    suspend fun convertGuestToFan(
        deviceId: String,
        fanToken: String
    ): String {
        // Sends deviceId and the guest fanToken; the String body of a 2xx is handed back as is.
        val response = fanApiDsp.convertGuestToFan(
            deviceId,
            fanToken
        )
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        return throwHttpError(response)
    }

}
