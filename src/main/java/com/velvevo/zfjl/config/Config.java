/*
 * Static backend address, a path joined to it once at class load, and two key names.
 */
package com.velvevo.zfjl.config;

public class Config {

	public static String SERVER_URL="http://api.service.example/backend/app/v1";
	
	public static String getPictext = SERVER_URL + "/pictext";
	
	public static String KEY_URL = "url";
	public static String KEY_TITLE = "title";
}
