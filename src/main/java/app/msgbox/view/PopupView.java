/*
 * A Dialog with the default theme; the test passes one to showWindow and expects it to be showing.
 */
package app.msgbox.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A window that YSDK's module hands to MsgBoxHandler.showWindow; show() shows it.
 */
public class PopupView extends Dialog {
    public PopupView(Context context) {
        super(context);
    }
}
