/*
 * Shows a web page in an AgentWeb-managed WebView, taking the start URL and an optional toolbar
 * title from the launching intent, and answers the page's file-upload requests with native
 * pickers. When the page asks for files, onShowFileChooser stores the WebView's callback in
 * fileCallback, and one of three activity-result launchers later answers it. The answer is either
 * a Uri array or null through cancelFileChooser, and the field is cleared after each answer.
 * Images from the media picker or the camera are loaded as bitmaps, compressed, written to a
 * temporary PNG in the cache directory and returned as a file Uri. Lifecycle events go to
 * AgentWeb, and back navigation walks web history before finishing.
 */
package com.tt.chmh.base

import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.dylanc.longan.activityresult.launch
import com.dylanc.longan.activityresult.registerForPickContentResult
import com.dylanc.longan.activityresult.registerForTakePicturePreviewResult
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.tt.chmh.R
import com.tt.chmh.base.multistatus.onSuccessState
import com.tt.chmh.databinding.ActivityWebviewBinding
import com.tt.chmh.kt.getFileUri
import com.tt.chmh.kt.maxSizeCompressor
import com.tt.chmh.kt.saveToFile
import com.tt.chmh.kt.startUrlActivity
import com.tt.chmh.ui.common.SelectPhotoDialogFragment
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import java.io.File

open class WebViewActivity : BaseActivity() {
    /**
     * Empty when the extra is missing, in which case onReceivedTitle may show the page's own title
     * instead.
     */
    private val pageTitle: String by lazy { intent?.getStringExtra("title") ?: "" }
    /**
     * Read lazily on first use in initViews; a missing extra makes go() receive an empty string.
     */
    private val url: String by lazy { intent?.getStringExtra("url") ?: "" }
    private val binding: ActivityWebviewBinding by ActivityViewBinding(ActivityWebviewBinding::class.java, this)
    /**
     * Created on first access, which happens in onProgressChanged once loading is nearly done.
     */
    private val multiStateContainer: MultiStateContainer by lazy {
        MultiStatePage.bindMultiState(binding.webViewLayout)
    }
    /**
     * Null until initViews builds it, so the lifecycle and back handlers use safe calls and do
     * nothing before then.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Holds the pending WebView callback between onShowFileChooser and a launcher result; nulling
     * it after each answer keeps the same callback from being invoked twice.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private val openDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            // A null Uri means the user left the document picker without choosing.
            if (it == null) {
                cancelFileChooser()
            } else {
                fileCallback?.onReceiveValue(arrayOf(it))
                fileCallback = null
            }
        }

    private val mediaUriLauncher = registerForPickContentResult {
        if (it != null) {
            handleChosenImage(uri = it)
        } else {
            cancelFileChooser()
        }
    }

    private val takePictureLauncher = registerForTakePicturePreviewResult {
        if (it != null) {
            handleChosenImage(bitmap = it)
        } else {
            cancelFileChooser()
        }
    }

    /**
     * Null tells the WebView the request was cancelled, which lets the page open a chooser again
     * later.
     */
    private fun cancelFileChooser() {
        fileCallback?.onReceiveValue(null)
        fileCallback = null
    }

    private fun handleChosenImage(
        uri: Uri? = null,
        bitmap: Bitmap? = null,
    ) {
        // launchWhenStarted suspends the work while the activity is below STARTED; Coil's execute
        // is a suspending call, hence the coroutine.
        lifecycleScope.launchWhenStarted {
            var newBitmap: Bitmap? = bitmap
            if (uri != null) {
                val request = ImageRequest.Builder(this@WebViewActivity).data(uri).build()
                // If Coil cannot load the uri the drawable is null, and the elvis branch below
                // cancels the chooser.
                newBitmap = Coil.imageLoader(this@WebViewActivity).execute(request).drawable?.toBitmap()
            }
            newBitmap?.let { bmp ->
                val compressed = bmp.maxSizeCompressor()
                //压缩后保存到本地文件
                val saveFile = File.createTempFile("webImage", ".png", cacheDir)
                saveFile.createNewFile()
                saveFile.deleteOnExit()
                val isOk = compressed.saveToFile(saveFile)
                // If saving fails, or the uri cannot be decoded to a bitmap, the chooser is
                // cancelled.
                if (isOk) {
                    // The WebView receives a one-element array holding the Uri made from the saved
                    // temp file.
                    fileCallback?.onReceiveValue(arrayOf(this@WebViewActivity.getFileUri(saveFile)))
                    fileCallback = null
                } else {
                    cancelFileChooser()
                }
            } ?: cancelFileChooser()
        }
    }

