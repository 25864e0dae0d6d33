/*
 * A dark, padded text view that the message views build on. show(item) keeps the item and displays
 * its text. A later click runs that item's BubbleCommand and then dismiss takes the view off the
 * application's window manager.
 */
package app.msgbox.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.ysdk.module.msgbox.MsgItem;

/**
 * Shows a message's text. A click runs the message's BubbleCommand and takes the view away.
 */
public class TipsView extends TextView implements View.OnClickListener {
    /**
     * Only show sets this, and onClick reads it. A click before show, or on an item with no
     * BubbleCommand, throws NullPointerException.
     */
    private MsgItem msgItem;

    public TipsView(Context context) {
        super(context);
        setBackgroundColor(0xCC202020);
        setTextColor(Color.WHITE);
        setPadding(24, 16, 24, 16);
        setOnClickListener(this);
    }

    public void show(MsgItem msgItem) {
        this.msgItem = msgItem;
        setText(msgItem.getText());
    }

    @Override
    public void onClick(View view) {
        msgItem.getBubbleCommand().execute();
        dismiss();
    }

    /**
     * Removes the view from the window manager it was added to; a view that is not shown is left
     * alone.
     */
    public void dismiss() {
        if (getParent() != null) {
            WindowManager windowManager = (WindowManager) getContext().getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(this);
        }
    }
}
