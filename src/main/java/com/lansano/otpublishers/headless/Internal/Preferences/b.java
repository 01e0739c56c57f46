/*
 * Parses a stored UI configuration JSON into theme property objects, and also serves as a callback
 * for search queries and network responses; the byte passed to the constructor chooses which role
 * an instance plays. The field e_2 holds the backing object for that role: default shared
 * preferences, a JSONObject loaded from a named preferences file (kind 3), a TextProperty (no-arg
 * constructor), or whatever object is passed in. The theme getters all go through d(), which takes
 * the top-level UIConfig object; each then picks its own sub-object and fills fields through the
 * static helpers p, i, c, l and n. A missing key leaves a field as its constructor set it, and a
 * missing section yields null. Search callbacks write the query into a view model reached through
 * e_2 and call its a(), while network callbacks log and start a worker thread.
 */
package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.Helper.e;
import com.lansano.otpublishers.headless.Internal.Helper.f;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.UIProperty.h;
import com.lansano.otpublishers.headless.UI.UIProperty.i;
import com.lansano.otpublishers.headless.UI.UIProperty.j;
import com.lansano.otpublishers.headless.UI.fragment.a0;
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.t;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCallback;
import unnamed.ApiResponse;
import unnamed.LazyValue;
import unnamed.NetworkCall;
import unnamed.SdkListTheme;
import unnamed.SearchBarProperty;
import unnamed.SearchQueryListener;
import unnamed.StyleBundle;
import unnamed.TextProperty;

/**
 * Which methods work depends on what e_2 holds, so an instance must be built with the kind and
 * backing object matching the calls it will receive.
 */
public final class b implements ApiCallback, SearchQueryListener {
    /**
     * Role selector set once by every constructor; g and k branch on it, and the Context
     * constructor uses 3 to choose JSON loading over default preferences. The no-arg constructor
     * sets 4.
     */
    public final byte d;
    /**
     * Backing object whose type follows d and the constructor used; every method casts it, so a
     * type mismatch throws ClassCastException at call time.
     */
    public Object e_2;

    public b(final Context context, final byte kind) {
        this.d = kind;
        try {
            switch (kind) {
                default:
                    // Any kind other than 3 gets the default shared preferences, which the writers
                    // e, h and f need.
                    this.e_2 = PreferenceManager.getDefaultSharedPreferences(context);
                    break;
                case 3:
                    // Starts as an empty object so that d() returns null, rather than failing,
                    // when nothing usable is stored.
                    this.e_2 = new JSONObject();
                    // Mode 0 is Context.MODE_PRIVATE, and "" is returned when the key is absent.
                    final String string = context
                            .getSharedPreferences(
                                    "com.lansano.otpublishers.headless.preference" + "OT_SDK_APP_CONFIGURATION",
                                    0)
                            .getString("OTT_UX_PARAMS_JSON", "");
                    // The stored string replaces the empty object only when a.p(string) returns
                    // false; malformed JSON throws JSONException here.
                    if (!com.lansano.otpublishers.headless.Internal.a.p(string)) {
                        this.e_2 = new JSONObject(string);
                    }
                    break;
            }
        } catch (final JSONException exception) {
            // Lets the constructor pass on the checked JSONException without declaring it, so
            // callers receive it unchecked.
            throw sneakyThrow(exception);
        }
    }

    /**
     * Builds a button style from one JSON object; the font comes from i on the same object, so
     * font keys sit beside the colour and border keys. Example:
     * {"backgroundColor":"#FFF","fontSize":"12"} sets b to "#FFF" and the font's c to "12", and
     * leaves the other fields at their defaults.
     */
    public static com.lansano.otpublishers.headless.UI.UIProperty.b c(final JSONObject jsonObject)
            throws JSONException {
        final com.lansano.otpublishers.headless.UI.UIProperty.b buttonProperty =
                new com.lansano.otpublishers.headless.UI.UIProperty.b();
        buttonProperty.a = i(jsonObject);
        if (jsonObject.has("backgroundColor")) {
            buttonProperty.b = jsonObject.getString("backgroundColor");
        }
        if (jsonObject.has("textColor")) {
            buttonProperty.c = jsonObject.getString("textColor");
        }
        if (jsonObject.has("borderColor")) {
            buttonProperty.d = jsonObject.getString("borderColor");
        }
        if (jsonObject.has("borderWidth")) {
            // getString coerces non-string values, so a numeric borderWidth of 2 arrives as the
            // string "2".
            buttonProperty.e = jsonObject.getString("borderWidth");
        }
        if (jsonObject.has("borderRadius")) {
            buttonProperty.f = jsonObject.getString("borderRadius");
        }
        return buttonProperty;
    }

