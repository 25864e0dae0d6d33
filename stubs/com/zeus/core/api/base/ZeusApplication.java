/*
 * Stand-in for the Zeus platform's base application (the Zeus ad and billing SDK is not served by
 * any registry). It only starts ZeusPlatform with this application; no ads, billing or sign-in.
 */
package com.zeus.core.api.base;

import android.app.Application;

import com.zeus.core.api.ZeusPlatform;

public class ZeusApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ZeusPlatform.getInstance().init(this);
    }
}
