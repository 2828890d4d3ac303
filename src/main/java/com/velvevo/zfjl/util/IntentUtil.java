/*
 * Helpers for moving between Activities: starting screens with string extras plus the caller's
 * simple class name, reading those extras back, finishing with a slide animation, and opening a
 * URL in an external viewer. Both launch methods store the sender's name under the "activity" key,
 * and getActivity reads it back on the receiving side.
 */
package com.velvevo.zfjl.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.velvevo.zfjl.R;
import com.velvevo.zfjl.activity.MainActivity;

public class IntentUtil {
	private static String ACTIVITY_KEY = "activity";

	/**
	 * 回到首页
	 * 
	 * @param activity
	 */
	public static void backHome(Activity activity) {
		Intent intent = new Intent(activity, MainActivity.class);
		// CLEAR_TOP reuses a MainActivity already in the task and finishes every activity above
		// it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}

	public static void putBundle(Activity activity, Class<?> cls, Bundle mBundle) {
		Intent mIntent = new Intent(activity, cls);
		if (mBundle == null) {
			mBundle = new Bundle();
		}
		// Overwrites any caller-supplied "activity" entry with the sender's simple class name.
		mBundle.putString(ACTIVITY_KEY, getClassName(activity));
		mIntent.putExtras(mBundle);
		activity.startActivity(mIntent);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	public static Bundle getBundle(Activity activity) {
		return activity.getIntent().getExtras();
	}

	public static String getActivity(Activity activity) {
		Bundle bundle = activity.getIntent().getExtras();
		// getExtras returns null when the intent carried no extras, so this call then throws
		// NullPointerException.
		return bundle.getString(ACTIVITY_KEY);
	}

	public static void put(Activity activity, Class<?> cls, String... kvs) {
		Intent mIntent = new Intent(activity, cls);
		Bundle mBundle = new Bundle();
		// kvs must alternate key and value, so ("a", "1") stores a=1; an odd count reads past the
		// array end and throws.
		for (int i = 0; i < kvs.length; i += 2) {
			mBundle.putString(kvs[i], kvs[i + 1]);
		}
		mBundle.putString(ACTIVITY_KEY, getClassName(activity));
		mIntent.putExtras(mBundle);
		activity.startActivity(mIntent);
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * 获取Activity传的参数
	 * 
	 * @param activity
	 * @param key
	 * @return
	 */
	public static String getString(Activity activity, String key) {
		Bundle bundle = activity.getIntent().getExtras();
		return bundle.getString(key);
	}

	/**
	 * 结束掉当前Activity
	 * 
	 * @param activity
	 */
	public static void finish(Activity activity) {
		activity.overridePendingTransition(R.anim.push_left_out, R.anim.push_left_in);
		activity.finish();
	}

	/**
	 * 获取对象的类名
	 * 
	 * @param object
	 * @return
	 */
	public static String getClassName(Object object) {
		// Keeps only the simple name, e.g. "com.velvevo.zfjl.activity.MainActivity" gives
		// "MainActivity".
		String[] name = object.getClass().getName().split("\\.");
		return name[name.length - 1];
	}

	/**
	 * 调用浏览器
	 * 
	 * @param activity
	 * @param url
	 */
	public static void callUrl(Activity activity, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Uri.parse leaves the scheme to the caller; if no app handles the URI, startActivity
		// throws ActivityNotFoundException.
		intent.setData(Uri.parse(url));
		activity.startActivity(intent);
	}
}
