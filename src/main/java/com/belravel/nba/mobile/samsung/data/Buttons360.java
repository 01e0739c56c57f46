/*
 * Gson model for one configurable button: two icon references, a section id, a URL scheme with its
 * parameters, a store URL, a tag string, an active flag and a list of menu actions. Both lists
 * start empty, so a key missing from the JSON leaves an empty list rather than null, and active
 * defaults to false.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class Buttons360 {

	@Expose
	private String icon;
	@Expose
	private String iconPressed;
	@Expose
	private String id_section;
	@Expose
	private String urlScheme;
	@Expose
	private String urlStore;
	@Expose
	private String tagManager;
	@Expose
	private boolean active;
	@Expose
	private ArrayList<String> schemeParameters = new ArrayList<String>();
	@Expose
	private List<MenuAction> menuActions = new ArrayList<MenuAction>();

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIconPressed() {
		return iconPressed;
	}

	public void setIconPressed(String iconPressed) {
		this.iconPressed = iconPressed;
	}

	public String getId_section() {
		return id_section;
	}

	public String getUrlStore() {
		return urlStore;
	}

	public String getUrlScheme() {
		return urlScheme;
	}

	public void setUrlScheme(String urlScheme) {
		this.urlScheme = urlScheme;
	}
	
	public void setUrStore(String urlStore) {
		this.urlStore = urlStore;
	}

	/**
	 * getTag, setTag, getTagManager and setTagManager all read or write the same tagManager field.
	 */
	public String getTag() {
		return tagManager;
	}

	public void setTag(String tag) {
		this.tagManager = tag;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setId_section(String id_section) {
		this.id_section = id_section;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes show up in this object.
	 */
	public ArrayList<String> getParameters() {
		return schemeParameters;
	}

	public void setParameters(ArrayList<String> parameters) {
		this.schemeParameters = parameters;
	}

	public List<MenuAction> getMenuActions() {
		return menuActions;
	}

	public void setMenuActions(List<MenuAction> menuActions) {
		this.menuActions = menuActions;
	}

	public String getTagManager() {
		return tagManager;
	}

	public void setTagManager(String tagManager) {
		this.tagManager = tagManager;
	}
	
}
