package com.belravel.lfp.accounts.data;

import com.belravel.common.android.xml.Node;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A country the user can live in: its ISO code and name, and whether it is the one picked. */
public class Country implements Serializable {
    @SerializedName("id")
    public String mCountryId;
    @SerializedName("name")
    public String mCountryName;
    private boolean selected;

    public Country(Node node) {
        mCountryId = node.getAttributeWithName("Id");
        mCountryName = node.getAttributeWithName("Name");
    }

    public String getmCountryId() {
        return mCountryId;
    }

    public String getmCountryName() {
        return mCountryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
