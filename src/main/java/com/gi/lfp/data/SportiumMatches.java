/*
 * Same shape as SportiumMatch, but the list is private and has no accessor.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SportiumMatches {

@Expose
private List<SportiumMatchListItem> match;

}
