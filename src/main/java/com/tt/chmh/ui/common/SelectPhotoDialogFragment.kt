/*
 * Shows a bottom sheet with three choices: pick a photo, take a photo, or cancel. Pick runs onPick
 * and closes the sheet. Take runs onTake straight away if the camera permission is granted.
 * Otherwise it may show an explanation dialog, then launches the permission request. The result
 * lambdas close that explanation and then either run onTake or offer a notice that leads to app
 * settings. explainDialog is the state shared between showPermissionExplain and those lambdas.
 */
package com.tt.chmh.ui.common

import android.Manifest
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import com.dylanc.longan.activityresult.registerForRequestPermissionResult
import com.dylanc.longan.toast
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.app.MMKVHelper
import com.tt.chmh.base.BaseBottomSheetDialogFragment
import com.tt.chmh.databinding.DialogFragmentSelectPhotoBinding
import com.tt.chmh.kt.isGranted

class SelectPhotoDialogFragment(
    private var onPick:() -> Unit = {},
    private var onTake: () -> Unit = {}
) : BaseBottomSheetDialogFragment() {
    // The binding is resolved from this fragment's view, so it is only usable once the view
    // exists, as in contentView and onAfterViewCreated.
    private val binding: DialogFragmentSelectPhotoBinding by FragmentViewBinding(DialogFragmentSelectPhotoBinding::class.java, this)
    // Holds the explanation dialog from the time it is shown until a permission result arrives, so
    // the result lambdas can close it.
    private var explainDialog: PermissionExplainDialogFragment? = null
    private val cameraPermission = Manifest.permission.CAMERA

    // Registered in a property initializer so that registration happens while the fragment is
    // being created, which activity result APIs require before the fragment is started.
    private val permissionLauncher: ActivityResultLauncher<String> = registerForRequestPermissionResult(
        {
            dismissExplainDialog()
            invokeTakeCallback()
        },
        {
            // This path closes the explanation, then shows a notice whose confirm button calls
            // launchAppSettings instead of asking again.
            dismissExplainDialog()
            //显示去开启相机权限Dialog
            val noticeDialog = CommonNoticeDialogFragment(
                title = "开启摄像头权限",
                content = "你还没有开启摄像头权限，开启后用于拍照。",
                cancel = "以后再说",
                confirm = "去开启",
                onConfirm = {
                    launchAppSettings()
                }
            )
            // Using childFragmentManager ties the notice to this sheet rather than to the host
            // activity.
            noticeDialog.show(childFragmentManager, "permissionNotice")
        },
        {
            dismissExplainDialog()
            this@SelectPhotoDialogFragment.toast("从相册选择图片上传或保存图片到本地需要读取外置存储权限")
        }
    )




    override val contentView: LinearLayout
        get() = binding.root

    // Click handlers are attached here because binding needs the created view.
    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        with(binding) {
            pickText.setOnClickListener {
                invokePickCallback()
            }
            takeText.setOnClickListener {
                requestCameraPermission()
            }
            cancelText.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun dismissExplainDialog() {
        // Returns early when no explanation has ever been shown.
        explainDialog ?: return
        explainDialog?.dismiss()
    }

    private fun invokePickCallback(){
        onPick.invoke()
        dismiss()
    }

    private fun invokeTakeCallback(){
        onTake.invoke()
        dismiss()
    }


    /**
     * 检测相机权限
     */
    private fun requestCameraPermission() {
        val context = requireContext()
        // Example: with the permission already granted, no dialog or request appears and onTake
        // runs immediately.
        if (context.isGranted(cameraPermission)) {
            //已开启
            invokeTakeCallback()
        }else {
            //未开启
            // 0 means the permission has never been requested. It is only ever written as 1, so it
            // acts as a flag rather than a time.
            /**
             * 从未申请过权限，或需要向用户解释权限时，显示权限说明
             */
            if (MMKVHelper.lastCameraPermissionTime == 0 || shouldShowRequestPermissionRationale(cameraPermission)) {
                //标记已申请过相机权限
                MMKVHelper.lastCameraPermissionTime = 1
                //显示解释权限说明
                showPermissionExplain()
            }
            // The request is launched whether or not the explanation was shown, so the explanation
            // can stay on screen while the system prompt is open.
            permissionLauncher.launch(cameraPermission)
        }
    }

    private fun showPermissionExplain() {
        // Closes any earlier explanation before replacing the reference, so two explanations are
        // not stacked.
        dismissExplainDialog()
        explainDialog = PermissionExplainDialogFragment(
            cameraPermission
        ).apply{
            show(this@SelectPhotoDialogFragment.childFragmentManager,"permissionExplain")
        }
    }
}
