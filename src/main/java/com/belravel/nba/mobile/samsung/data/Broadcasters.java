package com.belravel.nba.mobile.samsung.data;

import com.gi.lfp.data.MatchChannels;

/**
 * The channels that broadcast a match (the "broadcasters" key), per country as com.gi.lfp's
 * MatchChannels holds them.
 */
public class Broadcasters extends MatchChannels {
}
