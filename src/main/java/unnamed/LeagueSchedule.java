/*
 * Holds DEFAULT_LEAGUE, a placeholder league built from zero ids, empty strings and
 * MockClubs.emptyClub. The static initializer also builds sample matches, a round, a group and a
 * club list from MockClubs.sampleClub, none of which leave the initializer.
 */
package unnamed;

import java.util.List;

public abstract class LeagueSchedule {
    public static final LeagueData DEFAULT_LEAGUE;

    static {
        // DEFAULT_LEAGUE has one empty round containing one empty match and one club,
        // MockClubs.emptyClub. Its last two constructor arguments are null.
        DEFAULT_LEAGUE = new LeagueData(0, "", new Match(0, 0, "", ""), kotlin.collections.a.c(new Round(0, "", "", kotlin.collections.a.c(new Match(0, 0, "", "")), null)), kotlin.collections.a.c(MockClubs.emptyClub), null, null);

        Club sampleClub;
        Match[] matches = new Match[4];
        matches[0] = new Match(8420, 1, "Jornada 1", "J1");
        matches[1] = new Match(8419, 2, "Jornada 2", "J2");
        matches[2] = new Match(8420, 3, "Jornada 3", "J3");
        matches[3] = new Match(8422, 3, "Jornada 4", "J4");

        // Sample round; the resulting list is not kept.
        kotlin.collections.a.c(new Round(701, "Regular", "table", ListUtils.fromArray(matches), kotlin.collections.a.c(new Group(398, "Grupo A", "A", kotlin.collections.a.c(sampleClub = MockClubs.sampleClub)))));
        List clubs = kotlin.collections.a.c(sampleClub);
        List defaults = DefaultLists.DEFAULT;
        clubs.getClass();
    }

}
