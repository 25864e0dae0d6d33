/*
 * Stand-in for Tencent YSDK's floating-window wrapper (YSDK, a sign-in and payment SDK, is not
 * served by any registry): b() shows the window.
 */
package com.tencent.ysdk.shell.framework.floatingwindow;

public abstract class a_2 {
    /** The stand-in's queue shows every window at once, so the priority is not kept. */
    public a_2(int priority) {
    }

    protected abstract void b();
}
