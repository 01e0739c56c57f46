/*
 * Pairs a name with a list of SlidingMenuLfp.Subsection entries read by Gson; getSubsections
 * returns the stored list itself, which is null if the key is absent.
 */
package com.gi.lfp.data;

import com.gi.lfp.fragment.SlidingMenuLfp;
import com.google.gson.annotations.Expose;

import java.util.List;

public class SocialApps {

	@Expose
	private String name;
	@Expose
	private List<SlidingMenuLfp.Subsection> subsections;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<SlidingMenuLfp.Subsection> getSubsections() {
		return subsections;
	}

	public void setSubsections(List<SlidingMenuLfp.Subsection> subsections) {
		this.subsections = subsections;
	}

}
