/*
 * Holder of an app's package name, label and icon; AppsDialog shows the name and icon and hands
 * back the whole object.
 */
package com.valrevio.deleted.contact.recovery.utils;

import android.graphics.drawable.Drawable;

/**
 * An installed app offered in AppsDialog.
 */
public class AppInfo {

	public String packageName;
	public String appName;
	public Drawable icon;

	public AppInfo(String packageName, String appName, Drawable icon) {
		this.packageName = packageName;
		this.appName = appName;
		this.icon = icon;
	}
}