    /**
     * Reads the four font keys into a new object built with byte 1, and absent keys keep that
     * constructor's values. c, p and the page header parsing in s all use it.
     */
    public static com.lansano.otpublishers.headless.UI.UIProperty.d i(final JSONObject jsonObject)
            throws JSONException {
        final com.lansano.otpublishers.headless.UI.UIProperty.d fontProperty =
                new com.lansano.otpublishers.headless.UI.UIProperty.d((byte) 1);
        if (jsonObject.has("fontName")) {
            fontProperty.b = jsonObject.getString("fontName");
        }
        if (jsonObject.has("fontSize")) {
            fontProperty.c = jsonObject.getString("fontSize");
        }
        if (jsonObject.has("fontTextStyle")) {
            // getInt accepts an int or a numeric string and throws JSONException for anything
            // else, which aborts the whole theme parse that called it.
            fontProperty.d = jsonObject.getInt("fontTextStyle");
        }
        if (jsonObject.has("typeFaceKey")) {
            fontProperty.e = jsonObject.getString("typeFaceKey");
        }
        return fontProperty;
    }

    /**
     * Wraps the text style of the given object in a new e built with byte 6. Only e_2 is set, so
     * the link object reads no keys beyond those p reads.
     */
    public static e l(final JSONObject jsonObject)
            throws JSONException {
        final e linkProperty = new e((byte) 6);
        linkProperty.e_2 = p(jsonObject);
        return linkProperty;
    }

    /**
     * Parses a search bar style and copies its colour and border values as strings; absent keys
     * keep the values from the constructor built with byte 2.
     */
    public static SearchBarProperty n(final JSONObject jsonObject) throws JSONException {
        final SearchBarProperty searchBarProperty = new SearchBarProperty((byte) 2);
        if (jsonObject.has("backgroundColor")) {
            searchBarProperty.backgroundColor = jsonObject.getString("backgroundColor");
        }
        if (jsonObject.has("textColor")) {
            searchBarProperty.textColor = jsonObject.getString("textColor");
        }
        if (jsonObject.has("placeholderTextColor")) {
            searchBarProperty.placeholderTextColor = jsonObject.getString("placeholderTextColor");
        }
        if (jsonObject.has("iconColor")) {
            searchBarProperty.iconColor = jsonObject.getString("iconColor");
        }
        if (jsonObject.has("clearButtonColor")) {
            searchBarProperty.clearButtonColor = jsonObject.getString("clearButtonColor");
        }
        if (jsonObject.has("borderColor")) {
            searchBarProperty.borderColor = jsonObject.getString("borderColor");
        }
        if (jsonObject.has("borderWidth")) {
            searchBarProperty.borderWidth = jsonObject.getString("borderWidth");
        }
        if (jsonObject.has("borderRadius")) {
            searchBarProperty.borderRadius = jsonObject.getString("borderRadius");
        }
        // The typeface key goes into the font nested inside the bar's own text property. The two
        // casts assume that textProperty is a TextProperty whose fontProperty is a d; no other
        // font key is read here.
        if (jsonObject.has("typeFaceKey")) {
            ((com.lansano.otpublishers.headless.UI.UIProperty.d)
                            ((TextProperty) searchBarProperty.textProperty).fontProperty).e =
                    jsonObject.getString("typeFaceKey");
        }
        return searchBarProperty;
    }

    /**
     * Core text style parser shared by almost every theme getter. Each call returns a fresh
     * TextProperty, so parsing the same JSON twice gives two independent objects.
     */
    public static TextProperty p(final JSONObject jsonObject) throws JSONException {
        final TextProperty textProperty = new TextProperty((byte) 6);
        textProperty.fontProperty = i(jsonObject);
        if (jsonObject.has("textAlignment")) {
            textProperty.textAlignment = jsonObject.getString("textAlignment");
        }
        if (jsonObject.has("textColor")) {
            textProperty.textColor = jsonObject.getString("textColor");
        }
        return textProperty;
    }

