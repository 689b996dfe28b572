/*
 * Turns a user id or caller-supplied sizes into ad slot request objects for interstitial, rewarded
 * video, native and splash ads. Each method starts from a fresh builder of the ad SDK, chains its
 * setters and calls build(). The methods keep no state and don't call one another, so they can be
 * used in any order.
 */
package com.tt.chmh.ad;

import android.content.res.Configuration;

import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class AdSlotHelper {

    /**
     * Builds an interstitial slot. It fills in default option objects for two ad networks from
     * GMAdOptionUtil, sets the volume to 0.5f, applies the given image size and user id, and fixes
     * the orientation to portrait.
     */
    public GMAdSlotInterstitialFull buildInterstitialSlot(String userId, int imageWidth, int imageHeight) {
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setVolume(0.5f)
                .setImageAdSize(imageWidth, imageHeight)
                .setUserID(userId)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .build();
    }

    /**
     * Builds a rewarded video slot for the user, locked to portrait.
     */
    public GMAdSlotRewardVideo buildRewardSlot(String userId) {
        return new GMAdSlotRewardVideo.Builder()
                .setUserID(userId)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .build();
    }

    /**
     * Builds a slot for one native express ad of the given size in dp; a height of 0 lets the ad
     * choose it.
     */
    public GMAdSlotNative buildNativeSlot(int width, int height) {
        return new GMAdSlotNative.Builder()
                .setImageAdSize(width, height)
                .setAdCount(1)
                .build();
    }

    /**
     * Builds a splash slot sized to the container it will fill. It turns on preloading, plays
     * sound unmuted at volume 1f and sets the timeout value to 3000.
     */
    public GMAdSlotSplash buildSplashSlot(int containerWidth, int containerHeight) {
        return new GMAdSlotSplash.Builder()
                .setImageAdSize(containerWidth, containerHeight)
                .setSplashPreLoad(true)
                .setMuted(false)
                .setVolume(1f)
                .setTimeOut(3000)
                .build();
    }

}
