package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * The news part of the app settings (Config): how many featured news the list shows, and which.
 */
public class NewsConfig {

	@Expose
	private Integer MaxFeaturedNews;

	@Expose
	private List<Integer> FeaturedNews = new ArrayList<Integer>();

	public Integer getMaxFeaturedNews() {
		return MaxFeaturedNews;
	}

	public List<Integer> getFeaturedNews() {
		return FeaturedNews;
	}
}
