/*
 * Shows the money-tree reward dialog: an activity date range, a total amount, a people count and a
 * list of progress steps, with each step's status deciding what a tap does. Three sources of tree
 * data (the initial tree, a step's detail and a step's progress) all feed bindTreeData, which also
 * records the time of the last ad. Eligibility uses the interval and daily limit parsed from
 * config in init. Reward and interstitial ads are driven through their managers, and closing a
 * reward ad reloads the step with the ecpm recorded during playback.
 */
package com.tt.chmh.ui.user.money

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.longan.finishAllActivities
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.ad.AdInterstitialFullManager
import com.tt.chmh.ad.AdRewardManager
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.app.SoundPoolHelper
import com.tt.chmh.data.model.MoneyTreeData
import com.tt.chmh.data.model.MoneyTreeProgress
import com.tt.chmh.databinding.DialogFragmentMoneyTreeBinding
import com.tt.chmh.kt.checkVPN
import com.tt.chmh.kt.dateFormat
import com.tt.chmh.kt.fenToYuan
import com.tt.chmh.kt.formatDate
import com.tt.chmh.kt.singleClick
import com.tt.chmh.kt.stripZeros
import com.tt.chmh.ui.common.AdViewModel
import com.tt.chmh.ui.user.login.LoginErrorDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import java.math.BigDecimal