    /**
     * Search callback: a0's U0 is a LazyValue whose value is cast to the view model type, and the
     * query goes into its i_2 before a() is called.
     */
    @Override
    public void a(final String s) {
        // Throws NullPointerException for a null query before any state changes.
        s.getClass();
        final boolean isEmpty = s.length() == 0;
        final LazyValue viewModelState = ((a0) this.e_2).U0;
        // An empty query stores "" and any other text is stored as given; both paths then call a()
        // on the same view model.
        if (isEmpty) {
            final com.lansano.otpublishers.headless.UI.viewmodel.e consentViewModel =
                    (com.lansano.otpublishers.headless.UI.viewmodel.e) viewModelState.getValue();
            consentViewModel.i_2 = "";
            consentViewModel.a();
        } else {
            final com.lansano.otpublishers.headless.UI.viewmodel.e consentViewModel2 =
                    (com.lansano.otpublishers.headless.UI.viewmodel.e) viewModelState.getValue();
            consentViewModel2.i_2 = s;
            consentViewModel2.a();
        }
    }

    /**
     * Second search callback; unlike a, it copies the text without testing for empty and then
     * calls a().
     */
    @Override
    public void b(final String s) {
        s.getClass();
        final com.lansano.otpublishers.headless.UI.viewmodel.e consentViewModel =
                (com.lansano.otpublishers.headless.UI.viewmodel.e) ((a0) this.e_2).U0.getValue();
        consentViewModel.i_2 = s;
        consentViewModel.a();
    }

    /**
     * Shared entry point for every theme getter. It returns null when the stored JSON has no
     * UIConfig key, and its cast requires e_2 to be a JSONObject, which the Context constructor
     * provides only for kind 3.
     */
    public JSONObject d() throws JSONException {
        final JSONObject jsonObject = (JSONObject) this.e_2;
        if (jsonObject.has("UIConfig")) {
            return jsonObject.getJSONObject("UIConfig");
        }
        return null;
    }

    @Override
    public void g(final NetworkCall networkCall, final ApiResponse apiResponse) {
        switch (this.d) {
            default:
                OTLogger.c(4, "TV Vendor", "IAB Vendor Disclosure API Success");
                // For kinds other than 2, e_2 must be a t; it is passed along with the response
                // and the byte 2.
                final t tvFragment = (t) this.e_2;
                new Thread(
                                new com.lansano.otpublishers.headless.Internal.Helper.b(
                                        apiResponse, tvFragment, (byte) 2))
                        .start();
                break;
            case 2:
                OTLogger.c(4, "TV Vendor", "IAB Vendor Disclosure API Success");
                // Kind 2 passes this instance instead of e_2, with byte 1, so the worker receives
                // the callback object itself.
                new Thread(
                                new com.lansano.otpublishers.headless.Internal.Helper.b(
                                        this, apiResponse, (byte) 1))
                        .start();
                break;
        }
    }

    @Override
    public void k(final NetworkCall networkCall, final Throwable t) {
        switch (this.d) {
            default:
                com.appsflyer.internal.e.l("IAB Vendor Disclosure API Failed :  ",
                        t.getMessage(), "TV Vendor");
                break;
            case 2:
                OTLogger.c(6, "TV Vendor",
                        "IAB Vendor Disclosure API Failed :  " + t.getMessage());
                break;
        }
    }

    /**
     * The preference writers e, h and f need e_2 to be SharedPreferences, meaning an instance
     * built from a Context with a kind other than 3. apply() updates the in-memory values at once
     * and writes to disk in the background.
     */
    public void e(final int n, final String s) {
        ((SharedPreferences) this.e_2).edit().putInt(s, n).apply();
    }

    /**
     * Hands the preferences and both strings to f.r.
     */
    public void h(final String s, final String s2) {
        f.r((SharedPreferences) this.e_2, s, s2);
    }

    /**
     * Removes the key only if it is present, so no editor is opened when there is nothing to
     * delete.
     */
    public void f(final String s) {
        final SharedPreferences sharedPreferences = (SharedPreferences) this.e_2;
        if (sharedPreferences.contains(s)) {
            sharedPreferences.edit().remove(s).apply();
        }
    }

