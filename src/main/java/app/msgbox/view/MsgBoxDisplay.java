/*
 * Schedules each incoming message on a handler and, once its delay expires, displays it in the
 * form its message type selects. Toasts appear at once. Tips, pop and H5 messages are wrapped in
 * window objects and handed to c.a().a, whose b() callback later runs the matching show method.
 * Those three show methods read the shared msgItem field, report an event, attach a BubbleCommand
 * to the item returned by cloneSelf, and then build their view or page. Tips and pop views are
 * added to the window manager as translucent application panels, and the last tips view is kept so
 * dismissTips can remove it.
 */
package app.msgbox.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.sdk.core.impl.common.log.Logger;
import app.sdk.core.impl.common.ui.ScreenUtils;
import app.sdk.core.impl.module.bubble.command.action.BubbleCommand;

import com.tencent.ysdk.module.msgbox.MsgItem;

import java.util.HashMap;

/**
 * Shows a MsgItem as a toast, tips bar, pop view or H5 page, chosen by its message type, after the
 * item's delay. The show methods read the msgItem field, which the delayed run, or a queued window
 * when it shows, sets to its own item.
 */
public class MsgBoxDisplay implements MsgBoxHandler {
    /**
     * Every show method reads this at call time, and it holds whichever message was assigned last,
     * so it must be set just before a show method runs.
     */
    private MsgItem msgItem;
    /**
     * Replaced on each showTips call, so dismissTips only reaches the most recent tips view.
     */
    private TipsView tipsView;
    private PopupView popupView;
    /**
     * Overwritten by every getWindowManager call rather than fetched once.
     */
    private WindowManager windowManager;

    /**
     * Passes four things to a_2.a: the current item's duration, the value a_2.a builds from the
     * URL, message id and business id, the type code, and false. The codes used are "4" for tips,
     * "3" for H5 and "2" for pop, and msgItem must be set first.
     */
    private void reportEvent(String url, String messageType) {
        com.tencent.ysdk.shell.framework.o.a_2.a(msgItem.getDuration(), com.tencent.ysdk.shell.framework.o.a_2.a(url, msgItem.getMessageId(),
                msgItem.getBussinessId()), messageType, false);
    }

    /**
     * Looks the service up again on every call, from the context given by d.m().d(), and stores it
     * in the field as a side effect.
     */
    private WindowManager getWindowManager() {
        windowManager = (WindowManager) com.tencent.ysdk.shell.framework.d.m().d().getSystemService(Context.WINDOW_SERVICE);
        return windowManager;
    }


    private void showTips() {
        try {
            // The event is reported before the view is built, so it is sent even if building the
            // view throws.
            reportEvent(msgItem.getBgPicUrl(), "4");
            tipsView = new TipsView(com.tencent.ysdk.shell.framework.d.m().p());
            // The view gets the item returned by cloneSelf, not the shared field, and the
            // BubbleCommand built on that item is attached to it.
            MsgItem msgItemCopy = msgItem.cloneSelf();

            BubbleCommand bubbleCommand = new BubbleCommand(msgItemCopy);
            msgItemCopy.setBubbleCommand(bubbleCommand);

            // The arguments are height then width, and the width is the full window width.
            addViewWithSize(tipsView, WindowManager.LayoutParams.WRAP_CONTENT,
                    ScreenUtils.getWindowWidth(tipsView.getContext()));
            // Called only after the panel is added, so the view is already in the window when it
            // receives the item.
            tipsView.show(msgItemCopy);
        } catch (Exception e) {
            // Failures are printed and swallowed, so the caller's run carries on.
            e.printStackTrace();
        }
    }

