/*
 * Drives MsgBoxDisplay by handing it MsgItems and then idling the main looper so posted work runs.
 * Each test then checks toasts, the TipsViews added to the application's window manager,
 * activities started from the host activity, and StatReporter's log lines. The types used are 1
 * pop view, 2 tips bar, 3 toast, 4 H5 page and 5 unknown.
 */
package app.msgbox.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.tencent.ysdk.module.msgbox.MsgItem;
import com.tencent.ysdk.shell.framework.floatingwindow.a_2;
import com.tencent.ysdk.shell.framework.floatingwindow.c;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays YSDK's message module: gives the framework stand-in the activity and hands MsgBoxDisplay
 * the messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgBoxDisplayTest {
    /**
     * This url already carries a query, so the H5 test can check that from=box survives when
     * pushId and businessId are appended.
     */
    private static final String H5_URL = "https://h5.example.com/msg?from=box";
    private Activity activity;
    private MsgBoxDisplay display;

    @Before
    public void giveTheHostActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // BubbleCommand and the framework's contexts read this activity, so it must be set before
        // any message is shown or clicked.
        com.tencent.ysdk.shell.framework.d.m().a(activity);
        display = new MsgBoxDisplay();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The ids m42 and b7 and the duration of 5 stay fixed; only the type and the delay in seconds
     * vary.
     */
    private MsgItem message(int type, int showAfterSec) {
        return new MsgItem(type, "m42", "b7", "\u4eca\u65e5\u793c\u5305", H5_URL,
                "https://img.example.com/bg.png", showAfterSec, 5);
    }

    private void show(int type) {
        display.showMessage(message(type, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message views in the window manager, beside the activity's own window. */
    private List<View> windowViews() {
        WindowManager windowManager =
                (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The list is filtered on a copy. PopView extends TipsView, so pop views pass the filter
        // while the activity's own window does not.
        List<View> views = new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews());
        views.removeIf(view -> !(view instanceof TipsView));
        return views;
    }

    private List<ShadowLog.LogItem> reports() {
        return ShadowLog.getLogsForTag("YSDK MSGBOX STAT");
    }

    @Test
    public void toastShowsTheTextAfterTheDelay() {
        display.showMessage(message(3, 5));
        // With a delay of 5 seconds there is no toast at 4999 ms, and the text appears at exactly
        // 5000 ms with a SHOW_TOAST report carrying code 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("\u4eca\u65e5\u793c\u5305", ShadowToast.getTextOfLatestToast());
        assertTrue(reports().get(0).msg.startsWith("YSDK_MsgBox_SHOW_TOAST code=0"));

        // Clearing the first toast means the next assertion passes only if a negative delay is
        // shown on a plain idle, with no waiting.
        ShadowToast.reset();
        display.showMessage(message(3, -3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u4eca\u65e5\u793c\u5305", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tipsBarStandsAtTheTopInFullWidthUntilDismissed() {
        show(2);

        TipsView tips = (TipsView) windowViews().get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) tips.getLayoutParams();
        // A type 2 bar is anchored at the top, spans the full display width and is as tall as its
        // text.
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, params.width);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals("\u4eca\u65e5\u793c\u5305", tips.getText().toString());
        assertTrue(reports().get(0).msg.startsWith("YSDK_MsgBox_SHOW_TIPS code=0"));

        // dismissTips must remove the bar from the same application window manager that
        // windowViews reads.
        display.dismissTips();
        assertTrue(windowViews().isEmpty());
    }

    /** Holds the windows, as YSDK's queue does while another window is up. */
    @Implements(c.class)
    public static class HoldingQueue {
        /**
         * The field is static so the test can read the held windows without reaching the shadow
         * object behind c's singleton.
         */
        static final List<a_2> held = new ArrayList<>();

        @Implementation
        protected void a(a_2 window) {
            held.add(window);
        }
    }

    /**
     * instrumentedPackages lets Robolectric apply HoldingQueue to classes in YSDK's floatingwindow
     * package, which it does not instrument by default.
     */
    @Test
    @Config(shadows = HoldingQueue.class,
            instrumentedPackages = "com.tencent.ysdk.shell.framework.floatingwindow")
    public void tipsWaitingInTheQueueEachShowTheirOwnMessage() throws Exception {
        // Both tips are queued before either is shown, so each wrapper must keep its own item
        // rather than the latest one passed to showMessage.
        display.showMessage(new MsgItem(2, "m1", "b7", "first", H5_URL, "", 0, 5));
        display.showMessage(new MsgItem(2, "m2", "b7", "second", H5_URL, "", 0, 5));
        shadowOf(Looper.getMainLooper()).idle();

        // b is protected, so the test calls it by reflection, in the order the queue received the
        // windows.
        Method showWindow = a_2.class.getDeclaredMethod("b");
        showWindow.setAccessible(true);
        for (a_2 window : HoldingQueue.held) {
            showWindow.invoke(window);
        }
        List<View> views = windowViews();
        assertEquals("first", ((TipsView) views.get(0)).getText().toString());
        assertEquals("second", ((TipsView) views.get(1)).getText().toString());
    }

    @Test
    public void popViewShowsTheTextAndAClickOpensThePageAndClosesIt() {
        show(1);

        PopView pop = (PopView) windowViews().get(0);
        assertEquals("\u4eca\u65e5\u793c\u5305", pop.getText().toString());
        assertTrue(reports().get(0).msg.startsWith("YSDK_MsgBox_POP code=0"));

        // The click opens H5_URL exactly as stored, without the pushId and businessId that type 4
        // adds, and then removes the view.
        pop.performClick();
        assertEquals(H5_URL, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(windowViews().isEmpty());
    }

    @Test
    public void h5MessageOpensItsPageWithPushAndBusinessIds() {
        // Type 4 adds no view; it opens the url with pushId=m42 and businessId=b7 appended after
        // the existing from=box.
        show(4);

        Uri page = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("box", page.getQueryParameter("from"));
        assertEquals("m42", page.getQueryParameter("pushId"));
        assertEquals("b7", page.getQueryParameter("businessId"));
        assertTrue(reports().get(0).msg.startsWith("YSDK_MsgBox_SHOW_H5 code=0"));
    }

    @Test
    public void nullAndUnknownMessagesShowNothing() {
        display.showMessage(null);
        // A null message posts nothing to the looper and instead logs one line under the YSDK
        // MSGBOX tag.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals("Msg is null please check it", ShadowLog.getLogsForTag("YSDK MSGBOX").get(0).msg);

        // Type 5 matches no handled type, so no toast, view, started activity or report may
        // follow.
        show(5);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(windowViews().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(reports().isEmpty());
    }

    @Test
    public void showWindowShowsThePopupView() {
        PopupView popup = new PopupView(activity);

        // showWindow takes an Object; when it is given a Dialog such as PopupView, the dialog must
        // end up showing.
        display.showWindow((Object) popup);

        assertTrue(popup.isShowing());
    }
}
