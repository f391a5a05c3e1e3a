/*
 * Renders agreement HTML into a one-page PDF and returns the file's Uri. It attaches an invisible
 * ScrollView to the activity, loads the HTML into a WebView inside it, and suspends until the
 * WebView client resumes with the loaded view. It then sizes a page to the WebView, draws the view
 * into a bitmap, paints the bitmap onto the page, and writes the document through FileCreator.
 * Because it creates and attaches views, it must run on the main thread.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ScrollView
import co.fentetia.common.utils.files.FileCreator
import java.io.FileOutputStream
import kotlin.coroutines.suspendCoroutine

suspend fun DirectDebitAgreementCreatorImpl.createAgreementFile(
    userAgreementHtml: String,
    fileName: String,
): Uri {
    // Invisible container added to the activity content that hosts the WebView while it renders
    val scrollView = ScrollView(activity).apply {
        visibility = View.INVISIBLE
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the container spans the width and grows
        // with the content. It must be attached for the WebView to be laid out and measured.
        activity.addContentView(this, FrameLayout.LayoutParams(-1, -2))
    }
    // The coroutine stays suspended until onPageFinished fires and the client's delayed resume
    // runs.
    val webView = suspendCoroutine<WebView> { continuation ->
        WebView(activity).apply {
            isVerticalScrollBarEnabled = true
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            scrollView.addView(this, ViewGroup.LayoutParams(-1, -2))
            // Installed before loadData so that the finish callback for this load reaches the
            // continuation.
            webViewClient = DirectDebitAgreementCreatorImplCreateWebViewClient1(continuation)
            loadData(userAgreementHtml, "text/html", "utf-8")
        }
    }
    val pdfDocument = PdfDocument()

    // The page matches the WebView's laid-out size. PageInfo.Builder rejects a non-positive width
    // or height, for example a view still at 0 px high; in that case the document is closed and
    // the views are detached before the exception is rethrown.
    val pageInfo = try {
        PdfDocument.PageInfo.Builder(
            webView.width,
            webView.height,
            1,
        ).create()

    } catch (e: IllegalArgumentException) {
        pdfDocument.close()
        (scrollView.parent as? ViewGroup)?.removeView(scrollView)
        webView.let(scrollView::removeView)
        throw e
    }

    val page = pdfDocument.startPage(pageInfo)
    // Creates the target file before anything is drawn.
    val file = fileCreator.createFile(FileCreator.FileType.PDF, fileName = fileName)
    val canvas = page.canvas

    // The bitmap uses the measured size, not the laid-out size. ARGB_8888 takes 4 bytes per pixel,
    // so a 1080 x 5000 view needs 21,600,000 bytes.
    val bitMap = Bitmap.createBitmap(
        webView.measuredWidth,
        webView.measuredHeight,
        Bitmap.Config.ARGB_8888,
    )

    val webViewCanvas = Canvas(bitMap)
    webView.draw(webViewCanvas)
    // Drawn at the origin with no scaling, so the page shows the bitmap one-to-one.
    canvas.drawBitmap(bitMap, 0.0F, 0.0F, null)
    pdfDocument.finishPage(page)

    try {
        // use closes the stream even when writeTo throws.
        FileOutputStream(file).use { pdfDocument.writeTo(it) }
    } catch (e: Throwable) {
        pdfDocument.close()
        val parent = scrollView.parent

        // If the container has no ViewGroup parent here, an IllegalArgumentException is thrown in
        // place of the write error.
        if (parent !is ViewGroup)
            throw IllegalArgumentException("Failed requirement.")

        parent.removeView(scrollView)
        webView.let(scrollView::removeView)
        throw e
    }

    pdfDocument.close()

    val parent = scrollView.parent
    // require throws IllegalArgumentException when the container is no longer attached to a
    // ViewGroup.
    require(parent is ViewGroup)
    parent.removeView(scrollView)
    webView.let(scrollView::removeView)
    // The caller receives FileCreator's Uri for the written file, not a raw path.
    return fileCreator.getUri(file)
}
