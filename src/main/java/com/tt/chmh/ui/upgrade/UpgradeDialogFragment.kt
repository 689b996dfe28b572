package com.tt.chmh.ui.upgrade

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tt.chmh.R
import com.tt.chmh.base.BaseVMDialogFragment
import com.tt.chmh.data.model.UpgradeInfo
import com.tt.chmh.databinding.DialogFragmentUpgradeBinding
import com.tt.chmh.download.ApkDownloader
import com.tt.chmh.download.DownloaderBuilder
import com.tt.chmh.download.Notify
import com.tt.chmh.kt.installApk
import com.tt.chmh.kt.singleClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dialog that shows an upgrade's version, title and notes, downloads the APK with a progress bar
 * and offers to install it. The default UpgradeInfo holds only zeros, empty strings and an empty
 * list.
 */
class UpgradeDialogFragment(
    private val mUpgradeInfo: UpgradeInfo = UpgradeInfo(0, "", listOf(), "", 0, ""),
    val onCancel: () -> Unit = {},
) :
    BaseVMDialogFragment(R.layout.dialog_fragment_upgrade) {
    private val binding: DialogFragmentUpgradeBinding by FragmentViewBinding(DialogFragmentUpgradeBinding::class.java, this)

    // These run at construction, so the options are set before any dialog lifecycle callback can
    // read them.
    init {
        this.options.cancelable = false
        this.options.cancelableOutside = false
        this.options.closeWhenRecreated = true
    }

    // Stays null until the download block below assigns it. Until then, checkApkExists and
    // checkAndInstall do nothing.
    private var downloader: ApkDownloader? = null

    override fun onAfterViewCreated() {
        super.onAfterViewCreated()
        val binding = binding
        val apkUrl = mUpgradeInfo.av_local
        // The file name comes from the version, e.g. av_version 12 gives "htk_v12.apk".
        val apkName = "htk_v${mUpgradeInfo.av_version}.apk"
        // The builder and download setup run on Dispatchers.Default, not on the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            DownloaderBuilder.build(requireContext()) {
                name = apkName
                url = apkUrl
                notify = Notify(apkName, "")
                // The product is taken as a Long so progress * 100 cannot overflow Int. For
                // example, progress 512 and max 2048 give 51200 / 2048 = 25, shown as "25%".
                progress = { progress, max ->
                    val percent = (progress.toLong() * 100 / max).toInt()
                    this@UpgradeDialogFragment.binding.upgradeProgressBar.progress = percent
                    this@UpgradeDialogFragment.binding.upgradeProgressText.text = "${percent}%"
                }
                // Any status other than STATUS_SUCCESSFUL leaves the views unchanged.
                status = {
                    // status 8: the download has finished
                    if (it == DownloaderBuilder.STATUS_SUCCESSFUL) {
                        binding.upgradeProgressBar.progress = 100
                        binding.upgradeProgressText.text = "100%"
                        binding.upgradeProgressLayout.visibility = View.GONE
                        binding.upgradeOperateLayout.visibility = View.VISIBLE
                        binding.upgradeText.visibility = View.GONE
                        binding.installText.visibility = View.VISIBLE
                    }
                }
                install = {
                    requireContext().installApk(it)
                }
            }.download {
                // The downloader is stored first so that checkApkExists can use it. That call then
                // switches to the install view at once if the file is already there.
                downloader = ApkDownloader(this, this@UpgradeDialogFragment)
                checkApkExists()
            }
        }

    }

    override fun onDialogSetup() {
        super.onDialogSetup()
        // Only this method registers the install button. Cancel and upgrade are registered again
        // in onLayoutReady, and the later call replaces the earlier listener.
        binding.installText.setOnClickListener(clickListener)
        binding.cancelText.setOnClickListener(clickListener)
        binding.upgradeText.setOnClickListener(clickListener)
    }

    // This property is created at construction, so it already exists when onDialogSetup and
    // onLayoutReady attach it.
    private val clickListener = View.OnClickListener { view ->
        onButtonClick(view)
    }

    override fun onLayoutReady() {
        super.onLayoutReady()
        binding.upgradeProgressBar.max = 100
        binding.upgradeProgressBar.progress = 0
        binding.cancelText.setOnClickListener(clickListener)
        binding.upgradeText.setOnClickListener(clickListener)
        binding.versionNameText.text = "V" + mUpgradeInfo.av_version
        binding.upgradeTitleText.text = mUpgradeInfo.av_title
        // Each note line gets a trailing newline. An empty av_content gives empty text.
        val content = StringBuilder()
        mUpgradeInfo.av_content.forEach {
            content.append(it)
            content.append('\n')
        }
        binding.upgradeContentText.text = content
        // For a forced upgrade the cancel button is hidden. With cancelable off, the only way
        // forward is then to upgrade.
        binding.cancelText.visibility = if (mUpgradeInfo.isForcedUpgrade()) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Checks again whenever the fragment resumes, such as after returning from elsewhere. The
        // view switches to install if the file now exists.
        checkApkExists()
    }

    // Only moves the layout toward install when the file exists. It never switches back to the
    // upgrade view.
    private fun checkApkExists() {
        downloader?.checkExist { exists, uri ->
            if (exists) {
                binding.upgradeProgressLayout.visibility = View.GONE
                binding.upgradeOperateLayout.visibility = View.VISIBLE
                binding.upgradeText.visibility = View.GONE
                binding.installText.visibility = View.VISIBLE
            }
        }
    }

    private fun onButtonClick(view: View) = singleClick {
        when (view) {
            // Install and upgrade share one path: checkAndInstall decides whether to install or to
            // download first.
            binding.installText, binding.upgradeText -> {
                checkAndInstall()
            }
            binding.cancelText -> {
                // onCancel runs before dismiss, so the caller is told before the dialog closes.
                onCancel()
                dismiss()
            }
        }
    }

    private fun checkAndInstall() {
        downloader?.apply {
            // If the file exists, the install view is shown and installApk runs with the found
            // uri. Otherwise the progress bar is shown and download starts, and the status
            // callback later brings up the install button.
            checkExist { exists, uri ->
                if (exists) {
                    binding.upgradeProgressLayout.visibility = View.GONE
                    binding.upgradeOperateLayout.visibility = View.VISIBLE
                    binding.upgradeText.visibility = View.GONE
                    binding.installText.visibility = View.VISIBLE
                    installApk(uri)
                } else {
                    binding.upgradeProgressLayout.visibility = View.VISIBLE
                    binding.upgradeOperateLayout.visibility = View.GONE
                    download()
                }
            }
        }
    }
}
