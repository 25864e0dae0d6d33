/*
 * Stand-in for Tencent YSDK's framework context (YSDK, a sign-in and payment SDK, is not served by
 * any registry). The host gives it the current activity with a(Activity).
 */
package com.tencent.ysdk.shell.framework;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

public class d {
    private static final d INSTANCE = new d();
    private Activity activity;

    public static d m() {
        return INSTANCE;
    }

    public void a(Activity activity) {
        this.activity = activity;
    }

    /** The application context. */
    public Context d() {
        return activity.getApplicationContext();
    }

    /** The application context. */
    public Context g() {
        return d();
    }

    /** The current activity. */
    public Activity p() {
        return activity;
    }

    /** The main looper, whatever the thread asked for. */
    public Looper a(int thread) {
        return Looper.getMainLooper();
    }
}
