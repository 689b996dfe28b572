/*
 * Tests two voucher features on the main screen. The surprise red packet adds reward_jinxi to
 * cua_ticket when opened. When given up, it changes no balance and restarts its interval. The bank
 * test claims a reward, then switches the server's time_zone to a zone already on another date, so
 * the next claim brings in yesterday's savings (cua_bank_y), which are then collected from the
 * bank dialog.
 */
package com.tt.chmh.ui.user.money

import android.view.View
import com.tt.chmh.R
import com.tt.chmh.ui.main.PlayTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class SurpriseAndBankTest : PlayTest() {

    /** A new player meets the surprise red packet on the first main screen. */
    @Test
    fun surpriseRedPacketOpensIntoVouchers() {
        val main = startApp()
        val tickets = serverUser()["cua_ticket"].asBigDecimal
        // Opening the packet replaces the surprise dialog with receiveVoucherSuccess.
        opened(main, "voucherSurprise").view(R.id.receiveRewardImage).tap()
        val received = opened(main, "receiveVoucherSuccess")
        val reward = server.settings()["reward_jinxi"].asBigDecimal
        assertNull(dialog(main, "voucherSurprise"))
        assertEquals("${reward}红包券", received.text(R.id.voucherRewardText))
        assertEquals(tickets + reward, serverUser()["cua_ticket"].asBigDecimal)
        // The main screen shows the new ticket total converted by yuan().
        assertEquals(yuan(tickets + reward), main.text(R.id.voucherMoneyText))
    }

    @Test
    fun surpriseRedPacketCanBeGivenUp() {
        val main = startApp()
        val before = serverUser()
        val surprise = opened(main, "voucherSurprise")
        // The close button shows only after 3 seconds.
        advance(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, surprise.view(R.id.dialogCloseImage).visibility)
        // The time is taken in seconds just before closing, so a restarted interval has cua_ad_jxt
        // at or after it.
        val now = (System.currentTimeMillis() / 1000).toInt()
        surprise.view(R.id.dialogCloseImage).tap()
        idleUntil { dialog(main, "voucherSurprise") == null }
        val after = serverUser()
        assertEquals(before["cua_ticket"], after["cua_ticket"])
        assertEquals(before["cua_ad_jx"], after["cua_ad_jx"])
        assertTrue(after["cua_ad_jxt"].asInt >= now) // its interval starts again
    }

    @Test
    fun yesterdaysSavingsAreCollectedFromTheBank() {
        val main = startApp()
        claimReward(main).view(R.id.confirmImage).tap()
        val zone = server.settings()["time_zone"].asString
        // Etc/GMT+12 and Pacific/Kiritimati are 26 hours apart, so their dates always differ. At
        // least one of them then differs from the server zone's date.
        val nextDay = listOf("Etc/GMT+12", "Pacific/Kiritimati").first { LocalDate.now(ZoneId.of(it)) != LocalDate.now(ZoneId.of(zone)) }
        withSetting(server.settings(), "time_zone", nextDay) {
            // The first claim on the new date moves yesterday's savings into cua_bank_y.
            claimReward(main).view(R.id.confirmImage).tap() // the day's first reward also brings yesterday's savings
            val user = serverUser()
            val savings = user["cua_bank_y"].asBigDecimal
            assertTrue(savings > BigDecimal.ZERO)
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.todayAwaitReceiveText).visibility)
            main.findViewById<View>(R.id.voucherBankImage).tap()
            val bank = opened(main, "voucherBank")
            assertEquals(savings.toPlainString(), bank.text(R.id.bankVoucherText))
            bank.view(R.id.voucherBankRewardImage).tap()
            // The expected total is the tickets before collecting plus the savings.
            val tickets = user["cua_ticket"].asBigDecimal + savings
            idleUntil { main.text(R.id.voucherMoneyText) == yuan(tickets) }
            assertEquals(tickets, serverUser()["cua_ticket"].asBigDecimal)
            assertEquals(View.GONE, main.findViewById<View>(R.id.todayAwaitReceiveText).visibility)
            // After collecting, the bank shows cua_bank. Its value is read from the snapshot taken
            // before the collection.
            assertEquals(user["cua_bank"].asBigDecimal.toPlainString(), bank.text(R.id.bankVoucherText))
        }
    }
}
