package com.belravel.lfp.accounts.listener;

import com.belravel.lfp.accounts.data.Country;

/** Told which country the user picked from the list. */
public interface CountrySelect {
    void onCountrySelect(Country country);
}
