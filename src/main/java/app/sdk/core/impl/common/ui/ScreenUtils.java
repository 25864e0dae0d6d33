/*
 * Reads the current display width, in pixels, from a context's resource metrics.
 */
package app.sdk.core.impl.common.ui;

import android.content.Context;

public class ScreenUtils {
    /**
     * The window's width in pixels.
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
