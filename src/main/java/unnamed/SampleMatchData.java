/*
 * Builds fixed sample match data once, in a static initializer. The data covers empty placeholders
 * for a game, its preview and its statistics, one fully populated base game, and lists of copies
 * of that game in different match states, plus broadcaster and video-link lists. Later constants
 * are derived from locals made earlier in the block, such as the base game, the team, the story
 * media and the channel catalog, so the order of the steps matters. All public fields are assigned
 * in this single pass before the class is first used.
 */
package unnamed;

import es.zenvivex.domain.model.channels.Channels;
import es.zenvivex.domain.model.channels.GamesBroadcasters;
import es.zenvivex.domain.model.common.LaLigaImage;
import es.zenvivex.domain.model.games.Broadcaster;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SampleMatchData {

    /// Empty Data
    public static final Game emptyMatch;
    /**
     * A preview in which every list is the shared empty list and the optional part is null.
     */
    public static final GamePreview emptyMatchState;
    /**
     * Statistics with three empty lists and a zero final value.
     */
    public static final GameStatistics emptyStats;
    /**
     * Holds only the fully populated base game built in the static block.
     */
    public static final List<Game> matchList;
    /**
     * A single copy of the base game with status FullTime.
     */
    public static final List<Game> fullTimeMatchList;
    /**
     * Six copies of the base game, all in status PreMatch, built with different ids. The last one
     * also carries a modified team.
     */
    public static final List<Game> preMatchEvents;
    /**
     * Four copies of the base game with the statuses HalfTime, FirstHalf, ExtraSecondHalf and
     * ShootOut.
     */
    public static final List<Game> halfTimeEvents;
    /**
     * Four copies of the base game, all with status FullTime, using ids 87700 to 87703.
     */
    public static final List<Game> fullTimeEvents;
    /**
     * One broadcaster entry with id 14 that covers the whole shared channel catalog.
     */
    public static final List<GamesBroadcasters> broadcasters;
    /**
     * One broadcaster entry with id 5230, built from the channel catalog passed through n0 with 2.
     */
    public static final List<GamesBroadcasters> secondBroadcasters;
    /**
     * Image data that wraps a story media object whose fields are all empty or null.
     */
    public static final GameImages gameDetailsStories;
    /**
     * Seven copies of the base game, one for each status in HalfTime, SecondHalf, ExtraSecondHalf,
     * ShootOut, FirstHalf, ExtraHalfTime and FullTime.
     */
    public static final List<Game> matchEvents;
    /**
     * Two video-link entries, whose ids 87700 and 8758 match the full-time copy and the base game.
     */
    public static final List<GamesVideoResume> teamLinks;

    static {
        // One shared empty list instance is passed wherever a list argument should be empty, so
        // the sample objects don't each allocate their own.
        EmptyItemList empty = EmptyItemList.INSTANCE;
        List storyTags = CollectionsKt.listOf("es-2-team-action-t4660-Y2022");
        // The grid media must exist before story, because story takes it as a nested argument.
        GameMedia storiesGrid = new GameMedia("StorytellerStoriesGridView", "storiesGrid", CollectionsKt.listOf("es-2-team-action-t4660-Y2022"), empty, empty, "en145stars", "square", "title", "subtitle", "text", null, 10, null, true);
        GameMedia story = new GameMedia("StorytellerStoriesGridView", "storiesRow", storyTags, empty, empty, "en145stars", "square", "title", "subtitle", null, null, 10, storiesGrid, true, 512);
        // The shared placeholder image is reused for the competitions, the channels and the player
        // detail entries below.
        LaLigaImage emptyImage = MockImages.emptyImage;
        CollectionsKt.listOf(emptyImage);
        // An empty game built from zero ids, empty strings and the shared empty lists, with the
        // stadium taken from MockLeagueData.
        emptyMatch = new Game(0, 0, "0", "", "", "", "", new Competition(0, "", emptyImage), new Match(0, 0, "", ""), 0, 0, 0, 0, 0, 0, "", "", null, null, false, false, 0, 0, null, null, MockLeagueData.emptyStadium, null, null, empty, empty, null, true, true, 0L);
        emptyMatchState = new GamePreview(new RecentResults(empty, empty), empty, new TeamStatistics("", empty), empty, null);

        ///Match Stats
        TeamStats teamStats = new TeamStats("1", 1, MockLeagueData.statList);
        StatSeries seasonStat = new StatSeries("Puntos", 61.0f, 2.0f, ChartType.COMPARISON);
        CollectionsKt.listOf(seasonStat);
        CollectionsKt.listOf(teamStats);
        CollectionsKt.listOf(teamStats);
        emptyStats = new GameStatistics(empty, empty, empty, 0L);

        ///Teams
        ImageSizes crestSizes = new ImageSizes("https://assets.futbolia.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.futbolia.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.futbolia.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.futbolia.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.futbolia.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.futbolia.example/assets/2019/05/27/originals/escudos/villarreal.png");
        LaLigaImage crest = new LaLigaImage("futbolia-smartbank.png", 1, "https://assets.futbolia.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.futbolia.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.futbolia.example/assets/2019/05/27/originals/escudos/villarreal.png", crestSizes);
        // This team is used as both sides of the base game. Copies of it, with changed fields,
        // also appear in fullTimeEvents.
        Team villarreal = new Team(20, 189, "Villarreal Club de Fútbol SAD", "Villarreal CF", "VIL", "#f9bd33", "#0077c8", crest, null, "Villarreal", "Estadio de la Cerámica,C/ Blasco Ibáñez, 2,12540 Villarreal (Castellón)", "http://www.villarrealcf.es/", "@VillarrealCF", "https://www.facebook.com/villarrealcf/", "https://instagram.com/villarrealcf/", "villarrealcf@villarrealcf.es", "0034 964 500 250", "Fernando Roig Alfonso", MockLeagueData.clubVenue, "el", "del", null, 768);

        // Two channels with ids 67 and 68, both using the placeholder image and empty extra
        // strings.
        List channels = ListUtils.listOf(new Channels[]{new Channels(67, "DAZN", emptyImage, "", ""), new Channels(68, "Futbolia TV Movistar", emptyImage, "", "")});
        // The ball image is built without a size set, so its last argument is null.
        Ball ball = new Ball(14, "ORBITA", new LaLigaImage("Escudo GTF", 1, "https://assets-des.futbolia.example/ball/2223_ORBITA_2_AMARILLO_1_B03_CAP.png", "https://assets-des.futbolia.example/ball/2223_ORBITA_2_AMARILLO_1_B03_CAP.png", "https://assets-des.futbolia.example/ball/2223_ORBITA_2_AMARILLO_1_B03_CAP.png", null));
        TeamVenue venue = new TeamVenue(20, "Estadio de la Cerámica", "Estadio de la Cerámica. Calle Blasco Ibáñez, 2. 12540 Vila-Real (Castellón)", "Vila-real", "-0.10472", "39.94403", null);
        List referees = CollectionsKt.listOf(new Referee(9903, "César Soto Grado", "César", "Soto Grado", "Árbitro Principal", "Árbitro Principal", false));
        List pages = CollectionsKt.listOf(new PageItem("preview", "Preview"));
        // The base game that every phase list is copied from. It has id 8758 and status SecondHalf
        // at minute "70", and it carries the team above on both sides, the two channels, the ball,
        // the venue, one referee, one page and the story media.
        Game game = new Game(8758, 8758, "8758", "Temporada 2013/2014 - Futbolia Santander - Real Sociedad - Getafe CF - 1", "2013-08-18T17:00:00-05:00", "2013-08-18T17:00:00-05:00", "RSOvGET", new Competition(1, "Futbolia EA Sports", emptyImage), new Match(8420, 1, "Jornada 1", "J1"), 1, 0, 2, 5, null, null, "SecondHalf", "70", villarreal, villarreal, false, false, 0, 0, channels, ball, venue, 30, null, referees, pages, story, true, true, 0L);
        matchList = CollectionsKt.listOf(game);
        // Game.copy$default makes a copy that keeps the base game's values except where its
        // trailing integer selects one of the passed arguments. Each copy therefore shares the
        // base game's channels, venue and media unless an argument replaces them.
        fullTimeMatchList = CollectionsKt.listOf(Game.copy$default(game, 87700, 0, 0, null, null, "FullTime", null, null, null, -32770));
        CollectionsKt.listOf(seasonStat);

        ///Players Leaders
        List topScorers = CollectionsKt.listOf(new DetailInfo(1, 9430, "Messi", 10, null, "", 0, "", null, null, 9, false, null));
        List leaderList = CollectionsKt.listOf(new DetailInfo(2, 9430, "Abde", 15, null, "", 0, "", null, null, 22, false, null));
        PlayerStatsGroup leaderListGroup = new PlayerStatsGroup(topScorers, leaderList);
        PreviewPlayerStatistics preMatchStats = new PreviewPlayerStatistics("Top goles marcados", 9430, leaderListGroup);
        ListUtils.listOf(new String[]{"D", "W", "L", "L", "D"});
        ListUtils.listOf(new String[]{"W", "W", "L", "D", "D"});
        CollectionsKt.listOf(preMatchStats);

        ///Commentaries
        CollectionsKt.listOf(new Commentary(1801742, 2, 6, "Remate parado", "Remate parado junto al lado derecho de la portería.", "SecondHalf", 90, 95, 36));
        CollectionsKt.listOf(new MatchEvent(1801742, "SubstitutionTactical", 6, 1801730, "Oliver T.", "Oliver T.", "Oliver T.", 1801731, "E. Lamela", "E. Lamela", 1801731, "E. Lamela", "E. Lamela", "SecondHalf", 90, 95, 36));

        ///Game Media
        GameMedia emptyStories = new GameMedia("", "", null, empty, empty, null, "", null, null, null, null, null, null, true);
        // The detail screen's story data wraps the empty media just built, with no extra images
        // and a zero final value.
        gameDetailsStories = new GameImages(emptyStories, null, 0L);

        ///Broadcasters
        BroadcasterItem movistar = new BroadcasterItem(65, new LaLigaImage("logo Movistar", 1, "https://upload.wikimedia.org/wikipedia/commons/thumb/1/1d/Movistar_Plus%2B_2022_logo.svg/1200px-Movistar_Plus%2B_2022_logo.svg.png", "https://upload.wikimedia.org/wikipedia/commons/thumb/1/1d/Movistar_Plus%2B_2022_logo.svg/1200px-Movistar_Plus%2B_2022_logo.svg.png", "https://upload.wikimedia.org/wikipedia/commons/thumb/1/1d/Movistar_Plus%2B_2022_logo.svg/1200px-Movistar_Plus%2B_2022_logo.svg.png", null), "Movistar", "www.movistar.es");
        // A broadcaster for country code "ES" with a single time-zone entry, wrapping the shared
        // item.
        Broadcaster broadcaster = new Broadcaster("ES", new LaLigaImage("Country X", 1, "https://static.vecteezy.com/system/resources/previews/011/017/088/original/italian-flag-of-italy-png.png", "https://static.vecteezy.com/system/resources/previews/011/017/088/original/italian-flag-of-italy-png.png", "https://static.vecteezy.com/system/resources/previews/011/017/088/original/italian-flag-of-italy-png.png", null), CollectionsKt.listOf("Europe/Spain"), movistar);
        // The channel catalog is read once and feeds both broadcaster lists.
        List channelList = ChannelCatalog.CHANNELS;
        broadcasters = CollectionsKt.listOf(new GamesBroadcasters(14, channelList, broadcaster));
        teamLinks = ListUtils.listOf(new GamesVideoResume[]{new GamesVideoResume("87700", "1"), new GamesVideoResume("8758", "1")});

        // A second team taken from MockLeagueData, separate from the local team above. Its copies
        // appear in preMatchEvents, halfTimeEvents and matchEvents.
        Team team = MockLeagueData.villarrealClub;
        // One of these six copies is passed id 0 while the others use ids 5230 to 5235. The last
        // one swaps in a modified copy of the MockLeagueData team.
        preMatchEvents = ListUtils.listOf(new Game[]{Game.copy$default(game, 5230, 0, 0, 0, 0, "PreMatch", null, null, null, -40450), Game.copy$default(game, 0, 0, 0, 0, 0, "PreMatch", null, null, null, -564737), Game.copy$default(game, 5232, 0, 0, 0, 0, "PreMatch", null, null, null, -40482), Game.copy$default(game, 5233, 0, 0, 0, 0, "PreMatch", null, null, null, -40450), Game.copy$default(game, 5234, 0, 0, 0, 0, "PreMatch", null, null, null, -40450), Game.copy$default(game, 5235, 0, 0, 0, 0, "PreMatch", null, Team.copy$default(team, 57, 75, 8388588), null, -171522)});
        // The ShootOut copy is the only one here passed the extra pair of numbers 3 and 2, and the
        // FirstHalf copy also carries the modified team.
        halfTimeEvents = ListUtils.listOf(new Game[]{Game.copy$default(game, 5230, 0, 1, null, null, "HalfTime", null, null, null, -4234754), Game.copy$default(game, 0, 0, 0, null, null, "FirstHalf", "3", Team.copy$default(team, 57, 75, 8388588), null, -4431361), Game.copy$default(game, 0, 1, 1, null, null, "ExtraSecondHalf", "115", null, null, -4300289), Game.copy$default(game, 0, 0, 0, 3, 2, "ShootOut", "120", null, null, -4300289)});
        // Two of these copies pass a modified copy of the local team, together with an extra
        // trailing number, 20 or 58.
        fullTimeEvents = ListUtils.listOf(new Game[]{Game.copy$default(game, 87700, 0, 1, null, null, "FullTime", null, null, null, -4234754), Game.copy$default(game, 87701, 2, 2, 1, 4, "FullTime", null, Team.copy$default(villarreal, 57, 0, 8388606), 20, -4365826), Game.copy$default(game, 87702, 1, 1, null, null, "FullTime", null, null, null, -4234754), Game.copy$default(game, 87703, 0, 0, null, null, "FullTime", null, Team.copy$default(villarreal, 58, 0, 8388606), 58, -4390402)});

        // Built the same way as the first broadcaster but as a separate instance, so the two lists
        // don't share that object.
        Broadcaster secondBroadcaster = new Broadcaster("ES", new LaLigaImage("Country X", 1, "https://static.vecteezy.com/system/resources/previews/011/017/088/original/italian-flag-of-italy-png.png", "https://static.vecteezy.com/system/resources/previews/011/017/088/original/italian-flag-of-italy-png.png", "https://static.vecteezy.com/system/resources/previews/011/017/088/original/italian-flag-of-italy-png.png", null), CollectionsKt.listOf("Europe/Spain"), movistar);
        // The channel list here is the catalog passed through n0 with 2, not the catalog itself.
        secondBroadcasters = CollectionsKt.listOf(new GamesBroadcasters(5230, CollectionsKt.n0(channelList, 2), secondBroadcaster));
        CollectionsKt.listOf(new DetailInfo(1, 9430, "Bellingham", 1, emptyImage, "country", 1, "teamName", emptyImage, null, 16, false, null));

        // The ids run from 5230 to 5242 with gaps. ShootOut is again the only copy passed 3 and 2,
        // and FirstHalf again carries the modified team.
        matchEvents = ListUtils.listOf(new Game[]{Game.copy$default(game, 5230, 0, 1, null, null, "HalfTime", null, null, null, -34306), Game.copy$default(game, 5232, 0, 0, null, null, "SecondHalf", null, null, null, -32770), Game.copy$default(game, 5236, 1, 1, null, null, "ExtraSecondHalf", "115", null, null, -99842), Game.copy$default(game, 5238, 0, 0, 3, 2, "ShootOut", "120", null, null, -4300290), Game.copy$default(game, 5239, 0, 0, null, null, "FirstHalf", "3", Team.copy$default(team, 57, 75, 8388588), null, -229378), Game.copy$default(game, 5241, 2, 2, null, null, "ExtraHalfTime", "106", null, null, -99842), Game.copy$default(game, 5242, 0, 1, null, null, "FullTime", null, null, null, -4228610)});
    }
}
