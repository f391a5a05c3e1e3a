package co.fentetia.legacy.utilities

import android.content.Context
import android.net.Uri
import co.fentetia.atlas.android.core.utilities.FileUtils
import java.io.IOException

/**
 * Turns the address of a picked image, which may be another app's content, into a file of this app
 * that stays readable after the pick (no file held it; written from the KYC instructions screen).
 */
object UriResolver {
    /** Returns the copy's address, or null when the image could not be read or copied. */
    @JvmStatic
    fun resolve(context: Context, uri: Uri): Uri? {
        val file = FileUtils.createImageFile(context) ?: return null
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            Uri.fromFile(file)
        } catch (e: IOException) {
            file.delete()
            null
        }
    }
}
