/*
 * Plain holder for a menu action's scheme, string parameters, icon, store and tag-manager values,
 * filled only through setters, with no annotations, defaults or validation.
 */
package com.belravel.nba.mobile.samsung.data;

import java.util.ArrayList;

public class MenuAction
{

	private ArrayList<String> actionSchemeParameters;

	/**
	 * Returns the stored list itself, not a copy, so changes by the caller show up in this object;
	 * it is null until the setter runs.
	 */
	public ArrayList<String> getActionSchemeParameters() {
		return actionSchemeParameters;
	}

	public void setActionSchemeParameters(ArrayList<String> actionSchemeParameters) {
		this.actionSchemeParameters = actionSchemeParameters;
	}

	public String getActionTagManager() {
		return actionTagManager;
	}

	public void setActionTagManager(String actionTagManager) {
		this.actionTagManager = actionTagManager;
	}

	private String actionTagManager;

	public String getActionScheme()
	{
		return actionScheme;
	}

	public void setActionScheme(String actionScheme)
	{
		this.actionScheme = actionScheme;
	}

	public String getActionIcon()
	{
		return actionIcon;
	}

	public void setActionIcon(String actionIcon)
	{
		this.actionIcon = actionIcon;
	}

	public String getActionStore()
	{
		return actionStore;
	}

	public void setActionStore(String actionStore)
	{
		this.actionStore = actionStore;
	}
	
	private String actionScheme;
	private String actionIcon;
	private String actionStore;

}
