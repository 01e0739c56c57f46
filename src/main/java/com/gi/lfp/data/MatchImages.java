/*
 * Mirrors the nesting xml.images.image, so the Image list is reached in three steps, and each
 * level stays null until it is filled.
 */
package com.gi.lfp.data;

import java.util.List;

public class MatchImages {

	private Xml xml;

	public Xml getXml() {
		return xml;
	}

	public static class Xml {
		private Images images;

		public Images getImages() {
			return images;
		}
	}

	public static class Images {
		private List<Image> image;

		public List<Image> getImage() {
			return image;
		}
	}
}
