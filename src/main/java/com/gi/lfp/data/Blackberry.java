/*
 * Gson-bound holder for one optional flag, which stays null when its JSON key is absent.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

public class Blackberry {

    @Expose
    private Boolean ShowBlackBerryNotifications;

    /**
     * 
     * @return
     *     The ShowBlackBerryNotifications
     */
    public Boolean isShowBlackBerryNotifications() {
        return ShowBlackBerryNotifications;
    }

    public void setShowBlackBerryNotifications(Boolean ShowBlackBerryNotifications) {
        this.ShowBlackBerryNotifications = ShowBlackBerryNotifications;
    }

}
