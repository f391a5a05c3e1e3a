package co.fentetia.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/**
 * A chooser over the document picker (PDFs and images) that also offers the camera when [cameraUri] is given; the
 * camera writes its photo to that uri.
 */
fun createDocumentChooserIntent(context: Context, cameraUri: Uri?): Intent {
    val picker = Intent(Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(Intent.CATEGORY_OPENABLE)
        .setType("*/*")
        .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/*"))
    val chooser = Intent.createChooser(picker, null)
    if (cameraUri != null) {
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
    }
    return chooser
}