    /**
     * 调用打开文件
     */
    private fun requestPhotoSelection() {
        // If permission is refused no dialog opens and the chooser is cancelled.
        this.requestStoragePermission {
            // it is the permission result passed back by requestStoragePermission.
            if (it) {
                // The first action opens the media picker for images and the second takes a camera
                // preview bitmap; both results end in handleChosenImage.
                val dialog = SelectPhotoDialogFragment(
                    { mediaUriLauncher.launchForImage() },
                    { takePictureLauncher.launch() },
                )
                dialog.show(supportFragmentManager, "selectPhoto")
            } else {
                cancelFileChooser()
            }
        }
    }

    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Any progress above 90, for example 91 or 100, switches the container to the success
            // state, so this can run more than once per load.
            if (newProgress > 90) {
                multiStateContainer.onSuccessState()
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (view != null) {
                val url = view.url ?: ""
                title?.let {
                    binding.toolbarTitle.text =
                        if (pageTitle.isEmpty() && !url.contains(title)) {
                            title
                        } else {
                            pageTitle
                        }
                }
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // With null params nothing is stored or launched, yet true is still returned.
            fileChooserParams?.let {
                fileCallback = filePathCallback
                when (it.mode) {
                    // MODE_OPEN is single-file open; the framework's open-folder and save modes
                    // fall to else and are cancelled at once, so the WebView is not left waiting.
                    FileChooserParams.MODE_OPEN -> openDocumentLauncher.launch(
                        arrayOf("text/*", "image/*", "video/*", "audio/*", "application/*")
                    )
                    // Multiple-file requests go to the photo dialog, whose paths each return one
                    // image.
                    FileChooserParams.MODE_OPEN_MULTIPLE -> requestPhotoSelection()
                    else -> cancelFileChooser()
                }
            }
            // Returning true tells the WebView that this client will answer filePathCallback.
            return true
        }
    }

    private val mWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request != null && view != null) {
                val url = request.url.toString()
                if (url.isNotEmpty()) {
                    // A match anywhere in the URL counts, including in a query string, and such
                    // URLs are handed to startUrlActivity instead of being loaded here.
                    if (url.contains(".apk")) {
                        this@WebViewActivity.startUrlActivity(url)
                        return true
                    } else {
                        // The URL is loaded in this same WebView, which is told that the load is
                        // handled.
                        view.loadUrl(url)
                        return true
                    }
                }
            }
            // Reached only when the request or view is null or the URL string is empty.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Exceptions from super or the immersion bar are caught and printed, so a rotation does
        // not crash the activity.
        try {
            super.onConfigurationChanged(newConfig)
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                immersionBar.fitsSystemWindows(false).init()
            } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏
                immersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Web content is destroyed after the activity's own teardown.
        agentWeb?.webLifeCycle?.onDestroy()
    }

    public override fun onPause() {
        // Web content is paused before super.onPause, and resumed below before super.onResume.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    public override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun initViews() {
        super.initViews()

        immersionBar
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .statusBarDarkFont(true, 0.2f)
            .init()

        // Toolbar navigation and system back follow the same rule: go back in web history and
        // finish only when there is none left.
        binding.toolbar.setNavigationOnClickListener {
            agentWeb?.let {
                if (!it.back()) {
                    finish()
                }
            }
        }

        // Builds the WebView full size inside webViewLayout with the clients above, shows the
        // no-network layout on main-frame errors, disallows opening other apps for links and
        // intercepts unknown URL schemes before loading the intent URL.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.webViewLayout,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
            )
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setMainFrameErrorView(R.layout.empty_no_network, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(this.url)

        // Tied to this activity's lifecycle and always enabled, so every back press goes through
        // AgentWeb history first.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                agentWeb?.let {
                    if (!it.back()) {
                        finish()
                    }
                }
            }
        })
    }

    companion object
}
