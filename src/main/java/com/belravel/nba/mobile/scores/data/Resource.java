package com.belravel.nba.mobile.scores.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A screen's navigation from its feed (a Resource node): which screen it is (Major) and its tab
 * buttons in order, each with its title, link, type and whether it opens first.
 */
public class Resource implements Serializable {
    private static final long serialVersionUID = 1L;

    public static class Button implements Serializable {
        private static final long serialVersionUID = 1L;

        public String Title;
        public String URL;
        public boolean Selected;
        public String Type;

        public Button(Node node) {
            Title = node.getAttributeWithName("Title");
            URL = node.getAttributeWithName("URL");
            Selected = node.getBooleanAttributeWithName("Selected");
            Type = node.getAttributeWithName("Type");
        }
    }

    public String Major;
    public ArrayList<Button> buttons;

    public Resource(Node node) {
        Major = node.getAttributeWithName("Major");
        buttons = new ArrayList<>();
        for (Node button : node.getChildrenWithName("Button")) buttons.add(new Button(button));
    }
}
