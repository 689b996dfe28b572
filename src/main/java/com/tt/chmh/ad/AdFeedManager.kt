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

/**
 * Holds the loaded native ads and renders only the first one into a caller's container.
 */
class AdFeedManager {

    companion object {
        /**
         * 保存加载到的广告列表
         */
        fun AdFeedManager.setNativeAds(list: MutableList<GMNativeAd>) {
            nativeAds = list
        }
    }

    /**
     * Must be set through setNativeAds before release() or getFirstAd() runs, or the lateinit
     * access throws.
     */
    lateinit var nativeAds: MutableList<GMNativeAd>

    /**
     * 广告平台配置变化回调
     */
    lateinit var configCallback: GMSettingConfigCallback

    private var unifiedNativeAd: GMUnifiedNativeAd? = null

    private var hostActivity: Activity? = null

    private var adLoadCallback: GMNativeAdLoadCallback? = null

    /**
     * configCallback must also be assigned before this runs, since unregistering reads it.
     */
    fun release() {
        unifiedNativeAd?.destroy()
        nativeAds.clear()
        hostActivity = null
        adLoadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
    }

    fun getFirstAd(): GMNativeAd? {
        return if (nativeAds.isNotEmpty()) nativeAds[0] else null
    }

    inner class ExpressAdViewHolder {
        var container: FrameLayout? = null

    }

    /**
     * Does nothing when no ad is loaded. The container keeps its old views until the render
     * succeeds.
     */
    fun showAd(activity: Activity, container: ViewGroup) {
        val ad = getFirstAd()
        if (ad != null) {
            val adBindingClass = ItemAdNativeExpressBinding::class.java
            // The binding is inflated by looking up its static method "b" by name, with attach set
            // to false. The view is added to the container later, in onRenderSuccess.
            val inflateMethod = adBindingClass.getMethod(
                "b",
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
            if (ad.hasDislike()) {
                ad.setDislikeCallback(activity, object : GMDislikeCallback {
                    // Once the user picks a dislike reason, the whole container is cleared.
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
                    val viewGroup = adHolder.container ?: return
                    // The pair MATCH_PARENT with WRAP_CONTENT (-1, -2) passes through as layout
                    // flags. Any other size is treated as dp and truncated first, so width 320.7f
                    // becomes dp2px(activity, 320).
                    val w =
                        if (width.toInt() == ViewGroup.LayoutParams.MATCH_PARENT && height.toInt() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            dp2px(activity, width.toInt())
                        }

                    val h =
                        if (width.toInt() == ViewGroup.LayoutParams.MATCH_PARENT && height.toInt() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        } else {
                            dp2px(activity, height.toInt())
                        }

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

                        binding.adView.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // The new ad replaces all of the container's content.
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
