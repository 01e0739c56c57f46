/*
 * Builds the semicolon-separated record sent as the track parameter: origin, user id, application
 * id, app version, screen group, screen name and event, in that order. Setters return the same
 * instance so calls can be chained, and any field left unset is sent as "0".
 */
package es.weldaria.sdk360.analytics;

import es.weldaria.sdk360.sdk.LaLiga360;

public class Tracker360 {
    private String origen = "0";
    private String user_id = "0";
    private String app_id = ""+LaLiga360.Utils.applicationId;
    private String app_version = LaLiga360.Utils.appVersionName;
    private String screen_group = "0";
    private String screen_name = "0";
    private String event = "0";

    public Tracker360(){
        LaLiga360.User user = LaLiga360.Login.getUserlogued();
        // The user id is read once, at construction; with no logged-in user it stays "0".
        if (user != null) user_id = ""+user.getId();
    }

    public Tracker360 setOrigin(String origin){
        this.origen = origin;

        return this;
    }

    public Tracker360 setScreenGroup(String group_screen_id){
        this.screen_group = group_screen_id;

        return this;
    }

    public Tracker360 setScreenName(String screen_id){
        this.screen_name = screen_id;

        return this;
    }

    public Tracker360 setEvent(String event){
        this.event = event;

        return this;
    }

    public String build(){
        return toString();
    }

    @Override
    public String toString() {
        return origen+";"+user_id+";"+app_id+";"+app_version+";"+screen_group+";"+screen_name+";"+event;
    }
}