    private void showToast() {
        try {
            // Unlike the other show methods, this one reports no event and drops any exception
            // without printing it.
            Toast.makeText(com.tencent.ysdk.shell.framework.d.m().g(), msgItem.getText(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }

    private void showH5() {
        // These two entries go to the page opener as params. The URL itself is built separately
        // below.
        HashMap<String, String> params = new HashMap<>();
        params.put("pushId", msgItem.getMessageId());
        params.put("businessId", msgItem.getBussinessId());

        reportEvent(msgItem.getH5Url(), "3");
        MsgItem msgItemCopy = msgItem.cloneSelf();
        BubbleCommand bubbleCommand = new BubbleCommand(msgItemCopy);
        msgItemCopy.setBubbleCommand(bubbleCommand);

        // Uses the same a_2.a call that reportEvent uses for its second argument, but reads the
        // fields of the cloned item.
        String h5Url = com.tencent.ysdk.shell.framework.o.a_2.a(msgItemCopy.getH5Url(),
                msgItemCopy.getMessageId(), msgItemCopy.getBussinessId());

        // Only the a(int) callback acts: it runs the bubble command and ignores the code. a() and
        // b() do nothing.
        com.tencent.ysdk.shell.framework.o.c.a_2.a(com.tencent.ysdk.shell.framework.d.m().p(),
                h5Url,null, 8, params, new com.tencent.ysdk.shell.framework.web.browser.e.b() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void a(int code) {
                        bubbleCommand.execute();
                    }

                    @Override
                    public void b() {
                    }
                }
        );

    }

    private void showPop() {
        try {
            reportEvent(msgItem.getBgPicUrl(), "2");
            MsgItem msgItemCopy = msgItem.cloneSelf();
            BubbleCommand bubbleCommand = new BubbleCommand(msgItemCopy);
            msgItemCopy.setBubbleCommand(bubbleCommand);

            PopView popView = new PopView(com.tencent.ysdk.shell.framework.d.m().p());
            // Added through addView with wrap-content size, so it gets none of the top gravity or
            // flags that the tips panel gets.
            addView(popView);
            popView.show(msgItemCopy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showWindow(PopupView popupView) {
        this.popupView = popupView;
        this.popupView.show();
    }

    public void addViewWithSize(View view, int height, int width) {
        WindowManager manager = getWindowManager();
        WindowManager.LayoutParams layoutParams;

        // A view that already has a parent is left as it is, so a repeated call for an attached
        // view adds nothing and ignores the new size.
        if (view.getParent() == null) {
            // 获取WindowManager，并创建布局
            layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            layoutParams.height = height;
            layoutParams.width = width;
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL; // 顶部水平居中
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL; // 不获取焦点，不拦截窗口外的触摸
            layoutParams.format = PixelFormat.TRANSLUCENT;
            manager.addView(view, layoutParams);
        }
    }

    public void addView(View view) {
        windowManager = getWindowManager();
        if (view.getParent() == null) {
            // 获取WindowManager，并创建布局
            WindowManager.LayoutParams  layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // No flags or gravity are set, so the platform defaults apply and, unlike the tips
            // panel, this window can take focus and is touch modal.
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            windowManager.addView(view, layoutParams);
        }
    }

    @Override
    public void showMessage(final MsgItem message) {
        // A null message is logged and dropped before anything is scheduled.
        if (null == message) {
            Logger.d("YSDK MSGBOX", "Msg is null please check it");
            return;
        }

        Looper looper = com.tencent.ysdk.shell.framework.d.m().a(0);
        // A new Handler is made on each call on the looper returned by d.m().a(0), so the delayed
        // run happens on that looper's thread.
        Handler handler = new Handler(looper);
        long time = message.getShowAfterSec();
        // Seconds become milliseconds in long arithmetic, and a negative result is clamped to
        // zero: 5 gives 5000, while -2 gives -2000 and then 0.
        time *= 1000;
        time = time >= 0 ? time : 0;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The field is set when the delay expires, and again by each queued window
                    // when it shows, so a window still waiting shows its own message.
                    msgItem = message;

                    switch (message.getMessageType()) {
                        // A toast is shown directly inside this run, with no window handed over.
                        case 3:
                            showToast();

                            StatReporter.report("YSDK_MsgBox_SHOW_TOAST", 0, "showToast",
                                    message.getMessageId(), message.getH5Url());
                            break;

                        case 2:
                            // Tips, pop and H5 each use an a_2 built with 2 whose b() sets the
                            // field and then calls the matching show method.
                            com.tencent.ysdk.shell.framework.floatingwindow.a_2 windowTips
                                    = new com.tencent.ysdk.shell.framework.floatingwindow.a_2(2) {
                                @Override
                                protected void b() {
                                    msgItem = message;
                                    showTips();
                                }
                            };

                            com.tencent.ysdk.shell.framework.floatingwindow.c.a().a(windowTips);

                            // The stat is reported as soon as the window has been handed to
                            // c.a().a, whenever b() later runs.
                            StatReporter.report("YSDK_MsgBox_SHOW_TIPS", 0, "showTipsView",
                                    message.getMessageId(), message.getH5Url());
                            break;

                        case 1:
                            com.tencent.ysdk.shell.framework.floatingwindow.a_2 windowPop
                                    = new com.tencent.ysdk.shell.framework.floatingwindow.a_2(2) {
                                @Override
                                protected void b() {
                                    msgItem = message;
                                    showPop();
                                }
                            };

                            com.tencent.ysdk.shell.framework.floatingwindow.c.a().a(windowPop);

                            StatReporter.report("YSDK_MsgBox_POP", 0, "showPopView",
                                    message.getMessageId(), message.getH5Url());
                            break;

                        case 4:
                            com.tencent.ysdk.shell.framework.floatingwindow.a_2 windowH5
                                    = new com.tencent.ysdk.shell.framework.floatingwindow.a_2(2) {
                                @Override
                                protected void b() {
                                    msgItem = message;
                                    showH5();
                                }
                            };

                            com.tencent.ysdk.shell.framework.floatingwindow.c.a().a(windowH5);

                            StatReporter.report("YSDK_MsgBox_SHOW_H5", 0, "showH5View",
                                    message.getMessageId(), message.getH5Url());
                            break;

                        // Any other message type is dropped without a stat.
                        default:
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, time);
    }

    @Override
    public void showWindow(Object windowWrapper) {
        // An argument that is not a PopupView throws ClassCastException here.
        showWindow((PopupView) windowWrapper);
    }

    public void dismissTips() {
        // Does nothing until showTips has created a view at least once.
        if (null != tipsView) {
            this.tipsView.dismiss();
        }
    }
}
