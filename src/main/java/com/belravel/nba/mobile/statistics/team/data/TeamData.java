/*
 * Builds one team's screen model from a single XML node in one constructor pass. It reads identity
 * text, division, conference and competition objects, optional social buttons, achievements and
 * resources, stat sections, overview stats, last games, leaders and category graphs, league
 * average comparisons and page buttons. Children checked with hasChildWithName leave their field
 * null when absent. Every other list field is set to a list, possibly empty.
 */
package com.belravel.nba.mobile.statistics.team.data;

import com.belravel.common.android.util.LeaderCategory;
import com.belravel.common.android.util.LeaderGraphStatValue;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.data.LFPCompetition;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.scores.data.Resource;
import com.belravel.nba.mobile.standings.data.Conference;
import com.belravel.nba.mobile.standings.data.Division;
import com.belravel.nba.mobile.statistics.team.NamedValueStat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamData implements Serializable {

 
	private static final long serialVersionUID = -8763344510882226673L;
	
	public String name;
	public String tricode;
	public String id;
	public String mediaPath;
	public int featuredMediaContent;
	public boolean isClientHome;
	public Division division;
	public Conference conference;
	public LFPCompetition lfpCompetition;
	public SocialButton socialButton;
	public TeamAchievements teamAchievements;
	public String description;
	public String fullName;
	public String presidentTitle;
	public String presidentName;
	public String addressTitle;
	public String address;
	public ArrayList<NamedValueStatArray> stats;
	public String teamBackgroundImageUrl;
	public String teamStadiumImageUrl;
	public ArrayList<Resource> resources;
	public ArrayList<NamedValueStat> overviewStats;
	public ArrayList<ScheduleGame> lastGames;
	public String lastGamesHeading;
	public String lastGamesDetail;
	public String leaderHeading;
	public ArrayList<TeamLeaderData> teamLeaders;
	public ArrayList<LeaderGraphStatValue> leaders;
	public ArrayList<LeaderCategory> categories;
	/**
	 * Unlike the other lists, this one is created at declaration, and only the Stats loop in the
	 * constructor fills it.
	 */
	public List<BoxScoreStatList> statsSections = new ArrayList<BoxScoreStatList>();
	public List<BoxScoreStatList> redesignStatsSections;
	public LeagueAvgShootingComparion leagueAvgShootingComparion;
  public ArrayList<TeamButton> teamButtons;
	
	private static final String NODE_NAME = "Name";
	private static final String NODE_DESC = "Description";
	private static final String NODE_TRI = "TriCode";
	private static final String NODE_STATS = "StatBoxes";
	private static final String NODE_RANK = "Rank";
	private static final String NODE_NV = "NamedValue";

  /**
   * This class is non-static and Serializable, so a TeamButton carries its enclosing TeamData when
   * serialized. Its link text is wrapped in a YCUrl right away.
   */
  public class TeamButton implements Serializable{
    public String iconUrl;
    public String label;
    public YCUrl ycUrl;
    TeamButton(Node node) {
        iconUrl = node.getTextForChild("IconUrl");
        label = node.getTextForChild("Label");
        ycUrl = new YCUrl(node.getTextForChild("Link"));
    }
  }


	public TeamData(Node node){
		
		this.name = node.getTextForChild(NODE_NAME);
		this.description = node.getTextForChild(NODE_DESC);
		this.tricode = node.getTextForChild(NODE_TRI);
		this.id = node.getTextForChild("Id");
		this.fullName = node.getTextForChild("FullName");
		this.mediaPath = node.getTextForChild("MediaPath");
        this.featuredMediaContent = node.getIntChildWithName("FeaturedMediaCount", 0);
		// ClientIsHome is read from a Stats child, and the same Stats children are parsed again
		// into statsSections further down.
		this.isClientHome = node.getChildWithName("Stats").getBooleanAttributeWithName("ClientIsHome");
		this.division = new Division(node.getChildWithName("Division"));
		this.conference = new Conference(node.getChildWithName("Conference"));
		this.lfpCompetition = new LFPCompetition(node.getChildWithName("Competition"));
		
		// SocialButtons and Achievements are optional. Without them, socialButton and
		// teamAchievements stay null, so readers must check before use.
		if(node.hasChildWithName("SocialButtons")){
			this.socialButton = new SocialButton(node.getChildWithName("SocialButtons"));
		}
		if(node.hasChildWithName("Achievements")){
            this.teamAchievements = new TeamAchievements(node.getChildWithName("Achievements"));
        }
		
		// President and Address each supply two values: the Title attribute as a label and the
		// element's own text as the value.
		this.presidentTitle = node.getChildWithName("President").getAttributeWithName("Title");
		this.presidentName = node.getTextForChild("President");
		this.addressTitle = node.getChildWithName("Address").getAttributeWithName("Title");
		this.address = node.getTextForChild("Address");
	
		
		this.stats = new ArrayList<NamedValueStatArray>();		
		this.teamBackgroundImageUrl = node.getTextForChild("VenueBackgroundUrl");
		this.teamStadiumImageUrl = node.getTextForChild("VenueImageUrl");
		
		// Each Section becomes one NamedValueStatArray headed by its Heading attribute. For
		// example, two Sections holding 3 and 0 Stat children give a stats list of size 2, with
		// inner lists of size 3 and 0.
		for(Node item : node.getChildrenWithName("Section")){
			
			NamedValueStatArray list = new NamedValueStatArray();
			list.header = item.getAttributeWithName("Heading");
			
			for(Node stat : item.getChildrenWithName("Stat")){
				list.add(new NamedValueStat(stat));
			}
			
			this.stats.add(list);
		}
				
		// Unlike the other lists, resources is created only when a Resources child exists, so
		// otherwise it stays null.
		if(node.hasChildWithName("Resources")){
			
			Node resourcesNode = node.getChildWithName("Resources");
			this.resources = new ArrayList<Resource>();
			
			for(Node resource : resourcesNode.getChildrenWithName("Resource")){
				this.resources.add(new Resource(resource));
			}			
		}
		
		for(Node item : node.getChildrenWithName("Stats")){
			statsSections.add(new BoxScoreStatList(item));
		}

		//Team Overview tab, overview Stats.
		this.overviewStats = new ArrayList<NamedValueStat>();
		// Overview, LastGames, Leaders, LeagueAvgShootingComp and TeamPageButtons are fetched with
		// no hasChildWithName check, unlike the optional children above.
		Node ov = node.getChildWithName("Overview");
		for(Node stat : ov.getChildrenWithName("Stat")){
			this.overviewStats.add(new NamedValueStat(stat));
		}		
		
		//Team Schedule Tab, Last Games
		this.lastGames = new ArrayList<ScheduleGame>();
		Node lastGamesNode = node.getChildWithName("LastGames");
		
		for(Node game : lastGamesNode.getChildrenWithName("Game")){
			this.lastGames.add(new ScheduleGame(game));
		}

		this.lastGamesHeading = lastGamesNode.getAttributeWithName("Heading");
		this.lastGamesDetail = lastGamesNode.getAttributeWithName("Detail");

		//Team Stats Tab, player stats. Leaders
		Node leadersNode = node.getChildWithName("Leaders");
		
		this.leaderHeading = leadersNode.getAttributeWithName("Heading");
		this.teamLeaders = new ArrayList<TeamLeaderData>();
		
		for(Node stat : leadersNode.getChildrenWithName("Leader")){
			this.teamLeaders.add(new TeamLeaderData(stat));
		}
		
		this.leaders = new ArrayList<LeaderGraphStatValue>();
		// Categories are numbered children named Category0, Category1 and so on. The loop stops at
		// the first missing index, so Category0, Category1 and Category3 yield only two entries.
		int i = 0;
		String next = "Category" + i;
		
		while(leadersNode.hasChildWithName(next)){
			
			Node cat = leadersNode.getChildWithName(next);
			this.leaders.add(new LeaderGraphStatValue(cat));
			i++;
			next = "Category" + i;
		}
		
		this.categories = new ArrayList<LeaderCategory>();

		// This walks the same numbered sequence a second time, so categories and leaders end up
		// with equal length and matching order, each index built from the same CategoryN node.
		i = 0;
		next = "Category" + i;
		while(leadersNode.hasChildWithName(next)){

			Node item = leadersNode.getChildWithName(next);
			// This passes the team id read near the start of the constructor, so id must be
			// assigned before this point.
			categories.add(new LeaderCategory(item, id));

			i++;
			next = "Category"+i;
		}


		//League average comparisons
        redesignStatsSections = new ArrayList<BoxScoreStatList>();
		for(Node comp : node.getChildrenWithName("LeagueAvgComp")){
            redesignStatsSections.add(new BoxScoreStatList(comp));
        }

		leagueAvgShootingComparion = new LeagueAvgShootingComparion(node.getChildWithName("LeagueAvgShootingComp"));

        teamButtons = new ArrayList<>();
       Node buttonsNode =node.getChildWithName("TeamPageButtons");
        for(Node buttonNode: buttonsNode.getChildrenWithName("Button")){
          teamButtons.add(new TeamButton(buttonNode));
        }
	}

	/**
	 * Keeps the six team and league averages as the raw attribute strings, with no parsing or
	 * formatting.
	 */
	public static class LeagueAvgShootingComparion implements Serializable{
		public String teamFGAvg;
		public String leagueFGAvg;
		public String teamFTAvg;
		public String leagueFTAvg;
		public String team3PAvg;
		public String league3PAvg;

		public LeagueAvgShootingComparion(Node node){
			this.teamFGAvg = node.getAttributeWithName("TeamFGAvg");
			this.leagueFGAvg = node.getAttributeWithName("LeagueFGAvg");
			this.teamFTAvg = node.getAttributeWithName("TeamFTAvg");
			this.leagueFTAvg = node.getAttributeWithName("LeagueFTAvg");
			this.team3PAvg = node.getAttributeWithName("Team3PAvg");
			this.league3PAvg = node.getAttributeWithName("League3PAvg");
		}
	}

	/**
	 * A list of stats that also carries a section header, so stats holds one headed list per
	 * Section.
	 */
	public static class NamedValueStatArray extends ArrayList<NamedValueStat>{
		private static final long serialVersionUID = -1390250113033803482L;
		public String header;
	}
}
