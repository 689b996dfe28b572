// Stand-in for the GroMore ad SDK (com.bytedance.msdk), whose published build is native code;
// written from the app's callers: a load reports loaded then cached; a show reports shown, video
// complete, reward verified (with a reward item) and closed; each callback is posted on the main thread.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private static final RewardItem REWARD = new RewardItem() {
        @Override
        public boolean rewardVerify() {
            return true;
        }

        @Override
        public float getAmount() {
            return 1f;
        }

        @Override
        public String getRewardName() {
            return "";
        }
    };

    private GMRewardedAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    /**
     * This stub never calls onRewardVideoLoadFail, unlike the SDK.
     */
    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        GMMediationAdSdk.post(() -> {
            if (!destroyed) callback.onRewardVideoAdLoad();
        });
        GMMediationAdSdk.post(() -> {
            if (destroyed) return;
            loaded = true;
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores the listener, while the SDK uses it for a replayed video.
     */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return loaded ? GMMediationAdSdk.standInEcpm() : null;
    }

    public void showRewardAd(Activity activity) {
        if (!isReady()) return;
        shown = true;
        GMRewardedAdListener l = listener;
        if (l == null) return;
        GMMediationAdSdk.post(l::onRewardedAdShow);
        GMMediationAdSdk.post(l::onVideoComplete);
        GMMediationAdSdk.post(() -> l.onRewardVerify(REWARD));
        GMMediationAdSdk.post(l::onRewardedAdClosed);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
