package com.belravel.nba.mobile.accounts.data;

import android.text.TextUtils;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.xml.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One segment of the user's profile with the account service (e.g. "DSPACCOUNT", the device's
 * "DEFAULT"): its fields, read from the answer's Field children (Name attribute, text value).
 * A setter changes a field and marks it to be sent; toKeyValuePairs lists the fields to send.
 */
public class ProfileData {
    private final String segment;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, String> changed = new LinkedHashMap<>();

    /** An empty profile, with no segment: what a signed-out user has. */
    public ProfileData() {
        this(null, "");
    }

    public ProfileData(Node node, String segment) {
        this.segment = segment;
        if (node != null) {
            for (Node field : node.getChildrenWithName("Field")) {
                String name = field.getAttributeWithName("Name");
                if (!TextUtils.isEmpty(name)) fields.put(name, field.text == null ? "" : field.text);
            }
        }
    }

    public String getSegment() {
        return segment;
    }

    private String get(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    private void set(String name, String value, String segment) {
        fields.put(name, value);
        changed.put(name, value);
        DLog.v("Profile", "Set " + name + " in segment " + segment);
    }

    /** Whether the user confirmed the email address. */
    public boolean getUserVerified() {
        return "true".equalsIgnoreCase(get("user_verified"));
    }

    public String getKeyUserGlobalId() {
        return get("user_global_id");
    }

    public String getFirst() {
        return get("first_name");
    }

    public void setFirst(String first, String segment) {
        set("first_name", first, segment);
    }

    public String getLast() {
        return get("last_name");
    }

    public void setLast(String last, String segment) {
        set("last_name", last, segment);
    }

    public String getEmail() {
        return get("email");
    }

    public String getKeyAddressCountry() {
        return get("address_country");
    }

    public void setKeyAddressCountry(String country, String segment) {
        set("address_country", country, segment);
    }

    public String getDSPProfilePic() {
        return get("profile_pic");
    }

    /** The new profile picture, Base64-encoded. */
    public void setDSPProfilePicData(String encodedImage, String segment) {
        set("profile_pic_data", encodedImage, segment);
    }

    /** The favourite players' ids, comma-separated. */
    public void setFavoritePLayers(String csv, String segment) {
        set("favorite_players", csv, segment);
    }

    public List<String> getFavoritePlayers() {
        String csv = get("favorite_players");
        return csv.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(csv.split(",")));
    }

    /** The value of any profile field, "" when the profile has none (e.g. a consent). */
    public String getField(String name) {
        return get(name);
    }

    /** The fields to send: only the changed ones, or all of them. */
    public ArrayList<KeyValuePair> toKeyValuePairs(boolean all) {
        ArrayList<KeyValuePair> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : (all ? fields : changed).entrySet()) {
            pairs.add(new KeyValuePair(e.getKey(), e.getValue()));
        }
        return pairs;
    }

    public void printToLog() {
        DLog.v("Profile", segment + ": " + fields);
    }
}
