/*
 * Tests the money tree dialog on the main screen. ad_tree is set to "0,20" so the tree's videos
 * have no wait between them. Row 0 is filled by three taps and paid out by a fourth. Row 1 stays
 * locked until row 0 is done. After the payout, the shown count of today's withdrawals and the
 * user's cua_cash_m on the server both grow.
 */
package com.tt.chmh.ui.user.money

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tt.chmh.R
import com.tt.chmh.ui.main.PlayTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoneyTreeTest : PlayTest() {

    /** With no wait between the tree's videos (ad_tree "0,20"), a row is advanced to its end and paid out. */
    @Test
    fun treeRowsAdvanceAndAFinishedRowPaysOut() = withSetting(system(), "ad_tree", "0,20") {
        val main = startApp()
        // The total must have loaded before the dialog is opened.
        idleUntil { main.text(R.id.moneyTreeTotalRewardText) == "10000元" }
        main.findViewById<View>(R.id.moneyTreeWithdrawImage).tap()
        val tree = opened(main, "moneyTree")
        val rows = tree.view(R.id.moneyTreeProgressRecyclerView) as RecyclerView
        idleUntil { rows.childCount > 1 }
        fun button(row: Int) = rows.getChildAt(row).findViewById<View>(R.id.addProgressImage)
        fun progress(row: Int) = rows.getChildAt(row).findViewById<TextView>(R.id.progressText).str()
        // The activity period is shown as two month.day dates, such as 05.01-05.31.
        assertTrue(tree.text(R.id.activityTimeText).matches(Regex("\\d\\d\\.\\d\\d-\\d\\d\\.\\d\\d")))
        assertEquals(listOf("0.3元", "1元"), (0..1).map { rows.getChildAt(it).findViewById<TextView>(R.id.rewardText).str() })
        assertEquals("0%", progress(0))
        // Row 1 refuses while row 0 is unfinished.
        button(1).tap()
        assertEquals("请先完成上面进度的任务", lastToast())

        // Three videos fill a row. Two of three show as "66.66%", so the percentage is cut off at
        // two decimals, not rounded.
        for (shown in listOf("33.33%", "66.66%", "100%")) {
            button(0).tap()
            idleUntil { progress(0) == shown }
        }
        val people = tree.text(R.id.todayWithdrawNumberText)
        val cash = serverUser()["cua_cash_m"].asInt
        // A tap on the full row pays it out. The test waits until the count text changes before
        // reading the server.
        button(0).tap()
        idleUntil { tree.text(R.id.todayWithdrawNumberText) != people }
        assertEquals("${people.removeSuffix("人").toInt() + 1}人", tree.text(R.id.todayWithdrawNumberText))
        // The 0.3元 row adds 30 to cua_cash_m.
        assertEquals(cash + 30, serverUser()["cua_cash_m"].asInt)
    }
}
