/*
 * Builds a match-events object from a parsed XML Node. The constructor reads Id, Unavailable and
 * Title text, wraps the HomeTeam and AwayTeam children in LFPTeamData, and turns each Play under
 * Plays into an LFPPlayItemData. The constructor does not touch the state, score, date, time and
 * clock fields: they stay null, and abnormalGameState stays false, until setters or direct public
 * writes set them. Every field except events is public, so getters and direct access reach the
 * same data. Equality, hash code and toString are reflective over all fields.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.data.LFPPlayItemData;
import com.belravel.lfp.data.LFPTeamData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class
    MatchEvents {

        public String state;

        public  String homeScore;
        public String awayScore;

        public String gearDate;
        public String gearTime;
        public String state_string;
        public String clock;
        /**
         * Primitive boolean, so it defaults to false rather than null.
         */
        public boolean abnormalGameState;


        public LFPTeamData homeTeam;
        public LFPTeamData awayTeam;

   public String getState() {
      return state;
   }

   public void setState(String state) {
      this.state = state;
   }

   public String getHomeScore() {
      return homeScore;
   }

   public void setHomeScore(String homeScore) {
      this.homeScore = homeScore;
   }

   public String getAwayScore() {
      return awayScore;
   }

   public void setAwayScore(String awayScore) {
      this.awayScore = awayScore;
   }

   public String getGearDate() {
      return gearDate;
   }

   public void setGearDate(String gearDate) {
      this.gearDate = gearDate;
   }

   public String getGearTime() {
      return gearTime;
   }

   public void setGearTime(String gearTime) {
      this.gearTime = gearTime;
   }

   public String getState_string() {
      return state_string;
   }

   public void setState_string(String state_string) {
      this.state_string = state_string;
   }

   public String getClock() {
      return clock;
   }

   public void setClock(String clock) {
      this.clock = clock;
   }

   public boolean getAbnormalGameState() {
      return abnormalGameState;
   }

   public void setAbnormalGameState(boolean abnormalGameState) {
      this.abnormalGameState = abnormalGameState;
   }


   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getUnavailableText() {
      return unavailableText;
   }

   public void setUnavailableText(String unavailableText) {
      this.unavailableText = unavailableText;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   /**
    * Returns the internal list itself, so a caller adding or removing entries changes this
    * object's events and its hashCode.
    */
   public List<LFPPlayItemData> getEvents() {
      return events;
   }

   public LFPTeamData getHomeTeam() {
      return homeTeam;
   }

   public void setHomeTeam(LFPTeamData homeTeam) {
      this.homeTeam = homeTeam;
   }

   public LFPTeamData getAwayTeam() {
      return awayTeam;
   }

   public void setAwayTeam(LFPTeamData awayTeam) {
      this.awayTeam = awayTeam;
   }

   public void setEvents(List<LFPPlayItemData> events) {
      this.events = events;
   }

   public String id;
   public String unavailableText;
   public String title;
    @Expose
    private List<LFPPlayItemData> events;


   /**
    * The only constructor, so every instance starts from a Node; passing null throws
    * NullPointerException at the first child lookup.
    */
   public MatchEvents(Node mcd) {


        id = mcd.getTextForChild("Id");
        unavailableText = mcd.getTextForChild("Unavailable");
        title = mcd.getTextForChild("Title");

        // Both teams are built before plays are checked, so they are set whenever construction
        // succeeds.
        homeTeam = new LFPTeamData(mcd.getChildWithName("HomeTeam"));
        awayTeam = new LFPTeamData(mcd.getChildWithName("AwayTeam"));
        // A fresh list, so getEvents returns an empty list rather than null when the XML has no
        // plays, unless setEvents later passes null.
        events = new ArrayList<LFPPlayItemData>();

        // Plays is optional: without it the list stays empty. With it, every Play child is
        // converted in the order the returned list gives, so three Play nodes yield three entries.
        if(mcd.hasChildWithName("Plays")) {
            List<Node> playNodes = mcd.getChildWithName("Plays").getChildrenWithName("Play");
            for(Node node : playNodes) {
                LFPPlayItemData newPlay = new LFPPlayItemData(node);
                events.add(newPlay);
            }
        }
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public boolean equals(Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

}
