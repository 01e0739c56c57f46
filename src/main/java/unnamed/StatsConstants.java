/*
 * Static sample data built once at class load: a list of six references to one player's details
 * with seven named stat groups, and a single profile item with one teammate and a role.
 */
package unnamed;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.List;

import kotlin.Pair;

public abstract class StatsConstants {
    public static final List STATS_GROUPS;

    public static final SettingsItem PLAYER_PROFILE;

    static {
        // All seven groups share the same value list, and the "Ataque" label appears twice.
        PlayerDetails playerDetails = new PlayerDetails(MockLaLigaData.villarrealClub, b76.e(new Pair[]{new Pair("Ataque", MockStatValues.VALUES), new Pair("Defensa", MockStatValues.VALUES), new Pair("Juego en equipo", MockStatValues.VALUES), new Pair("Disciplina", MockStatValues.VALUES), new Pair("Ataque", MockStatValues.VALUES), new Pair("Duelos", MockStatValues.VALUES), new Pair("Titularidad", MockStatValues.VALUES)}));
        // The same PlayerDetails object is repeated six times, so a change made through one entry
        // shows in all of them.
        STATS_GROUPS = ListUtils.fromArray(new PlayerDetails[]{playerDetails, playerDetails, playerDetails, playerDetails, playerDetails, playerDetails});

        LaLigaImage image = MockImages.PLACEHOLDER;
        Teammates teammate = new Teammates(1, image, "", "Messi");
        Integer id = 0;
        kotlin.collections.a.c(teammate);
        Role role = new Role(id, "", "");
        List list = kotlin.collections.a.c(teammate);
        PLAYER_PROFILE = new SettingsItem(id, "", "", "", "", "", 0, 0, 0, null, "", null, role, null, list, false);
    }
}
