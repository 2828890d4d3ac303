/*
 * Shows an image from a URI in an ImageView through Universal Image Loader, using one shared
 * placeholder drawable while loading, for an empty URI and on failure.
 */
package com.velvevo.zfjl.util;

import android.widget.ImageView;

import com.velvevo.zfjl.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderUtil {

	/**
	 * 加载图片
	 * 
	 * @param uri
	 * @param imageView
	 */
	public static void displayImage(String uri, ImageView imageView) {
		// Options are rebuilt on each call; memory and disk caching let a repeated URI skip
		// reloading.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.shape_no_pic)
				.showImageForEmptyUri(R.drawable.shape_no_pic).showImageOnFail(R.drawable.shape_no_pic)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
		ImageLoader.getInstance().displayImage(uri, imageView, options);

	}
}
