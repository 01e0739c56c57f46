package com.belravel.nba.mobile.samsung.data;

import com.gi.lfp.data.MatchLineup;

/**
 * A match's line-ups (the "alineaciones" key): the local and visitor line-ups of com.gi.lfp's
 * MatchLineup.
 */
public class Alineaciones extends MatchLineup {
}
