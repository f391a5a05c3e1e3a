package co.fentetia.legacy.talakyc.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import co.fentetia.atlas.android.core.utilities.FileUtils

/**
 * Starts the camera app to take a photo into a new image file of the app (no file held it; written
 * from the KYC instructions screen, which keeps the returned address for the result).
 */
object CameraCaptureHelper {
    /** Returns the photo's address, or null when no file or no camera app could be had. */
    @JvmStatic
    fun takePhoto(activity: Activity, requestCode: Int): Uri? {
        val uri = FileUtils.createImageUri(activity) ?: return null
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return try {
            activity.startActivityForResult(intent, requestCode)
            uri
        } catch (e: ActivityNotFoundException) {
            null
        }
    }
}
