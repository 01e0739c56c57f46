package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

/**
 * Settings and texts for the Sportium features. Gson maps them from JSON keys that equal the field
 * names, case included. The three Boolean getters use the is prefix but return boxed values, so
 * each is null when its key is missing, and unboxing it in a condition throws
 * NullPointerException.
 */
public class SportiumConfig {

/**
 * The dialog text and both button labels are separate keys; any of them can be null even when this
 * flag is true.
 */
@Expose
private Boolean ShowAlertDialogSportium;
@Expose
private String ShowAlertDialogSportiumText;
@Expose
private String ShowAlertDialogSportiumButtonOk;
@Expose
private String ShowAlertDialogSportiumButtonCancel;
/**
 * This key alone starts lowercase. Gson matches keys case-sensitively, so a payload that sends
 * SportiumActive leaves this field null.
 */
@Expose
private Boolean sportiumActive;
@Expose
private String SportiumTextValue1x2;
/**
 * These text fields share their numbers with the market_ field groups in SportiumMatchListItem;
 * when one side gains or renames a number, the other must follow.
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
private String SportiumPopUpText;
/**
 * The flag and the URL are independent keys; a true flag does not guarantee that the URL is
 * present.
 */
@Expose
private Boolean SportiumLinkActive;
@Expose
private String SportiumLinkUrl;
@Expose
private String SportiumPackage;

/**
* 
* @return
*     The ShowAlertDialogSportium
*/
public Boolean isShowAlertDialogSportium() {
return ShowAlertDialogSportium;
}

/**
* 
* @param ShowAlertDialogSportium
*     The ShowAlertDialogSportium
*/
public void setShowAlertDialogSportium(Boolean ShowAlertDialogSportium) {
this.ShowAlertDialogSportium = ShowAlertDialogSportium;
}

/**
* 
* @return
*     The ShowAlertDialogSportiumText
*/
public String getShowAlertDialogSportiumText() {
return ShowAlertDialogSportiumText;
}

/**
* 
* @param ShowAlertDialogSportiumText
*     The ShowAlertDialogSportiumText
*/
public void setShowAlertDialogSportiumText(String ShowAlertDialogSportiumText) {
this.ShowAlertDialogSportiumText = ShowAlertDialogSportiumText;
}

/**
* 
* @return
*     The ShowAlertDialogSportiumButtonOk
*/
public String getShowAlertDialogSportiumButtonOk() {
return ShowAlertDialogSportiumButtonOk;
}

/**
* 
* @param ShowAlertDialogSportiumButtonOk
*     The ShowAlertDialogSportiumButtonOk
*/
public void setShowAlertDialogSportiumButtonOk(String ShowAlertDialogSportiumButtonOk) {
this.ShowAlertDialogSportiumButtonOk = ShowAlertDialogSportiumButtonOk;
}

/**
* 
* @return
*     The ShowAlertDialogSportiumButtonCancel
*/
public String getShowAlertDialogSportiumButtonCancel() {
return ShowAlertDialogSportiumButtonCancel;
}

/**
* 
* @param ShowAlertDialogSportiumButtonCancel
*     The ShowAlertDialogSportiumButtonCancel
*/
public void setShowAlertDialogSportiumButtonCancel(String ShowAlertDialogSportiumButtonCancel) {
this.ShowAlertDialogSportiumButtonCancel = ShowAlertDialogSportiumButtonCancel;
}

/**
* 
* @return
*     The sportiumActive
*/
public Boolean isSportiumActive() {
return sportiumActive;
}

/**
* 
* @param sportiumActive
*     The sportiumActive
*/
public void setSportiumActive(Boolean sportiumActive) {
this.sportiumActive = sportiumActive;
}

/**
* 
* @return
*     The SportiumTextValue1x2
*/
public String getSportiumTextValue1x2() {
return SportiumTextValue1x2;
}

/**
* 
* @param SportiumTextValue1x2
*     The SportiumTextValue1x2
*/
public void setSportiumTextValue1x2(String SportiumTextValue1x2) {
this.SportiumTextValue1x2 = SportiumTextValue1x2;
}

/**
* 
* @return
*     The SportiumText40
*/
public String getSportiumText40() {
return SportiumText40;
}

/**
* 
* @param SportiumText40
*     The SportiumText40
*/
public void setSportiumText40(String SportiumText40) {
this.SportiumText40 = SportiumText40;
}

/**
* 
* @return
*     The SportiumText46
*/
public String getSportiumText46() {
return SportiumText46;
}

/**
* 
* @param SportiumText46
*     The SportiumText46
*/
public void setSportiumText46(String SportiumText46) {
this.SportiumText46 = SportiumText46;
}

/**
* 
* @return
*     The SportiumText245
*/
public String getSportiumText245() {
return SportiumText245;
}

/**
* 
* @param SportiumText245
*     The SportiumText245
*/
public void setSportiumText245(String SportiumText245) {
this.SportiumText245 = SportiumText245;
}

/**
* 
* @return
*     The SportiumText375
*/
public String getSportiumText375() {
return SportiumText375;
}

/**
* 
* @param SportiumText375
*     The SportiumText375
*/
public void setSportiumText375(String SportiumText375) {
this.SportiumText375 = SportiumText375;
}

/**
* 
* @return
*     The SportiumText380
*/
public String getSportiumText380() {
return SportiumText380;
}

/**
* 
* @param SportiumText380
*     The SportiumText380
*/
public void setSportiumText380(String SportiumText380) {
this.SportiumText380 = SportiumText380;
}

/**
* 
* @return
*     The SportiumPopUpText
*/
public String getSportiumPopUpText() {
return SportiumPopUpText;
}

/**
* 
* @param SportiumPopUpText
*     The SportiumPopUpText
*/
public void setSportiumPopUpText(String SportiumPopUpText) {
this.SportiumPopUpText = SportiumPopUpText;
}

/**
* 
* @return
*     The SportiumLinkActive
*/
public Boolean isSportiumLinkActive() {
return SportiumLinkActive;
}

/**
* 
* @param SportiumLinkActive
*     The SportiumLinkActive
*/
public void setSportiumLinkActive(Boolean SportiumLinkActive) {
this.SportiumLinkActive = SportiumLinkActive;
}

/**
* 
* @return
*     The SportiumLinkUrl
*/
public String getSportiumLinkUrl() {
return SportiumLinkUrl;
}

/**
* 
* @param SportiumLinkUrl
*     The SportiumLinkUrl
*/
public void setSportiumLinkUrl(String SportiumLinkUrl) {
this.SportiumLinkUrl = SportiumLinkUrl;
}

/**
* 
* @return
*     The SportiumPackage
*/
public String getSportiumPackage() {
return SportiumPackage;
}

/**
* 
* @param SportiumPackage
*     The SportiumPackage
*/
public void setSportiumPackage(String SportiumPackage) {
this.SportiumPackage = SportiumPackage;
}

}
