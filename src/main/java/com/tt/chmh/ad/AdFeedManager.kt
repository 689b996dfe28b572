/*
 * Loads native express feed ads through the mediation SDK and renders the first one into a
 * caller's container. Construction starts loading at once when the SDK config is ready, and
 * otherwise waits for a registered config callback. AdFeedLoadCallback stores the returned list
 * here through setNativeAds before the caller's callback runs, so a showAd call made inside that
 * callback already finds the ads. release destroys the loader and the ads, drops the activity and
 * callback so later config-triggered loads return early, and unregisters the callback.
 */
package com.tt.chmh.ad

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.tt.chmh.databinding.ItemAdNativeExpressBinding
import com.tt.chmh.kt.dp2px
import com.tt.chmh.kt.px2dp
import com.tt.chmh.kt.screenWidth

class AdFeedManager(
    activity: Activity?,
    private val adId: String,
    callback: GMNativeAdLoadCallback?
) {

    companion object {
        /**
         * 保存加载到的广告列表
         */
        fun AdFeedManager.setNativeAds(list: MutableList<GMNativeAd>) {
            nativeAds = list
        }
    }

    /**
     * Empty until setNativeAds stores the loaded ads.
     */
    var nativeAds: MutableList<GMNativeAd> = mutableListOf()

    /**
     * 广告平台配置变化回调
     */
    private val configCallback: GMSettingConfigCallback = GMSettingConfigCallback {
        // 配置更新后需要重新加载广告
        loadAd()
    }

    /**
     * Holds the latest loader, which each loadAd call replaces; release destroys only this one.
     */
    private var unifiedNativeAd: GMUnifiedNativeAd? = null

    /**
     * Nullable so that release can drop the activity reference.
     */
    private var hostActivity: Activity? = activity

    private var adLoadCallback: GMNativeAdLoadCallback? = callback

    /**
     * Loads now if the platform config is ready, otherwise once the config callback fires.
     */
    init {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /**
     * The loaded ads are stored through AdFeedLoadCallback before adLoadCallback hears of them. The
     * slot is as wide as the screen, in dp, with the height left to the ad.
     */
    private fun loadAd() {
        val activity = hostActivity ?: return
        val callback = adLoadCallback ?: return
        unifiedNativeAd = GMUnifiedNativeAd(activity, adId).apply {
            loadAd(
                AdSlotHelper().buildNativeSlot(activity.px2dp(activity.screenWidth), 0),
                AdFeedLoadCallback().also {
                    it.feedManager = this@AdFeedManager
                    it.userCallback = callback
                }
            )
        }
    }

    /**
     * After release the stored ads are destroyed and the list is emptied, so getFirstAd returns
     * null and showAd does nothing.
     */
    fun release() {
        unifiedNativeAd?.destroy()
        nativeAds.forEach { it.destroy() }
        nativeAds.clear()
        hostActivity = null
        adLoadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
    }

    /**
     * Only index 0 is ever shown, so repeated showAd calls render the same ad until a new load
     * replaces the list.
     */
    fun getFirstAd(): GMNativeAd? {
        return if (nativeAds.isNotEmpty()) nativeAds[0] else null
    }

    /**
     * Stored in adView's tag to expose the inner FrameLayout that the express view is placed in.
     */
    inner class ExpressAdViewHolder {
        var container: FrameLayout? = null

    }

    /**
     * Does nothing when no ad is loaded. Otherwise it inflates the item layout, wires the dislike
     * and render listeners, then starts rendering; the container is changed only once rendering
     * succeeds.
     */
    fun showAd(activity: Activity, container: ViewGroup) {
        val ad = getFirstAd()
        if (ad != null) {
            // The binding is inflated by looking up its static method "inflate" by name, with attach
            // set to false. The view is added to the container later, in onRenderSuccess.
            val inflateMethod = ItemAdNativeExpressBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            )
            val binding = inflateMethod.invoke(
                null,
                LayoutInflater.from(container.context), container, false
            ) as ItemAdNativeExpressBinding
            val adHolder = ExpressAdViewHolder().apply {
                this.container = binding.expressLayout
            }
            binding.adView.tag = adHolder
            // The dislike callback is set only when the ad offers one, and choosing any reason
            // clears the whole container, removing the ad.
            if (ad.hasDislike()) {
                ad.setDislikeCallback(activity, object : GMDislikeCallback {
                    override fun onSelected(position: Int, value: String?) {
                        container.removeAllViews()
                    }

                    override fun onCancel() {
                    }

                    override fun onRefuse() {
                    }

                    override fun onShow() {
                    }
                })
            }

            ad.setNativeAdListener(object : GMNativeExpressAdListener {

                override fun onAdShow() {
                    //正常流程，广告显示
                }

                override fun onAdClick() {
                    //正常流程，广告点击
                }

                override fun onRenderSuccess(width: Float, height: Float) {
                    // Returns without adding anything if the holder has no container.
                    val viewGroup = adHolder.container ?: return
                    // The pair MATCH_PARENT with WRAP_CONTENT (-1, -2) passes through as layout
                    // flags. Any other size is treated as dp and truncated first, so width 320.7f
                    // becomes activity.dp2px(320).
                    val w =
                        if (width.toInt() == ViewGroup.LayoutParams.MATCH_PARENT && height.toInt() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            activity.dp2px(width.toInt())
                        }

                    val h =
                        if (width.toInt() == ViewGroup.LayoutParams.MATCH_PARENT && height.toInt() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        } else {
                            activity.dp2px(height.toInt())
                        }

                    // The express view is first detached from any previous parent, because addView
                    // throws when a view already has a parent.
                    ad.expressView?.let { expressView ->
                        expressView.parent?.let {
                            if (it is ViewGroup) {
                                it.removeView(expressView)
                            }
                        }

                        viewGroup.removeAllViews()
                        viewGroup.addView(
                            expressView,
                            FrameLayout.LayoutParams(w, h)
                        )

                        // adView fills the container, while the express view keeps the w and h
                        // computed above inside it.
                        binding.adView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Whatever was already in the container is replaced by the ad item.
                        container.removeAllViews()
                        container.addView(binding.adView)
                    }
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                }
            })
            //调用render开始渲染广告
            ad.render()
        }
    }

}
