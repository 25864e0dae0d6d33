/*
 * A TipsView with centred text, so it shows, handles clicks and dismisses exactly as TipsView
 * does.
 */
package app.msgbox.view;

import android.content.Context;
import android.view.Gravity;

/**
 * The pop message: a TipsView whose text stands in the middle of its window.
 */
public class PopView extends TipsView {
    public PopView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
