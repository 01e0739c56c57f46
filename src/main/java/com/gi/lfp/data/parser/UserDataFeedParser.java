/*
 * Fills a single UserData from an XML user profile or error reply by matching element names and
 * copying each element's text into the matching setter. parse creates the object and walks the
 * events, inicializeTag does all the work on start tags, and the result is read afterwards through
 * getUserData.
 */
package com.gi.lfp.data.parser;

import com.gi.lfp.data.UserData;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UserDataFeedParser extends BaseFeedParser {

    /**
     * Null until parse runs. Each parse creates a new instance, so a reference obtained earlier is
     * not updated by later parses.
     */
    private UserData userData;

    public UserDataFeedParser(String feedUrl) {
        // Passes true as the base parser's second argument.
        super(feedUrl, true);
    }

    public UserData getUserData() {
        return userData;
    }

    @Override
    public Object parse() throws Exception {
        // Created before parsing starts, so even a failed parse leaves a non-null object holding
        // only the fields read so far.
        userData = new UserData();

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
            // Errors that end the loop are printed rather than thrown, so a caller can tell a
            // partial result from a complete one only by its contents.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Matching uses the exact, case-sensitive element name and ignores nesting, so an element such
     * as number or code sets its field wherever it appears, and a repeated name overwrites the
     * earlier value. Unknown elements are skipped and the loop simply moves into their content.
     */
    private void inicializeTag(XmlPullParser parser) {
        String tag = parser.getName();
        // XmlPullParser object is currently at a START_TAG instance
        try {
            if (tag.equals("user_id")) {

                // nextText leaves the parser on this element's END_TAG, which the loop then steps
                // past; if the element holds child elements, nextText throws and the catch below
                // reports it.
                String value = parser.nextText();
                userData.setUserId(value);
            } else if (tag.equals("username")) {
                String value = parser.nextText();
                userData.setUsername(value);
            } else if (tag.equals("email")) {
                String value = parser.nextText();
                userData.setEmail(value);
            } else if (tag.equals("pingoles")) {
                String value = parser.nextText();
                userData.setPingoles(value);
            } else if (tag.equals("first_name")) {
                String value = parser.nextText();
                userData.setFirstName(value);
            } else if (tag.equals("last_name")) {
                String value = parser.nextText();
                userData.setLastName(value);
            } else if (tag.equals("sex")) {
                // The sex element feeds the gender field.
                String value = parser.nextText();
                userData.setGender(value);
            } else if (tag.equals("birth_date")) {
                String value = parser.nextText();
                userData.setBirthDate(value);
            } else if (tag.equals("favourite_team")) {
                String value = parser.nextText();
                userData.setFavouriteTeam(value);
            } else if (tag.equals("second_team")) {
                String value = parser.nextText();
                userData.setSecondTeam(value);
            } else if (tag.equals("street_type")) {
                String value = parser.nextText();
                userData.setStreetType(value);

            } else if (tag.equals("address")) {
                String value = parser.nextText();
                userData.setAddress(value);
            } else if (tag.equals("number")) {
                String value = parser.nextText();
                userData.setNumber(value);
            } else if (tag.equals("staircase")) {
                String value = parser.nextText();
                userData.setStaircase(value);
            } else if (tag.equals("doorway")) {
                String value = parser.nextText();
                userData.setDoorway(value);
            } else if (tag.equals("zip_code")) {
                String value = parser.nextText();
                userData.setZipCode(value);
            } else if (tag.equals("city")) {
                String value = parser.nextText();
                userData.setCity(value);
            } else if (tag.equals("country")) {
                String value = parser.nextText();
                userData.setCountry(value);
            } else if (tag.equals("province")) {
                String value = parser.nextText();
                userData.setProvinde(value);
            } else if (tag.equals("facebook_id")) {
                String value = parser.nextText();
                userData.setFacebookId(value);
            } else if (tag.equals("position")) {
                String value = parser.nextText();
                userData.setPosition(value);
            } else if (tag.equals("points")) {
                String value = parser.nextText();
                userData.setPoints(value);
            } else if (tag.equals("code")) {
                // code and message carry a server error reply and are stored as errorCode and
                // errorMessage on the same object.
                String value = parser.nextText();
                userData.setErrorCode(value);
            } else if (tag.equals("message")) {
                String value = parser.nextText();
                userData.setErrorMessage(value);
            }
        } catch (XmlPullParserException e) {
            // A failure reading one element's text is printed here and parsing goes on with the
            // next event, leaving that field unset.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * End tags need no action because every value is taken at its start tag.
     */
    private void finalizeTag(XmlPullParser parser) {
        // XmlPullParser object is currently at a END_TAG instance

    }

}
