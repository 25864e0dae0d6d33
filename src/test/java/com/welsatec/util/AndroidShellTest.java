/*
 * Starts GameActivity and sends request ids through JniProxy.OnGameRequest just as the engine
 * would. Each test then checks the boolean answer and the side effects: input dialogs and the text
 * they pass on, network state, finishing, the store page, and engine calls logged under tag "g".
 * The ids covered are 3, 4, 8 and 60 to 66 for input, 7 for network, 9 for update, 10 for game
 * start and -1 for finish.
 */
package com.welsatec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import com.welsatec.pool3.GameActivity;
import com.yunbu.pool3.chaos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

/**
 * Each request goes through JniProxy, as the native engine sends it, to the shell of the
 * GameActivity that the manifest starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidShellTest {
    private GameActivity activity;

    @Before
    public void startGame() {
        // Creating the activity registers its shell with JniProxy, so every request in these tests
        // reaches it.
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private List<ShadowLog.LogItem> engineReceived() {
        // The engine's calls, each logged as its name followed by its arguments.
        return ShadowLog.getLogsForTag("g");
    }

    @Test
    public void launcherActivityRegistersItsShellWithJniProxy() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
        // A second GameActivity registers its own shell and replaces the first in JniProxy's
        // static fields.
        Activity launched = Robolectric.buildActivity(GameActivity.class, launch).setup().get();

        // So -1 finishes the launched activity, not the one built in startGame.
        JniProxy.OnGameRequest(-1);

        assertFalse(activity.isFinishing());
        assertTrue(launched.isFinishing());
    }

    @Test
    public void gameStartSendsTheManifestVersionToTheEngine() {
        // Game start answers false and passes the manifest's version to the engine under the key
        // yunbuver.
        assertFalse(JniProxy.OnGameRequest(10));

        assertEquals("OnConsole yunbuver 1.0.0", engineReceived().get(0).msg);
    }

    private AlertDialog inputDialog(int request, String text) {
        // The dialog log is cleared first so that getLatestDialog returns only the dialog this
        // request opens.
        ShadowAlertDialog.reset();
        JniProxy.OnGameRequest(request);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_prompt)).setText(text);
        return dialog;
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Drains the main looper after the click so that anything the handler posted has run
        // before the engine log is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inputRequestsShowTheirTitleAndSendConfirmedText() {
        // Each pair is a request id and the title resource its dialog must show; 8 and 61 to 66
        // all share input_message.
        int[][] titles = {{3, R.string.gift}, {4, R.string.rename}, {8, R.string.input_message},
                {60, R.string.input_phone}, {61, R.string.input_message}, {62, R.string.input_message},
                {63, R.string.input_message}, {64, R.string.input_message},
                {65, R.string.input_message}, {66, R.string.input_message}};
        for (int[] title : titles) {
            AlertDialog dialog = inputDialog(title[0], "");
            assertEquals(activity.getString(title[1]), shadowOf(dialog).getTitle().toString());
        }

        click(inputDialog(4, "\u53f0\u7403 pro"), AlertDialog.BUTTON_POSITIVE);

        // Confirmed text goes to OnInputText with a length of 6: two escaped characters, a space
        // and three letters.
        assertEquals("OnInputText \u53f0\u7403 pro 6", engineReceived().get(0).msg);
    }

    @Test
    public void emptyTextOrCancelSendsNothing() {
        // Neither an empty confirmed text nor a cancelled non-empty one may send anything to the
        // engine.
        click(inputDialog(8, ""), AlertDialog.BUTTON_POSITIVE);
        click(inputDialog(8, "hello"), AlertDialog.BUTTON_NEGATIVE);

        assertTrue(engineReceived().isEmpty());
    }

    @Test
    public void networkCheckAnswersWhetherTheActiveNetworkIsConnected() {
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Request 7 answers true only for a connected active network; a disconnected network and
        // no network at all both answer false.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        assertTrue(JniProxy.OnGameRequest(7));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(JniProxy.OnGameRequest(7));

        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(JniProxy.OnGameRequest(7));
    }

    @Test
    public void finishGameFinishesTheActivityAndKillsTheProcess() {
        // Finishing answers false, finishes the activity and kills this process's pid.
        assertFalse(JniProxy.OnGameRequest(-1));

        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void updateGameOpensTheStorePage() {
        // Update answers false and opens the store page for this package, the same market url that
        // JniProxy.RateGame builds.
        assertFalse(JniProxy.OnGameRequest(9));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.yunbu.pool3.chaos", intent.getDataString());
    }

    @Test
    public void otherRequestsAnswerFalseAndDoNothing() {
        // Ids outside the handled set, including neighbours of handled ids and a large one, answer
        // false and open no dialog or activity, finish nothing and call no engine method.
        for (int request : new int[] {0, 1, 2, 5, 50, 51, 52, 12345}) {
            assertFalse(JniProxy.OnGameRequest(request));
        }

        assertNull(ShadowAlertDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertTrue(engineReceived().isEmpty());
    }
}
