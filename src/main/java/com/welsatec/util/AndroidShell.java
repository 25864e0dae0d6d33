/*
 * Answers requests from the native game layer by event id and shows the Android UI they call for.
 * onGameRequest sends each id to an input dialog, the version report, a network check,
 * JniProxy.RateGame or process exit, and returns true only for a connected network check. All
 * input dialogs inflate the same layout with this object as their button listener, so onClick
 * later reads the typed text and passes it, with its length, to g.OnInputText. The constructor
 * stores the activity in a static field that every UI method uses, so an instance must be built
 * before any request arrives.
 */
package com.welsatec.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welsatec.pool3.GameActivity;
import com.yunbu.pool3.chaos.R;

// 处理原生层发来的请求与回调
public class AndroidShell implements OnJniListener, DialogInterface.OnClickListener {
	/**
	 * 0xFFFFFFFF is -1 as an int, so the finish request arrives as -1.
	 */
	private static final int SE_FINISH_GAME = 0xFFFFFFFF;
	private static final int SE_EXIT = 0;
	private static final int SE_RATE = 1;
	private static final int SE_MOREGAME = 2;
	private static final int SE_CHARGE = 3;
	private static final int SE_UPDATE_USERNAME = 4;
	private static final int SE_VIBRATOR = 5;
	private static final int SE_GAME_START = 10;
	private static final int SE_NET_AVAILABLE = 7;
	private static final int SE_TALK = 8;
	private static final int SE_UPDATE_GAME = 9;
	private static final int SE_GRAPHICS_LEVEL_0 = 50;		/* 显卡等级0 */
	private static final int SE_GRAPHICS_LEVEL_1 = 51;		/* 显卡等级1 */
	private static final int SE_GRAPHICS_LEVEL_2 = 52;		/* 显卡等级2 */
	private static final int SE_SEACH_FRIEND	 = 61;		// 查找玩家
	private static final int SE_INPUT_PHONE	 = 60;		// 手机号
	private static final int SE_INPUT_CODE	 = 62;		// 邀请码
	private static final int SE_INPUT_CLUBNAME	 = 63;		// 公会名称
	private static final int SE_INPUT_ANNOUNCE	 = 64;		// 更改公告
	private static final int SE_INPUT_CHATROOM	 = 65;		// 更改聊天室名
	private static final int SE_INPUT_CLUBID	 = 66;		// 输入公会id
	private static final int SE_VIDEO_AVAILABLE	= 23;		/* 是否有视频广告 */
	private static final int SE_VIDEO			= 24;		/* 播放视频广告 */
	private static String TAG = "zendo AndroidShell";
	private static String m_orderId = "";
	/**
	 * Static, so the activity from the most recently constructed shell is the one every instance
	 * and every runOnUiThread call uses.
	 */
	private static Activity mActivity;
    private static Iap m_Iap = null;

	/**
	 * title is a string resource id. The work is posted with runOnUiThread, so this may be called
	 * from any thread, and both buttons report to this object's onClick.
	 */
	public void ShowInputDialog(final int title){
		mActivity.runOnUiThread(new Runnable() {
			public void run(){
				// Inflated with no parent. onClick later finds the text field through the dialog
				// itself.
				View view = LayoutInflater.from(mActivity).inflate(R.layout.input_view, null);
				AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
				builder.setTitle(title);
				builder.setIcon(R.drawable.ic_launcher);
				builder.setView(view);
				builder.setPositiveButton(R.string.confirm, AndroidShell.this);
				builder.setNegativeButton(R.string.cancel, AndroidShell.this);
				builder.create().show();
			}
		});
	}


	public AndroidShell(GameActivity activity) {
		mActivity = activity;

		// The architecture is only written to the debug log.
		String osArch = System.getProperty("os.arch");
		String line = "os arch:" + osArch;
		Log.d(TAG, line);
	}
	private Vibrator mVibrator;

