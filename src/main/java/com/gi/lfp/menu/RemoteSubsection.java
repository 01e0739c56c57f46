/*
 * Holds one side-menu entry that is built at runtime from remote config rather than from a fixed
 * enum. It keeps the entry's subsection id, sort weight, icon and text resource ids, display
 * string, link, section name, app package, URL scheme, in-app web view flag and parent section.
 * Every field is public and also has a getter and setter. The adapter creates it with the
 * no-argument constructor and then fills it through the setters.
 */
package com.gi.lfp.menu;

import com.gi.lfp.fragment.SlidingMenuLfp;
import com.gi.lfp.manager.IMenuSubsection;

public class RemoteSubsection implements IMenuSubsection {
	
	/**
	 * Null when the remote id matches no Subsection constant; the adapter sets it this way when
	 * valueOf throws.
	 */
	public SlidingMenuLfp.Subsection subsection;
	public int weight;
	public int icon;
	public int text;
	public String textStr;
	public String url;
	public String sectionName;
	public String packageName;
	/**
	 * Boxed, so it can hold null when set through setInnerWebView; both constructors start it from
	 * a plain false.
	 */
	public Boolean innerWebView;
	public String scheme;
	
	/**
	 * Section the entry is grouped under; the adapter derives it from the link's section name,
	 * with Section.extra as the fallback.
	 */
	public SlidingMenuLfp.Section parent;
		
	
	public RemoteSubsection(){
		// Starts every field empty: null references, zero ids and weight, and innerWebView false;
		// packageName and scheme stay null until their setters run.
		this(null, 0, 0, 0, null, null, null, null, false);
	}
	
	public RemoteSubsection(SlidingMenuLfp.Subsection id, int weight, int icon, int text, String textStr, String url, String sectionName, SlidingMenuLfp.Section header, Boolean innerWebView){
		
		this.subsection = id;
		this.weight = weight;
		this.icon = icon;
		this.text = text;
		this.textStr = textStr;
		this.url = url;
		this.sectionName = sectionName;
		this.parent = header;
		this.innerWebView = innerWebView;
	}
	

	public SlidingMenuLfp.Subsection getSubsection() {
		return subsection;
	}

	public void setSubsection(SlidingMenuLfp.Subsection subsection) {
		this.subsection = subsection;
	}

	public int getWeight() {
		return weight;
	}

	public int getIcon() {
		return icon;
	}

	public int getText() {
		return text;
	}

	public SlidingMenuLfp.Section getParent() {
		return parent;
	}
	public String getTextStr() {
		return textStr;
	}

	public void setTextStr(String textStr) {
		this.textStr = textStr;
	}

	public String getUrl() {
		return url;
	}

	public String getSectionName() {
		return sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setText(int text) {
		this.text = text;
	}

	public void setParent(SlidingMenuLfp.Section parent) {
		this.parent = parent;
	}
	
	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public Boolean getInnerWebView() {
		return innerWebView;
	}

	public void setInnerWebView(Boolean innerWebView) {
		this.innerWebView = innerWebView;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}
	
	
	
}
