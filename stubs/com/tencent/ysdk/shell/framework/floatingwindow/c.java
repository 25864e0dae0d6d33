/*
 * Stand-in for Tencent YSDK's floating-window queue (YSDK, a sign-in and payment SDK, is not
 * served by any registry): a(window) shows the window at once.
 */
package com.tencent.ysdk.shell.framework.floatingwindow;

public class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    public void a(a_2 window) {
        window.b();
    }
}
