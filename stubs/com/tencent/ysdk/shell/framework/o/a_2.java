/*
 * Stand-in for Tencent YSDK's message report helpers (YSDK, a sign-in and payment SDK, is not
 * served by any registry): builds the reported url and logs the report.
 */
package com.tencent.ysdk.shell.framework.o;

import android.net.Uri;
import android.util.Log;

public class a_2 {
    private static final String TAG = "YSDK MSGBOX REPORT";

    /** The url with pushId and businessId added as query parameters. */
    public static String a(String url, String pushId, String businessId) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("pushId", pushId)
                .appendQueryParameter("businessId", businessId)
                .build().toString();
    }

    /** Reports a shown message. */
    public static void a(int duration, String url, String messageType, boolean flag) {
        Log.i(TAG, "shown type=" + messageType + " url=" + url + " duration=" + duration + " " + flag);
    }
}
