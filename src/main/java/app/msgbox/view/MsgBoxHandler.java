/*
 * Receives YSDK message-box items to display, and window objects of any type to show.
 */
package app.msgbox.view;

import com.tencent.ysdk.module.msgbox.MsgItem;

/**
 * What YSDK's message module calls to show its messages and windows.
 */
public interface MsgBoxHandler {
    void showMessage(MsgItem message);

    void showWindow(Object windowWrapper);
}
