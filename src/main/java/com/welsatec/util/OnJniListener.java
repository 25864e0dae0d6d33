/*
 * Lists the native engine's calls: boolean game requests, purchase start, event records with
 * timings, interstitial ads, and leaderboard and achievement submissions.
 */
package com.welsatec.util;

// 原生层发来的请求与回调
public interface OnJniListener {
	boolean onGameRequest(int idEvent);

	void onStartIap(int id);

	void onEventRecord(String event);

	void onEventRecordBegin(String event);

	void onEventRecordEnd(String event);

	void onEventRecord(String event, String msg);

	void onInterstitialAd();

	void onSubmitLeaderBoard(String key, int value);

	void onSubmitAchievement(String key, float value);
}
