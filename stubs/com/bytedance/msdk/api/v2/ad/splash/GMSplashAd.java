// Stand-in for the GroMore ad SDK (com.bytedance.msdk), whose published build is native code;
// written from the app's callers: a load reports success; a show reports shown then dismissed;
// each callback is posted on the main thread.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private GMSplashAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never reports a load failure or timeout, unlike the SDK.
     */
    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        GMMediationAdSdk.post(() -> {
            if (destroyed) return;
            loaded = true;
            callback.onSplashAdLoadSuccess();
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return loaded ? GMMediationAdSdk.standInEcpm() : null;
    }

    public void showAd(ViewGroup container) {
        GMSplashAdListener l = listener;
        if (!loaded || destroyed || l == null) return;
        GMMediationAdSdk.post(l::onAdShow);
        GMMediationAdSdk.post(() -> {
            if (!destroyed) l.onAdDismiss();
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
