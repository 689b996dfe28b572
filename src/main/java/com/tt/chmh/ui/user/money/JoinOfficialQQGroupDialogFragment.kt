/*
 * Shows a dialog that collects a QQ number, checks its format, submits it through
 * UserInfoViewModel, then opens a group link in the activity and closes. Control passes through
 * chained LiveData observers: submitQqNumber binds the number, a non-null user triggers
 * observeGroupInfo, and MMKVHelper.isJoinQQGroup decides whether aqg_url opens directly or
 * joinQqGroup first looks the group up by aqg_id. joinQqGroup sets that persisted flag, so it
 * carries over to later openings of the dialog. onLayoutReady only builds the two coloured
 * explanation lines.
 */
package com.tt.chmh.ui.user.money

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.databinding.DialogFragmentJoinOfficialQqGroupBinding
import com.tt.chmh.kt.isQQ
import com.tt.chmh.kt.singleClick
import com.tt.chmh.kt.startUrlActivity
import com.tt.chmh.kt.toTrim
import com.tt.chmh.ui.user.info.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JoinOfficialQQGroupDialogFragment :
    Hilt_JoinOfficialQQGroupDialogFragment(R.layout.dialog_fragment_join_official_qq_group) {

    private val viewModel: UserInfoViewModel by viewModels()

    private val binding by FragmentViewBinding(DialogFragmentJoinOfficialQqGroupBinding::class.java, this)

    override fun onPrepareData() {
        super.onPrepareData()
        // Registered during data preparation, so request state from bindQqNumber and both group
        // lookups is passed to stateObserver.
        viewModel.requestState.observe(this, stateObserver)
    }

    override fun onDialogSetup() {
        super.onDialogSetup()

        binding.dialogCloseImage.setOnClickListener { dismiss() }

        binding.joinQqGroupImage.setOnClickListener { singleClick { submitQqNumber() } }
    }

    override fun onLayoutReady() {
        super.onLayoutReady()

        binding.apply {
            val colorBlack = Color.parseColor("#000000")
            val colorRed = Color.parseColor("#EA283C")

            // Each segment records the length before appending, so its span covers exactly the new
            // text: "确保用户真实性，提前" is 10 characters, giving black over 0..10 and red over 10..13.
            val string1 = SpannableStringBuilder().also {
                val colorSpan = ForegroundColorSpan(colorBlack)
                val startIndex = it.length
                it.append("确保用户真实性，提前")
                it.setSpan(colorSpan, startIndex, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                val colorSpan2 = ForegroundColorSpan(colorRed)
                val startIndex2 = it.length
                it.append("先加群")
                it.setSpan(colorSpan2, startIndex2, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }

            val string2 = SpannableStringBuilder().also {
                val colorSpan = ForegroundColorSpan(colorBlack)
                val startIndex = it.length
                it.append("加群后，再")
                it.setSpan(colorSpan, startIndex, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val colorSpan2 = ForegroundColorSpan(colorRed)
                val startIndex2 = it.length
                it.append("返回到游戏")
                it.setSpan(colorSpan2, startIndex2, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val colorSpan3 = ForegroundColorSpan(colorBlack)
                val startIndex3 = it.length
                it.append("进行提现")
                it.setSpan(colorSpan3, startIndex3, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }

            explain1Text.text = string1
            explain2Text.text = string2
        }
    }

    private fun submitQqNumber() {
        val qqString = binding.qqNumberEditText.toTrim()
        // 验证QQ号码
        if (!qqString.isQQ()) {
            showMessage("请输入正确的QQ号码")
            return
        }
        // 提交QQ号码，成功后获取群信息
        viewModel.bindQqNumber(qqString).observe(this) { user ->
            user?.run { observeGroupInfo() }
        }
    }

    private fun observeGroupInfo() {
        viewModel.qqGroupInfo.observe(this) { info ->
            info?.run {
                // If the isJoinQQGroup flag is unset, the group is resolved by id and
                // the flag is recorded. Otherwise the known URL is opened directly.
                if (!MMKVHelper.isJoinQQGroup) {
                    joinQqGroup(aqg_id)
                } else {
                    requireActivity().startUrlActivity(aqg_url)
                    dismiss()
                }
            }
        }
    }

    /**
     * The flag is set only when the lookup returns non-null info, so a failed lookup leaves it
     * unset and the next submission takes this path again.
     */
    private fun joinQqGroup(qqGroupId: Int) {
        viewModel.getQqGroupInfoById(qqGroupId).observe(this) { info ->
            info?.run {
                // 记录已去加群
                MMKVHelper.isJoinQQGroup = true
                requireActivity().startUrlActivity(aqg_url)
                // Dismissing after starting the URL activity ends the dialog's flow.
                dismiss()
            }
        }
    }
}
