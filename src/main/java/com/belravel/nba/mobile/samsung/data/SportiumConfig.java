/*
 * Groups the switches and display strings for one feature area: three Boolean flags, a link URL
 * and package name, a pop-up text, five numbered texts plus a 1x2 text, and the text and two
 * button labels of an alert dialog. Gson fills the @Expose fields straight from JSON by
 * reflection, never through the setters, and each getter returns the stored value unchanged.
 * Nothing here ties the flags to the texts, so callers decide which values apply when a flag is
 * false or null.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

public class SportiumConfig {

    /**
     * Starts lower-case unlike the other fields, so under Gson's default naming its JSON key is
     * sportiumActive while the other keys begin with a capital.
     */
    @Expose
    private Boolean sportiumActive;
    @Expose
    private Boolean SportiumLinkActive;
    @Expose
    private String SportiumLinkUrl;
    @Expose
    private String SportiumPackage;
    @Expose
    private String SportiumPopUpText;
    @Expose
    private String SportiumTextValue1x2;
    /**
     * The numbers in these five field names are kept as written; each is a separate key, with no
     * list or lookup linking them.
     */
    @Expose
    private String SportiumText40;
    @Expose
    private String SportiumText46;
    @Expose
    private String SportiumText245;
    @Expose
    private String SportiumText375;
    @Expose
    private String SportiumText380;
    @Expose
    private Boolean ShowAlertDialogSportium;
    @Expose
    private String ShowAlertDialogSportiumText;
    @Expose
    private String ShowAlertDialogSportiumButtonOk;
    @Expose
    private String ShowAlertDialogSportiumButtonCancel;

    /**
     * Returns a Boolean, not boolean: null when the key was missing, and using the result directly
     * in an if then throws NullPointerException.
     */
    public Boolean isShowAlertDialogSportium() {
        return ShowAlertDialogSportium;
    }

    /**
     * The parameter starts lower-case and the field upper-case, so the bare assignment reaches the
     * field without this.
     */
    public void setShowAlertDialogSportium(Boolean showAlertDialogSportium) {
        ShowAlertDialogSportium = showAlertDialogSportium;
    }

    public String getShowAlertDialogSportiumText() {
        return ShowAlertDialogSportiumText;
    }

    public void setShowAlertDialogSportiumText(String showAlertDialogSportiumText) {
        ShowAlertDialogSportiumText = showAlertDialogSportiumText;
    }

    public String getShowAlertDialogSportiumButtonOk() {
        return ShowAlertDialogSportiumButtonOk;
    }

    public void setShowAlertDialogSportiumButtonOk(String showAlertDialogSportiumButtonOk) {
        ShowAlertDialogSportiumButtonOk = showAlertDialogSportiumButtonOk;
    }

    public String getShowAlertDialogSportiumButtonCancel() {
        return ShowAlertDialogSportiumButtonCancel;
    }

    public void setShowAlertDialogSportiumButtonCancel(String showAlertDialogSportiumButtonCancel) {
        ShowAlertDialogSportiumButtonCancel = showAlertDialogSportiumButtonCancel;
    }

    public Boolean isSportiumActive() {
        return sportiumActive;
    }

    /**
     * Here the parameter and field share one name, so this. is required; dropping it would assign
     * the parameter to itself and leave the field untouched.
     */
    public void setSportiumActive(Boolean sportiumActive) {
        this.sportiumActive = sportiumActive;
    }

    public String getSportiumTextValue1x2() {
        return SportiumTextValue1x2;
    }

    public void setSportiumTextValue1x2(String sportiumTextValue1x2) {
        SportiumTextValue1x2 = sportiumTextValue1x2;
    }

    public String getSportiumText40() {
        return SportiumText40;
    }

    public void setSportiumText40(String sportiumText40) {
        SportiumText40 = sportiumText40;
    }

    public String getSportiumText46() {
        return SportiumText46;
    }

    public void setSportiumText46(String sportiumText46) {
        SportiumText46 = sportiumText46;
    }

    public String getSportiumText245() {
        return SportiumText245;
    }

    public void setSportiumText245(String sportiumText245) {
        SportiumText245 = sportiumText245;
    }

    public String getSportiumText375() {
        return SportiumText375;
    }

    public void setSportiumText375(String sportiumText375) {
        SportiumText375 = sportiumText375;
    }

    public String getSportiumText380() {
        return SportiumText380;
    }

    public void setSportiumText380(String sportiumText380) {
        SportiumText380 = sportiumText380;
    }

    public String getSportiumPopUpText() {
        return SportiumPopUpText;
    }

    public void setSportiumPopUpText(String sportiumPopUpText) {
        SportiumPopUpText = sportiumPopUpText;
    }

    public Boolean isSportiumLinkActive() {
        return SportiumLinkActive;
    }

    public void setSportiumLinkActive(Boolean sportiumLinkActive) {
        SportiumLinkActive = sportiumLinkActive;
    }

    public String getSportiumLinkUrl() {
        return SportiumLinkUrl;
    }

    public void setSportiumLinkUrl(String sportiumLinkUrl) {
        SportiumLinkUrl = sportiumLinkUrl;
    }

    public String getSportiumPackage() {
        return SportiumPackage;
    }

    public void setSportiumPackage(String sportiumPackage) {
        SportiumPackage = sportiumPackage;
    }

}
