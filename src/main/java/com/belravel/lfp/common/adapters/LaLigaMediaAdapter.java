package com.belravel.lfp.common.adapters;

import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;

/**
 * The league's media list: the media cards of MediaRecyclerViewAdapter.
 */
public class LaLigaMediaAdapter extends MediaRecyclerViewAdapter {
}
