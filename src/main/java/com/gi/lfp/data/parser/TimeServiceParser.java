/*
 * Pulls the text of a utctime element out of an XML feed and returns it reformatted through
 * getDate.
 */
package com.gi.lfp.data.parser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TimeServiceParser extends BaseFeedParser {

    // Constantes
    public static final String TAG_UTCTIME = "utctime";

    /**
     * Starts as an empty string and holds the raw text until getDate rewrites it.
     */
    private String date;

    public TimeServiceParser(String feedUrl) {
        super(feedUrl);
        date = new String();
    }

    public String getDate() {
        if (date == null) {
            date = "";
        }
        // Removes each colon-plus-space pair and turns hyphens into slashes, so x-y: z becomes
        // x/yz, and stores the result back into the field.
        date = date.replace(": ", "").replace("-", "/");
        return date;
    }

    public void setDate(String date) {
        if (date == null) {
            this.date = "";
        } else {
            this.date = date;
        }
    }

    @Override
    public Object parse() throws Exception {
        // init XML PullParser
        XmlPullParser parser = getXmlPullParser();

        try {
            int eventType = parser.getEventType();

            // continue while not at the END_DOCUMENT
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    this.inicializeTag(parser);
                    break;
                case XmlPullParser.END_TAG:
                    this.finalizeTag(parser);
                    break;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so date keeps whatever was read before the
            // failure, or stays empty.
            e.printStackTrace();
        }

        return null;
    }

    private void inicializeTag(XmlPullParser parser) throws XmlPullParserException, IOException {
        // XmlPullParser object is currently at a START_TAG instance
        String tag = parser.getName();
        if (tag.equals(TAG_UTCTIME)) {

            // If several utctime elements appear, the last one read wins.
            date = parser.nextText();

        }
    }

    /**
     * Nothing needs finishing on end tags.
     */
    private void finalizeTag(XmlPullParser parser) {
        // XmlPullParser object is currently at a END_TAG instance

    }

}
