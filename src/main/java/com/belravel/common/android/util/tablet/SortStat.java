package com.belravel.common.android.util.tablet;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * One cell of a stats table (a Stat node): its value, how it shows (text, a team logo, a
 * win/loss streak, a qualification mark), its column width (S, M or L), and in a header row the
 * stat's singular and plural names.
 */
public class SortStat implements Serializable {
    public enum Type {
        TEXT, NUMBER, LOGO, WL, QUALIFICATION_STATE;

        static Type of(String name) {
            if (name != null) {
                for (Type t : values()) if (t.name().equalsIgnoreCase(name)) return t;
            }
            return TEXT;
        }
    }

    public String value;
    public Type type;
    public String width;
    public String team;
    public String singluarDesc;
    public String pluralDesc;

    public SortStat(Node node) {
        value = node.hasAttributeWithName("Value") ? node.getAttributeWithName("Value") : (node.text == null ? "" : node.text.trim());
        type = Type.of(node.getAttributeWithName("Type"));
        width = node.hasAttributeWithName("Width") ? node.getAttributeWithName("Width") : "S";
        team = node.getAttributeWithName("Team");
        singluarDesc = node.getAttributeWithName("SingularDesc");
        pluralDesc = node.getAttributeWithName("PluralDesc");
    }
}