    /**
     * Returns null when UIConfig or globalTheme is missing. Otherwise the link underline flag
     * starts as true and changes only through an explicit shouldShowlinkUnderline value.
     */
    public h j() {
        try {
            final JSONObject uiConfig = this.d();
            JSONObject jsonObject;
            if (uiConfig != null && uiConfig.has("globalTheme")) {
                jsonObject = uiConfig.getJSONObject("globalTheme");
            } else {
                jsonObject = null;
            }
            h globalTheme = null;
            if (jsonObject != null) {
                globalTheme = new h();
                globalTheme.e_2 = true;
                if (jsonObject.has("shouldShowlinkUnderline")) {
                    // getBoolean accepts true/false or the strings "true"/"false"; any other value
                    // throws and is rethrown unchecked below.
                    globalTheme.e_2 =
                            jsonObject.getBoolean("shouldShowlinkUnderline");
                }
                if (jsonObject.has("linkColor")) {
                    globalTheme.i = jsonObject.getString("linkColor");
                }
            }
            return globalTheme;
        } catch (final JSONException exception) {
            throw sneakyThrow(exception);
        }
    }

    /**
     * Builds the purpose details theme from UIConfig.purposeDetailsTheme, or returns null if
     * either level is missing.
     */
    public i m() throws JSONException {
        final JSONObject uiConfig = this.d();
        JSONObject jsonObject;
        if (uiConfig != null && uiConfig.has("purposeDetailsTheme")) {
            jsonObject = uiConfig.getJSONObject("purposeDetailsTheme");
        } else {
            jsonObject = null;
        }
        i purposeDetailsTheme = null;
        if (jsonObject != null) {
            purposeDetailsTheme = new i();
            if (jsonObject.has("backgroundColor")) {
                purposeDetailsTheme.b = jsonObject.getString("backgroundColor");
            }
            if (jsonObject.has("lineBreakColor")) {
                purposeDetailsTheme.c = jsonObject.getString("lineBreakColor");
            }
            if (jsonObject.has("toggleThumbColorOn")) {
                purposeDetailsTheme.d = jsonObject.getString("toggleThumbColorOn");
            }
            if (jsonObject.has("toggleThumbColorOff")) {
                purposeDetailsTheme.e =
                        jsonObject.getString("toggleThumbColorOff");
            }
            if (jsonObject.has("toggleTrackColor")) {
                purposeDetailsTheme.f = jsonObject.getString("toggleTrackColor");
            }
            if (jsonObject.has("backButtonColor")) {
                purposeDetailsTheme.g = jsonObject.getString("backButtonColor");
            }
            if (jsonObject.has("groupSummary")) {
                final JSONObject jsonObject2 = jsonObject.getJSONObject("groupSummary");
                if (jsonObject2.has("title")) {
                    final JSONObject jsonObject3 = jsonObject2.getJSONObject("title");
                    // The same title JSON feeds two fields, each with its own TextProperty from p,
                    // so later changes to one leave the other untouched.
                    purposeDetailsTheme.l = p(jsonObject3);
                    purposeDetailsTheme.m = p(jsonObject3);
                }
                if (jsonObject2.has("description")) {
                    purposeDetailsTheme.n =
                            p(jsonObject2.getJSONObject("description"));
                }
            }
            if (jsonObject.has("consentTitle")) {
                purposeDetailsTheme.o =
                        p(jsonObject.getJSONObject("consentTitle"));
            }
            if (jsonObject.has("legitInterestTitle")) {
                purposeDetailsTheme.p =
                        p(jsonObject.getJSONObject("legitInterestTitle"));
            }
            if (jsonObject.has("purposesAlwaysActiveStatus")) {
                purposeDetailsTheme.q =
                        p(jsonObject.getJSONObject("purposesAlwaysActiveStatus"));
            }
            // Link styles are read only from the links sub-object; vendorList, sdkList and
            // fullLegalText each go through l.
            if (jsonObject.has("links")) {
                final JSONObject jsonObject4 = jsonObject.getJSONObject("links");
                if (jsonObject4.has("vendorList")) {
                    purposeDetailsTheme.s =
                            l(jsonObject4.getJSONObject("vendorList"));
                }
                if (jsonObject4.has("sdkList")) {
                    purposeDetailsTheme.r_2 =
                            l(jsonObject4.getJSONObject("sdkList"));
                }
                if (jsonObject4.has("fullLegalText")) {
                    purposeDetailsTheme.t =
                            l(jsonObject4.getJSONObject("fullLegalText"));
                }
            }
        }
        return purposeDetailsTheme;
    }

