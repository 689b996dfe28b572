// Stand-in for the GroMore ad SDK (com.bytedance.msdk), whose published build is native code;
// written from the app's callers: a load delivers one native ad on the main thread.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    private final Context context;
    private boolean destroyed;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
    }

    /**
     * This stub never fails, while the SDK may call onAdLoadedFail.
     */
    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        GMMediationAdSdk.post(() -> {
            if (destroyed) return;
            List<GMNativeAd> ads = new ArrayList<>();
            ads.add(new GMNativeAd(context));
            callback.onAdLoaded(ads);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
