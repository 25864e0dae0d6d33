/*
 * Application class whose onCreate runs the base ZeusApplication setup first, then pre-initializes
 * UMConfigure with the channel name reported by ZeusPlatform.
 */
package com.welsatec.pool3;

import com.umeng.commonsdk.UMConfigure;
import com.zeus.core.api.ZeusPlatform;
import com.zeus.core.api.base.ZeusApplication;

import java.util.Locale;

public class WelsatecApplication extends ZeusApplication {
    private static final String TAG = "com.welsatec.pool3.WelsatecApplication";
    @Override
    public void onCreate() {
        super.onCreate();
        // 获取系统国家代码
        Locale.getDefault().getCountry();
        // 友盟预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", ZeusPlatform.getInstance().getChannelName());
    }
}
