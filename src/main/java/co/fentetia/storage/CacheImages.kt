package co.fentetia.storage

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * Saves [bitmap] as a JPEG in the app's cache and returns the content Uri through which other apps
 * may read it (the app's FileProvider), or null when it could not be written (the first commit lacks
 * the extension).
 */
fun Context.saveToCache(bitmap: Bitmap): Uri? = try {
    val file = File(File(cacheDir, "images").apply { mkdirs() }, "${System.currentTimeMillis()}.jpg")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    FileProvider.getUriForFile(this, "$packageName.FileProvider", file)
} catch (e: IOException) {
    null
}
