/*
 * Builds the game's AndroidShell when the activity is created and gives it the vibrator service.
 * It registers the shell with JniProxy so native requests reach it, and only then runs the shell's
 * own OnCreate.
 */
package com.welsatec.pool3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import com.welsatec.util.AndroidShell;
import com.welsatec.util.JniProxy;

// 游戏主界面：原生引擎的请求经 JniProxy 交给 AndroidShell
public class GameActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidShell shell = new AndroidShell(this);
		shell.SetVibrator((Vibrator) getSystemService(Context.VIBRATOR_SERVICE));
		JniProxy.SetListener(this, shell);
		shell.OnCreate(savedInstanceState);
	}
}
