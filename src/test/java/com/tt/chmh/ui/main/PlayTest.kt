package com.tt.chmh.ui.main

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tt.chmh.AppTest
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.kt.lastClickTime
import org.junit.Assert.assertTrue
import org.junit.Before
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.Instant

/** What the tests of the main screen's games share: a device clock, the player's taps, the server's view of the player. */
abstract class PlayTest : AppTest() {

    /** A device's clock reads today, and a new process has no last click. */
    @Before
    fun deviceClock() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        lastClickTime = 0
    }

    /** A person's tap: not within the app's 500 ms double-tap guard of the last one. */
    fun View.tap() {
        advance(Duration.ofSeconds(1))
        click()
    }

    fun DialogFragment.view(id: Int): View = requireView().findViewById(id)

    fun DialogFragment.text(id: Int) = (view(id) as TextView).str()

    fun MainActivity.text(id: Int) = findViewById<TextView>(id).str()

    /** Waits for [tag] to open on [activity]. */
    fun opened(activity: MainActivity, tag: String): DialogFragment {
        idleUntil { dialog(activity, tag)?.view != null }
        return dialog(activity, tag)!!
    }

    /** The player as the server holds it. */
    fun serverUser(): JsonObject = (URL(server.url() + "/api/user/info").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write("token=${MMKVHelper.token}".toByteArray()) }
        inputStream.reader().use { JsonParser.parseReader(it).asJsonObject["data"].asJsonObject }
    }

    /** Vouchers as the main screen shows them in yuan. */
    fun yuan(tickets: BigDecimal) = tickets.divide(server.settings()["system"].asJsonObject["dh_ratio"].asBigDecimal, 3, RoundingMode.FLOOR)
        .stripTrailingZeros().toPlainString() + "元"

    /** Taps the right (or a wrong) option of the question on screen and returns the verdict's dialog. */
    fun answer(main: MainActivity, right: Boolean): DialogFragment {
        val question = main.findViewById<TextView>(R.id.idiomAnswerText)
        val list = main.findViewById<RecyclerView>(R.id.idiomWordRecyclerView)
        idleUntil { question.text.isNotEmpty() && list.childCount > 0 }
        val idiom = server.settings()["idioms"].asJsonArray.map { it.asJsonObject }
            .first { it["il_quest"].asString.replace("？", "_") == question.str() }
        val options = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.idiomWordText) }
        assertTrue(options.size > 1)
        options.first { (it.str() == idiom["il_answer"].asString) == right }.tap()
        return opened(main, if (right) "answerSuccess" else "answerError")
    }
}
