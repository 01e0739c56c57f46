/*
 * Menu section contract exposing its text, icon and weight as int values.
 */
package com.gi.lfp.manager;

public interface IMenuSection {
	int getText();
	int getIcon();
	int getWeight();
}