    /**
     * Builds the preference center theme from UIConfig.preferenceCenterTheme and returns null when
     * that section is absent.
     */
    public j o() throws JSONException {
        final JSONObject uiConfig = this.d();
        JSONObject jsonObject;
        if (uiConfig != null && uiConfig.has("preferenceCenterTheme")) {
            jsonObject = uiConfig.getJSONObject("preferenceCenterTheme");
        } else {
            jsonObject = null;
        }
        j groupUiProperty = null;
        if (jsonObject != null) {
            groupUiProperty = new j();
            if (jsonObject.has("backgroundColor")) {
                groupUiProperty.a = jsonObject.getString("backgroundColor");
            }
            if (jsonObject.has("lineBreakColor")) {
                groupUiProperty.b = jsonObject.getString("lineBreakColor");
            }
            if (jsonObject.has("toggleThumbColorOn")) {
                groupUiProperty.c = jsonObject.getString("toggleThumbColorOn");
            }
            if (jsonObject.has("toggleThumbColorOff")) {
                groupUiProperty.d = jsonObject.getString("toggleThumbColorOff");
            }
            if (jsonObject.has("toggleTrackColor")) {
                groupUiProperty.e = jsonObject.getString("toggleTrackColor");
            }
            if (jsonObject.has("rightChevronColor")) {
                groupUiProperty.h = jsonObject.getString("rightChevronColor");
            }
            if (jsonObject.has("showLogoOnPC")) {
                final com.lansano.otpublishers.headless.UI.UIProperty.d logoVisibility =
                        new com.lansano.otpublishers.headless.UI.UIProperty.d((byte) 2);
                // The boolean is kept as text, so true becomes "true", stored in a d built with
                // byte 2.
                logoVisibility.b = String.valueOf(jsonObject.getBoolean("showLogoOnPC"));
                groupUiProperty.P = logoVisibility;
            }
            if (jsonObject.has("summary")) {
                final JSONObject jsonObject2 = jsonObject.getJSONObject("summary");
                if (jsonObject2.has("title")) {
                    final JSONObject jsonObject3 = jsonObject2.getJSONObject("title");
                    // One summary title fills four fields, each a separate TextProperty. The
                    // description fills two more, and purposesTitle two after that.
                    groupUiProperty.z = p(jsonObject3);
                    groupUiProperty.H = p(jsonObject3);
                    groupUiProperty.K = p(jsonObject3);
                    groupUiProperty.B = p(jsonObject3);
                }
                if (jsonObject2.has("description")) {
                    final JSONObject jsonObject4 = jsonObject2.getJSONObject("description");
                    groupUiProperty.A = p(jsonObject4);
                    groupUiProperty.G = p(jsonObject4);
                }
            }
            if (jsonObject.has("purposesTitle")) {
                final JSONObject jsonObject5 = jsonObject.getJSONObject("purposesTitle");
                groupUiProperty.I = p(jsonObject5);
                groupUiProperty.C = p(jsonObject5);
            }
            if (jsonObject.has("purposesAlwaysActiveStatus")) {
                groupUiProperty.J =
                        p(jsonObject.getJSONObject("purposesAlwaysActiveStatus"));
            }
            if (jsonObject.has("buttons")) {
                final JSONObject jsonObject6 = jsonObject.getJSONObject("buttons");
                // closeButtonColor creates the close button object and sets its e, and the
                // closeButton block below works on that same object through O.
                if (jsonObject6.has("closeButtonColor")) {
                    final String string = jsonObject6.getString("closeButtonColor");
                    final com.lansano.otpublishers.headless.UI.UIProperty.c closeButton =
                            new com.lansano.otpublishers.headless.UI.UIProperty.c();
                    closeButton.e = string;
                    groupUiProperty.O = closeButton;
                }
                // closeButtonColor is read before closeButton so that the button style is attached
                // to the object already stored in O.
                if (jsonObject6.has("closeButton")) {
                    final JSONObject jsonObject7 = jsonObject6.getJSONObject("closeButton");
                    final com.lansano.otpublishers.headless.UI.UIProperty.c closeButton2 = groupUiProperty.O;
                    final com.lansano.otpublishers.headless.UI.UIProperty.b buttonProperty = c(jsonObject7);
                    // The parsed style is attached, with its h set to "true", only when a.p
                    // returns false for its backgroundColor; otherwise O is left as it was.
                    if (!com.lansano.otpublishers.headless.Internal.a.p(buttonProperty.b)) {
                        buttonProperty.h = "true";
                        closeButton2.i = buttonProperty;
                        groupUiProperty.O = closeButton2;
                    }
                }
                if (jsonObject6.has("backButtonColor")) {
                    groupUiProperty.R = jsonObject6.getString("backButtonColor");
                }
                if (jsonObject6.has("acceptAll")) {
                    groupUiProperty.L =
                            c(jsonObject6.getJSONObject("acceptAll"));
                }
                if (jsonObject6.has("rejectAll")) {
                    groupUiProperty.M =
                            c(jsonObject6.getJSONObject("rejectAll"));
                }
                if (jsonObject6.has("confirmMyChoice")) {
                    groupUiProperty.N =
                            c(jsonObject6.getJSONObject("confirmMyChoice"));
                }
            }
            // Only policyLink and vendorList are read from links in this theme.
            if (jsonObject.has("links")) {
                final JSONObject jsonObject8 = jsonObject.getJSONObject("links");
                if (jsonObject8.has("policyLink")) {
                    groupUiProperty.S =
                            l(jsonObject8.getJSONObject("policyLink"));
                }
                if (jsonObject8.has("vendorList")) {
                    groupUiProperty.T =
                            l(jsonObject8.getJSONObject("vendorList"));
                }
            }
        }
        return groupUiProperty;
    }

