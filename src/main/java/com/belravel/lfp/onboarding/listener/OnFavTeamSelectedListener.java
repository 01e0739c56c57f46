/*
 * Callback that reports a favourite-team choice by list index, together with the team's id, short
 * name, logo hash and primary colour.
 */
package com.belravel.lfp.onboarding.listener;

public interface OnFavTeamSelectedListener {

    void onTeamSelected(int index, String teamId, String teamShortName, String teamLogoHash, String favTeamPrimaryColor);
}
