/*
 * Wraps a list of GalleryData exposed as images; the list stays null until setImages is called.
 */
package com.gi.lfp.data;

import java.util.List;

public class GalleryDataList {
	
	private List<GalleryData> galerylist;

	public List<GalleryData> getImages() {
		return galerylist;
	}

	public void setImages(List<GalleryData> images) {
		this.galerylist = images;
	}

}
