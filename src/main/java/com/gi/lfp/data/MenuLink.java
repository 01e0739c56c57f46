/*
 * Describes one menu entry with display data, a link target and flags. Only the icon URL can be
 * changed after creation.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.SerializedName;

public class MenuLink {

	/**
	 * active and innerAndroid are boxed Booleans, so they are null when absent, and unboxing them
	 * directly then throws.
	 */
	private Boolean active;
	private String icon;
	private String id;
	private String section;
	private String link;
	private String name;
	/**
	 * The JSON key is "package", which is a Java keyword, so Gson maps it onto packageName, and
	 * getPackage returns it.
	 */
	@SerializedName("package")
	private String packageName;
	private String scheme;
	private Boolean innerAndroid;
	private String iconURL;

	public Boolean getActive() {
		return active;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getSection() {
		return section;
	}

	public String getLink() {
		return link;
	}

	public String getName() {
		return name;
	}

	public String getPackage() {
		return packageName;
	}

	public String getScheme() {
		return scheme;
	}

	public Boolean getInnerAndroid() {
		return innerAndroid;
	}

	public String getIconURL() {
		return iconURL;
	}

	public void setIconURL(String iconURL) {
		this.iconURL = iconURL;
	}
}
