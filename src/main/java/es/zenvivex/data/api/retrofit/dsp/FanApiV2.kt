/*
 * Declares Retrofit GETs for localised reference data, namely consents, countries, languages and
 * the privacy policy, where the language is a path segment. It also declares a login URL lookup
 * that takes no parameters.
 */
package es.zenvivex.data.api.retrofit.dsp

import es.zenvivex.data.api.dto.dsp.consents.ConsentsDto
import es.zenvivex.data.api.dto.dsp.consents.PrivacyPolicyDto
import es.zenvivex.data.api.dto.dsp.countries.CountriesDto
import es.zenvivex.data.api.dto.dsp.languages.LanguagesDto
import es.zenvivex.data.api.dto.dsp.login.LoginUrlDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface FanApiV2 {

    @GET("{language}/consents")
    suspend fun getConsents(
        @Path("language") language: String
    ): ApiResponse<ConsentsDto>

    @GET("{language}/countries")
    suspend fun getCountries(
        @Path("language") language: String
    ): ApiResponse<CountriesDto>

    /**
     * The language goes in the Accept-Language header while cultureCode fills the path, so the two
     * can differ. For example, header "es" with cultureCode "en" requests en/languages.
     */
    @GET("{cultureCode}/languages")
    suspend fun getLanguages(
        @Header("Accept-Language") language: String,
        @Path("cultureCode") cultureCode: String
    ): ApiResponse<LanguagesDto>

    @GET("{language}/privacy-policy")
    suspend fun getPrivacyPolicy(
        @Path("language") language: String
    ): ApiResponse<PrivacyPolicyDto>

    @GET("fan/login_url")
    suspend fun getLoginUrl(): ApiResponse<LoginUrlDto>
}
