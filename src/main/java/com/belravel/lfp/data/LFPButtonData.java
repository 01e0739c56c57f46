/*
 * Holds one button's settings read from an XML node: titles, links, a selected flag, and a type
 * string mapped to a MajorType. The constructor reads everything in one pass. It also pulls a url
 * query parameter out of the URL attribute for use in a web view.
 */
package com.belravel.lfp.data;

import android.net.Uri;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class LFPButtonData implements Serializable
{
    public enum MajorType
    {
        DEFAULT,
        PLAYER_LIST,
        TEAM,
        STAND,
        FILTER_SCHEDULE,
        WEBSITE,
        TEAM_HISTORY;

        /**
         * Maps an exact, case-sensitive type string to its constant. Any unrecognised or
         * differently cased string, such as "team", returns DEFAULT, and a null argument throws
         * NullPointerException from the string switch.
         */
        public static MajorType getMajorTypeFromString(String s)
        {
            switch (s)
            {
                case "PLAYER_LIST":
                {
                    return PLAYER_LIST;
                }

                case "TEAM":
                {
                    return TEAM;
                }

                case "STAND":
                {
                    return STAND;
                }

                case "FILTER_SCHEDULE":
                {
                    return FILTER_SCHEDULE;
                }

                case "WEBSITE":
                {
                    return WEBSITE;
                }

                case "TEAM_HISTORY":
                {
                    return TEAM_HISTORY;
                }

                default:
                {
                    return DEFAULT;
                }
            }
        }
    }

    public String Title;
    public String childTitle;

    public String URL;
    public String childUrl;

    public boolean Selected;
    public String Type;
    public MajorType resourceMajorType;
    public String urlParameterForWebView;

    public LFPButtonData(Node n)
    {
        // Title and URL are each read twice, once from an attribute and once from the text of a
        // child element with the same name, and the two values are kept in separate fields.
        Title = n.getAttributeWithName("Title");
        childTitle = n.getTextForChild("Title");

        URL = n.getAttributeWithName("URL");
        childUrl = n.getTextForChild("URL");

        Selected = n.getBooleanAttributeWithName("Selected");
        Type = n.getAttributeWithName("Type");
        // resourceMajorType is derived from Type only here, so changing Type later leaves the two
        // out of step.
        resourceMajorType = MajorType.getMajorTypeFromString(Type);

        // Re-reads the URL attribute to pull out its url query parameter, which comes back
        // decoded, or null if absent. A non-hierarchical URI such as "mailto:x" has no query, so
        // it leaves the parameter null.
        Uri uri = Uri.parse(n.getAttributeWithName("URL"));
        if (uri.isHierarchical())
        {
            urlParameterForWebView = uri.getQueryParameter("url");
        }
    }
}
