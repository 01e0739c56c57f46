package com.belravel.lfp.accounts.data;

import com.belravel.common.android.xml.Node;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The list of countries: {@code <Countries><Country Id="ES" Name="España"/>...</Countries>}, in order. */
public class Countries implements Serializable {
    @SerializedName("countries")
    public ArrayList<Country> countries = new ArrayList<>();

    public Countries(Node node) {
        if (node == null) return;
        for (Node c : node.getChildrenWithName("Country")) countries.add(new Country(c));
    }

    /** The index of the country with this code (case ignored), or -1. */
    public int getCountryPosition(String countryId) {
        if (countryId == null) return -1;
        for (int i = 0; i < countries.size(); i++) {
            if (countryId.equalsIgnoreCase(countries.get(i).mCountryId)) return i;
        }
        return -1;
    }

    /** The name of the country with this code, or the code itself when it is not listed. */
    public String getCountryName(String countryId) {
        int i = getCountryPosition(countryId);
        return i < 0 ? countryId : countries.get(i).mCountryName;
    }
}