    /**
     * Needs sdkListTheme to return anything; with only vendorListTheme present the result is null.
     * Example:
     * {"sdkListTheme":{"lineBreakColor":"#CCC"},"vendorListTheme":{"allowAllToggleText":{"textColor":"#000"}}}
     * gives lineBreakColor "#CCC" and an allowAllToggleText whose textColor is "#000".
     */
    public SdkListTheme q() throws JSONException {
        final JSONObject uiConfig = this.d();
        JSONObject jsonObject;
        if (uiConfig != null && uiConfig.has("sdkListTheme")) {
            jsonObject = uiConfig.getJSONObject("sdkListTheme");
        } else {
            jsonObject = null;
        }
        // The vendor list section is read here because the allow-all toggle style for the SDK list
        // comes from it, not from sdkListTheme.
        final JSONObject uiConfig2 = this.d();
        JSONObject jsonObject2;
        if (uiConfig2 != null && uiConfig2.has("vendorListTheme")) {
            jsonObject2 = uiConfig2.getJSONObject("vendorListTheme");
        } else {
            jsonObject2 = null;
        }
        if (jsonObject == null) {
            return null;
        }
        final SdkListTheme sdkListTheme = new SdkListTheme();
        if (jsonObject.has("backgroundColor")) {
            sdkListTheme.backgroundColor = jsonObject.getString("backgroundColor");
        }
        if (jsonObject.has("lineBreakColor")) {
            sdkListTheme.lineBreakColor = jsonObject.getString("lineBreakColor");
        }
        if (jsonObject.has("filterOnColor")) {
            sdkListTheme.filterOnColor = jsonObject.getString("filterOnColor");
        }
        if (jsonObject.has("filterOffColor")) {
            sdkListTheme.filterOffColor = jsonObject.getString("filterOffColor");
        }
        if (jsonObject.has("searchBar")) {
            sdkListTheme.searchBar = n(jsonObject.getJSONObject("searchBar"));
        }
        if (jsonObject.has("summary")) {
            final JSONObject jsonObject3 = jsonObject.getJSONObject("summary");
            if (jsonObject3.has("title")) {
                sdkListTheme.summaryTitle = p(jsonObject3.getJSONObject("title"));
            }
            if (jsonObject3.has("description")) {
                sdkListTheme.summaryDescription = p(jsonObject3.getJSONObject("description"));
            }
        }
        if (jsonObject2 != null && jsonObject2.has("allowAllToggleText")) {
            sdkListTheme.allowAllToggleText = p(jsonObject2.getJSONObject("allowAllToggleText"));
        }
        // Filter screen styles sit under filterList, with their buttons nested one level deeper
        // than in the other themes.
        if (jsonObject.has("filterList")) {
            final JSONObject jsonObject4 = jsonObject.getJSONObject("filterList");
            if (jsonObject4.has("selectionColor")) {
                sdkListTheme.filterSelectionColor = jsonObject4.getString("selectionColor");
            }
            if (jsonObject4.has("navItem")) {
                sdkListTheme.navItem = p(jsonObject4.getJSONObject("navItem"));
            }
            if (jsonObject4.has("sdkItem")) {
                sdkListTheme.sdkItem = p(jsonObject4.getJSONObject("sdkItem"));
            }
            if (jsonObject4.has("buttons")) {
                final JSONObject jsonObject5 = jsonObject4.getJSONObject("buttons");
                if (jsonObject5.has("backButtonColor")) {
                    sdkListTheme.backButtonColor = jsonObject5.getString("backButtonColor");
                }
                if (jsonObject5.has("applyFilter")) {
                    sdkListTheme.applyFilterButton = c(jsonObject5.getJSONObject("applyFilter"));
                }
            }
        }
        return sdkListTheme;
    }

