package co.fentetia.atlas.underwritingdocupload.impl.presentation.common

import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import co.fentetia.atlas.android.core.utilities.FileUtils
import co.fentetia.common.permissions.presentation.BasePermissionsRequester.Companion.beginRequest
import co.fentetia.common.permissions.presentation.BasePermissionsRequester.Companion.runRequest
import co.fentetia.common.permissions.presentation.rememberPermissionsRequester
import co.fentetia.intent.createDocumentChooserIntent

/**
 * Returns a callback that opens a chooser with camera capture and document picker options.
 *
 * A permission request runs first: when it is granted, an image URI is prepared for the camera
 * and handed to the chooser; when it is denied, the chooser opens without one.
 *
 * When the picker result is OK, the returned URI, or the prepared camera URI if the result
 * carries none, is passed to [onDocumentPicked].
 */
@Composable
fun rememberDocumentChooserLauncher(onDocumentPicked: (Uri) -> Unit): () -> Unit {
    val context = LocalContext.current
    val permissionsRequester = rememberPermissionsRequester()
    // Holds the URI created before launching the chooser with the camera option.
    // It is cleared when a result arrives and its file is deleted unless that URI was passed to [onDocumentPicked].
    val pendingCameraUri = remember { mutableStateOf<Uri?>(null) }
    val onResult:
        (ActivityResult) -> Unit =
        { result ->
            val pendingCancelUri = pendingCameraUri.value
            pendingCameraUri.value = null
            val resultUri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK) {
                // A camera capture usually returns no data, so the prepared URI stands in for the
                // captured photo.
                val uri = resultUri ?: pendingCancelUri
                if (uri != null) onDocumentPicked(uri)
            }
            if (pendingCancelUri != null && resultUri != pendingCancelUri &&
                !(result.resultCode == Activity.RESULT_OK && resultUri == null)
            ) {
                context.contentResolver.delete(pendingCancelUri, null, null)
            }
        }

    val chooserLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = onResult,
    )

    return {
        permissionsRequester.beginRequest(Manifest.permission.CAMERA)
        // The callbacks are assigned again on every launch, before request is called, so a fresh
        // camera URI is made each time.
        permissionsRequester.onGranted = {
            val tempUri = FileUtils.createImageUri(context)
                ?: throw IllegalArgumentException("Failed to create image URI")
            pendingCameraUri.value = tempUri
            chooserLauncher.launch(createDocumentChooserIntent(context, tempUri))
        }
        permissionsRequester.onDenied = {
            pendingCameraUri.value = null
            chooserLauncher.launch(createDocumentChooserIntent(context, null))
        }
        permissionsRequester.runRequest()
    }
}
