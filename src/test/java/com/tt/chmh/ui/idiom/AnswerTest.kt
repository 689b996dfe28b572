/*
 * Plays the idiom quiz on the main screen and checks outcomes against the server's stored user. A
 * right answer raises the correct count and a wrong one leaves it, the reward adds vouchers and
 * savings, reviving keeps energy, and answer dialogs do not survive recreation. Each test starts
 * the app and uses PlayTest's answer and claimReward helpers. It then compares the server fields
 * cua_idiom_a, cua_ticket, cua_bank and cua_idiom_m with screen texts.
 */
package com.tt.chmh.ui.idiom

import android.view.View
import com.tt.chmh.R
import com.tt.chmh.ui.main.PlayTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnswerTest : PlayTest() {

    @Test
    fun rightAndWrongAnswersOpenTheirDialogsAsTheServerJudges() {
        val main = startApp()
        val right = answer(main, right = true)
        val correct = serverUser()["cua_idiom_a"].asInt
        // The screen's correct-answer count must equal the server's count after the right answer.
        assertEquals("$correct", main.text(R.id.correctAnswerNumberText))
        advance(Duration.ofSeconds(3))
        right.view(R.id.dialogCloseImage).tap()
        answer(main, right = false)
        // After the wrong answer, the server count and the screen text both stay at the value the
        // right answer gave.
        assertEquals(correct, serverUser()["cua_idiom_a"].asInt)
        assertEquals("$correct", main.text(R.id.correctAnswerNumberText))
    }

    @Test
    fun rewardOfARightAnswerAddsVouchersAndSavings() {
        val main = startApp()
        val before = serverUser()
        val received = claimReward(main)
        val user = serverUser()
        // The ticket gain must equal reward_idiom.
        val ticket = user["cua_ticket"].asBigDecimal - before["cua_ticket"].asBigDecimal
        assertEquals(server.settings()["reward_idiom"].asBigDecimal, ticket)
        val bank = user["cua_bank"].asBigDecimal - before["cua_bank"].asBigDecimal
        // The dialog shows tickets plus bank gain, so a gain of 10 and 2 reads 12 followed by 红包券.
        assertEquals("${ticket + bank}红包券", received.text(R.id.voucherRewardText))
        // The main screen shows the new ticket total in yuan: cua_ticket divided by dh_ratio and
        // floored to three places.
        assertEquals(yuan(user["cua_ticket"].asBigDecimal), main.text(R.id.voucherMoneyText))
        received.view(R.id.confirmImage).tap()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bankVoucherLayout).visibility)
        assertEquals(user["cua_bank"].asBigDecimal.toPlainString(), main.text(R.id.bankVoucherText))
        // Five seconds after confirming, the savings banner is gone again.
        advance(Duration.ofSeconds(5))
        assertEquals(View.GONE, main.findViewById<View>(R.id.bankVoucherLayout).visibility)
    }

    @Test
    fun revivingAfterAWrongAnswerSpendsNoEnergy() {
        val main = startApp()
        val energy = serverUser()["cua_idiom_m"].asInt
        val question = main.text(R.id.idiomAnswerText)
        answer(main, right = false).view(R.id.reviveRestoreEnergyImage).tap()
        // Reviving is done once the error dialog is closed and a different question is on screen.
        idleUntil { dialog(main, "answerError") == null && main.text(R.id.idiomAnswerText) != question }
        assertEquals(energy, serverUser()["cua_idiom_m"].asInt)
    }

    @Test
    fun answerDialogsCloseWhenTheScreenIsRecreated() {
        // a rotation recreates the screen: the copies of the dialogs that the system restores close
        var main = startApp()
        claimReward(main)
        main = mainScreen.recreate().get()
        // Each recreate returns a new activity, so main is reassigned before dialogs are looked up
        // on it.
        assertNull(dialog(main, "receiveVoucherSuccess"))
        answer(main, right = true)
        main = mainScreen.recreate().get()
        assertNull(dialog(main, "answerSuccess"))
        answer(main, right = false)
        main = mainScreen.recreate().get()
        assertNull(dialog(main, "answerError"))
    }
}
