/*
 * Holds one gallery entry, a thumbnail, a title, a description and a full-size picture, each
 * stored as a String and filled through its setter; only the thumbnail, title and picture can be
 * read back.
 */
package com.gi.lfp.data;

public class GalleryData {

	private String thumbUrl;
	private String title;
	private String description;
	private String pictureUrl;

	public String getThumbUrl() {
		return thumbUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}
}
