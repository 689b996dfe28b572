// Stand-in (replacement) for the Longan library's activity-result helpers
// (com.dylanc.longan.activityresult), written from the app's callers: each registers an AndroidX
// ActivityResultContract on the calling activity or fragment.
package com.dylanc.longan.activityresult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.dylanc.longan.application

/** Receiver of the denied callback: opens this app's details page in the system settings. */
fun interface AppSettingsScope {
    fun launchAppSettings()
}

class MediaUriResultLauncher(private val launcher: ActivityResultLauncher<String>) {
    fun launchForImage() = launcher.launch("image/*")
}

/** Granted; denied for good (offer the settings); denied but may be asked again (rationale). */
fun ActivityResultCaller.registerForRequestPermissionResult(
    onGranted: () -> Unit,
    onDenied: AppSettingsScope.() -> Unit,
    onShowRequestRationale: () -> Unit,
): ActivityResultLauncher<String> {
    application // starts the activity tracking before the first screen is created
    return registerForActivityResult(PermissionContract()) { (permission, granted) ->
        val activity = (this as? Fragment)?.requireActivity() ?: this as Activity
        when {
            granted -> onGranted()
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> onShowRequestRationale()
            else -> AppSettingsScope {
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }.onDenied()
        }
    }
}

fun ActivityResultCaller.registerForPickContentResult(callback: ActivityResultCallback<Uri?>) =
    MediaUriResultLauncher(registerForActivityResult(ActivityResultContracts.GetContent(), callback))

fun ActivityResultCaller.registerForTakePicturePreviewResult(callback: ActivityResultCallback<Bitmap?>) =
    registerForActivityResult(ActivityResultContracts.TakePicturePreview(), callback)

fun ActivityResultLauncher<Void?>.launch() = launch(null)

/** RequestPermission that also hands back which permission was asked. */
private class PermissionContract : ActivityResultContract<String, Pair<String, Boolean>>() {
    private val contract = ActivityResultContracts.RequestPermission()
    private var permission = ""

    override fun createIntent(context: Context, input: String): Intent {
        permission = input
        return contract.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?) = permission to contract.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String) =
        contract.getSynchronousResult(context, input)?.let { SynchronousResult(input to it.value) }
}
