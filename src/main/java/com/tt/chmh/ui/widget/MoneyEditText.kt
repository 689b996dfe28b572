/*
 * Keeps an edit text in money-amount form while the user types. After each change, the watcher
 * keeps only the first decimal point and at most two decimals. It collapses a leading zero with no
 * point to "0" and puts "0" in front of a leading point. Each rewrite calls setText, which fires
 * the watcher again on the new text.
 */
package com.tt.chmh.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MoneyEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): AppCompatEditText(context, attrs){

    init {
        addTextChangedListener()
    }

    private fun addTextChangedListener(){
        this.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.apply {
                    var zeroIndex = indexOf("0")
                    var dotIndex = indexOf(".")

                    // A second point cuts the text right after the first one. For example, "1.2."
                    // has dotIndex 1 and lastIndexOf 3, so it becomes "1.".
                    if ((dotIndex != this.lastIndexOf("."))){ //"."出现了几次
                        this@MoneyEditText.setText(this.subSequence(0, dotIndex + 1).toString())
                    }else if ((this.length >= 2) && (zeroIndex == 0) && (dotIndex == -1)) {
                        // Runs for text of two or more characters that starts with 0 and has no
                        // point, such as "05" or "00". "10" is left alone because its first 0 is
                        // at index 1.
                        this@MoneyEditText.setText("0")
                    }else {
                        // Digits past the second decimal are dropped. "1.234" has dotIndex 1,
                        // which is less than 5 - 3, so it becomes "1.23".
                        if ((dotIndex>0) && (dotIndex<this.length-3)) {
                            this@MoneyEditText.setText(this.subSequence(0,dotIndex+3).toString())
                            // The cursor is set here because the return below skips the final
                            // setSelection.
                            this@MoneyEditText.setSelection(this@MoneyEditText.length())
                        }
                        // Text with no point, or with the point after index 0, stops here and
                        // keeps its current cursor.
                        if (dotIndex != 0) return
                        // A leading point gets a 0 in front, so ".5" becomes "0.5".
                        this@MoneyEditText.setText("0$this") //"0.55"
                    }
                    // Moves the cursor to the end after the point-truncation, zero-collapse and
                    // leading-point rewrites.
                    this@MoneyEditText.setSelection(this@MoneyEditText.length())
                }
            }
        })
    }
}
