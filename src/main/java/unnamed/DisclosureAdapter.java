/*
 * Binds one of six RecyclerView list kinds, chosen by the viewType byte that each constructor
 * fixes: a title list with optional subtitles and icons (0), two checkbox lists of groups (1 and
 * 2), a mixed disclosure list whose rows are keys of a JSONObject (3), and two domain-and-use
 * lists styled from a StyleBundle (4 and 5). The four untyped fields extra, aux, data and payload
 * change role with viewType, so each method switches on it and casts them back to whatever its
 * constructor stored. RecyclerView drives the calls in its usual order: getItemCount and
 * getItemViewType size and classify the rows, onCreateViewHolder inflates one holder per type, and
 * onBindViewHolder fills it. Type 3 rows go through bindDisclosureItem, and type 4 and 5 rows go
 * through applyTextStyle. Disclosure rows also read profile-dependent shared preferences to find
 * translated purposes and stored data for their duration text.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single adapter class serves all list kinds, so a new kind needs a constructor that sets a
 * fresh viewType, a matching branch in every switch below, and fields filled in the same roles the
 * casts expect.
 */
public final class DisclosureAdapter extends RecyclerView.Adapter {
    // Selects which kind of list this adapter binds; set by the constructor used.
    public final byte viewType;
    /**
     * Role by viewType: 0 holds the DisclosureFragment used for inflation and consent checks; 1
     * holds the caller's list of selected group ids, shared rather than copied; 2 holds a private
     * HashMap copy keyed by group id; 3 holds the p0 fragment; 4 and 5 hold the OTConfiguration
     * consulted for custom typefaces. It is not final because the type-2 constructor assigns it
     * twice.
     */
    public Object extra;
    /**
     * Role by viewType: 0 holds the title strings, whose length is the row count; 1 holds the a0
     * fragment and 2 the q0 fragment; 3 holds the host Context that bindDisclosureItem passes to
     * g.f0 and to the nested purposes adapter; 4 and 5 hold the domain JSONArray whose length is
     * the row count.
     */
    public final Object aux;
    /**
     * Role by viewType: 0 holds a subtitle array the same length as the titles; 1 and 2 hold the
     * JSONArray of group objects; 3 holds the JSONObject whose keys are the rows and whose int
     * values are their view types; 4 and 5 hold the StyleBundle that applyTextStyle reads.
     */
    public Object data;
    /**
     * Role by viewType: 0 holds the icon Drawables indexed like the titles; 1 and 2 hold the text
     * colour string; 3 holds the d instance returned by d.a(); 4 holds the JSONObject supplying
     * label texts and the PcTextColor fallback; 5 holds the c label model.
     */
    public final Object payload;

    /**
     * Builds the type-2 filter list. The group map is copied at the end, so later changes the
     * caller makes to hashMap4 do not change which boxes start checked. A null map makes the
     * HashMap copy constructor throw NullPointerException.
     */
    public DisclosureAdapter(JSONArray jSONArray3, String str3, HashMap hashMap4, com.lansano.otpublishers.headless.UI.TVUI.fragments.q0 q0Var5) {
        this.viewType = 2;
        this.extra = new HashMap<>();
        this.data = jSONArray3;
        this.payload = str3;
        this.aux = q0Var5;
        this.extra = new HashMap<>(hashMap4);
    }

