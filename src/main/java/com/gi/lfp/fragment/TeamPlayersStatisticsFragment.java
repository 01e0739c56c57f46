/*
 * Supplies only the fixed label "Estadisticas de Jugadores" through getText to its DummyFragment
 * base.
 */
package com.gi.lfp.fragment;

public class TeamPlayersStatisticsFragment extends DummyFragment {

    private static final String TAG = TeamPlayersStatisticsFragment.class.getSimpleName();

    @Override
    protected String getText() {
        return "Estadisticas de Jugadores";
    }
}