    /**
     * Builds vendor details styles from UIConfig.vendorDetailsTheme, returns null when that
     * section is absent, and rethrows JSON errors unchecked.
     */
    public StyleBundle r() {
        try {
            final JSONObject uiConfig = this.d();
            JSONObject jsonObject;
            if (uiConfig != null && uiConfig.has("vendorDetailsTheme")) {
                jsonObject = uiConfig.getJSONObject("vendorDetailsTheme");
            } else {
                jsonObject = null;
            }
            StyleBundle styleBundle = null;
            if (jsonObject != null) {
                styleBundle = new StyleBundle((byte) 1);
                if (jsonObject.has("backgroundColor")) {
                    styleBundle.backgroundColor = jsonObject.getString("backgroundColor");
                }
                if (jsonObject.has("toggleThumbColorOn")) {
                    styleBundle.toggleThumbColorOn = jsonObject.getString("toggleThumbColorOn");
                }
                if (jsonObject.has("toggleThumbColorOff")) {
                    styleBundle.toggleThumbColorOff = jsonObject.getString("toggleThumbColorOff");
                }
                if (jsonObject.has("toggleTrackColor")) {
                    styleBundle.toggleTrackColor = jsonObject.getString("toggleTrackColor");
                }
                if (jsonObject.has("backButtonColor")) {
                    styleBundle.backButtonColor = jsonObject.getString("backButtonColor");
                }
                if (jsonObject.has("title")) {
                    styleBundle.title = p(jsonObject.getJSONObject("title"));
                }
                if (jsonObject.has("detailsSummary")) {
                    final JSONObject jsonObject2 = jsonObject.getJSONObject("detailsSummary");
                    if (jsonObject2.has("title")) {
                        styleBundle.detailsSummaryTitle = p(jsonObject2.getJSONObject("title"));
                    }
                    if (jsonObject2.has("description")) {
                        styleBundle.detailsSummaryDescription = p(jsonObject2.getJSONObject("description"));
                    }
                }
                if (jsonObject.has("consentTitle")) {
                    styleBundle.consentTitle = p(jsonObject.getJSONObject("consentTitle"));
                }
                if (jsonObject.has("legitInterestTitle")) {
                    styleBundle.legitInterestTitle = p(jsonObject.getJSONObject("legitInterestTitle"));
                }
                if (jsonObject.has("links")) {
                    final JSONObject jsonObject3 = jsonObject.getJSONObject("links");
                    // Only privacyNotice is read from links here.
                    if (jsonObject3.has("privacyNotice")) {
                        styleBundle.privacyNoticeLink =
                                l(jsonObject3.getJSONObject("privacyNotice"));
                    }
                }
            }
            return styleBundle;
        } catch (final JSONException exception) {
            throw sneakyThrow(exception);
        }
    }

