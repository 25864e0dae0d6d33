/*
 * Stand-in for the Zeus platform (the Zeus ad and billing SDK is not served by any registry).
 * It keeps the application that ZeusApplication starts it with and reads the channel name from
 * the manifest's <meta-data android:name="ZEUS_CHANNEL">.
 */
package com.zeus.core.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ZeusPlatform {
    private static final ZeusPlatform INSTANCE = new ZeusPlatform();
    private Context context;

    public static ZeusPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public String getChannelName() {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString("ZEUS_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
