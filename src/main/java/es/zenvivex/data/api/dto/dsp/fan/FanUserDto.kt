/*
 * Describes one fan's profile as a JSON object mapped with Moshi, where each property's @Json name
 * gives its key on the wire. Only the user id and contact email are required, while every other
 * field is nullable and defaults to null.
 */
package es.zenvivex.data.api.dto.dsp.fan

import com.squareup.moshi.Json

/**
 * Wire keys and property names differ in places: IdUser fills uuid, SecondName fills lastname, and
 * State and StateCode fill province and provinceCode.
 */
data class FanUserDto(
    @Json(name = "IdUser")
    val uuid: String,
    @Json(name = "ContactEmail")
    val email : String,
    @Json(name = "Gender")
    val gender: Int? = null,
    @Json(name = "Name")
    val name: String? = null,
    @Json(name = "Surname")
    val surname: String? = null,
    @Json(name = "SecondName")
    val lastname: String? = null,
    @Json(name = "BirthDate")
    val birthdate: String? = null,
    @Json(name = "ContactPhone")
    val phone: String? = null,
    @Json(name = "Address")
    val address: String? = null,
    @Json(name = "Zip")
    val zip: String? = null,
    @Json(name = "City")
    val city: String? = null,
    @Json(name = "State")
    val province: String? = null,
    @Json(name = "StateCode")
    val provinceCode: String? = null,
    @Json(name = "Country")
    val country: String? = null,
    @Json(name = "RegistrationDate")
    val registrationDate: String? = null,
    @Json(name = "AvatarUrl")
    val avatar: String? = null,
    @Json(name = "NoSendDataToThirds")
    val noSendDataToThirds: Boolean? = null,
    @Json(name = "Alias")
    val alias: String? = null,
    @Json(name = "Language")
    val language: String? = null
)
