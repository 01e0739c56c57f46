/*
 * Supplies only the fixed label "Estadisticas" through getText to its DummyFragment base.
 */
package com.gi.lfp.fragment;

public class TeamStatisticsFragment extends DummyFragment {

	private static final String TAG = TeamStatisticsFragment.class.getSimpleName();

	@Override
	protected String getText() {
		return "Estadisticas";
	}
}
