/*
 * Reads a coach's name, title and biography as child texts of a node.
 */
package com.belravel.nba.mobile.roster.coaches;

import com.belravel.common.android.xml.Node;

/** The coach screen's feed: the coach's name, title and biography. */
public class CoachBioData {
    public final String name;
    public final String title;
    public final String bio;

    public CoachBioData(Node node) {
        // Accepts both a wrapper holding a Coach child and the coach node itself.
        Node coach = node.hasChildWithName("Coach") ? node.getChildWithName("Coach") : node;
        name = coach.getTextForChild("Name");
        title = coach.getTextForChild("Title");
        bio = coach.getTextForChild("Bio");
    }
}
