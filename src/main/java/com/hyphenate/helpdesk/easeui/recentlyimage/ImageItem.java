/*
 * Immutable record of one image's media store details: name, path, size, pixel width and height,
 * MIME type and time added, all set once by the constructor.
 */
package com.hyphenate.helpdesk.easeui.recentlyimage;

/**
 * 一张图片的媒体库信息
 */
public class ImageItem {

	public final String name;
	public final String path;
	public final long size;
	public final int width;
	public final int height;
	public final String mimeType;
	public final long addTime;

	public ImageItem(String name, String path, long size, int width, int height, String mimeType, long addTime) {
		this.name = name;
		this.path = path;
		this.size = size;
		this.width = width;
		this.height = height;
		this.mimeType = mimeType;
		this.addTime = addTime;
	}
}
