/*
 * Wraps a non-null list of FanCountryDto entries in one object.
 */
package es.zenvivex.data.api.dto.dsp.countries

class CountriesDto(
    val countries: List<FanCountryDto>
)
