/*
 * Shows a full-screen dialog that explains why an Android permission is requested, choosing a
 * heading and explanation from the permission string. onCreate applies the FullScreenDialog style.
 * onLayoutReady then sets up the status bar with ImmersionBar and fills in both texts. The read
 * and write external storage permissions share the same wording.
 */
package com.tt.chmh.ui.common

import android.Manifest
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.base.BaseDialogFragment
import com.tt.chmh.databinding.DialogFragmentPermissionExplainBinding

class PermissionExplainDialogFragment(
    var mPermission: String = "",
) : BaseDialogFragment(R.layout.dialog_fragment_permission_explain) {

    init {
        options.apply {
            // Both sizes are MATCH_PARENT, so the dialog fills the screen in each direction.
            dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
            dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT
            cancelable = false
            cancelableOutside = false
            closeWhenRecreated = true
        }
    }

    private val binding: DialogFragmentPermissionExplainBinding by FragmentViewBinding(
        DialogFragmentPermissionExplainBinding::class.java,
        this
    )

    override fun onLayoutReady() {
        super.onLayoutReady()

        // titleBar pads permissionLayout so the heading clears the status bar. Dark status bar
        // font is requested, and 0.2f is the status bar alpha ImmersionBar falls back to where
        // dark font is unsupported.
        ImmersionBar.with(this)
            .titleBar(binding.permissionLayout)
            .statusBarDarkFont(true, 0.2f)
            .init()

        with(binding) {
            when (mPermission) {
                Manifest.permission.CAMERA -> {
                    permissionText.text = "摄像头权限使用说明"
                    explainText.text = "用于拍照、修改头像、上传验证图等场景。"
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    permissionText.text = "存储权限使用说明"
                    explainText.text = "用于发布、接单、分享、上传、下载图片等场景中，读取和写入相册、文件内容。"
                }

                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    permissionText.text = "存储权限使用说明"
                    explainText.text = "用于发布、接单、分享、上传、下载图片等场景中，读取和写入相册、文件内容。"
                }

                Manifest.permission.READ_PHONE_STATE -> {
                    permissionText.text = "设备权限使用说明"
                    explainText.text = "用于识别设备，进行信息推送和安全保障等功能。"
                }

                else -> {
                    // Any permission not matched above, including the empty default, returns
                    // without setting either text.
                    return
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, so that the full-screen
        // style takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }
}
