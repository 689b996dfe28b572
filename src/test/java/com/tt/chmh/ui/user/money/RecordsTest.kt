/*
 * Tests the voucher and withdraw record lists, which load 20 rows a page. With 21 records, the
 * second page holds one row. The voucher list loads its next page when scrolled to the end and
 * goes back to the first page on pull-to-refresh. The withdraw list loads its next page when its
 * footer is tapped. Its records are created through reflection on StubServer's private api, users,
 * payout and withdraws members, so the test depends on those names and signatures.
 */
package com.tt.chmh.ui.user.money

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.google.gson.JsonObject
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.databinding.ItemWithdrawalRecordBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordsTest : AppTest() {

    /** The person pulls the list down from its top and lets go. */
    private fun pullToRefresh(layout: View) {
        // Every event shares the same down and event time t. Only the y position changes.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Int) = layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y.toFloat(), 0))
        touch(MotionEvent.ACTION_DOWN, 50)
        // The drag runs from 60 to 900 in steps of 20, well past the pull needed to refresh.
        for (y in 60..900 step 20) touch(MotionEvent.ACTION_MOVE, y)
        touch(MotionEvent.ACTION_UP, 900)
    }

    private fun RecyclerView.scrollTo(i: Int) {
        scrollToPosition(i)
        // Without this advance no view holder exists yet for position i.
        advance(Duration.ofMillis(50)) // a frame: the list lays out
    }

    private fun RecyclerView.row(i: Int, id: Int): String {
        scrollTo(i)
        // !! fails if row i was not laid out by scrollTo.
        return findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).str()
    }

    @Test
    fun voucherRecordsPageAndPullToRefresh() {
        // no cool-down, 30 a day: more top-ups than a page of records
        withSetting(server.settings().getAsJsonObject("system"), "ad_ticket", "0,30") {
            val wallet = openWallet()
            // Each top-up adds 1000. After top-up n the balance starts with (n + 1) * 1000 and
            // "=", for example "1000=" after the first.
            repeat(21) { n ->
                wallet.findViewById<View>(R.id.lookVideoReplenishImage).tap()
                idleUntil { wallet.balance().startsWith("${(n + 1) * 1000}=") }
            }
            wallet.findViewById<View>(R.id.voucherRecordText).tap()
            val records = Robolectric.buildActivity(VoucherRecordActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
            val list = records.findViewById<RecyclerView>(R.id.voucherRecordRecyclerView)
            val adapter = list.adapter as VoucherRecordAdapter
            // The first page stops at 20 of the 21 records.
            idleUntil { adapter.data.size == 20 }
            assertEquals("看视频领红包券", list.row(0, R.id.nameText))
            assertEquals("+1000", list.row(0, R.id.voucherText))
            assertTrue(list.row(0, R.id.timeText).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
            // Scrolling to the last adapter position loads the remaining record.
            list.scrollTo(adapter.itemCount - 1)
            idleUntil { adapter.data.size == 21 }
            list.scrollTo(0)
            // A refresh reloads only the first page, so the list shrinks back to 20.
            pullToRefresh(records.findViewById(R.id.voucherRecordRefreshLayout))
            idleUntil { adapter.data.size == 20 }
        }
    }

    @Test
    fun withdrawRecordsPageWithStatusAndReason() {
        val wallet = openWallet()
        // 21 payouts of this account, the newest reviewed by the back office: the server's own bookkeeping
        val api = StubServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(server)
        // The last user in the server's list is taken as this test's account.
        val user = (api.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(api) as List<*>).last()!!
        val payout = api.javaClass.getDeclaredMethod("payout", user.javaClass, Int::class.javaPrimitiveType, BigDecimal::class.java)
            .apply { isAccessible = true }
        // Each call adds one withdraw record to that user, 21 in all.
        repeat(21) { payout.invoke(api, user, 5, BigDecimal(30)) }
        @Suppress("UNCHECKED_CAST")
        val rows = user.javaClass.getDeclaredField("withdraws").apply { isAccessible = true }.get(user) as List<JsonObject>
        // rows[0] to rows[2] appear as list rows 0 to 2. Status 3 shows ac_mg_i as its reason,
        // status 4 shows ac_pay_i and status 2 shows none.
        rows[0].addProperty("ac_status", 3)
        rows[0].addProperty("ac_mg_i", "账号信息不符")
        rows[1].addProperty("ac_status", 4)
        rows[1].addProperty("ac_pay_i", "微信未实名")
        rows[2].addProperty("ac_status", 2)

        wallet.findViewById<View>(R.id.withdrawRecordText).tap()
        val records = Robolectric.buildActivity(WithdrawRecordActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.withdrawRecordRecyclerView)
        val adapter = list.adapter as WithdrawRecordAdapter
        idleUntil { adapter.data.size == 20 }
        assertEquals("审核不通过", list.row(0, R.id.statusText))
        assertEquals("账号信息不符", list.row(0, R.id.contentText))
        assertEquals("打款失败", list.row(1, R.id.statusText))
        assertEquals("微信未实名", list.row(1, R.id.contentText))
        assertEquals("打款成功", list.row(2, R.id.statusText))
        // An untouched record is still pending, and its amount and time read "+0.3" and "刚刚".
        assertEquals("提现申请中", list.row(3, R.id.statusText))
        assertEquals("+0.3", list.row(3, R.id.withdrawMoneyText))
        assertEquals("刚刚", list.row(3, R.id.withdrawTimeText))
        // the row that showed a reason, reused for the paid record, shows none
        list.scrollTo(0)
        // Row 0's holder still shows a reason. Binding item 2 into it checks that the adapter
        // clears the old text rather than leaving it in place.
        val reused = ItemWithdrawalRecordBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        adapter.bindItem(reused, 2, adapter.data[2])
        assertEquals("", reused.contentText.str())
        // the next page comes when the person taps the list's footer
        list.scrollTo(adapter.itemCount - 1)
        // Here the next page comes from tapping the footer, not from scrolling.
        list.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView.click()
        idleUntil { adapter.data.size == 21 }
    }
}
