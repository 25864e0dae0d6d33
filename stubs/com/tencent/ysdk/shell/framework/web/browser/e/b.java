/*
 * Stand-in for Tencent YSDK's in-app browser callback (YSDK, a sign-in and payment SDK, is not
 * served by any registry).
 */
package com.tencent.ysdk.shell.framework.web.browser.e;

public interface b {
    void a();

    void a(int code);

    void b();
}
