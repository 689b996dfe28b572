package com.tt.chmh.ui.main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.tt.chmh.AppTest
import com.tt.chmh.R
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * What the tests of the main screen's games share: a phone's screen (Robolectric's default is too small for the
 * options), the player's answers.
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class PlayTest : AppTest() {

    /**
     * The last question answered is kept, so answer() waits for a new one rather than the one just
     * judged.
     */
    private var lastQuestion = ""

    fun DialogFragment.view(id: Int): View = requireView().findViewById(id)

    fun DialogFragment.text(id: Int) = (view(id) as TextView).str()

    fun MainActivity.text(id: Int) = findViewById<TextView>(id).str()

    /** Waits for [tag] to open on [activity]. */
    fun opened(activity: MainActivity, tag: String): DialogFragment {
        // The wait is for the dialog's view, not only the fragment, so callers can find views in
        // it.
        idleUntil { dialog(activity, tag)?.view != null }
        return dialog(activity, tag)!!
    }

    /** Vouchers as the main screen shows them in yuan. */
    fun yuan(tickets: BigDecimal) = tickets.divide(system()["dh_ratio"].asBigDecimal, 3, RoundingMode.FLOOR)
        .stripTrailingZeros().toPlainString() + "元"

    /** Taps the right (or a wrong) option of the question on screen and returns the verdict's dialog. */
    fun answer(main: MainActivity, right: Boolean): DialogFragment {
        val question = main.findViewById<TextView>(R.id.idiomAnswerText)
        val list = main.findViewById<RecyclerView>(R.id.idiomWordRecyclerView)
        idleUntil { question.text.isNotEmpty() && question.str() != lastQuestion && list.childCount > 0 }
        lastQuestion = question.str()
        val idiom = server.settings()["idioms"].asJsonArray.map { it.asJsonObject }
            .first { it["il_quest"].asString.replace("？", "_") == question.str() }
        val options = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.idiomWordText) }
        // More than one option guarantees a wrong one to tap.
        assertTrue(options.size > 1)
        // This taps the first option whose match with the answer equals [right].
        options.first { (it.str() == idiom["il_answer"].asString) == right }.tap()
        return opened(main, if (right) "answerSuccess" else "answerError")
    }

    /** Answers right and takes the reward (the video stands aside, as in the app); returns the vouchers dialog. */
    fun claimReward(main: MainActivity): DialogFragment {
        // The reward is tapped with no video step.
        answer(main, right = true).view(R.id.idiomAnswerReceiveRewardImage).tap()
        return opened(main, "receiveVoucherSuccess")
    }

    fun system(): JsonObject = server.settings()["system"].asJsonObject
}
