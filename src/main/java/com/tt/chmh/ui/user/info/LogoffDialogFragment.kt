/*
 * Dialog that asks the user to type a logoff passphrase before running the onLogoff callback. The
 * prompt text shows the passphrase from LogoffCommand. Both buttons share one listener that routes
 * clicks by view. Confirmation compares the trimmed input with the command.
 */
package com.tt.chmh.ui.user.info

import android.view.View
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.base.BaseDialogFragment
import com.tt.chmh.data.model.LogoffCommand
import com.tt.chmh.databinding.DialogFragmentLogoffBinding
import com.tt.chmh.kt.toTrim

/**
 * 用户注销账号对话框fragment
 */
class LogoffDialogFragment constructor(
    private var mLogoffCommand: LogoffCommand = LogoffCommand("", 0),
    private var onLogoff: () -> Unit = {}
) : BaseDialogFragment(R.layout.dialog_fragment_logoff) {
    init {
        // When the fragment is recreated it gets the default arguments, an empty command and a
        // no-op callback, so the dialog is set to close.
        options.closeWhenRecreated = true
    }

    //按钮点击监听器
    private val clickListener = View.OnClickListener { view -> handleClick(view) }

    /**
     * 获取业务ui的视图绑定对象
     */
    private val binding by FragmentViewBinding(DialogFragmentLogoffBinding::class.java, this)

    /**
     * 页面Dialog初始化事件处理
     */
    override fun onDialogSetup() {
        super.onDialogSetup()
        binding.cancelText.setOnClickListener(clickListener)
        binding.confirmText.setOnClickListener(clickListener)
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        binding.logoffCommandText.text = "请输入“${mLogoffCommand.command}”后点击确定"
    }

    /**
     * 事件处理
     */
    private fun handleClick(view: View) {
        when (view) {
            //取消
            binding.cancelText -> dismiss()
            //注销
            binding.confirmText -> confirmLogoff()
        }
    }

    /**
     * 验证注销口令
     */
    private fun confirmLogoff() {
        val text = binding.logoffCommandEdit.toTrim()
        if (text.isEmpty()) {
            showMessage("请输入注销口令")
        } else {
            // Exact, case-sensitive match. On success the callback runs before the dialog is
            // dismissed.
            if (text == mLogoffCommand.command) {
                onLogoff()
                dismiss()
            } else {
                showMessage("你输入的注销口令错误,请重新输入")
                // Clears the wrong entry so the user types again from scratch.
                binding.logoffCommandEdit.setText("")
            }
        }
    }
}