	/**
	 * Posted to the UI thread, so it may be called from any thread.
	 */
	void ShowToastText(String show){
		mActivity.runOnUiThread(new Runnable() {
			public void run(){
				Toast.makeText(mActivity, show, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Same as the String overload, but takes a string resource id.
	 */
	void ShowToastText(int show){
		mActivity.runOnUiThread(new Runnable() {
			public void run(){
				Toast.makeText(mActivity, show, Toast.LENGTH_SHORT).show();
			}
		});
	}

	
	public void InitAresSDK(){
	}
	public void ExitGame(){
		
	}
	public void SetVibrator(Vibrator vibrator){
		mVibrator = vibrator;
	}

	public void OnCreate(Bundle savedInstanceState) {
		InitAresSDK();
	}

	

	/**
	 * Reads this package's versionName and passes it to g.OnConsole under the key "yunbuver". If
	 * the package is not found, it only prints the stack trace.
	 */
	private void GameStart() {
    	try {
    		PackageInfo packageInfo  = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
			String versionName = packageInfo.versionName;
			g.OnConsole("yunbuver", versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
    }

	@Override
	public boolean onGameRequest(int idEvent)
	{
		// Only SE_NET_AVAILABLE returns a computed value. Every other id, known or not, ends at
		// return false.
		switch(idEvent)
		{
			case SE_FINISH_GAME:
				// The activity is finished first, then the process is killed outright.
				mActivity.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				break;
				
			case SE_GAME_START:
				GameStart();
				break;

			case SE_EXIT:
				ExitGame();
				break;
				
			// The id only picks the dialog title. Every dialog's text reaches the same onClick and
			// is forwarded the same way.
			case SE_CHARGE:
				ShowInputDialog(R.string.gift);
				break;

			case SE_UPDATE_USERNAME:
				ShowInputDialog(R.string.rename);
				break;
			case SE_TALK:
				ShowInputDialog(R.string.input_message);
				break;
				
			case SE_UPDATE_GAME:

				JniProxy.RateGame();
				break;
				
			case SE_NET_AVAILABLE:
				return IsNetworkAvailable(mActivity);

			// The graphics-level ids are accepted and ignored, so they return false.
			case SE_GRAPHICS_LEVEL_0:
				break;

			case SE_GRAPHICS_LEVEL_1:
				break;

			case SE_GRAPHICS_LEVEL_2:
				break;
			case SE_SEACH_FRIEND:
				ShowInputDialog(R.string.input_message);
				break;
			case SE_INPUT_PHONE:
				ShowInputDialog(R.string.input_phone);
				break;
			case SE_INPUT_CODE:
				ShowInputDialog(R.string.input_message);
				break;
			case SE_INPUT_CLUBNAME:
				ShowInputDialog(R.string.input_message);
				break;
			case SE_INPUT_ANNOUNCE:
				ShowInputDialog(R.string.input_message);
				break;
			case SE_INPUT_CHATROOM:
				ShowInputDialog(R.string.input_message);
				break;
			case SE_INPUT_CLUBID:
				ShowInputDialog(R.string.input_message);
				break;
		}
			
		return false;
	}
	
	/**
	 * Returns true only when a manager exists and its active network is present, reports
	 * isConnected and is in state CONNECTED. A null at any step gives false.
	 */
	public boolean IsNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				if (info.getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}



	@Override
	public void onStartIap(int id) {

	}

	/**
	 * The event-record callbacks post an empty task to the UI thread and use neither the event nor
	 * the message.
	 */
	@Override
	public void onEventRecord(String event) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
			}
		});
	}

	@Override
	public void onEventRecordBegin(String event) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	@Override
	public void onEventRecordEnd(String event) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	@Override
	public void onEventRecord(String event, String msg) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	@Override
	public void onInterstitialAd() {
	}

	@Override
	public void onSubmitLeaderBoard(String key, int value) {
	 
	}

	@Override
	public void onSubmitAchievement(String key, float value) {
		 
	}

	/**
	 * Starts whichever activity handles ACTION_VIEW for the parsed URI, launched from the stored
	 * activity.
	 */
	public void OpenURL(String url){
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		mActivity.startActivity(intent);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        // The negative button does nothing, and empty text is not forwarded.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The lookup relies on the inflated input_view layout containing editText_prompt.
            EditText et = ((AlertDialog) dialog).findViewById(R.id.editText_prompt);
            String text = et.getText().toString();
            if (text.length() <= 0)
            {
            	return;
            }
                        
            // The length is the Java string's char count, so "abc" sends 3.
            g.OnInputText(text, text.length());
        }
	}

}
