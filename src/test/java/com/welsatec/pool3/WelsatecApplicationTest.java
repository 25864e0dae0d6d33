/*
 * Checks that the application Robolectric creates from the manifest is WelsatecApplication. It
 * also checks that, before the test body runs, UMConfigure already holds the manifest's
 * ZEUS_CHANNEL value, yunbu, and the app key YOUR_UMENG_APPKEY.
 */
package com.welsatec.pool3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelsatecApplicationTest {
    @Test
    public void startPreInitsUmengWithTheManifestChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WelsatecApplication);
        String channel = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("ZEUS_CHANNEL");
        assertEquals("yunbu", channel);
        // The test compares against the value read from the manifest rather than the literal,
        // which ties UMConfigure's channel to the manifest.
        assertEquals(channel, UMConfigure.sChannel);
        assertEquals("YOUR_UMENG_APPKEY", UMConfigure.sAppkey);
    }
}
