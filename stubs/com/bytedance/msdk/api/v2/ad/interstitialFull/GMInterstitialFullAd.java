// Stand-in for the GroMore ad SDK (com.bytedance.msdk), whose published build is native code;
// written from the app's callers: a load reports loaded then cached; a show reports shown then closed;
// each callback is posted on the main thread.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private GMInterstitialFullAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    /**
     * This stub never calls onInterstitialFullLoadFail, unlike the SDK, which reports failed
     * loads.
     */
    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        GMMediationAdSdk.post(() -> {
            if (!destroyed) callback.onInterstitialFullAdLoad();
        });
        GMMediationAdSdk.post(() -> {
            if (destroyed) return;
            ready = true;
            callback.onInterstitialFullCached();
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ready ? GMMediationAdSdk.standInEcpm() : null;
    }

    public void showAd(Activity activity) {
        if (!isReady()) return;
        ready = false;
        GMInterstitialFullAdListener l = listener;
        if (l == null) return;
        GMMediationAdSdk.post(l::onInterstitialFullShow);
        GMMediationAdSdk.post(l::onInterstitialFullClosed);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
