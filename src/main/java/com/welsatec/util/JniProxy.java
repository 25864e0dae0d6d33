/*
 * Keeps the last activity and shell given to SetListener in static fields, so a newer activity
 * replaces an older one. OnGameRequest and RateGame forward to that shell and throw
 * NullPointerException if nothing has been registered yet.
 */
package com.welsatec.util;

import android.app.Activity;

// 原生引擎调用的入口，把请求交给 GameActivity 注册的 AndroidShell
public class JniProxy {
	private static Activity mActivity;
	private static AndroidShell mListener;

	public static void SetListener(Activity activity, AndroidShell listener) {
		mActivity = activity;
		mListener = listener;
	}

	/**
	 * Called by the native engine with one of AndroidShell's SE_* request ids; the answer goes
	 * back to the engine.
	 */
	public static boolean OnGameRequest(int idEvent) {
		return mListener.onGameRequest(idEvent);
	}

	// 打开应用商店的游戏页面
	public static void RateGame() {
		mListener.OpenURL("market://details?id=" + mActivity.getPackageName());
	}
}
