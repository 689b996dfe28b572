// Stand-in for the GroMore ad SDK (com.bytedance.msdk), whose published build is native code;
// written from the app's callers: the configuration counts as loaded at once, and a registered
// callback is told so on the main thread unless it is unregistered first.
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class GMMediationAdSdk {
    private static final Set<GMSettingConfigCallback> callbacks = new HashSet<>();

    private GMMediationAdSdk() {
    }

    /**
     * This stub always returns true, while the SDK returns false until its settings config has
     * loaded.
     */
    public static boolean configLoadSuccess() {
        return true;
    }

    public static synchronized void registerConfigCallback(GMSettingConfigCallback callback) {
        callbacks.add(callback);
        post(() -> {
            if (unregister(callback)) callback.configLoad();
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        unregister(callback);
    }

    private static synchronized boolean unregister(GMSettingConfigCallback callback) {
        return callbacks.remove(callback);
    }

    /** Every stand-in ad callback runs later on the main thread, as the SDK's do. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The eCPM every stand-in ad reports. */
    public static GMAdEcpmInfo standInEcpm() {
        return new GMAdEcpmInfo("pangle", "20000");
    }
}
