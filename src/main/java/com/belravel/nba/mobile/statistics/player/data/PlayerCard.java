/*
 * Turns a player card node into plain values. Each attribute is copied once in the constructor,
 * and each Bio child becomes one BioValue in the feed's order. The class and its nested type
 * implement Serializable and hold only strings and a list of them, so a card can be put into an
 * Intent or Bundle as a Serializable extra.
 */
package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/** A player's card: names, number, position, team, photo and the bio lines (e.g. age, height). */
public class PlayerCard implements Serializable {
    /** One bio line: its name and value. */
    public static class BioValue implements Serializable {
        public final String name;
        public final String value;

        public BioValue(Node node) {
            name = node.getAttributeWithName("Name");
            value = node.getAttributeWithName("Value");
        }
    }

    public final String name;
    public final String lastName;
    public final String number;
    public final String position;
    public final String team;
    public final String image_url;
    public final ArrayList<BioValue> bioValuesList = new ArrayList<>();

    public PlayerCard(Node node) {
        name = node.getAttributeWithName("Name");
        lastName = node.getAttributeWithName("LastName");
        number = node.getAttributeWithName("Number");
        position = node.getAttributeWithName("Position");
        team = node.getAttributeWithName("Team");
        image_url = node.getAttributeWithName("ImageUrl");
        // Only direct Bio children count, and a card with none keeps an empty list.
        for (Node bio : node.getChildrenWithName("Bio")) bioValuesList.add(new BioValue(bio));
    }
}
