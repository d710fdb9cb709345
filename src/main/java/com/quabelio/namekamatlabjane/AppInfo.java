package com.quabelio.namekamatlabjane;

import android.graphics.Bitmap;

/**
 * Values shared between screens: the last saved picture, the folder under external storage that
 * pictures are saved in, and the prefix of their file names.
 */
public class AppInfo {
	public static Bitmap bitmap;
	public static String appTitle = "NameMeaning";
	public static String shortName = "name_";
}
