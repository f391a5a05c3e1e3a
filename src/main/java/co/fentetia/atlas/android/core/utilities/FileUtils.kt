package co.fentetia.atlas.android.core.utilities

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Image files that the camera and the document pickers write to. They live in the app's private
 * pictures directory (`getDir(DIRECTORY_PICTURES)`), which the KYC flow treats as its own: images
 * from anywhere else are copied in. Other apps reach them through the app's FileProvider.
 */
object FileUtils {

    /** Makes the pictures directory, so that the first capture of the session can be written. */
    fun initialize(context: Context) {
        picturesDir(context)
    }

    /** A new empty image file in the pictures directory, or null when none can be made. */
    fun createImageFile(context: Context): File? =
        try {
            val name = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(System.currentTimeMillis())
            File.createTempFile("IMG_${name}_", ".jpg", picturesDir(context))
        } catch (e: IOException) {
            Logger.error(FileUtils::class.java, e.message)
            null
        }

    /** A content Uri for a new image file that a camera app may write, or null when none can be made. */
    fun createImageUri(context: Context): Uri? =
        createImageFile(context)?.let { file ->
            FileProvider.getUriForFile(context, "${context.packageName}.FileProvider", file)
        }

    fun getImageUri(context: Context): Uri? = createImageUri(context)

    /** Deletes the local file that a file Uri (or a plain path) names; others are left alone. */
    fun deleteFile(fileUri: String?): Boolean {
        val path = fileUri?.let { Uri.parse(it) }?.let { if (it.scheme == null || it.scheme == "file") it.path else null }
            ?: return false
        return File(path).delete()
    }

    private fun picturesDir(context: Context): File = context.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE)
}