    /**
     * Combines the vendor list theme with the top-level pageHeader section, and either one alone
     * gives a non-null result.
     */
    public com.lansano.otpublishers.headless.UI.UIProperty.a s() throws JSONException {
        final JSONObject uiConfig = this.d();
        JSONObject jsonObject;
        if (uiConfig != null && uiConfig.has("vendorListTheme")) {
            jsonObject = uiConfig.getJSONObject("vendorListTheme");
        } else {
            jsonObject = null;
        }
        com.lansano.otpublishers.headless.UI.UIProperty.a vendorListTheme;
        if (jsonObject != null) {
            vendorListTheme = new com.lansano.otpublishers.headless.UI.UIProperty.a((byte) 0);
            if (jsonObject.has("backgroundColor")) {
                vendorListTheme.b = jsonObject.getString("backgroundColor");
            }
            if (jsonObject.has("lineBreakColor")) {
                vendorListTheme.c = jsonObject.getString("lineBreakColor");
            }
            if (jsonObject.has("filterOnColor")) {
                vendorListTheme.g = jsonObject.getString("filterOnColor");
            }
            if (jsonObject.has("filterOffColor")) {
                vendorListTheme.h = jsonObject.getString("filterOffColor");
            }
            if (jsonObject.has("filterSelectionColor")) {
                vendorListTheme.i = jsonObject.getString("filterSelectionColor");
            }
            if (jsonObject.has("toggleThumbColorOn")) {
                vendorListTheme.d = jsonObject.getString("toggleThumbColorOn");
            }
            if (jsonObject.has("toggleThumbColorOff")) {
                vendorListTheme.e = jsonObject.getString("toggleThumbColorOff");
            }
            if (jsonObject.has("toggleTrackColor")) {
                vendorListTheme.f = jsonObject.getString("toggleTrackColor");
            }
            if (jsonObject.has("rightChevronColor")) {
                vendorListTheme.n = jsonObject.getString("rightChevronColor");
            }
            if (jsonObject.has("searchBar")) {
                vendorListTheme.w = n(jsonObject.getJSONObject("searchBar"));
            }
            if (jsonObject.has("filterNavText")) {
                vendorListTheme.s = p(jsonObject.getJSONObject("filterNavText"));
            }
            if (jsonObject.has("title")) {
                vendorListTheme.t = p(jsonObject.getJSONObject("title"));
            }
            if (jsonObject.has("allowAllToggleText")) {
                vendorListTheme.u = p(jsonObject.getJSONObject("allowAllToggleText"));
            }
            if (jsonObject.has("filterItemTitle")) {
                vendorListTheme.v = p(jsonObject.getJSONObject("filterItemTitle"));
            }
            if (jsonObject.has("buttons")) {
                final JSONObject jsonObject2 = jsonObject.getJSONObject("buttons");
                if (jsonObject2.has("backButtonColor")) {
                    vendorListTheme.r_2 = jsonObject2.getString("backButtonColor");
                }
                if (jsonObject2.has("confirmMyChoices")) {
                    vendorListTheme.x = c(jsonObject2.getJSONObject("confirmMyChoices"));
                }
                if (jsonObject2.has("applyFilter")) {
                    vendorListTheme.y = c(jsonObject2.getJSONObject("applyFilter"));
                }
            }
        } else {
            vendorListTheme = null;
        }
        // pageHeader is a sibling of vendorListTheme under UIConfig, not nested inside it.
        final JSONObject uiConfig2 = this.d();
        JSONObject jsonObject3;
        if (uiConfig2 != null && uiConfig2.has("pageHeader")) {
            jsonObject3 = uiConfig2.getJSONObject("pageHeader");
        } else {
            jsonObject3 = null;
        }
        b pageHeader = null;
        if (jsonObject3 != null) {
            // A no-arg b serves as a holder: kind 4 with a TextProperty in e_2, which is replaced
            // below by the parsed header style.
            pageHeader = new b();
            // Unlike p, this reads only the font keys and textColor, so a textAlignment in
            // pageHeader has no effect.
            final TextProperty textProperty = new TextProperty((byte) 6);
            textProperty.fontProperty = i(jsonObject3);
            if (jsonObject3.has("textColor")) {
                textProperty.textColor = jsonObject3.getString("textColor");
            }
            pageHeader.e_2 = textProperty;
        }
        // Example: {"pageHeader":{"textColor":"#111"}} with no vendorListTheme yields a new theme
        // built with byte 0 whose z is the header holder and whose other fields keep their
        // defaults.
        if (pageHeader != null) {
            if (vendorListTheme == null) {
                vendorListTheme = new com.lansano.otpublishers.headless.UI.UIProperty.a((byte) 0);
            }
            vendorListTheme.z = pageHeader;
        }
        return vendorListTheme;
    }

    /**
     * Holder constructor used for the page header in s; e_2 starts as a fresh TextProperty built
     * with byte 6, the same form p produces.
     */
    public b() {
        this.d = 4;
        this.e_2 = new TextProperty((byte) 6);
    }

    /**
     * Stores the backing object as given. The caller must pass the type the chosen methods cast
     * to: a0 for the search callbacks, t for g with a kind other than 2, a JSONObject for the
     * theme getters, or SharedPreferences for the preference writers.
     */
    public b(final Object store, final byte kind) {
        this.d = kind;
        this.e_2 = store;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged.
        // The RuntimeException return type exists only so callers can write throw sneakyThrow(...)
        // and the compiler sees the path end.
        throw (T) thrown;
    }
}
