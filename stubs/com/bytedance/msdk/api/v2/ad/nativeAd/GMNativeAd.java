// Stand-in for the GroMore ad SDK (com.bytedance.msdk), whose published build is native code;
// written from the app's callers: an express (self-rendering) ad whose view is an empty FrameLayout;
// render() reports render success (match-parent width, wrap-content height) then shown, on the main thread.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class GMNativeAd {
    private final View expressView;
    private GMNativeExpressAdListener listener;

    GMNativeAd(Context context) {
        expressView = new FrameLayout(context);
    }

    public boolean hasDislike() {
        return true;
    }

    /**
     * This stub drops the callback, while the SDK calls it when the ad is disliked.
     */
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        GMNativeExpressAdListener l = listener;
        if (l == null) return;
        GMMediationAdSdk.post(() -> l.onRenderSuccess(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GMMediationAdSdk.post(l::onAdShow);
    }

    public View getExpressView() {
        return expressView;
    }

    public void destroy() {
        listener = null;
    }
}