@AndroidEntryPoint
class MoneyTreeDialogFragment :
    Hilt_MoneyTreeDialogFragment(R.layout.dialog_fragment_money_tree) {
    private val treeViewModel: MoneyTreeViewModel by viewModels()
    private val adViewModel: AdViewModel by viewModels()
    private val binding: DialogFragmentMoneyTreeBinding by FragmentViewBinding(
        DialogFragmentMoneyTreeBinding::class.java,
        this
    )
    /**
     * The adapter is created once and reused by every bindTreeData call, which replaces its whole
     * list.
     */
    private val progressAdapter: MoneyTreeProgressAdapter by lazy {
        MoneyTreeProgressAdapter()
    }

    /**
     * Passed to loadInterstitialAd when a reward ad starts showing; it stays empty unless assigned
     * elsewhere.
     */
    private var adId: String = ""
    /**
     * Set from the shown reward ad's preEcpm in onRewardVerify, then sent with the step reload
     * when that ad closes.
     */
    private var ecpm: BigDecimal = BigDecimal.ZERO
    private var rewardManager: AdRewardManager? = null
    private var interstitialManager: AdInterstitialFullManager? = null

    /**
     * Parsed in init from ad_tree; each stays 0 when the config is missing or has no comma.
     */
    private var adIntervalSeconds = 0
    private var adDailyLimit = 0
    /**
     * Epoch seconds from the server's last field, refreshed on every bind; checkProgressAdAllowed
     * compares it with the current time.
     */
    private var lastAdTime = 0

    private fun loadTreeProgress(ccId: Int, ecpm: BigDecimal) {
        // The VPN check runs before any request, so a flagged device never reaches
        // observeTreeDetail.
        if (requireContext().checkVPN()) {
            return showVpnBlockDialog()
        }
        treeViewModel.observeTreeDetail(ccId, ecpm).observe(this) { data ->
            data?.let(::bindTreeData)
        }
    }

    /**
     * 延迟显示关闭按钮
     */
    private fun delayShowCloseButton() {
        // The dialog cannot be cancelled by back or an outside touch, so this button, shown after
        // 3 seconds, is the way to dismiss it.
        adViewModel.launch {
            delay(3000)
            binding.dialogCloseImage.visibility = View.VISIBLE
        }
    }

    private fun observeTreeData() {
        treeViewModel.observeTree().observe(this) { data ->
            data?.let(::bindTreeData)
        }
    }

    private fun loadInterstitialAd(adId: String, isShowAd: Boolean = false) {
        // Each call builds a new manager and drops the reference to the previous one, so onDestroy
        // releases only the latest.
        interstitialManager = AdInterstitialFullManager(
            requireActivity(),
            object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                }

                override fun onInterstitialFullLoadFail(error: AdError) {
                }

                override fun onInterstitialFullCached() {
                    // With the default false the ad is only cached, and showInterstitialAd must be
                    // called later to display it.
                    if (isShowAd) {
                        showInterstitialAd()
                    }
                }
            })
        interstitialManager?.requestAd(adId)
    }

    private fun checkProgressAdAllowed(ccId: Int) {
        if (requireContext().checkVPN()) {
            return showVpnBlockDialog()
        }
        val userInfo = MMKVHelper.userInfo ?: return
        // A stored count from another day counts as 0, so the daily limit resets once isTodayData
        // turns false.
        val cuaAdRt = if (userInfo.isTodayData) userInfo.cua_ad_rt else 0
        // With the defaults of 0, a count of 0 is not below 0, so the limit message appears.
        if (cuaAdRt < adDailyLimit) {
            val nowSeconds = System.currentTimeMillis() / 1000
            // Seconds left before another ad is allowed; for example, last 1000, interval 60 and
            // now 1030 give 30, so the wait message shows 30.
            val interval = lastAdTime + adIntervalSeconds - nowSeconds.toInt()
            if (interval <= 0) {
                // Loads the step directly with a fixed ecpm of 20000 rather than the value
                // recorded from a played ad.
                loadTreeProgress(ccId, BigDecimal(20000))
            } else {
                showMessage("${interval}秒后可继续观看广告增加进度")
            }
        } else {
            showMessage("今日观看广告增加红包摇钱树进度次数已用完，请明日再来。")
        }
    }

    private fun observeProgressReward(ccId: Int) {
        treeViewModel.observeProgress(ccId).observe(this) { data ->
            data?.let(::bindTreeData)
        }
    }

    private fun showVpnBlockDialog() {
        // The block dialog only shows when the ad-enabled flag is true, and its confirm action
        // finishes every activity.
        adViewModel.observeAdEnabled().observe(this) { enabled ->
            enabled?.let {
                if (enabled) {
                    LoginErrorDialogFragment("由于系统监测到你的设备有使用VPN、抓包等恶意工具，已被限制相关功能。如有疑问可联系客服处理。") {
                        finishAllActivities()
                    }.show(childFragmentManager, "loginError")
                }
            }
        }
    }

    private fun waitForAdLoad() {
        adViewModel.launch {
            // The loading indicator is cleared after 30 seconds even if no ad callback arrives, so
            // the screen does not stay blocked.
            showLoading("广告加载中，请稍等。")
            delay(30 * 1000)
            hideLoading()
        }
    }

    private fun showInterstitialAd() {
        // Does nothing when no interstitial manager has been created; every listener callback here
        // is empty.
        interstitialManager?.showAd(
            requireActivity(),
            object : GMInterstitialFullAdListener {
                override fun onAdOpened() {
                }

                override fun onAdLeftApplication() {
                }

                override fun onInterstitialFullShow() {
                }

                override fun onInterstitialFullClick() {
                }

                override fun onInterstitialFullClosed() {
                }

                override fun onInterstitialFullShowFail(adError: AdError) {
                }

                override fun onVideoError() {
                }

                override fun onVideoComplete() {
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                }

                override fun onSkippedVideo() {
                }
            }
        )
    }

    private fun bindTreeData(moneyTreeData: MoneyTreeData) {
        lastAdTime = moneyTreeData.last
        // Formats both dates as MM.dd joined by a dash, such as 03.01-03.31.
        binding.activityTimeText.text = "${
            moneyTreeData.start.formatDate("MM.dd".dateFormat())
        }-${moneyTreeData.end.formatDate("MM.dd".dateFormat())}"
        // The total arrives in fen and is converted to yuan with trailing zeros stripped.
        binding.totalMoneyText.text = moneyTreeData.total.fenToYuan().stripZeros()
        binding.todayWithdrawNumberText.text = "${moneyTreeData.people}人"
        progressAdapter.setList(moneyTreeData.list)
    }

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        delayShowCloseButton()
        observeTreeData()
    }

    override fun onDialogSetup() {
        super.onDialogSetup()
        binding.dialogCloseImage.setOnClickListener {
            dismiss()
        }
        binding.moneyTreeProgressRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // singleClick wraps the handler so repeated taps are throttled before the status
            // dispatch below.
            progressAdapter.setOnItemChildClickListener { baseQuickAdapter, _, position ->
                singleClick {
                    val item = baseQuickAdapter.getItem(position)
                    if (item is MoneyTreeProgress) {
                        when (item.status) {
                            // Status 0 runs the VPN, daily-limit and interval checks, status 1
                            // loads the step's progress, and status 2 tells the user to finish the
                            // earlier step; any other status does nothing.
                            0 -> checkProgressAdAllowed(item.cc_id)

                            1 -> observeProgressReward(item.cc_id)

                            2 -> {
                                showMessage("请先完成上面进度的任务")
                            }
                        }
                    }
                }
            }
            adapter = progressAdapter
        }
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // stateObserver is inherited and receives the tree view model's request state.
        treeViewModel.requestState.observe(this, stateObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both managers are released with a safe call because either may never have been created.
        interstitialManager?.release()
        rewardManager?.release()
    }

    init {
        // ad_tree 格式: 广告间隔秒数,每日次数上限
        MMKVHelper.systemConfig?.run {
            // Without a comma the config is skipped and both values stay 0; a non-numeric part
            // makes toInt throw.
            if (ad_tree.isNotEmpty() && ad_tree.contains(",")) {
                val split = ad_tree.split(",")
                adIntervalSeconds = split.first().toInt()
                adDailyLimit = split.last().toInt()
            }
        }
        options.run {
            cancelable = false
            cancelableOutside = false
        }
        SoundPoolHelper.playSound("openDialog")
    }

    class MoneyTreeRewardAdLoadCallback :
        GMRewardedAdLoadCallback {
        /**
         * Must be assigned before any callback fires, or reading this lateinit property throws.
         */
        lateinit var fragment: MoneyTreeDialogFragment
        var ccId: Int = 0

        override fun onRewardVideoAdLoad() {
        }

        override fun onRewardVideoLoadFail(adError: AdError) {
            fragment.showMessage("广告加载失败，请稍后再试。")
            fragment.hideLoading()
        }

        override fun onRewardVideoCached() {
            // Once the ad is cached, loading is hidden and the ad for ccId is shown immediately.
            fragment.hideLoading()
            fragment.showRewardAd(ccId)
        }
    }

    /**
     * 展示激励广告
     */

    private fun showRewardAd(ccId: Int) {
        // Does nothing when rewardManager is null.
        rewardManager?.showRewardAd(
            requireActivity(),
            object : GMRewardedAdListener {
                override fun onRewardedAdShow() {
                    // Preloads an interstitial with adId without showing it; onVideoComplete shows
                    // it later.
                    loadInterstitialAd(adId)
                    hideLoading()
                }

                override fun onRewardedAdShowFail(error: AdError) {

                    showMessage("暂无广告填充，请稍后再试。")
                    hideLoading()
                }

                override fun onRewardClick() {
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                    // Records the preEcpm of the shown ad only when the manager's reward ad and
                    // its showEcpm are both present.
                    rewardManager?.getRewardAd()?.showEcpm?.run {
                        ecpm = BigDecimal(preEcpm)
                    }
                }

                override fun onVideoComplete() {
                    //展示插全屏广告
                    showInterstitialAd()
                }

                override fun onVideoError() {
                }

                override fun onRewardedAdClosed() {
                    // Reloads the step with whatever ecpm is set at close; if verification never
                    // ran, the previous value, initially zero, is sent.
                    loadTreeProgress(ccId, ecpm)
                }

                override fun onSkippedVideo() {
                }
            }
        ) {
            // This trailing block passed to showRewardAd starts the 30-second loading wait.
            waitForAdLoad()
        }
    }
}
