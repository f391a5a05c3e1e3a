package co.fentetia.sharing

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Offers the image at [uri] to the apps that can send it, with read access granted (the first commit lacks the extension). */
fun Activity.shareUriWithOtherApps(uri: Uri) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, null))
}
