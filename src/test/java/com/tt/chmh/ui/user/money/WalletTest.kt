package com.tt.chmh.ui.user.money

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.kt.lastClickTime
import com.tt.chmh.ui.idiom.ReceiveVoucherSuccessDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** A device the server has not seen: its own account, whatever ran before. */
fun AppTest.newDevice() =
    Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().take(16))

/** Main screen → wallet entry → the wallet, with its withdraw options loaded. */
fun AppTest.openWallet(): MyWalletActivity {
    val main = startApp()
    main.findViewById<View>(R.id.walletImage).click()
    val wallet = Robolectric.buildActivity(MyWalletActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    idleUntil { wallet.options().adapter!!.itemCount > 0 }
    return wallet
}

/** A person's tap: past the app's guard against double taps (500 ms on the real clock since the last tap). */
fun AppTest.tap(v: View) {
    Thread.sleep(maxOf(0L, lastClickTime + 501 - System.currentTimeMillis()))
    v.click()
}

fun MyWalletActivity.options(): RecyclerView = findViewById(R.id.withdrawValueRecyclerView)

fun MyWalletActivity.balance(): String = findViewById<TextView>(R.id.redPacketVoucherValueText).text.toString()

@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {

    @Before
    fun device() { newDevice() }

    @Test
    fun walletShowsBalanceAndWithdrawOptions() {
        val wallet = openWallet()
        assertEquals("0=0元", wallet.balance())
        val grid = wallet.options()
        assertEquals(3, grid.adapter!!.itemCount)
        val first = grid.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("0.3元", first.findViewById<TextView>(R.id.withdrawValueText).str())
        assertEquals("今日剩余1次", first.findViewById<TextView>(R.id.withdrawNumberText).str())
        assertEquals("不限次数", grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.withdrawNumberText).str())
    }

    @Test
    fun topUpByVideoGrowsBalanceThenWaitsForCoolDown() {
        val wallet = openWallet()
        tap(wallet.findViewById(R.id.lookVideoReplenishImage))
        idleUntil { dialog(wallet, "receiveVoucherSuccess") != null }
        assertTrue(dialog(wallet, "receiveVoucherSuccess") is ReceiveVoucherSuccessDialogFragment)
        assertEquals("1000=0.1元", wallet.balance())
        // ad_ticket "60,10": the next top-up waits a minute
        tap(wallet.findViewById(R.id.lookVideoReplenishImage))
        assertTrue(lastToast()!!.endsWith("秒后可继续补充红包券"))
    }

    @Test
    fun joinQqGroupOpensTheGroupLink() {
        val group = server.settings().getAsJsonArray("qq_groups")[0].asJsonObject
        val url = group["aqg_url"]
        group.addProperty("aqg_url", "https://qm.qq.com/q/official")
        try {
            val wallet = openWallet()
            tap(wallet.findViewById(R.id.joinQqGroupLayout))
            idleUntil { shadowOf(wallet).peekNextStartedActivity() != null }
            val link = shadowOf(wallet).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals("https://qm.qq.com/q/official", link.dataString)
        } finally {
            group.add("aqg_url", url)
        }
    }
}
