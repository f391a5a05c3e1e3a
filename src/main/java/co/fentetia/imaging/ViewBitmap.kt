package co.fentetia.imaging

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** What this laid-out view shows, drawn into a bitmap (the first commit lacks the extension). */
fun View.toBitmap(): Bitmap = drawToBitmap()
