/*
 * Stand-in for the native game engine's Java entry points (the engine is a native library and is
 * not rebuilt). Each call logs what the engine receives under the tag "g".
 */
package com.welsatec.util;

import android.util.Log;

public class g {
	private static final String TAG = "g";

	public static void OnConsole(String key, String value) {
		Log.i(TAG, "OnConsole " + key + " " + value);
	}

	public static void OnInputText(String text, int length) {
		Log.i(TAG, "OnInputText " + text + " " + length);
	}
}
