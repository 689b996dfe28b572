/*
 * Robolectric tests drive the wallet's withdraw flow against the test server's settings.
 * withRichTopUp raises the top-up reward for the length of a test and gives the first QQ group a
 * link. topUp credits one ad reward. The main test passes the gates a withdrawal meets in turn:
 * ads watched, WeChat login and QQ binding, then the payout. A second test checks the message each
 * refusal shows, and both tests change the shared settings only inside withRichTopUp, whose
 * finally block puts the old values back.
 */
package com.tt.chmh.ui.user.money

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tt.chmh.AppTest
import com.tt.chmh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads element 0 of qq_groups afresh. Gson returns the live member
     * object, so addProperty on it changes the server's settings in place.
     */
    private val group get() = server.settings().getAsJsonArray("qq_groups")[0].asJsonObject

    /** One top-up gives 10000 vouchers (1元), and the group has a link; both settings restored after. */
    private fun withRichTopUp(test: () -> Unit) {
        // The old values are read before any change, so the finally block can restore them even
        // when the test body throws.
        val reward = server.settings()["reward_ticket"]
        val url = group["aqg_url"]
        server.settings().addProperty("reward_ticket", 10000)
        group.addProperty("aqg_url", "https://qm.qq.com/q/official")
        try { test() } finally {
            server.settings().add("reward_ticket", reward)
            group.add("aqg_url", url)
        }
    }

    /**
     * Works only inside withRichTopUp and from an empty balance. It waits for exactly "10000=1元",
     * the 10000-voucher reward shown with its value of 1元, so any other reward or starting balance
     * leaves idleUntil waiting for text that never appears.
     */
    private fun MyWalletActivity.topUp() {
        findViewById<View>(R.id.lookVideoReplenishImage).tap()
        idleUntil { balance() == "10000=1元" }
    }

    /**
     * The !! throws when the RecyclerView has not laid out position i yet, so the list must be
     * bound before this is called.
     */
    private fun MyWalletActivity.option(i: Int): View = options().findViewHolderForAdapterPosition(i)!!.itemView

    /** WeChat, asked through the SDK, answers with an auth response. */
    private fun weChatAuthorizes(code: String) {
        // The auth request leaves as an activity start. The helper waits for it, checks that it
        // targets the WeChat package, consumes it, and then replies with errCode 0 and the given
        // code.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)
        weChatAnswers(SendAuth.Resp().apply { errCode = 0; this.code = code })
    }

    @Test
    fun withdrawAfterAdsWeChatLoginAndQqBinding() = withRichTopUp {
        // WeChat is marked installed here. refusalsShowTheirMessages leaves this out and gets the
        // not-installed toast instead.
        installWeChat()
        val wallet = openWallet()
        wallet.topUp()
        // the 1元 option asks for 3 ads before its first withdrawal
        wallet.option(1).click()
        val withdraw = wallet.findViewById<View>(R.id.withdrawImage)
        val adapter = wallet.options().adapter as WithdrawValueAdapter
        // The first two taps only count ads: n = 0 waits for ad == 1, and n = 1 waits for ad == 2.
        // No login dialog may appear yet, which the next assertion checks.
        repeat(2) { n ->
            withdraw.tap()
            idleUntil { adapter.data[1].ad == n + 1 }
        }
        assertNull(dialog(wallet, " wxLogin"))
        // The third tap completes the ads, so the next gate, WeChat login, shows its dialog.
        withdraw.tap()
        idleUntil { dialog(wallet, " wxLogin") != null }

        val login = dialog(wallet, " wxLogin")!!.requireView()
        // Without the ticked agreement, the login tap is refused with a toast, as the second test
        // shows.
        login.findViewById<CheckBox>(R.id.loginCheckBox).isChecked = true
        login.findViewById<View>(R.id.wxLoginImage).tap()
        weChatAuthorizes("auth-code-1")
        idleUntil { dialog(wallet, " wxLogin") == null }

        // Once logged in, the next tap stops at QQ binding. The dialog is read at once, without
        // idleUntil.
        withdraw.tap()
        val bind = dialog(wallet, " joinOfficialQQGroup")!!.requireView()
        val qq = bind.findViewById<EditText>(R.id.qqNumberEditText)
        // "12a45" contains a letter and is rejected in the app with a toast. The all-digit number
        // then goes through, and the group link set in withRichTopUp opens as a view intent.
        qq.setText("12a45")
        bind.findViewById<View>(R.id.joinQqGroupImage).tap()
        assertEquals("请输入正确的QQ号码", lastToast())
        qq.setText("246813579")
        bind.findViewById<View>(R.id.joinQqGroupImage).tap()
        idleUntil { shadowOf(wallet).peekNextStartedActivity() != null }
        val link = shadowOf(wallet).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://qm.qq.com/q/official", link.dataString)
        idleUntil { dialog(wallet, " joinOfficialQQGroup") == null }

        // With all gates passed, the withdrawal spends the 10000 vouchers (0=0元). The option's
        // residue becomes -1, which the list shows as no withdrawals left and which makes a click
        // on the option refuse.
        withdraw.tap()
        idleUntil { lastToast() == "提现成功，等待打款！" }
        idleUntil { wallet.balance() == "0=0元" && adapter.data[1].residue == -1 }
        assertEquals("没有提现次数", wallet.option(1).findViewById<TextView>(R.id.withdrawNumberText).str())
        wallet.option(1).click()
        assertEquals("该选项没有提现次数", lastToast())
    }

    @Test
    fun refusalsShowTheirMessages() = withRichTopUp {
        val wallet = openWallet()
        val withdraw = wallet.findViewById<View>(R.id.withdrawImage)
        withdraw.tap()
        assertEquals("请先选择提现额度", lastToast())
        wallet.option(0).click()
        withdraw.tap()
        assertEquals("您的余额不足，还差0.3元提现", lastToast())

        wallet.topUp()
        withdraw.tap()
        val login = dialog(wallet, " wxLogin")!!.requireView()
        login.findViewById<View>(R.id.wxLoginImage).tap()
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", lastToast())
        login.findViewById<CheckBox>(R.id.loginCheckBox).isChecked = true
        login.findViewById<View>(R.id.wxLoginImage).tap()
        assertEquals("未安装微信客户端,请安装微信客户端后再进行登录。", lastToast())
    }
}
