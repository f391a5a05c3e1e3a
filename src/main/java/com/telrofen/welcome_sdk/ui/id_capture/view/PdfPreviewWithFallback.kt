/*
 * Shows the first page of a PDF, given by uri, as an image, or a bundled placeholder drawable when
 * that page cannot be rendered. The composable keeps a bitmap and a fallback flag in remembered
 * state. It fills them from renderPdfPageToBitmap inside an effect keyed on the uri and recomposes
 * when either changes. renderPdfPageToBitmap opens the file descriptor, the renderer and the page
 * in nested try/finally blocks, so each is closed in reverse order, and it turns any exception
 * into null.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.telrofen.welcome_sdk.R

@Composable
fun PdfPreviewWithFallback(uri: Uri, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Both states start empty or false, so the first composition shows the placeholder until
    // rendering finishes.
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val showFallbackImage = remember { mutableStateOf(false) }

    // A new uri cancels this effect and starts it again.
    LaunchedEffect(uri) {
        try {
            bitmap.value = renderPdfPageToBitmap(context, uri)
            if (bitmap.value == null) {
                showFallbackImage.value = true
            }

        } catch (e: Exception) {
            e.printStackTrace()
            showFallbackImage.value = true
        }
    }

    // Both values are tested because the flag is set only after an attempt fails, while the bitmap
    // is still null before any attempt ends.
    if (showFallbackImage.value || bitmap.value == null) {
        val imagePainter = painterResource(id = R.drawable.onboard_sdk_id_capture_pdf_upload)


        Image(
            painter = imagePainter,
            contentDescription = null,
            contentScale = ContentScale.d,
        )
    } else {
        // This branch is reached only when bitmap.value was non-null in the condition above.
        val imageBitmap = bitmap.value!!

        Image(
            bitmap = imageBitmap.asImageBitmap(),
            contentDescription = "",
            modifier = modifier.background(Color.e, RectangleShape),
            contentScale = ContentScale.b,
        )
    }
}

// Renders one page of the PDF behind the given uri into a bitmap; returns null when that is not possible.
fun renderPdfPageToBitmap(
    context: Context,
    uri: Uri?,
    pageIndex: Int = 0
): Bitmap? {
    // A null uri returns at once, without opening anything.
    uri ?: return null
    try {
        val file = context.contentResolver.openFileDescriptor(uri, "r") ?: return null
        try {
            val renderer = PdfRenderer(file)
            try {
                // Returning here still runs the finally blocks, so the renderer and the descriptor
                // are closed. For example, pageIndex 0 on a document with pageCount 0 yields null.
                if (pageIndex >= renderer.pageCount) {
                    return null
                }

                val page = renderer.openPage(pageIndex)
                try {
                    // The bitmap matches the page size in points, so a 612 by 792 page gives 612
                    // by 792 pixels, or 1,938,816 bytes at 4 bytes per pixel.
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    // Returning from inside the try still closes the page, then the renderer, then
                    // the descriptor.
                    return bitmap
                } finally {
                    page.close()
                }
            } finally {
                renderer.close()
            }
        } finally {
            file.close()
        }
    } catch (e: Exception) {
        timber.log.Timber.e(e)
        return null
    }
}

@Composable
private fun PreviewPdfPreviewWithFallback() {
    PdfPreviewWithFallback(
        uri = Uri.EMPTY,
        modifier = w2_2.u(Modifier)
    )
}
