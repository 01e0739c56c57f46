/*
 * Wraps a single Item one level down, reached as xml.item.
 */
package com.gi.lfp.data;

import java.util.List;

public class MatchPreview {

	private Xml xml;

	public Xml getXml() {
		return xml;
	}

	public static class Xml {
		private Item item;

		public Item getItem() {
			return item;
		}
	}
}
