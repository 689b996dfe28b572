/*
 * Tests the wallet screen. The openWallet, options and balance extensions are also used by
 * RecordsTest. openWallet starts the app, follows the wallet entry and waits until the withdraw
 * options have loaded. The tests check the balance format, the three withdraw options, the top-up
 * by video and its cool-down, and the QQ group link taken from the server's settings.
 */
package com.tt.chmh.ui.user.money

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.ui.idiom.ReceiveVoucherSuccessDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Main screen → wallet entry → the wallet, with its withdraw options loaded. */
fun AppTest.openWallet(): MyWalletActivity {
    val main = startApp()
    main.findViewById<View>(R.id.walletImage).click()
    // The wallet is built from the intent that main started, so it receives the same extras.
    val wallet = Robolectric.buildActivity(MyWalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    // The options arrive from the server, so the helper waits for at least one.
    idleUntil { wallet.options().adapter!!.itemCount > 0 }
    return wallet
}

fun MyWalletActivity.options(): RecyclerView = findViewById(R.id.withdrawValueRecyclerView)

fun MyWalletActivity.balance(): String = findViewById<TextView>(R.id.redPacketVoucherValueText).text.toString()

@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {

    @Test
    fun walletShowsBalanceAndWithdrawOptions() {
        val wallet = openWallet()
        // The balance reads tickets, "=", then yuan. 1000 tickets show as 0.1元, so 10000 tickets
        // make one yuan.
        assertEquals("0=0元", wallet.balance())
        val grid = wallet.options()
        // Three options: the first allows one withdrawal today, and the third has no limit.
        assertEquals(3, grid.adapter!!.itemCount)
        val first = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("0.3元", first.findViewById<TextView>(R.id.withdrawValueText).str())
        assertEquals("今日剩余1次", first.findViewById<TextView>(R.id.withdrawNumberText).str())
        assertEquals("不限次数", grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.withdrawNumberText).str())
    }

    @Test
    fun topUpByVideoGrowsBalanceThenWaitsForCoolDown() {
        val wallet = openWallet()
        wallet.findViewById<View>(R.id.lookVideoReplenishImage).tap()
        idleUntil { dialog(wallet, "receiveVoucherSuccess") != null }
        assertTrue(dialog(wallet, "receiveVoucherSuccess") is ReceiveVoucherSuccessDialogFragment)
        // One video adds 1000 tickets, shown as "1000=0.1元".
        assertEquals("1000=0.1元", wallet.balance())
        // ad_ticket "60,10": the next top-up waits a minute
        wallet.findViewById<View>(R.id.lookVideoReplenishImage).tap()
        // The second tap only reports, in seconds, how long is left before the next top-up.
        assertTrue(lastToast()!!.endsWith("秒后可继续补充红包券"))
    }

    @Test
    fun joinQqGroupOpensTheGroupLink() {
        // withSetting sets this group's aqg_url only for the length of the block.
        withSetting(server.settings().getAsJsonArray("qq_groups")[0].asJsonObject, "aqg_url", "https://qm.qq.com/q/official") {
            val wallet = openWallet()
            wallet.findViewById<View>(R.id.joinQqGroupLayout).tap()
            idleUntil { shadowOf(wallet).peekNextStartedActivity() != null }
            val link = shadowOf(wallet).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals("https://qm.qq.com/q/official", link.dataString)
        }
    }
}
