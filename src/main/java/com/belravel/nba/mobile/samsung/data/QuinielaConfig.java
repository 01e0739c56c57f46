/*
 * Holds two String settings that Gson reads from JSON under keys equal to the capitalised field
 * names. Both stay null when their keys are missing, and nothing here checks their content.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

public class QuinielaConfig {

    @Expose
    private String QuinielaAndroidApp;

    @Expose
    private String QuinielaDownloadText;

    /**
     * 
     * @return
     *     The QuinielaAndroidApp
     */
    public String getQuinielaAndroidApp() {
        // Returned unchanged, null included.
        return QuinielaAndroidApp;
    }

    /**
     * 
     * @param QuinielaAndroidApp
     *     The QuinielaAndroidApp
     */
    public void setQuinielaAndroidApp(String QuinielaAndroidApp) {
        this.QuinielaAndroidApp = QuinielaAndroidApp;
    }

    /**
     * 
     * @return
     *     The QuinielaDownloadText
     */
    public String getQuinielaDownloadText() {
        return QuinielaDownloadText;
    }

    /**
     * 
     * @param QuinielaDownloadText
     *     The QuinielaDownloadText
     */
    public void setQuinielaDownloadText(String QuinielaDownloadText) {
        this.QuinielaDownloadText = QuinielaDownloadText;
    }

}