    /**
     * Fills one row of the type-3 list. The row's key is names().optString(position). Holder types
     * 1, 2 and 5 show that key itself as text, while types 3 and 4 parse it as JSON describing one
     * item. getItemViewType reads the same names() array, so the holder type and the key agree for
     * a position as long as data is not replaced in between. Colours all come from properties.b_3.
     */
    private final void bindDisclosureItem(RecyclerView.ViewHolder holder, int position) {
        com.lansano.otpublishers.headless.UI.TVUI.datautils.d properties = (com.lansano.otpublishers.headless.UI.TVUI.datautils.d) this.payload;
        Boolean disabled = Boolean.FALSE;
        Context hostContext = (Context) this.aux;
        // When g.f0 accepts the host context, D-pad left and right focus on every row is pinned to
        // two fixed view ids.
        if (com.lansano.otpublishers.headless.Internal.Helper.g.f0(hostContext)) {
            holder.itemView.setNextFocusRightId(2131363789);
            holder.itemView.setNextFocusLeftId(2131363925);
            // On the last row, down and forward focus point back at the row itself, so pressing
            // down there keeps focus in place instead of leaving the list. Example: with 4 keys,
            // only adapter position 3 gets this.
            if (holder.getAdapterPosition() == ((JSONObject) this.data).length() - 1) {
                View lastItemView = holder.itemView;
                lastItemView.setNextFocusDownId(lastItemView.getId());
                View lastItemViewForward = holder.itemView;
                lastItemViewForward.setNextFocusForwardId(lastItemViewForward.getId());
            }
        }
        // The holder's own type, not the position, decides the cast. RecyclerView created the
        // holder from getItemViewType, so each branch casts to the class that onCreateViewHolder
        // built for that number.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 1: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.e0 titleHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.e0) holder;
                TextView titleView = titleHolder.a;
                JSONArray names = ((JSONObject) this.data).names();
                // names() is null when the object has no keys; the row is then left unbound.
                if (names == null) return;
                titleView.setText(names.optString(position));
                // Each row kind passes its own byte to FocusDelegate and to the key listener b: 3
                // for titles, 4 for headers, 2 and 5 for detail rows, 1 and 6 for domain rows.
                AccessibilityUtils.setAccessibilityDelegate(titleHolder.itemView, new FocusDelegate((byte) 3));
                titleView.setTextColor(Color.parseColor(properties.b_3));
                titleHolder.itemView.setFocusable(true);
                titleHolder.itemView.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.b(this, titleHolder,
                        (byte) 3));
                return;
            }
            case 2:
            // Types 2 and 5 bind identically; they differ only in the layout that
            // onCreateViewHolder inflates for them.
            case 5: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.d0 headerHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.d0) holder;
                JSONArray names = ((JSONObject) this.data).names();
                if (names == null) return;
                TextView headerView = headerHolder.a;
                headerView.setText(names.optString(position));
                AccessibilityUtils.setAccessibilityDelegate(headerHolder.itemView, new FocusDelegate((byte) 4));
                headerView.setTextColor(Color.parseColor(properties.b_3));
                com.lansano.otpublishers.headless.UI.Helper.e.i(headerView, properties.b_3);
                headerHolder.itemView.setFocusable(true);
                headerHolder.itemView.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.b(this, headerHolder,
                        (byte) 4));
                return;
            }
            case 3: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.b0 detailHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.b0) holder;
                TextView durationValue = detailHolder.h;
                TextView durationLabel = detailHolder.c;
                TextView domainValue = detailHolder.i;
                TextView domainLabel = detailHolder.d;
                TextView typeValue = detailHolder.g;
                TextView typeLabel = detailHolder.b;
                JSONArray names = ((JSONObject) this.data).names();
                if (names == null) {
                    return;
                }
                // For a detail row the key string is JSON text of one item, read below for
                // maxAgeSeconds, purposes, type and domain. If the text does not parse, new
                // JSONObject throws and the catch at the end logs the error and leaves the row
                // half-filled.
                String entry = names.optString(position);
                // Label texts come from the fields v, r, s, t and u of the object that e.a()
                // returns.
                com.lansano.otpublishers.headless.UI.TVUI.datautils.e labels = com.lansano.otpublishers.headless.UI.TVUI.datautils.e.a();
                String textColorValue = properties.b_3;
                View itemView = detailHolder.itemView;
                TextView detailValue = detailHolder.f;
                TextView detailLabel = detailHolder.a;
                TextView purposesTitle = detailHolder.e;
                RecyclerView purposesList = detailHolder.j;
                itemView.setFocusable(true);
                AccessibilityUtils.setAccessibilityDelegate(detailHolder.itemView, new FocusDelegate((byte) 2));
                try {
                    JSONObject item = new JSONObject(entry);
                    // optLong gives 0 when maxAgeSeconds is absent or not numeric; the value is
                    // only used for the duration text further down.
                    long maxAgeSeconds = item.optLong("maxAgeSeconds");
                    Context context = purposesList.getContext();
                    SharedPreferences defaultPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            0);
                    boolean cmpMode = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                    SharedPreferences cmpProfilePreferences;
                    SharedPreferences ottProfilePreferences;
                    int multiProfile;
                    // Picks the active profile's preferences when multi-profile is enabled.
                    resolveProfile: {
                        // With r.a_3 set, the multi-profile flag is read from the CMP default
                        // store, defaulting to the string "false" when the key is missing. If f.V
                        // accepts the flag, the active profile id from the default-user file
                        // builds an a wrapper with byte 0, and the labelled block is left early.
                        if (cmpMode) {
                            com.lansano.otpublishers.headless.Internal.Preferences.d settings;
                            if (cmpMode) {
                                settings = new com.lansano.otpublishers.headless.Internal.Preferences.d(0, context,
                                        ".OT_CMP_DEFAULT_USER");
                            } else {
                                settings = new com.lansano.otpublishers.headless.Internal.Preferences.d(0, context,
                                        "OTT_DEFAULT_USER");
                            }
                            if (com.lansano.otpublishers.headless.Internal.Helper.f.V(settings.b()
                                    .getString("OT_ENABLE_MULTI_PROFILE", disabled.toString()))) {
                                String profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                OTLogger.c(3, "OTCMP", "activeprofileId = " + profileId);
                                cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                        defaultPreferences, profileId, (byte) 0);
                                multiProfile = 1;
                                ottProfilePreferences = null;
                                break resolveProfile;
                            }
                        }
                        // Reached when r.a_3 is off, or when it is on but the flag was not
                        // accepted. The flag is read again from the store that r.a_3 selects. If
                        // accepted, an a wrapper with byte 1 is built from the active profile id;
                        // otherwise multiProfile becomes 0 and both wrappers stay null.
                        if (com.lansano.otpublishers.headless.Internal.Helper.f.V((com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                                ? new com.lansano.otpublishers.headless.Internal.Preferences.d(0, context,
                                ".OT_CMP_DEFAULT_USER")
                                : new com.lansano.otpublishers.headless.Internal.Preferences.d(0, context,
                                "OTT_DEFAULT_USER")).b().getString("OT_ENABLE_MULTI_PROFILE", disabled.toString()))) {
                            String profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                            ottProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                    defaultPreferences, profileId, (byte) 1);
                            multiProfile = 1;
                            cmpProfilePreferences = null;
                        } else {
                            multiProfile = 0;
                            cmpProfilePreferences = null;
                            ottProfilePreferences = null;
                        }
                    }
                    SharedPreferences cmpDefaultPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            0);
                    boolean cmpModeForEditors = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                    // Repeats the flag test to derive a per-profile preference file name: a fixed
                    // prefix plus profiles.p(profileId), or profiles.o() when p returns null.
                    // Editors are then opened on the CMP default file and on that profile file.
                    openEditors: {
                        if (cmpModeForEditors) {
                            com.lansano.otpublishers.headless.Internal.Preferences.d settings;
                            if (cmpModeForEditors) {
                                settings = new com.lansano.otpublishers.headless.Internal.Preferences.d(0, context,
                                        ".OT_CMP_DEFAULT_USER");
                            } else {
                                settings = new com.lansano.otpublishers.headless.Internal.Preferences.d(0, context,
                                        "OTT_DEFAULT_USER");
                            }
                            if (com.lansano.otpublishers.headless.Internal.Helper.f.V(settings.b()
                                    .getString("OT_ENABLE_MULTI_PROFILE", disabled.toString()))) {
                                String profileId = cmpDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                OTLogger.c(3, "OTCMP", "activeprofileId = " + profileId);
                                StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                                com.lansano.otpublishers.headless.Internal.profile.b profiles = new com.lansano.otpublishers.headless.Internal.profile.b(context);
                                String profileKey = profiles.p(profileId);
                                SharedPreferences profilePreferences = context.getSharedPreferences(builder.append(profileKey
                                        == null ? profiles.o() : profileKey).toString(), 0);
                                cmpDefaultPreferences.edit();
                                profilePreferences.edit();
                                break openEditors;
                            }
                        }
                        if (com.lansano.otpublishers.headless.Internal.Helper.f.V((com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                                ? new com.lansano.otpublishers.headless.Internal.Preferences.d(0, context,
                                ".OT_CMP_DEFAULT_USER")
                                : new com.lansano.otpublishers.headless.Internal.Preferences.d(0, context,
                                "OTT_DEFAULT_USER")).b().getString("OT_ENABLE_MULTI_PROFILE", disabled.toString()))) {
                            String profileId = cmpDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                            StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                            com.lansano.otpublishers.headless.Internal.profile.b profiles = new com.lansano.otpublishers.headless.Internal.profile.b(context);
                            String profileKey = profiles.p(profileId);
                            SharedPreferences profilePreferences = context.getSharedPreferences(builder.append(profileKey
                                    == null ? profiles.o() : profileKey).toString(), 0);
                            cmpDefaultPreferences.edit();
                            profilePreferences.edit();
                        }
                    }
                    // Picks the store for translated purposes: the CMP wrapper when r.a_3 is set
                    // and multi-profile is on, the OTT wrapper when only multi-profile is on, and
                    // the default-user file otherwise. Example: r.a_3 false with the flag accepted
                    // reads from ottProfilePreferences. A missing key yields an empty string.
                    String translatedPurposes = (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && multiProfile != 0
                            ? cmpProfilePreferences : multiProfile != 0 ? ottProfilePreferences : defaultPreferences)
                            .getString("OT_IAB_PURPOSES_TRANSLATED", "");
                    String textColor;
                    // The stored text is parsed only when a.p rejects it. When a.p accepts it, the
                    // purposes area held in holder field o is hidden. textColor ends up equal to
                    // b_3 on every path.
                    if (!com.lansano.otpublishers.headless.Internal.a.p(translatedPurposes)) {
                        JSONObject translated = new JSONObject(translatedPurposes);
                        JSONObject purposesById;
                        if (translated.has("purposes")) {
                            purposesById = translated.getJSONObject("purposes");
                        } else {
                            purposesById = null;
                        }
                        // Each id in the item's purposes array is looked up as a key of the
                        // translated purposes object; for example, purposes [1,3] looks up the
                        // keys "1" and "3". getJSONObject throws for an id that has no entry, and
                        // that aborts the row through the catch.
                        JSONArray purposeIds = item.optJSONArray("purposes");
                        if (!com.lansano.otpublishers.headless.Internal.Helper.g.N(purposeIds)
                                && !com.lansano.otpublishers.headless.Internal.Helper.g.O(purposesById)) {
                            JSONArray purposes = new JSONArray();
                            for (int index = 0; index < purposeIds.length(); index++) {
                                purposes.put(purposesById.getJSONObject(purposeIds.get(index).toString()));
                            }
                            textColor = textColorValue;
                            // The matched purpose objects feed a nested g adapter with byte 1,
                            // shown in a vertical LinearLayoutManager inside this row under the v
                            // label.
                            com.lansano.otpublishers.headless.UI.TVUI.adapter.g purposesAdapter = new com.lansano.otpublishers.headless.UI.TVUI.adapter.g(hostContext,
                                    textColor, purposes, (byte) 1);
                            purposesTitle.setText((String) labels.v);
                            purposesTitle.setTextColor(Color.parseColor(textColor));
                            purposesList.setLayoutManager(new LinearLayoutManager(purposesList.getContext()));
                            purposesList.setAdapter(purposesAdapter);
                        } else {
                            textColor = textColorValue;
                        }
                    } else {
                        textColor = textColorValue;
                        detailHolder.o.setVisibility(8);
                    }
                    String detailText = (String) labels.r;
                    // e.b derives the detail text from the item. The detail row is set visible
                    // when a.p rejects that text and hidden when it accepts it.
                    String detail = com.lansano.otpublishers.headless.UI.TVUI.datautils.e.b(item);
                    View detailRow = detailHolder.k;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(detail)) {
                        detailRow.setVisibility(0);
                        detailLabel.setText(detailText);
                        detailValue.setText(detail);
                    } else {
                        detailRow.setVisibility(8);
                    }
                    String typeText = (String) labels.s;
                    // optString returns an empty string for a missing type, and the type row is
                    // hidden whenever a.p accepts the value. The domain row below follows the same
                    // rule.
                    String type = item.optString("type");
                    View typeRow = detailHolder.l;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(type)) {
                        typeLabel.setText(typeText);
                        typeValue.setText(type);
                    } else {
                        typeRow.setVisibility(8);
                    }
                    String domainText = (String) labels.u;
                    String domain = item.optString("domain");
                    View domainRow = detailHolder.n;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(domain)) {
                        domainLabel.setText(domainText);
                        domainValue.setText(domain);
                    } else {
                        domainRow.setVisibility(8);
                    }
                    String durationText = (String) labels.t;
                    Context itemContext = detailHolder.itemView.getContext();
                    // properties.a_3 is used directly when it is present. When it is null, the
                    // profile resolution above is repeated against the row's own context to load
                    // stored data from OTT_PC_DATA instead.
                    JSONObject pcData = properties.a_3;
                    if (pcData == null) {
                        SharedPreferences storedPreferences = itemContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                                0);
                        boolean cmpModeForData = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                        SharedPreferences cmpDataPreferences;
                        int multiProfileData;
                        SharedPreferences ottDataPreferences;
                        resolveDataProfile: {
                            // Same two-step resolution as resolveProfile: first the CMP wrapper
                            // with byte 0 when r.a_3 is set and the flag is accepted, then the OTT
                            // wrapper with byte 1, and otherwise no wrapper.
                            if (cmpModeForData) {
                                com.lansano.otpublishers.headless.Internal.Preferences.d settings;
                                if (cmpModeForData) {
                                    settings = new com.lansano.otpublishers.headless.Internal.Preferences.d(0, itemContext,
                                            ".OT_CMP_DEFAULT_USER");
                                } else {
                                    settings = new com.lansano.otpublishers.headless.Internal.Preferences.d(0, itemContext,
                                            "OTT_DEFAULT_USER");
                                }
                                if (com.lansano.otpublishers.headless.Internal.Helper.f.V(settings.b()
                                        .getString("OT_ENABLE_MULTI_PROFILE", disabled.toString()))) {
                                    String profileId = storedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                    OTLogger.c(3, "OTCMP", "activeprofileId = " + profileId);
                                    cmpDataPreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(itemContext,
                                            storedPreferences, profileId, (byte) 0);
                                    ottDataPreferences = null;
                                    multiProfileData = 1;
                                    break resolveDataProfile;
                                }
                            }
                            if (com.lansano.otpublishers.headless.Internal.Helper.f.V((com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                                    ? new com.lansano.otpublishers.headless.Internal.Preferences.d(0, itemContext,
                                    ".OT_CMP_DEFAULT_USER")
                                    : new com.lansano.otpublishers.headless.Internal.Preferences.d(0, itemContext,
                                    "OTT_DEFAULT_USER")).b().getString("OT_ENABLE_MULTI_PROFILE", disabled.toString()))) {
                                String profileId = storedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                ottDataPreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(itemContext,
                                        storedPreferences, profileId, (byte) 1);
                                multiProfileData = 1;
                            } else {
                                ottDataPreferences = null;
                                multiProfileData = 0;
                            }
                            cmpDataPreferences = null;
                        }
                        SharedPreferences cmpStoredPreferences = itemContext.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                                0);
                        boolean cmpModeForDataEditors = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                        // Same file-name derivation and editor opening as openEditors, done here
                        // with the row's context.
                        openDataEditors: {
                            if (cmpModeForDataEditors) {
                                com.lansano.otpublishers.headless.Internal.Preferences.d settings;
                                if (cmpModeForDataEditors) {
                                    settings = new com.lansano.otpublishers.headless.Internal.Preferences.d(0, itemContext,
                                            ".OT_CMP_DEFAULT_USER");
                                } else {
                                    settings = new com.lansano.otpublishers.headless.Internal.Preferences.d(0, itemContext,
                                            "OTT_DEFAULT_USER");
                                }
                                if (com.lansano.otpublishers.headless.Internal.Helper.f.V(settings.b()
                                        .getString("OT_ENABLE_MULTI_PROFILE", disabled.toString()))) {
                                    String profileId = cmpStoredPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                    OTLogger.c(3, "OTCMP", "activeprofileId = " + profileId);
                                    StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                                    com.lansano.otpublishers.headless.Internal.profile.b profiles = new com.lansano.otpublishers.headless.Internal.profile.b(itemContext);
                                    String profileKey = profiles.p(profileId);
                                    SharedPreferences profilePreferences = itemContext.getSharedPreferences(builder.append(profileKey
                                            == null ? profiles.o() : profileKey).toString(), 0);
                                    cmpStoredPreferences.edit();
                                    profilePreferences.edit();
                                    break openDataEditors;
                                }
                            }
                            if (com.lansano.otpublishers.headless.Internal.Helper.f.V((com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                                    ? new com.lansano.otpublishers.headless.Internal.Preferences.d(0, itemContext,
                                    ".OT_CMP_DEFAULT_USER")
                                    : new com.lansano.otpublishers.headless.Internal.Preferences.d(0, itemContext,
                                    "OTT_DEFAULT_USER")).b().getString("OT_ENABLE_MULTI_PROFILE", disabled.toString()))) {
                                String profileId = cmpStoredPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                                com.lansano.otpublishers.headless.Internal.profile.b profiles = new com.lansano.otpublishers.headless.Internal.profile.b(itemContext);
                                String profileKey = profiles.p(profileId);
                                SharedPreferences profilePreferences = itemContext.getSharedPreferences(builder.append(profileKey
                                        == null ? profiles.o() : profileKey).toString(), 0);
                                cmpStoredPreferences.edit();
                                profilePreferences.edit();
                            }
                        }
                        // The same store choice as for translated purposes: the CMP wrapper, the
                        // OTT wrapper, or the default-user file left in storedPreferences.
                        if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && multiProfileData != 0) {
                            storedPreferences = cmpDataPreferences;
                        } else if (multiProfileData != 0) {
                            storedPreferences = ottDataPreferences;
                        }
                        // A missing key gives null. pcData stays null when a.p accepts the stored
                        // string, and otherwise it is parsed, which can throw into the catch.
                        String storedPcData = storedPreferences.getString("OTT_PC_DATA", null);
                        pcData = !com.lansano.otpublishers.headless.Internal.a.p(storedPcData) ? new JSONObject(storedPcData)
                                : null;
                    }
                    // The duration text comes from j.d, given the age in seconds and pcData. The
                    // row is hidden when a.p accepts the result.
                    String duration = com.lansano.otpublishers.headless.UI.Helper.j.d(maxAgeSeconds, pcData);
                    View durationRow = detailHolder.m;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(duration)) {
                        durationLabel.setText(durationText);
                        durationValue.setText(duration);
                    } else {
                        durationRow.setVisibility(8);
                    }
                    // Every label and value is coloured from the same b_3 string. Color.parseColor
                    // expects forms such as #RRGGBB, for example "#1F1F1F".
                    purposesTitle.setTextColor(Color.parseColor(textColor));
                    detailLabel.setTextColor(Color.parseColor(textColor));
                    domainLabel.setTextColor(Color.parseColor(textColor));
                    durationLabel.setTextColor(Color.parseColor(textColor));
                    typeLabel.setTextColor(Color.parseColor(textColor));
                    detailValue.setTextColor(Color.parseColor(textColor));
                    domainValue.setTextColor(Color.parseColor(textColor));
                    durationValue.setTextColor(Color.parseColor(textColor));
                    typeValue.setTextColor(Color.parseColor(textColor));
                    // Reached only when every parse above succeeded, so a row that failed part-way
                    // gets no key listener.
                    detailHolder.itemView.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.b(this, detailHolder,
                            (byte) 5));
                    return;
                } catch (JSONException jSONException) {
                    // The error is logged through e.i, and the row keeps whatever views were
                    // filled before the failure.
                    com.appsflyer.internal.e.i("exception thrown while populating disclosure items, err : ", jSONException,
                            "OneTrust");
                    return;
                }
            }
            case 4: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.c0 domainHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.c0) holder;
                JSONArray names = ((JSONObject) this.data).names();
                if (names == null) {
                    return;
                }
                // Domain rows also carry their item as JSON key text, read for domain and use.
                String entry = names.optString(position);
                try {
                    JSONObject item = new JSONObject(entry);
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.e labels = com.lansano.otpublishers.headless.UI.TVUI.datautils.e.a();
                    View itemView = domainHolder.itemView;
                    TextView useValue = domainHolder.d;
                    TextView useLabel = domainHolder.c;
                    TextView domainValue = domainHolder.b;
                    TextView domainLabel = domainHolder.a;
                    AccessibilityUtils.setAccessibilityDelegate(itemView, new FocusDelegate((byte) 1));
                    // g.O gates the whole fill. When it accepts the item, only focusability and
                    // the key listener are applied.
                    if (!com.lansano.otpublishers.headless.Internal.Helper.g.O(item)) {
                        // The domain pair is shown only when the key exists and a.p rejects its
                        // value. The layout's own label text stays whenever a.p accepts labels.u.
                        if (item.has("domain")
                                && !com.lansano.otpublishers.headless.Internal.a.p(item.optString("domain"))) {
                            domainLabel.setVisibility(0);
                            domainValue.setVisibility(0);
                            String domainText = (String) labels.u;
                            String labelColor = properties.b_3;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(domainText)) {
                                domainLabel.setText(domainText);
                            }
                            domainLabel.setTextColor(Color.parseColor(labelColor));
                            String domain = item.optString("domain");
                            String valueColor = properties.b_3;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(domain)) {
                                domainValue.setText(domain);
                            }
                            domainValue.setTextColor(Color.parseColor(valueColor));
                        } else {
                            domainLabel.setVisibility(8);
                            domainValue.setVisibility(8);
                        }
                        // The use pair follows the same rule, with its label taken from labels.x.
                        if (item.has("use")
                                && !com.lansano.otpublishers.headless.Internal.a.p(item.optString("use"))) {
                            String useText = (String) labels.x;
                            String labelColor = properties.b_3;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(useText)) {
                                useLabel.setText(useText);
                            }
                            useLabel.setTextColor(Color.parseColor(labelColor));
                            String use = item.optString("use");
                            String valueColor = properties.b_3;
                            if (!com.lansano.otpublishers.headless.Internal.a.p(use)) {
                                useValue.setText(use);
                            }
                            useValue.setTextColor(Color.parseColor(valueColor));
                        } else {
                            useLabel.setVisibility(8);
                            useValue.setVisibility(8);
                        }
                    }
                    domainHolder.itemView.setFocusable(true);
                    domainHolder.itemView.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.b(this, domainHolder,
                            (byte) 6));
                    return;
                } catch (Exception exception) {
                    com.appsflyer.internal.e.f("Error on populating disclosures, err : ", exception, 6, "OneTrust");
                    return;
                }
            }
            default: {
                return;
            }
        }
    }

    /**
     * Decides whether a type-0 row at position n2 is shown. With no consentChecker on the
     * fragment, every row is hidden. Position 0 follows isAvailable(13). Position 1 needs both 30
     * and 29 available; for example, 30 available and 29 not gives false. Every other position is
     * shown.
     */
    public boolean isSelectable(int n2) {
        DisclosureFragment fragment = (DisclosureFragment) this.extra;
        ConsentChecker consentChecker = fragment.consentChecker;
        if (consentChecker != null) {
            if (n2 == 0) {
                return consentChecker.isAvailable(13);
            }
            if (n2 == 1 && (!consentChecker.isAvailable(30) || !fragment.consentChecker.isAvailable(29))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The first state set holds one state attribute, and the empty second set matches any state.
     * Both map to n2, so the box is tinted n2 whatever its state. Type-1 rows use this method.
     */
    public static void setCheckBoxTint(CheckBox checkBox, int n2) {
        checkBox.setButtonTintList(new ColorStateList(new int[][]{{16842912}, new int[0]}, new int[]{n2, n2}));
    }

    /**
     * Identical to setCheckBoxTint; type-2 rows use this one.
     */
    public static void setCheckBoxTintCopy(CheckBox checkBox, int n2) {
        checkBox.setButtonTintList(new ColorStateList(new int[][]{{16842912}, new int[0]}, new int[]{n2, n2}));
    }

    /**
     * Styles a label or value for the type-4 and type-5 domain lists from the StyleBundle in data;
     * a null bundle leaves the view untouched. The text is set only when a.p rejects string2.
     * Alignment comes from j.z, the size from font.c, and the typeface from the configuration map
     * or from font.b and font.d.
     */
    public void applyTextStyle(TextView textView, String string2) {
        switch (this.viewType) {
            case 4: {
                StyleBundle bundle = (StyleBundle) this.data;
                if (bundle != null) {
                    TextProperty property = (TextProperty) bundle.textProperty;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(string2)) {
                        textView.setText(string2);
                    }
                    // Type 4 always sets a colour: the property colour when a.p rejects it,
                    // otherwise the PcTextColor value from payload. The default branch below
                    // instead leaves the view's colour alone in that case.
                    textView.setTextColor(Color.parseColor(!com.lansano.otpublishers.headless.Internal.a.p((String) property.color)
                            ? (String) property.color : ((JSONObject) this.payload).optString("PcTextColor")));
                    com.lansano.otpublishers.headless.UI.Helper.j.z(textView, (String) property.alignment);
                    if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d) property.font).c)) {
                        // Float.parseFloat turns the font size string into a number, and
                        // setTextSize(float) reads it in sp. Example: "14" gives 14sp.
                        textView.setTextSize(Float.parseFloat(((com.lansano.otpublishers.headless.UI.UIProperty.d) property.font).c));
                    }
                    com.lansano.otpublishers.headless.UI.UIProperty.d font = (com.lansano.otpublishers.headless.UI.UIProperty.d) property.font;
                    OTConfiguration oTConfiguration = (OTConfiguration) this.extra;
                    String fontName = font.e;
                    // A typeface registered in the OTConfiguration under font.e takes precedence
                    // and returns at once, so the style from font.d is not applied on that path.
                    if (!com.lansano.otpublishers.headless.Internal.a.p(fontName) && oTConfiguration != null) {
                        Typeface typeface = oTConfiguration.getOtTypeFaceMap(fontName);
                        if (typeface != null) {
                            textView.setTypeface(typeface);
                            return;
                        }
                    }
                    // d.a computes the style int from font.d for this view. Typeface.create then
                    // pairs it with the family named in font.b; when a.p accepts font.b, f.t
                    // applies the style instead.
                    int style = com.lansano.otpublishers.headless.UI.UIProperty.d.a(textView, font.d);
                    if (!com.lansano.otpublishers.headless.Internal.a.p(font.b)) {
                        textView.setTypeface(Typeface.create(font.b, style));
                    } else {
                        com.lansano.otpublishers.headless.Internal.Helper.f.t(textView, style);
                    }
                }
                return;
            }
            // Used by type 5 through onBindViewHolder. It reads data as a StyleBundle just like
            // type 4 does.
            default: {
                StyleBundle bundle = (StyleBundle) this.data;
                if (bundle != null) {
                    TextProperty property = (TextProperty) bundle.textProperty;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(string2)) {
                        textView.setText(string2);
                    }
                    if (!com.lansano.otpublishers.headless.Internal.a.p((String) property.color)) {
                        textView.setTextColor(Color.parseColor((String) property.color));
                    }
                    com.lansano.otpublishers.headless.UI.Helper.j.z(textView, (String) property.alignment);
                    if (!com.lansano.otpublishers.headless.Internal.a.p(((com.lansano.otpublishers.headless.UI.UIProperty.d) property.font).c)) {
                        String size = ((com.lansano.otpublishers.headless.UI.UIProperty.d) property.font).c;
                        if (size != null) {
                            textView.setTextSize(Float.parseFloat(size));
                        }
                    }
                    com.lansano.otpublishers.headless.UI.UIProperty.d font = (com.lansano.otpublishers.headless.UI.UIProperty.d) property.font;
                    OTConfiguration oTConfiguration = (OTConfiguration) this.extra;
                    String fontName = font.e;
                    if (!com.lansano.otpublishers.headless.Internal.a.p(fontName) && oTConfiguration != null) {
                        Typeface typeface = oTConfiguration.getOtTypeFaceMap(fontName);
                        if (typeface != null) {
                            textView.setTypeface(typeface);
                            return;
                        }
                    }
                    int style = com.lansano.otpublishers.headless.UI.UIProperty.d.a(textView, font.d);
                    if (!com.lansano.otpublishers.headless.Internal.a.p(font.b)) {
                        textView.setTypeface(Typeface.create(font.b, style));
                    } else {
                        com.lansano.otpublishers.headless.Internal.Helper.f.t(textView, style);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Rows per list: types 4 and 5 count the domain array, type 3 counts the keys of data,
        // types 1 and 2 count the group array, and type 0 counts the titles.
        switch (this.viewType) {
            default: {
                try {
                    // Any failure reading aux, such as a null array, is logged and yields 0 rows
                    // instead of throwing inside RecyclerView.
                    return ((JSONArray) this.aux).length();
                }
                catch (Exception exception) {
                    OTLogger.c(6, "OneTrust", "Error on populating domains used");
                    return 0;
                }
            }
            case 4: {
                try {
                    return ((JSONArray) this.aux).length();
                }
                catch (Exception exception) {
                    OTLogger.c(6, "OneTrust", "Error on populating domains used");
                    return 0;
                }
            }
            case 3: {
                return ((JSONObject) this.data).length();
            }
            case 2: {
                return ((JSONArray) this.data).length();
            }
            case 1: {
                return ((JSONArray) this.data).length();
            }
            // Case 0 has no body and falls out of the switch to the title count below.
            case 0:
        }
        return ((String[]) this.aux).length;
    }

    @Override
    public long getItemId(int n2) {
        byte by2 = this.viewType;
        if (by2 != 0) {
            return super.getItemId(n2);
        }
        return n2;
    }

    @Override
    public int getItemViewType(int n2) {
        byte by2 = this.viewType;
        if (by2 != 3) {
            return super.getItemViewType(n2);
        }
        int type = 0;
        try {
            JSONArray jSONArray = ((JSONObject) this.data).names();
            if (jSONArray != null) {
                type = ((JSONObject) this.data).getInt(jSONArray.get(n2).toString());
            }
        }
        catch (Exception exception) {
            com.appsflyer.internal.e.f("error while getting view type ", exception, 6, "OneTrust");
        }
        return type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n2) {
        byte by2 = this.viewType;
        Object object = this.aux;
        Object object2 = this.payload;
        switch (by2) {
            case 0: {
                LabelViewHolder labelHolder = (LabelViewHolder) holder;
                // Rows that fail isSelectable get zero size from ItemLayoutParams(0, 0) instead of
                // being removed, so positions and the count stay aligned with the title array.
                if (isSelectable(n2)) {
                    labelHolder.itemView.setLayoutParams(new ItemLayoutParams(-1, -2));
                } else {
                    labelHolder.itemView.setLayoutParams(new ItemLayoutParams(0, 0));
                }
                labelHolder.titleView.setText(((String[]) object)[n2]);
                // The subtitle array starts full of null, so subtitles stay hidden unless entries
                // are stored in data first. The subtitle and icon views are only hidden here,
                // never made visible again.
                String subtitle = ((String[]) this.data)[n2];
                TextView subtitleView = labelHolder.subtitleView;
                if (subtitle == null) {
                    subtitleView.setVisibility(8);
                } else {
                    subtitleView.setText(subtitle);
                }
                Drawable drawable = ((Drawable[]) object2)[n2];
                ImageView iconView = labelHolder.iconView;
                if (drawable == null) {
                    iconView.setVisibility(8);
                } else {
                    iconView.setImageDrawable(drawable);
                }
                return;
            }
            case 1: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.v groupHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.v) holder;
                String textColor = (String) object2;
                // Holders of the checkbox lists are not recycled, so listeners and checked state
                // set here are not carried over to another group's row.
                groupHolder.setIsRecyclable(false);
                TextView groupName = groupHolder.a;
                CheckBox checkBox = groupHolder.b;
                View itemLayout = groupHolder.c;
                try {
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.c colors = com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i();
                    JSONObject jSONObject = ((JSONArray) this.data).getJSONObject(groupHolder.getAdapterPosition());
                    groupName.setText(jSONObject.optString("GroupName"));
                    String groupId = jSONObject.optString("CustomGroupId", "");
                    boolean selected = false;
                    // A group starts checked when any id in the list, after trimming, equals its
                    // CustomGroupId. Example: list [" G1 "] and id "G1" give checked. A missing id
                    // becomes "" and only matches a blank entry.
                    for (int index = 0; index < ((ArrayList) this.extra).size(); ++index) {
                        if (!((String) ((ArrayList) this.extra).get(index)).trim().equals(groupId)) continue;
                        selected = true;
                        break;
                    }
                    // setChecked runs before the new u listener is attached, so restoring the
                    // state is not reported through the listener created for this bind.
                    checkBox.setChecked(selected);
                    String backgroundColor = colors.a();
                    itemLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                    groupName.setTextColor(Color.parseColor(textColor));
                    setCheckBoxTint(checkBox, Color.parseColor(textColor));
                    itemLayout.setOnFocusChangeListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.h(this, groupHolder,
                            colors, backgroundColor, (byte) 1));
                    itemLayout.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.t(groupHolder, (byte) 0));
                    itemLayout.setAccessibilityDelegate(new com.lansano.otpublishers.headless.UI.TVUI.adapter.s(groupHolder,
                            (byte) 0));
                    // The u listener receives this adapter, the holder and the group id for later
                    // toggles.
                    checkBox.setOnCheckedChangeListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.u(this, groupHolder,
                            groupId, (byte) 0));
                    return;
                }
                catch (JSONException jSONException) {
                    com.appsflyer.internal.e.h("error while parsing ", jSONException, 6, "OneTrust");
                }
                return;
            }
            case 2: {
                com.lansano.otpublishers.headless.UI.TVUI.adapter.z filterHolder = (com.lansano.otpublishers.headless.UI.TVUI.adapter.z) holder;
                String textColor = (String) object2;
                filterHolder.setIsRecyclable(false);
                TextView groupName = filterHolder.a;
                CheckBox checkBox = filterHolder.b;
                View itemLayout = filterHolder.c;
                try {
                    com.lansano.otpublishers.headless.UI.TVUI.datautils.c colors = com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i();
                    JSONObject jSONObject = ((JSONArray) this.data).getJSONObject(filterHolder.getAdapterPosition());
                    // Unlike type 1, getString is used here, so a group without GroupName throws
                    // and the rest of the row is skipped.
                    groupName.setText(jSONObject.getString("GroupName"));
                    String groupId = jSONObject.optString("CustomGroupId", "");
                    OTLogger.c(4, "OneTrust", "Purposes to pass on apply filters : " + (HashMap) this.extra);
                    boolean containsKey;
                    if ((HashMap) this.extra != null) {
                        OTLogger.c(4, "OneTrust", "Purposes to pass on apply filters : " + (HashMap) this.extra);
                        // Here a group is checked when its id is a key of the copied map; a null
                        // map leaves every box unchecked.
                        containsKey = ((HashMap) this.extra).containsKey(groupId);
                    } else {
                        containsKey = false;
                    }
                    checkBox.setChecked(containsKey);
                    String backgroundColor = colors.a();
                    itemLayout.setBackgroundColor(Color.parseColor(backgroundColor));
                    groupName.setTextColor(Color.parseColor(textColor));
                    setCheckBoxTintCopy(checkBox, Color.parseColor(textColor));
                    itemLayout.setOnFocusChangeListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.h(this, filterHolder,
                            colors, backgroundColor, (byte) 2));
                    itemLayout.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.t(filterHolder, (byte) 1));
                    itemLayout.setAccessibilityDelegate(new com.lansano.otpublishers.headless.UI.TVUI.adapter.s(filterHolder,
                            (byte) 1));
                    // getString throws when Type is absent, so that row gets no check listener
                    // even though its other listeners are already set.
                    String type = jSONObject.getString("Type");
                    checkBox.setOnCheckedChangeListener(new com.lansano.otpublishers.headless.UI.TVUI.adapter.y(this, filterHolder,
                            groupId, type, (byte) 0));
                }
                catch (JSONException jSONException) {
                    com.appsflyer.internal.e.h("error while parsing ", jSONException, 6, "OneTrust");
                }
                return;
            }
            case 3: {
                // The mixed disclosure list binds through bindDisclosureItem, which switches on
                // the holder type.
                this.bindDisclosureItem(holder, n2);
                return;
            }
            case 4: {
                JSONObject jSONObject = (JSONObject) object2;
                com.lansano.otpublishers.headless.UI.adapter.j0 domainHolder = (com.lansano.otpublishers.headless.UI.adapter.j0) holder;
                try {
                    JSONArray domains = (JSONArray) object;
                    int adapterPosition = domainHolder.getAdapterPosition();
                    TextView useValue = domainHolder.d;
                    TextView useLabel = domainHolder.c;
                    TextView domainValue = domainHolder.b;
                    TextView domainLabel = domainHolder.a;
                    // getJSONObject throws when the entry is not an object, and the catch below
                    // logs it with the row left empty.
                    JSONObject item = domains.getJSONObject(adapterPosition);
                    if (!com.lansano.otpublishers.headless.Internal.Helper.g.O(item)) {
                        if (item.has("domain")
                                && !com.lansano.otpublishers.headless.Internal.a.p(item.optString("domain"))) {
                            domainLabel.setVisibility(0);
                            domainValue.setVisibility(0);
                            // Label texts come from payload keys; for a missing key optString
                            // gives "", and applyTextStyle then keeps the layout's existing text.
                            this.applyTextStyle(domainLabel, jSONObject.optString("PCenterVendorListStorageDomain"));
                            this.applyTextStyle(domainValue, item.optString("domain"));
                        } else {
                            domainLabel.setVisibility(8);
                            domainValue.setVisibility(8);
                        }
                        if (item.has("use")
                                && !com.lansano.otpublishers.headless.Internal.a.p(item.optString("use"))) {
                            this.applyTextStyle(useLabel, jSONObject.optString("PCVLSUse"));
                            this.applyTextStyle(useValue, item.optString("use"));
                        } else {
                            useLabel.setVisibility(8);
                            useValue.setVisibility(8);
                        }
                    }
                }
                catch (JSONException jSONException) {
                    com.appsflyer.internal.e.h("Error on populating disclosures, err : ", jSONException, 6, "OneTrust");
                }
                return;
            }
            default: {
                // The type-5 list uses the c label model instead of a JSONObject. With a null
                // model, no row content is bound.
                com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.k domainHolder = (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.k) holder;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.c labels = (com.lansano.otpublishers.headless.cmp.ui.datamodels.c) object2;
                try {
                    JSONArray domains = (JSONArray) object;
                    int adapterPosition = domainHolder.getAdapterPosition();
                    TextView useValue = domainHolder.d;
                    TextView useLabel = domainHolder.c;
                    TextView domainValue = domainHolder.b;
                    TextView domainLabel = domainHolder.a;
                    JSONObject item = domains.getJSONObject(adapterPosition);
                    if (labels != null && !com.lansano.otpublishers.headless.Internal.Helper.g.O(item)) {
                        if (item.has("domain")
                                && !com.lansano.otpublishers.headless.Internal.a.p(item.optString("domain"))) {
                            domainLabel.setVisibility(0);
                            domainValue.setVisibility(0);
                            this.applyTextStyle(domainLabel, labels.r);
                            this.applyTextStyle(domainValue, item.optString("domain"));
                        } else {
                            domainLabel.setVisibility(8);
                            domainValue.setVisibility(8);
                        }
                        if (item.has("use")
                                && !com.lansano.otpublishers.headless.Internal.a.p(item.optString("use"))) {
                            this.applyTextStyle(useLabel, labels.y);
                            this.applyTextStyle(useValue, item.optString("use"));
                        } else {
                            useLabel.setVisibility(8);
                            useValue.setVisibility(8);
                        }
                    }
                }
                catch (JSONException jSONException) {
                    // Only the exception message is logged through e.l, not the exception object.
                    com.appsflyer.internal.e.l("Error on populating disclosures, err : ", jSONException.getMessage(),
                            "OneTrust");
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int n2) {
        switch (this.viewType) {
            case 0: {
                DisclosureFragment fragment = (DisclosureFragment) this.extra;
                // Type 0 inflates with the fragment's context, and its holder also keeps the
                // fragment.
                View view = LayoutInflater.from(fragment.getContext()).inflate(2131558791, group, false);
                return new LabelViewHolder(fragment, view);
            }
            case 1: {
                return new com.lansano.otpublishers.headless.UI.TVUI.adapter.v(HashUtils.inflate(group, 2131559235, group, false));
            }
            case 2: {
                return new com.lansano.otpublishers.headless.UI.TVUI.adapter.z(HashUtils.inflate(group, 2131559235, group, false));
            }
            case 3: {
                RecyclerView.ViewHolder viewHolder;
                // Maps the type-3 view types read by getItemViewType to layouts: 1 title, 2 and 5
                // headers with separate layouts, 3 detail, 4 domain. Any other value is reported
                // and answered with a null holder.
                if (n2 == 1) {
                    View view = HashUtils.inflate(group, 2131559238, group, false);
                    viewHolder = new com.lansano.otpublishers.headless.UI.TVUI.adapter.e0(view);
                } else if (n2 == 2) {
                    View view = HashUtils.inflate(group, 2131559237, group, false);
                    viewHolder = new com.lansano.otpublishers.headless.UI.TVUI.adapter.d0(view);
                } else if (n2 == 3) {
                    View view = HashUtils.inflate(group, 2131559240, group, false);
                    viewHolder = new com.lansano.otpublishers.headless.UI.TVUI.adapter.b0(view);
                } else if (n2 == 4) {
                    View view = HashUtils.inflate(group, 2131559241, group, false);
                    viewHolder = new com.lansano.otpublishers.headless.UI.TVUI.adapter.c0(view);
                } else if (n2 == 5) {
                    View view = HashUtils.inflate(group, 2131559239, group, false);
                    viewHolder = new com.lansano.otpublishers.headless.UI.TVUI.adapter.d0(view);
                } else {
                    ErrorUtils.report("Invalid view type found");
                    viewHolder = null;
                }
                return viewHolder;
            }
            case 4: {
                return new com.lansano.otpublishers.headless.UI.adapter.j0(HashUtils.inflate(group, 2131559249, group, false));
            }
            default: {
                // requireNonNull makes a null result from inflate fail at once with
                // NullPointerException.
                return new com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.k(Objects.requireNonNull(LayoutInflater.from(group.getContext())
                        .inflate(2131559249, group, false)));
            }
        }
    }

    /**
     * Builds the type-1 group list. The selected-id list is stored by reference, so changes the
     * caller makes later show up in the next bind.
     */
    public DisclosureAdapter(JSONArray jSONArray3, String string2, ArrayList arrayList4, com.lansano.otpublishers.headless.UI.TVUI.fragments.a0 a0Var5) {
        this.viewType = 1;
        new ArrayList<>();
        this.data = jSONArray3;
        this.payload = string2;
        this.aux = a0Var5;
        this.extra = arrayList4;
    }

    /**
     * Builds the type-5 domain list: the domains are the rows, the label model gives the label
     * texts, the StyleBundle gives the styling, and the configuration gives the typefaces.
     */
    public DisclosureAdapter(JSONArray domains, com.lansano.otpublishers.headless.cmp.ui.datamodels.c labels, StyleBundle styleBundle, OTConfiguration oTConfiguration4) {
        this.viewType = 5;
        this.aux = domains;
        this.data = styleBundle;
        this.payload = labels;
        this.extra = oTConfiguration4;
    }

    /**
     * Builds the type-4 domain list. It differs from type 5 in taking label texts and a fallback
     * colour from a JSONObject.
     */
    public DisclosureAdapter(JSONArray jSONArray3, JSONObject jSONObject, StyleBundle styleBundle4, OTConfiguration oTConfiguration5) {
        this.viewType = 4;
        this.aux = jSONArray3;
        this.payload = jSONObject;
        this.data = styleBundle4;
        this.extra = oTConfiguration5;
    }

    /**
     * Builds the type-3 disclosure list. Row keys and view types come from jSONObject2, and its
     * styling comes from d.a().
     */
    public DisclosureAdapter(JSONObject jSONObject2, com.lansano.otpublishers.headless.UI.TVUI.fragments.p0 p02, Context context3) {
        this.viewType = 3;
        this.data = jSONObject2;
        this.payload = com.lansano.otpublishers.headless.UI.TVUI.datautils.d.a();
        this.extra = p02;
        this.aux = context3;
    }

    /**
     * Builds the type-0 list. The subtitle array gets the titles' length and starts all null, and
     * the icon array is indexed by the same positions, so it needs at least as many entries as
     * there are titles.
     */
    public DisclosureAdapter(DisclosureFragment disclosureFragment, String[] stringArray2, Drawable[] drawableArray3) {
        this.viewType = 0;
        this.extra = disclosureFragment;
        this.aux = stringArray2;
        this.data = new String[stringArray2.length];
        this.payload = drawableArray3;
    }
}
