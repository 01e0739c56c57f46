/*
 * Builds the standings model from a feed node in one pass in the constructor. Each list is filled,
 * in the feed's order, from the node's direct children of one name, with each child handed to its
 * table type's constructor. The header and disclaimer texts are read last, and nothing in the
 * class changes the lists afterwards.
 */
package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * A standings feed: its tables by kind (League, Conference, Division, Playoff and Competition
 * nodes), with the note above them and the disclaimer under them.
 */
public class StandingsData {
    public final ArrayList<League> leagues = new ArrayList<>();
    public final ArrayList<Conference> conferences = new ArrayList<>();
    public final ArrayList<Division> divisions = new ArrayList<>();
    public final ArrayList<Playoff> playoffs = new ArrayList<>();
    public final ArrayList<Competition> competitions = new ArrayList<>();
    public final String headerText;
    public final String disclaimerText;

    public StandingsData(Node node) {
        // A kind with no matching children leaves its list empty rather than null, so callers can
        // loop over any list without a check.
        for (Node n : node.getChildrenWithName("League")) leagues.add(new League(n));
        for (Node n : node.getChildrenWithName("Conference")) conferences.add(new Conference(n));
        for (Node n : node.getChildrenWithName("Division")) divisions.add(new Division(n));
        for (Node n : node.getChildrenWithName("Playoff")) playoffs.add(new Playoff(n));
        for (Node n : node.getChildrenWithName("Competition")) competitions.add(new Competition(n));
        headerText = node.getTextForChild("HeaderText");
        disclaimerText = node.getTextForChild("Disclaimer");
    }
}
