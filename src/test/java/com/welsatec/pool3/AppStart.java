/*
 * Runs the app's start path with no assertions, so it passes unless something throws. That covers
 * creating the application, starting the launcher activity, or answering request 10.
 */
package com.welsatec.pool3;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.welsatec.util.JniProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: plays the host's part under Robolectric. Robolectric creates the manifest's
 * application, this starts its launcher activity, then sends the engine's game-start request
 * (10) through JniProxy and prints what the engine stand-in receives. Not one of the tests that
 * "mvn -B test" runs; "mvn -B test -Dtest=AppStart" runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is taken from the launch intent, so whichever activity the manifest
        // declares is the one built.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();

        // The stream is set after setup, so only log lines from the request itself reach standard
        // output, such as the engine's OnConsole line.
        ShadowLog.stream = System.out;
        JniProxy.OnGameRequest(10);
    }
}
