/*
 * Opens a message's H5 url, unchanged, with an ACTION_VIEW intent. The intent starts from the
 * activity held by YSDK's framework context, so that activity must be set first.
 */
package app.sdk.core.impl.module.bubble.command.action;

import android.content.Intent;
import android.net.Uri;

import com.tencent.ysdk.module.msgbox.MsgItem;

/**
 * The action of a message: opens its H5 page.
 */
public class BubbleCommand {
    private final MsgItem msgItem;

    public BubbleCommand(MsgItem msgItem) {
        this.msgItem = msgItem;
    }

    public void execute() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msgItem.getH5Url()));
        com.tencent.ysdk.shell.framework.d.m().p().startActivity(intent);
    }
}
