/*
 * One server-provided action for a Button360, filled by Gson, with group_screen_id and screen_id
 * mapped to camelCase fields. Button360 uses action as a package name when its own activity cannot
 * start.
 */
package es.weldaria.sdk360.button360;

import com.google.gson.annotations.SerializedName;

public class Button360Action {

    public String action;

    @SerializedName("group_screen_id")
    public String groupScreenId;

    @SerializedName("screen_id")
    public String screenId;

    public String icon;

    @Override
    public String toString() {
        return "Button360Action{" +
                "action='" + action + '\'' +
                ", groupScreenId='" + groupScreenId + '\'' +
                ", screenId='" + screenId + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}
