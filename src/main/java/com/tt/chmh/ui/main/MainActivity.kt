/*
 * Runs the main idiom quiz screen. It shows a random idiom from IdiomViewModel, submits the tapped
 * character, and opens an error or success dialog; those dialogs' callbacks refresh the counters
 * and load the next idiom. Energy, voucher and question counters come from the user info cached in
 * MMKVHelper. Energy is refilled through a CountDownTimer that counts to the next gift time and
 * then asks the view model for a refill. One lazily created MediaPlayer plays background music and
 * replays by reloading its source. Music and game sounds follow the settings switches and the
 * pause, resume and destroy callbacks.
 */
package com.tt.chmh.ui.main

import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.quarevo.modular.eventbus.generated.events.EventDefineOfSettingEvents
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tt.chmh.app.BaseApplication
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.app.SoundPoolHelper
import com.tt.chmh.data.model.Idiom
import com.tt.chmh.databinding.ActivityMainBinding
import com.tt.chmh.kt.singleClick
import com.tt.chmh.kt.floorScale
import com.tt.chmh.kt.stripZeros
import com.tt.chmh.kt.voucherToYuan
import com.tt.chmh.kt.fenToYuan
import com.tt.chmh.kt.unitFormat
import com.tt.chmh.ui.idiom.AnswerErrorDialogFragment
import com.tt.chmh.ui.idiom.AnswerSuccessDialogFragment
import com.tt.chmh.ui.idiom.IdiomViewModel
import com.tt.chmh.ui.idiom.IdiomWordAdapter
import com.tt.chmh.ui.idiom.ReceiveVoucherSuccessDialogFragment
import com.tt.chmh.ui.user.money.MoneyTreeDialogFragment
import com.tt.chmh.ui.user.money.MoneyTreeViewModel
import com.tt.chmh.ui.user.money.MyWalletActivity
import com.tt.chmh.ui.user.money.VoucherBankDialogFragment
import com.tt.chmh.ui.user.money.VoucherSurpriseDialogFragment
import com.tt.chmh.ui.user.setting.SettingActivity
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val binding: ActivityMainBinding by ActivityViewBinding(ActivityMainBinding::class.java, this)
    private val mainViewModel: MainViewModel by viewModels()
    private val idiomViewModel: IdiomViewModel by viewModels()
    private val moneyTreeViewModel: MoneyTreeViewModel by viewModels()
    private val wordAdapter: IdiomWordAdapter by lazy { IdiomWordAdapter() }

    private var energyTimer: CountDownTimer? = null //能量倒计时
    /**
     * Written by showIdiom and sent with the chosen word by submitAnswer, so it refers to the
     * idiom last shown.
     */
    private var currentIdiomId: Int = 0 //当前成语ID

    private var mediaPlayer: MediaPlayer? = null //背景音乐
    /**
     * Set and cleared only while background music is switched on; while true, startGameSound skips
     * loading sounds.
     */
    private var musicPaused = false //是否暂停音乐

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * hint.
     */
    private var lastBackPressTime = 0L //记录上次按下返回键的时间

    //能量领取上限
    private var energyCap: Int = 0

    //能量赠送间隔（秒）与每日最多赠送次数
    private var energyGiftInterval: Int = 0
    private var energyGiftMax: Int = 0

    /**
     * Runs at construction, before any lifecycle callback, so the three limits are fixed for this
     * instance; with no cached config all stay 0. tili_reg "10,80" gives a cap of 80, while a
     * blank value or one without a comma falls back to 50. tili_send "600,5" gives a 600-second
     * interval and at most 5 gifts; without a comma it becomes "0", nothing is assigned and both
     * stay 0. A non-numeric piece makes toInt throw NumberFormatException.
     */
    init {
        MMKVHelper.systemConfig?.let { config ->
            //能量领取上限
            val energyCapData = if (config.tili_reg.isBlank() || (config.tili_reg.isNotBlank() && !config.tili_reg.contains(","))) "50" else config.tili_reg
            energyCap = energyCapData.run { if (contains(",")) split(",").last() else this }.toInt()
            //能量赠送间隔与每日最多赠送次数
            val energySendData = if (config.tili_send.isBlank() || (config.tili_send.isNotBlank() && !config.tili_send.contains(","))) "0" else config.tili_send
            energySendData.run { if (contains(",")) split(",").also { energyGiftInterval = it.first().toInt(); energyGiftMax = it.last().toInt() }.last() else this }
        }
    }

    override fun initViews() {
        super.initViews()
        immersionBar.fitsSystemWindows(false).transparentStatusBar().init()
        // The status bar is transparent and the window no longer fits system windows, so content
        // draws under it; this spacer takes the status bar height to push the layout below it.
        binding.viewSpace.run {
            layoutParams = layoutParams.apply {
                height = getStatusBarHeight()
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Exit needs two presses within 2000 ms; a slower press only shows the hint and
                // restarts the window.
                val interval = System.currentTimeMillis() - lastBackPressTime
                if (interval > 2000) {
                    showToast("再按一次退出程序")
                    lastBackPressTime = System.currentTimeMillis()
                } else finish()
            }
        })
    }

    override fun initData() {
        super.initData()
        // Toggling either switch in settings re-runs the matching setup, so sounds load or music
        // starts or pauses without reopening this screen.
        EventDefineOfSettingEvents.switchGameSound().observe(this) { startGameSound() }
        EventDefineOfSettingEvents.switchBackgroundMusic().observe(this) { setupMusic() }
        setupMusic()
        observeMoneyTree()
        observeIdioms()
        startGameSound()
        showEnergyInfo()
        showVoucherSurprise()
        observeUserRisk()
        initWeChat()
    }

    override fun initEvents() {
        super.initEvents()
        binding.run {
            walletImage.setOnClickListener(clickListener)
            moneyTreeWithdrawImage.setOnClickListener(clickListener)
            settingImage.setOnClickListener(clickListener)
            voucherBankImage.setOnClickListener(clickListener)
            voucherWithdrawImage.setOnClickListener(clickListener)

            idiomWordRecyclerView.run {
                layoutManager = LinearLayoutManager(this@MainActivity)
                wordAdapter.apply {
                    // Each option row holds one character string; a tap submits that character,
                    // and items that are not strings are ignored.
                    setOnItemChildClickListener { adapter, _, position ->
                        (adapter.getItem(position) as? String)?.let { submitAnswer(it) }
                    }
                }.let { adapter = it }
            }
        }
    }

    override fun observeViewModels() {
        super.observeViewModels()
        idiomViewModel.requestState.observe(this, stateObserver)
        moneyTreeViewModel.requestState.observe(this, stateObserver)
    }

    /**
     * Both the wallet icon and the voucher withdraw icon open the wallet screen; clicks on any
     * other view match no branch and do nothing.
     */
    private val clickListener = View.OnClickListener {
        singleClick {
            when {
                //打开我的钱包
                it == binding.walletImage || it == binding.voucherWithdrawImage -> startActivity(Intent(this@MainActivity, MyWalletActivity::class.java))
                //打开摇钱树
                it == binding.moneyTreeWithdrawImage -> showMoneyTree()
                //打开设置
                it == binding.settingImage -> startActivity(Intent(this@MainActivity, SettingActivity::class.java))
                //点击领抵扣券
                it == binding.voucherBankImage -> showVoucherBank()
            }
        }
    }

    /**
     * 更新余额
     */
    private fun updateCoins() {
        MMKVHelper.userInfo?.run {
            // The bank voucher amount is floored to a whole number and its trailing zeros stripped
            // before display.
            binding.bankVoucherText.text = cua_bank.floorScale(0).stripZeros()
            // Shows the banner for 5 seconds in a coroutine on mainViewModel; each call starts its
            // own delay, so overlapping calls each hide the banner when their own 5 seconds end.
            mainViewModel.launch {
                binding.bankVoucherLayout.visibility = View.VISIBLE
                delay(5000)
                binding.bankVoucherLayout.visibility = View.GONE
            }
        }
    }

    /**
     * 更新能量
     */
    private fun showEnergyInfo() {
        MMKVHelper.run {
            userInfo?.let { user ->
                binding.energyText.text = user.cua_idiom_m.toString()
                // Gift counts saved on an earlier day are treated as 0, so a new day starts with
                // every gift available.
                val giftCount = if (user.isTodayData) {
                    user.cua_idiom_n
                } else 0
                // With energyGiftMax at 0, as when tili_send has no comma, this check fails for
                // any non-negative count and the label reads 已领.
                if (giftCount < energyGiftMax) {//判断是否已领所有能量
                    if (user.cua_idiom_m < energyCap) {//判断能量是否满
                        //更新能量领取倒计时
                        cancelEnergyTimer()
                        val now = (System.currentTimeMillis() / 1000).toInt()
                        val lastReceiveEnergyTime = lastReceiveEnergyTime
                        // A stored receive time of 0 means no gift yet, so the full interval is
                        // used; otherwise the remainder is counted from it, e.g. interval 600,
                        // last receive 1000 and now 1400 give 200 seconds.
                        val timing = if (lastReceiveEnergyTime == 0) {
                            energyGiftInterval
                        } else {
                            lastReceiveEnergyTime + energyGiftInterval - now
                        }
                        // A non-positive remainder means the gift time has passed, so the refill
                        // is requested at once instead of starting a timer.
                        if (timing > 0) {
                            val millisInFuture = timing * 1000L
                            energyTimer = object : CountDownTimer(millisInFuture, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // Rounds the remaining milliseconds to whole seconds, e.g.
                                    // 125400 becomes 125, shown as minute 2 and second 5.
                                    binding.energyCountDownText.text = formatSeconds(((millisUntilFinished.toFloat() / 1000).roundToInt()))
                                }

                                override fun onFinish() {
                                    // When the countdown ends the refill is requested; if it
                                    // succeeds, showEnergyInfo runs again and starts the next
                                    // countdown.
                                    observeEnergyRefill()
                                }
                            }.also { it.start() }
                        } else {
                            //倒计时已结束，直接监听能量刷新
                            observeEnergyRefill()
                        }
                    } else binding.energyCountDownText.text = "已满"
                } else binding.energyCountDownText.text = "已领"
            }
        }
    }

    /**
     * 监听能量刷新结果，更新能量
     */
    private fun observeEnergyRefill() {
        // Each call observes a new request. A refused refill is not asked for again at once;
        // the next answer's showEnergyInfo tries again.
        idiomViewModel.refillEnergy().observe(this) { if (it) showEnergyInfo() }
    }

    /**
     * 监听用户风险信息
     */
    private fun observeUserRisk() {
        mainViewModel.observeUserRisk().observe(this) { }
    }

    /**
     * 展示成语题目
     * @param idiom
     */
    private fun showIdiom(idiom: Idiom) {
        currentIdiomId = idiom.il_id
        // Full-width question marks in the question stand for the missing characters and are shown
        // as underscores.
        binding.idiomAnswerText.text = idiom.il_quest.replace("？", "_")
        wordAdapter.apply {
            // Splits the option string into one-character items, e.g. a four-character option
            // string gives four rows.
            val options = List(idiom.il_option.length) { idiom.il_option[it].toString() }.toMutableList()
            // The answer is stored on the adapter before the new list is set.
            selectedWord = idiom.il_answer
            setList(options)
        }
    }

    /**
     * 展示摇钱树弹窗
     */
    private fun showMoneyTree() {
        MoneyTreeDialogFragment().show(supportFragmentManager, "moneyTree")
    }

    /**
     * 展示领取抵扣券成功
     * @param voucherReward
     */
    private fun showVoucherReceived(voucherReward: BigDecimal) {
        // Runs from the dialog once the reward is taken: plays the reward sound and animation,
        // then shows the bank voucher banner through updateCoins.
        ReceiveVoucherSuccessDialogFragment(voucherReward) {
            SoundPoolHelper.playSound("receiveVoucherReward")
            binding.lottieAnimationView.playAnimation()
            updateCoins()
        }.show(supportFragmentManager, "receiveVoucherSuccess")
    }

    /**
     * 展示领取抵扣券弹窗
     */
    private fun showVoucherBank() {
        VoucherBankDialogFragment {
            // Refreshes the voucher and answer counters when the voucher dialog calls back.
            updateTicket()
        }.show(supportFragmentManager, "voucherBank")
    }

    /**
     * 展示领取惊喜奖励弹窗
     */
    private fun showVoucherSurprise() {
        MMKVHelper.run {
            val adJx = systemConfig?.ad_jx
            // ad_jx holds two numbers: the first is the minimum seconds since the user's last
            // surprise (cua_ad_jxt), the last is the daily limit. A blank value or one without a
            // comma shows nothing.
            if (!adJx.isNullOrBlank() && adJx.contains(",")) {
                val configJx = adJx.split(",")
                val now = (System.currentTimeMillis() / 1000).toInt()
                val start = configJx.first().toInt()
                val end = configJx.last().toInt()
                userInfo?.let { user ->
                    val surpriseCount = if (user.isTodayData) {
                        user.cua_ad_jx
                    } else 0
                    // With "1800,3" the dialog opens once 1800 seconds have passed since the last
                    // surprise and fewer than 3 were taken today; counts from an earlier day count
                    // as 0.
                    if (now - user.cua_ad_jxt >= start && surpriseCount < end) {
                        VoucherSurpriseDialogFragment {
                            // Refreshes the counters first, then opens the received dialog with
                            // the reward amount passed back.
                            updateTicket()
                            showVoucherReceived(it)
                        }.show(supportFragmentManager, "voucherSurprise")
                    }
                }
            }
        }
    }

    /**
     * 更新抵扣券
     */
    private fun updateTicket() {
        MMKVHelper.userInfo?.run {
            binding.voucherMoneyText.text = "${cua_ticket.voucherToYuan(scale = 3).stripZeros()}元"
            // Accuracy is correct answers times 100 divided by answered questions, floored to 2
            // decimals: 7 of 9 gives 77.77%. With no answers it shows 0, which also avoids
            // dividing by zero.
            binding.correctPercentText.text = "${if (cua_idiom_p == 0) "0" else cua_idiom_a.toBigDecimal().multiply(BigDecimal(100)).divide(cua_idiom_p.toBigDecimal(), 2, BigDecimal.ROUND_FLOOR)}%"
            // Shows the number of the question being answered, one more than those already
            // answered.
            binding.questionNumberText.text = (cua_idiom_p + 1).toString()
            binding.correctAnswerNumberText.text = cua_idiom_a.toString()
            // The pending-today hint is shown only while cua_bank_y is above zero.
            binding.todayAwaitReceiveText.visibility = if (cua_bank_y > BigDecimal.ZERO) View.VISIBLE else View.GONE
        }
    }

    /**
     * 更新摇钱树收益
     */
    private fun observeMoneyTree() {
        moneyTreeViewModel.observeTree().observe(this) {
            // A null tree leaves the text unchanged; the total is converted from fen to yuan with
            // trailing zeros stripped.
            it?.run {
                binding.moneyTreeTotalRewardText.text = "${total.fenToYuan().stripZeros()}元"
            }
        }
    }

    /**
     * 观察当前成语
     */
    private fun observeIdioms() {
        // Each call asks for a new random idiom and observes the returned data; the answer dialogs
        // call it again to move to the next question. A null result leaves the current idiom
        // shown.
        idiomViewModel.getRandomIdiom().observe(this) {
            it?.let { idiom -> showIdiom(idiom) }
        }
    }

    /**
     * 提交答案
     * @param word
     */
    private fun submitAnswer(word: String) {
        idiomViewModel.run {
            // The answer code selects the dialog: 0 is wrong, 1 is right; any other code or a null
            // result changes nothing. Both paths refresh counters and energy before the dialog
            // opens.
            submitAnswer(currentIdiomId, word).observe(this@MainActivity) {
                it?.let { answer ->
                    when (answer.answer) {
                        //回答错误
                        0 -> {
                            updateTicket()
                            showEnergyInfo()
                            showAnswerError(answer.mi_id)
                        }
                        //回答正确
                        1 -> {
                            updateTicket()
                            showEnergyInfo()
                            showAnswerSuccess(answer.mi_id)
                        }
                    }
                }
            }
        }
    }

    /**
     * 回答错误
     * @param answerId
     */
    private fun showAnswerError(answerId: Int) {
        // Closing the error dialog refreshes counters and loads the next idiom.
        AnswerErrorDialogFragment(answerId) {
            updateTicket()
            observeIdioms()
        }.show(supportFragmentManager, "answerError")
    }

    /**
     * 正确回答成语
     * @param answerId
     */
    private fun showAnswerSuccess(answerId: Int) {
        // The first callback receives a reward amount and also opens the received dialog; the
        // second only refreshes counters and loads the next idiom.
        AnswerSuccessDialogFragment(answerId, {
            updateTicket()
            observeIdioms()
            showVoucherReceived(it)
        }) {
            updateTicket()
            observeIdioms()
        }.show(supportFragmentManager, "answerSuccess")
    }

    override fun onPause() {
        super.onPause()
        pauseBackgroundMusic()
    }

    override fun onResume() {
        super.onResume()
        // Counters are refreshed on every return to this screen, e.g. after the wallet or settings
        // screens.
        updateTicket()
        resumeBackgroundMusic()
        startGameSound()
    }

    override fun onDestroy() {
        // Stops the countdown and frees the media player and sound pool before the base class
        // tears down.
        cancelEnergyTimer()
        releaseMediaPlayer()
        SoundPoolHelper.release()
        super.onDestroy()
    }

    /**
     * 设置背景音乐
     */
    fun setupMusic() {
        // When the switch is off the existing player is only paused, not released.
        if (MMKVHelper.switchBackgroundMusic) {
            // The player is created once and reused; later calls, such as from the settings
            // switch, only reload and play.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply {
                    setAudioAttributes(AudioAttributes.Builder().run {
                        setUsage(AudioAttributes.USAGE_MEDIA)
                        setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        build()
                    })
                    setVolume(0.5f, 0.5f)
                    //准备完成后开始播放
                    setOnPreparedListener { it?.start() }
                    //播放完成后重播
                    setOnCompletionListener { playBackgroundMusic() }
                }
            }
            playBackgroundMusic()
        } else mediaPlayer?.pause()
    }

    /**
     * 播放背景音乐
     */
    private fun playBackgroundMusic() {
        if (MMKVHelper.switchBackgroundMusic) {
            mediaPlayer?.run {
                // reset returns the player to the idle state that setDataSource requires; playback
                // then starts from the prepared listener once prepareAsync finishes. The
                // completion listener replays the track through this same path.
                reset()
                setDataSource("https://cdn.example/music/bgm.mp3")
                prepareAsync()
            }
        }
    }

    /**
     * 恢复背景音乐
     */
    private fun resumeBackgroundMusic() {
        if (MMKVHelper.switchBackgroundMusic) {
            // The flag is only changed while music is switched on, so with music off musicPaused
            // keeps its last value.
            musicPaused = false
            mediaPlayer?.start()
        }
    }

    /**
     * 暂停背景音乐
     */
    private fun pauseBackgroundMusic() {
        if (MMKVHelper.switchBackgroundMusic) {
            musicPaused = true
            mediaPlayer?.pause()
        }
    }

    /**
     * 释放背景音乐
     */
    private fun releaseMediaPlayer() {
        mediaPlayer?.run {
            stop()
            reset()
            release()
        }
    }

    /**
     * 初始化游戏音效播放器
     */
    fun startGameSound() {
        MMKVHelper.run {
            // Sounds load only when the game sound switch is on and music is not paused; loading
            // runs in a coroutine on idiomViewModel.
            if (switchGameSound && !musicPaused) {
                idiomViewModel.launch {
                    SoundPoolHelper.loadSounds(this@MainActivity)
                }
            }
        }
    }

    /**
     * 取消能量倒计时
     */
    private fun cancelEnergyTimer() {
        energyTimer?.cancel()
    }

    /**
     * 格式化秒
     * @param secondTime 需要格式化的秒
     * @return 分:秒 格式的字符串
     */
    private fun formatSeconds(secondTime: Int): String {
        return StringBuilder().apply {
            // The % 60 drops whole hours, e.g. 3725 seconds gives minute 2 and second 5; zero or
            // negative input gives 0:00.
            val m = secondTime / 60 % 60
            val s = secondTime % 60
            append(if (secondTime <= 0) "0:00" else "${m}:${s.unitFormat()}")
        }.toString()
    }

    /**
     * 初始化微信SDK
     */
    private fun initWeChat() {
        MMKVHelper.systemConfig?.let { config ->
            BaseApplication.setWxApi(WXAPIFactory.createWXAPI(this, config.appid, true))
            BaseApplication.currentWxApi()?.registerApp(config.appid)
        }
    }
}
