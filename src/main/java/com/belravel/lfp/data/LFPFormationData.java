/*
 * Reads a line-up feed node into final fields once. Each team, formation and substitutes list is
 * built from its named child, and because Node reads a missing child as an empty node, a feed
 * without some section still gives objects rather than nulls.
 */
package com.belravel.lfp.data;

import com.belravel.common.android.xml.Node;

/**
 * A match's line-ups (the Formation feed): both teams, their formations, substitutes and coaches,
 * and the texts the line-up page shows.
 */
public class LFPFormationData {
    public final LFPTeamData homeTeam, awayTeam;
    public final LFPTeamFormation homeFormation, awayFormation;
    public final LFPTeamSubstitutesList homeSubstitutesList, awaySubstitutesList;
    public final LFPPlayerData homeCoach, awayCoach;
    /** The club of the app is the home side. */
    public final boolean isClientHome;
    public final String coachTitle, subs_header, unavailable_text, playerClickThru, playerStatsTitle;

    public LFPFormationData(Node node) {
        homeTeam = new LFPTeamData(node.getChildWithName("HomeTeam"));
        awayTeam = new LFPTeamData(node.getChildWithName("AwayTeam"));
        homeFormation = new LFPTeamFormation(node.getChildWithName("HomeFormation"));
        awayFormation = new LFPTeamFormation(node.getChildWithName("AwayFormation"));
        homeSubstitutesList = new LFPTeamSubstitutesList(node.getChildWithName("HomeSubstitutes"));
        awaySubstitutesList = new LFPTeamSubstitutesList(node.getChildWithName("AwaySubstitutes"));
        // A missing coach element gives an empty Node carrying the coach's name, so LFPPlayerData
        // always receives a node.
        homeCoach = new LFPPlayerData(node.hasChildWithName("HomeCoach") ? node.getChildWithName("HomeCoach") : new Node("HomeCoach"));
        awayCoach = new LFPPlayerData(node.hasChildWithName("AwayCoach") ? node.getChildWithName("AwayCoach") : new Node("AwayCoach"));
        // A missing attribute, or any value other than true in any letter case, reads as false.
        isClientHome = node.getBooleanAttributeWithName("IsClientHome");
        coachTitle = text(node, "CoachTitle");
        subs_header = text(node, "SubsHeader");
        unavailable_text = text(node, "UnavailableText");
        playerClickThru = text(node, "PlayerClickThru");
        playerStatsTitle = text(node, "PlayerStatsTitle");
    }

    /**
     * Returns the child's text, or "" when the child is absent or has no text.
     */
    private static String text(Node node, String child) {
        String text = node.getTextForChild(child);
        return text == null ? "" : text;
    }
}
