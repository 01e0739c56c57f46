/*
 * Holds one feed item's id, text, timestamp and type, and derives from them a display time string
 * and the embed URL loaded by the row's WebView.
 */
package com.belravel.nba.mobile.social_media.Facebook;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FacebookCell {

    private String id;
    private String description;
    private String updatedTime;
    private FACEBOOK_CELL_TYPE type;

    public FacebookCell(String id, String description, String updatedTime, FACEBOOK_CELL_TYPE type){
        this.id = id;
        this.description = description;
        this.updatedTime = updatedTime;
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public String getFormattedUpdatedTime() {
        return changeDateFormat(updatedTime);
    }

    /**
     * Reads a timestamp shaped like yyyy-MM-dd'T'HH:mm:ss and rewrites it as yyyy-MM-dd HH:mm,
     * dropping the seconds. parse reads only the leading text it needs, so a trailing zone offset
     * is ignored. If parsing fails, the input is returned unchanged.
     */
    public String changeDateFormat(String date){

        String dateString = date;
        try {
            SimpleDateFormat frm = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date parsedDate = frm.parse(date);

            SimpleDateFormat outputformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            dateString = outputformat.format(parsedDate);

        } catch (ParseException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public String getId() {
        return id;
    }

    public FACEBOOK_CELL_TYPE getType() {
        return type;
    }

    public String getPostUrl(int wbWidth, int wbHeight) {
        // Removes every "fb" occurrence from the page id constant, and the rest becomes the appId
        // parameter.
        String appId = FacebookFragment.FACEBOOK_PAGE_ID.replace("fb","");

        // The post's own address goes into href percent-encoded, but id is inserted raw, so id
        // must contain only characters that are safe in a URL.
        return "https://www.facebook.com/plugins/post.php?" +
                "href=https%3A%2F%2Fwww.facebook.com%2FLaLiga%2Fposts%2F" +
                id +
                "%2F&" +
                "width=" + wbWidth + "&" +
                "show_text=true&" +
                "appId=" + appId + "&" +
                "height=" + wbHeight;
    }

    public enum FACEBOOK_CELL_TYPE{
        VIDEO,
        POST
    }
}
