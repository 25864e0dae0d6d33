/*
 * Stand-in for Tencent YSDK's in-app browser (YSDK, a sign-in and payment SDK, is not served by
 * any registry): opens the url with an ACTION_VIEW intent from the given context.
 */
package com.tencent.ysdk.shell.framework.o.c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.ysdk.shell.framework.web.browser.e.b;

import java.util.Map;

public class a_2 {
    public static void a(Context context, String url, String title, int type, Map<String, String> params,
            b callback) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
