/*
 * Holds a match list of SportiumMatchListItem, package-visible and without accessors.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SportiumMatch {

@Expose
List<SportiumMatchListItem> match;

}
