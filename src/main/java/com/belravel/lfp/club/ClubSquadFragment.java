package com.belravel.lfp.club;

import com.belravel.lfp.league.fragments.LfpTeamRosterFragment;

/** The club's squad page: the team's roster (the team in its arguments), as the team screen shows it. */
public class ClubSquadFragment extends LfpTeamRosterFragment {
}
