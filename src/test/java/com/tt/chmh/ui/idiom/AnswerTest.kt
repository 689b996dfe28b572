package com.tt.chmh.ui.idiom

import android.view.View
import com.tt.chmh.R
import com.tt.chmh.ui.main.PlayTest
import org.junit.Assert.assertEquals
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
        assertEquals("$correct", main.text(R.id.correctAnswerNumberText))
        val question = main.text(R.id.idiomAnswerText)
        advance(Duration.ofSeconds(3))
        right.view(R.id.dialogCloseImage).tap()
        idleUntil { main.text(R.id.idiomAnswerText) != question }

        answer(main, right = false)
        assertEquals(correct, serverUser()["cua_idiom_a"].asInt)
        assertEquals("$correct", main.text(R.id.correctAnswerNumberText))
    }

    @Test
    fun rewardOfARightAnswerAddsVouchersAndSavings() {
        val main = startApp()
        val tickets = serverUser()["cua_ticket"].asBigDecimal
        answer(main, right = true).view(R.id.idiomAnswerReceiveRewardImage).tap()
        val received = opened(main, "receiveVoucherSuccess")
        val user = serverUser()
        val reward = server.settings()["reward_idiom"].asBigDecimal
        assertEquals(tickets + reward, user["cua_ticket"].asBigDecimal)
        assertEquals(yuan(tickets + reward), main.text(R.id.voucherMoneyText))
        received.view(R.id.confirmImage).tap()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bankVoucherLayout).visibility)
        assertEquals(user["cua_bank"].asBigDecimal.toPlainString(), main.text(R.id.bankVoucherText))
        advance(Duration.ofSeconds(5))
        assertEquals(View.GONE, main.findViewById<View>(R.id.bankVoucherLayout).visibility)
    }

    @Test
    fun revivingAfterAWrongAnswerSpendsNoEnergy() {
        val main = startApp()
        val energy = serverUser()["cua_idiom_m"].asInt
        val question = main.text(R.id.idiomAnswerText)
        answer(main, right = false).view(R.id.reviveRestoreEnergyImage).tap()
        idleUntil { dialog(main, "answerError") == null && main.text(R.id.idiomAnswerText) != question }
        assertEquals(energy, serverUser()["cua_idiom_m"].asInt)
    }
}
