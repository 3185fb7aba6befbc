/*
 * Finds the most recently added image whose file path contains the screenshot folder name and
 * hands it to a listener. The constructor registers this object with the activity's support
 * LoaderManager and passes the folder name in a Bundle. The loader then queries MediaStore, and
 * onLoadFinished turns the first row into an ImageItem.
 */
package com.hyphenate.helpdesk.easeui.recentlyimage;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

public class RecentImage implements LoaderManager.LoaderCallbacks<Cursor> {

	public static String SCREEN_SHOT_FOLDER_PATH = "Screenshots";

	// 检索图片，图片列表的位置
	private final String[] IMAGE_PROJECTION = {
			MediaStore.Images.Media.DISPLAY_NAME,
			MediaStore.Images.Media.DATA,
			MediaStore.Images.Media.SIZE,
			MediaStore.Images.Media.WIDTH,
			MediaStore.Images.Media.HEIGHT,
			MediaStore.Images.Media.MIME_TYPE,
			MediaStore.Images.Media.DATE_ADDED };

	private FragmentActivity activity;

	private OnImagesLoadedListener loadedListener;

	public static final int LOADER_CATEGORY = 1;

	/**
	 * Because the loader id is fixed at LOADER_CATEGORY, initLoader reuses an existing loader with
	 * that id in the same activity instead of creating another.
	 */
	public RecentImage(FragmentActivity fragmentActivity, OnImagesLoadedListener listener) {
		activity = fragmentActivity;
		loadedListener = listener;
		LoaderManager loaderManager = activity.getSupportLoaderManager();
		Bundle bundle = new Bundle();
		bundle.putString("path",SCREEN_SHOT_FOLDER_PATH);
		loaderManager.initLoader(LOADER_CATEGORY, bundle, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Selects rows whose DATA path matches LIKE "%Screenshots%", sorted by DATE_ADDED with the
		// newest first, so the first row is the latest screenshot.
		return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				IMAGE_PROJECTION, IMAGE_PROJECTION[1] + " like ?",
				new String[] { "%" + args.getString("path") + "%" }, IMAGE_PROJECTION[6] + " DESC");
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		ImageItem imageItem = null;
		// Only the first row is read; a null or empty cursor leaves imageItem null, and the
		// listener is then not called.
		if (data != null && data.moveToFirst()) {
			String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
			String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
			long size = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
			int width = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
			int height = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
			String minType = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
			// This column is DATE_ADDED, not the date the image was taken.
			long dataTaken = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[6]));
			imageItem = new ImageItem(name,path,size,width,height,minType,dataTaken);
		}
		if (imageItem != null){
			loadedListener.onImagesLoaded(imageItem);
		}
	}

	@Override
	public void onLoaderReset(Loader loader) {

	}

	/**
	 * 回调
	 */
	public interface OnImagesLoadedListener {
		void onImagesLoaded(ImageItem imageItem);
	}

}
