package com.gi.lfp.menu;

import com.gi.lfp.manager.IMenuSection;

/**
 * Pairs a row type with its menu section. getIcon and getText throw NullPointerException when the
 * section is null.
 */
public class SlidingMenuLfpItem {
	
	/** Type */
	public enum Type {
		/**
		 * The adapter compares social and moreApp by their names, so renaming them changes how
		 * rows render.
		 */
		title,
		section,
		subsection,
		social,
		moreApp,
		lanzadera
	};
	

	private IMenuSection menuSection;
	private Type type;

	/**
	 * Creates sliding menu item
	 * @param type menu item type
	 * @param section menu section
	 */
	public SlidingMenuLfpItem(Type type, IMenuSection section) {
		this.type = type;
		this.menuSection = section;
	}
	
	
	/**
	 * Gets menu section
	 * @return section
	 */
	public IMenuSection getMenuSection() {
		return menuSection;
	}
	
	/**
	 * Gets menu item icon resource
	 * @return resource
	 */
	public int getIcon() {
		return menuSection.getIcon();
	}
	
	/**
	 * Gets menu item text resource
	 * @return resource
	 */
	public int getText() {
		return menuSection.getText();
	}
	
	/**
	 * Gets item type
	 * @return item type
	 */
	public Type getType() {
		return type;
	}
}
