/*
 * Holds one statistics list row: either a player parsed from an XML Node's attributes and child
 * text, or a header, footer, footer-text or inline-ad row built over an empty Node with one flag
 * set. Every constructor first hands the node to the superclass, then copies named attributes into
 * fields. The header, footer and ad constructors chain to the three-argument constructor and set
 * their flag after it returns. The CardData child is wrapped once and handed out through
 * getCardData.
 */
package com.belravel.nba.mobile.statistics.data;

import android.text.TextUtils;

import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.model.CardData;
import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.common.android.xml.Node;

public class StatisticsPlayer extends StatsGroups implements CardData.CardDataProvider
{
    /**
     * Pins the serialization version so serialized instances keep reading back while the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 8573488237708912232L;

    public String name_rank;
    public final String number_rank;

    public final String name;
    public final String number;
    public final String position;
    public final String positionLong;
    public final String college;
    public final String height;
    public final String weight;
    public final String year;
    public final String statLine;
    public final String imageUrl;
    public final String heroImageUrl;
    /**
     * teamId, id, teamTricode and teamLogoId stay writable, so callers may fill or replace them
     * after parsing; the single-node constructor never reads the team attributes, so there they
     * keep Java's null default.
     */
    public String teamId;
    public String id;
    public final String heading;
    /**
     * Section position of this row; the single-node constructor leaves it at 0.
     */
    public int sectionOrder;
    public final String shortName;
    public String teamTricode;
    public String teamLogoId;
    /**
     * Row-kind flags, each set only by its matching constructor below; a parsed player row leaves
     * all of them false.
     */
    public boolean isFooter = false;
    public boolean isFooterText = false;
    public boolean isTeamPageAvailable;
    public boolean isHeader = false;
    private boolean isSelected = false;
    public boolean isInlineAd = false;
    public AdsData.Ad ad ;

    private CardData data;

    public StatisticsPlayer(Node node, String heading, int sectionOrder)
    {
        // Reads every player attribute plus the team fields from the node, with TeamOptaId filling
        // teamId; heading and sectionOrder come from the caller, not from the XML.
        super(node);
        this.sectionOrder = sectionOrder;
        this.id = node.getAttributeWithName("Id");
        this.name = node.getAttributeWithName("Name");
        this.number = node.getAttributeWithName("Number");
        this.position = node.getAttributeWithName("Position");
        this.positionLong = node.getAttributeWithName("PositionLong");
        this.name_rank = node.getAttributeWithName("NameRank");
        this.number_rank = node.getAttributeWithName("NumberRank");
        this.college = node.getAttributeWithName("College");
        this.height = node.getAttributeWithName("Height");
        this.weight = node.getAttributeWithName("Weight");
        this.year = node.getAttributeWithName("Class");
        this.teamLogoId = node.getAttributeWithName("TeamLogoId");
        this.teamTricode = node.getAttributeWithName("TeamTricode");
        this.statLine = node.getAttributeWithName("StatLine");
        this.teamId = node.getAttributeWithName("TeamOptaId");
        this.isTeamPageAvailable = node.getBooleanAttributeWithName("TeamPageAvailable");
        this.shortName = node.getAttributeWithName("ShortName");
        this.heading = heading;
        // The wrapper is built whether or not the node has a CardData child, and getCardData
        // returns this same object.
        this.data = new CardData(node.getChildWithName("CardData"));
        this.imageUrl = node.getTextForChild("ImageUrl");
        this.heroImageUrl = node.getTextForChild("HeroImageUrl");

    }

    // Instantiate with child's node
    public StatisticsPlayer(Node node)
    {
        // Parses the same player attributes as the three-argument form but skips the team
        // attributes, TeamPageAvailable and sectionOrder; heading is the empty string.
        super(node);
        this.id = node.getAttributeWithName("Id");
        this.name = node.getAttributeWithName("Name");
        this.number = node.getAttributeWithName("Number");
        this.position = node.getAttributeWithName("Position");
        this.positionLong = node.getAttributeWithName("PositionLong");
        this.name_rank = node.getAttributeWithName("NameRank");
        this.number_rank = node.getAttributeWithName("NumberRank");
        this.college = node.getAttributeWithName("College");
        this.height = node.getAttributeWithName("Height");
        this.weight = node.getAttributeWithName("Weight");
        this.year = node.getAttributeWithName("Class");
        this.statLine = node.getAttributeWithName("StatLine");
        this.imageUrl = node.getTextForChild("ImageUrl");
        this.heroImageUrl = node.getTextForChild("HeroImageUrl");
        this.heading = "";
        this.data = new CardData(node.getChildWithName("CardData"));
        this.shortName = node.getAttributeWithName("ShortName");
    }

    // Instantiate for header & footer items. Make a blank node and let the
    // object populate as usual.
    public StatisticsPlayer(String heading, int sectionOrder)
    {
        // Chains to the parsing constructor so every final field is assigned, then marks the row
        // as a header whose heading is the section title.
        this(new Node(), heading, sectionOrder);
        isHeader = true;
    }

    public StatisticsPlayer(int sectionOrder)
    {
        this(new Node(), "", sectionOrder);
        // Footer rows carry an empty heading and are recognized only by this flag.
        isFooter = true;
    }

    public StatisticsPlayer(int sectionOrder, String footerText)
    {
        // The footer text is stored in heading, so code that shows a footer-text row should read
        // its text from there.
        this(new Node(), footerText, sectionOrder);
        isFooterText = true;
    }

    public boolean isHeading()
    {
        // TextUtils.isEmpty is true for null or an empty string, so any row without an Id counts
        // as a heading whatever its flags say.
        return TextUtils.isEmpty(id);
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected(boolean selected)
    {
        this.isSelected = selected;
    }

    public StatisticsPlayer(AdsData.Ad ad, boolean isInline, int sectionOrder) {
        // Ad rows reuse the empty-node path; isInlineAd follows the argument, so a non-inline ad
        // row is marked only by ad being non-null.
        this(new Node(), "", sectionOrder);
        this.isInlineAd = isInline;
        this.ad = ad;

    }

    public boolean isInlineAd() {
        return this.isInlineAd;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    @Override
    public CardData getCardData() {
        return data;
    }
}
