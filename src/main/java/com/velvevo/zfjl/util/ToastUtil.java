/*
 * Shows a short-duration toast with the given text in the supplied context.
 */
package com.velvevo.zfjl.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	/**
	 * 弹出Toast消息
	 * @param context
	 * @param msg
	 */
	public static void showMessage(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
