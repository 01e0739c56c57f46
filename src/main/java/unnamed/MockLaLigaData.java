/*
 * Builds fixed sample data once, when the class initializes: venues, teams, team details, stats
 * and a sample news item. An "empty" variant uses zeros, empty strings and nulls, while the filled
 * variants carry sample names and image links. Static fields initialize in textual order. Each
 * value that another entry refers to (the two venues, the sample club, the stat list) is assigned
 * before it is used, so reordering these lines could leave a null in a later entry.
 */
package unnamed;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.List;

public abstract class MockLaLigaData {
    /**
     * Venue with id 0 and empty strings. It is shared by empyClub and emptyPlayer.
     */
    public static final TeamVenue emptyStadium;
    public static final TeamVenue sadarStadium;
    public static final Team villarrealClub;
    public static final List clubList;
    public static final Team empyClub;
    public static final TeamDetails emptyPlayer;
    public static final TeamDetailsStats emptyTeamStats;
    public static final List statList;
    
    static {
        // The last argument is a null image, unlike the sample venue, which carries the
        // placeholder image.
        emptyStadium = new TeamVenue(0, "", "", "", "", "", null);
        final LaLigaImage placeholderImage = MockImages.placeholderImage;
        // Sample venue with id 13. The sample club below refers to it, so it must be assigned
        // first.
        sadarStadium = new TeamVenue(13, "Estadio El Sadar", "C/ Sadar, s/n, Pamplona (Navarra)", "Pamplona", "-1.63848", "42.79634", placeholderImage);
        // A boxed 1, shared by several constructor calls below.
        final Integer one = 1;
        // Sample club with ids 20 and 189. It embeds a badge image with resized variants and uses
        // sadarStadium as its venue.
        villarrealClub = new Team(20, 189, "Villarreal Club de F\u00fatbol SAD", "Villarreal CF", "VIL", "#f9bd33", "#0077c8", new LaLigaImage("league-badge.png", one, "https://assets.league.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.league.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.league.example/assets/2019/05/27/originals/escudos/villarreal.png", new ImageResize("https://assets-des.league.example/assets/2023/01/18/originals/d8e1411971f551c52530782818467b1c.png", "https://assets-des.league.example/assets/2023/01/18/xlarge/d8e1411971f551c52530782818467b1c.png", "https://assets-des.league.example/assets/2023/01/18/large/d8e1411971f551c52530782818467b1c.png", "https://assets.league.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets-des.league.example/assets/2023/01/18/small/d8e1411971f551c52530782818467b1c.png", "https://assets-des.league.example/assets/2023/01/18/xsmall/d8e1411971f551c52530782818467b1c.png")), null, "Villarreal", "Estadio de la Cer\u00e1mica,C/ Blasco Ib\u00e1\u00f1ez, 2,12540 Villarreal (Castell\u00f3n)", "http://www.club.example/", "@ExampleClub", "https://www.facebook.com/exampleclub/", "https://instagram.com/exampleclub/", "contact@club.example", "0034 900 000 000", "Pedro Ejemplo Ruiz", MockLaLigaData.sadarStadium, "el", "del", null, 768);
        // Six entries: the sample club itself, then five copies made with Team.copy whose first
        // argument runs from 1 to 5.
        clubList = Lists.listOf(MockLaLigaData.villarrealClub, Team.copy(MockLaLigaData.villarrealClub, 1, 82, 8388604), Team.copy(MockLaLigaData.villarrealClub, 2, 0, 8388606), Team.copy(MockLaLigaData.villarrealClub, 3, 0, 8388606), Team.copy(MockLaLigaData.villarrealClub, 4, 0, 8388606), Team.copy(MockLaLigaData.villarrealClub, 5, 0, 8388606));
        // Empty counterpart of the sample club, built on emptyStadium.
        empyClub = new Team(0, 0, "", "", "", "", "", null, null, "", "", "", "", "", "", "", "", "", MockLaLigaData.emptyStadium, "", "", null, 768);
        // Empty team details. EmptyItems.INSTANCE takes the list argument, and the trailing long
        // is 0.
        emptyPlayer = new TeamDetails(0, 0, "", "", "", "", "", "", null, null, "", "", "", "", "", "", "", "", "", true, MockLaLigaData.emptyStadium, null, null, null, null, null, EmptyItems.INSTANCE, 0L);
        final DetailGroup detailGroup = new DetailGroup("name", new DetailInfo(1, 9430, "name", 1, placeholderImage, "country", 1, "teamName", placeholderImage, null, one, true, null));
        new LaLigaImage("league-badge.png", one, "https://assets.league.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.league.example/assets/2019/05/27/originals/escudos/villarreal.png", "https://assets.league.example/assets/2019/05/27/originals/escudos/villarreal.png", new ImageResize("https://assets-des.league.example/assets/2023/01/18/originals/d8e1411971f551c52530782818467b1c.png", "https://assets-des.league.example/assets/2023/01/18/xlarge/d8e1411971f551c52530782818467b1c.png", "https://assets-des.league.example/assets/2023/01/18/large/d8e1411971f551c52530782818467b1c.png", "https://assets-des.league.example/assets/2023/01/18/medium/d8e1411971f551c52530782818467b1c.png", "https://assets-des.league.example/assets/2023/01/18/small/d8e1411971f551c52530782818467b1c.png", "https://assets-des.league.example/assets/2023/01/18/xsmall/d8e1411971f551c52530782818467b1c.png"));
        kotlin.collections.a.c(detailGroup);
        // Empty stats header with an empty name, zero, and no items.
        emptyTeamStats = new TeamDetailsStats("", 0, EmptyItems.INSTANCE);
        // Ten stat rows. Only the pass-accuracy row, with value 87.2, uses ChartType.PERCENTAGE;
        // all the others use NO_CHART. The last four rows share one label.
        statList = Lists.listOf(new Stats("Goles", 0.0f, ChartType.NO_CHART), new Stats("Asistencias", 0.0f, ChartType.NO_CHART), new Stats("Remates", 2.0f, ChartType.NO_CHART), new Stats("Remates a puerta", 1.0f, ChartType.NO_CHART), new Stats("Pases", 39.0f, ChartType.NO_CHART), new Stats("Precisi\u00f3n de pase", 87.2f, ChartType.PERCENTAGE), new Stats("Faltas cometidas", 0.0f, ChartType.NO_CHART), new Stats("Faltas cometidas", 0.0f, ChartType.NO_CHART), new Stats("Faltas cometidas", 0.0f, ChartType.NO_CHART), new Stats("Faltas cometidas", 0.0f, ChartType.NO_CHART));
        kotlin.collections.a.c(new DetailStats("Defensa", MockLaLigaData.statList));
        // The one category object shared by the news item and its embedded section item.
        final NewsCategory category = new NewsCategory(0, "name");
        final News news = new News(1, "Posibles alineaciones Real Madrid vs FC Barcelona: ELCL\u00c1SICO", "Descubre los posibles onces del Real Madrid y el FC Barcelona para ELCL\u00c1SICO, un partido determinante para el final de la temporada. \u00a1Entra ya!", "image", new SectionItems(1, "De Madrid al cielo con Fan Experience", "La capital de Espa\u00f1a vuelve a unir su camino con Fan Experience y ser\u00e1 el escenario de una experiencia en torno al Atl\u00e9tico de Madrid de la que ser\u00e1n protagonistas los invitados de Canal Ejemplo Suecia", "source", "manifest", "publishedAt", true, 10, placeholderImage, category), "", "publishedAt", placeholderImage, category, kotlin.collections.a.c(new NewsContent("text", "text")));
        Lists.listOf(placeholderImage, placeholderImage);
        kotlin.collections.a.c(news);
    }
}
