/*
 * Logs each message-box event as one info line that begins with the event tag, e.g.
 * "YSDK_MsgBox_POP code=0 msg=…".
 */
package app.msgbox.view;

import android.util.Log;

/**
 * Reports a message-box event.
 */
public class StatReporter {
    private static final String TAG = "YSDK MSGBOX STAT";

    public static void report(String tag, int code, String msg, String messageId, String h5Url) {
        Log.i(TAG, tag + " code=" + code + " msg=" + msg + " messageId=" + messageId
                + " h5Url=" + h5Url);
    }
}
