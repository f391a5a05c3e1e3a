/*
 * Renders a one-page PDF receipt on a 412 by 915 page: a logo, two bold title lines from string
 * resources, then one label and value pair per row, all placed by a running y coordinate. The
 * output file is created before drawing starts. The page is then finished, written to that file
 * and the document closed, and the Uri returned comes from
 * fileCreator.createExternallyExposedFile. The three text paints are built on first use and reused
 * by later calls.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.text.StaticLayout
import android.text.TextPaint
import co.fentetia.atlas.loans.repayment.directdebit.presentation.model.DirectDebitPaymentDetailRow
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import co.fentetia.resourceresolver.DrawableResourceResolver
import co.fentetia.resourceresolver.DrawableResourceResolverImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.squareup.anvil.annotations.ContributesBinding
import java.io.FileOutputStream
import mx.com.tala.R

@ContributesBinding(ActivityScope::class, boundType = DirectDebitReceiptCreator::class)
@ContributesBinding(FragmentScope::class, boundType = DirectDebitReceiptCreator::class)
@Suppress("LongMethod")
class DirectDebitReceiptCreatorImpl(
  private val fileCreator: FileCreator,
  private val stringResourceResolver: StringResourceResolver,
  private val drawableResourceResolver: DrawableResourceResolver,
) : DirectDebitReceiptCreator {

  private val titlePaint = lazy {
    Paint().apply {
      typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
      textSize = 18f
      color = Color.BLACK
    }
  }

  private val rowLabelPaint = lazy {
    Paint().apply {
      typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
      textSize = 14f
      color = Color.BLACK
      textAlign = Paint.Align.LEFT
    }
  }

  private val rowValuePaint = lazy {
    TextPaint().apply {
      typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
      textSize = 14f
      color = Color.BLACK
      textAlign = Paint.Align.RIGHT
    }
  }

  override fun createReceiptPdf(fileName: String, rows: List<DirectDebitPaymentDetailRow>): Uri {
    // Canvas Layout
    // |Page: 412x915 pixels
    // |Left Padding: 32f
    // |Right Padding: 380f
    // |Line Vertical Separator: 50f
    // |Text: 18f bold
    // |Row Label: 14f bold
    // |Row Value: 14f regular
    // |Image Logo: 60x20 pixels
    val pdfDocument = PdfDocument()
    val pageWidth = 412
    val pageHeight = 915
    val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
    val page = pdfDocument.startPage(pageInfo)
    val pdfFile = fileCreator.createFile(FileCreator.FileType.PDF, fileName)
    val canvas = page.canvas

    // The Android context is reached by casting the injected resolver, so a resolver that isn't
    // DrawableResourceResolverImpl makes this throw ClassCastException; if the drawable is null,
    // logoDrawable stays null and no logo is drawn.
    val logoDrawable = (drawableResourceResolver as DrawableResourceResolverImpl).context.resources
      .getDrawable(R.drawable.ic_tala_logo_teal_rebrand, null)
      ?.let { drawable ->
        if (drawable is BitmapDrawable) {
          drawable.bitmap
        } else {
          // Render a non-bitmap drawable into a bitmap of its intrinsic size
          Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            .also { bitmap ->
              val bitmapCanvas = Canvas(bitmap)
              // Bounds match the new bitmap so the drawable fills it exactly; the result is then
              // scaled to 60 by 20 without filtering.
              drawable.setBounds(0, 0, bitmapCanvas.width, bitmapCanvas.height)
              drawable.draw(bitmapCanvas)
            }
        }
      }
      ?.let { Bitmap.createScaledBitmap(it, 60, 20, false) }

    val paint = Paint()
    val leftPadding = 32f
    val leftPaddingTextValue = 380f

    // y starts at 48, and the bitmap's top-left corner goes at (32, 48); the title baselines then
    // fall at 108 and 138, and the first row's baseline at 218.
    var y = 34f + 14f
    logoDrawable?.let {
      canvas.drawBitmap(it, leftPadding, y, paint)
    }

    y += 60f
    canvas.drawText(
      stringResourceResolver.getString(R.string.dd_receipt_pdf_title_line_1),
      leftPadding, y, titlePaint.value
    )
    y += 30f
    canvas.drawText(
      stringResourceResolver.getString(R.string.dd_receipt_pdf_title_line_2),
      leftPadding, y, titlePaint.value
    )

    y += 80f
    // Row i has its label baseline at 218 + 50 * i, so the third row sits at 318.
    for (row in rows.withIndex()) {
      canvas.drawText(row.value.title, leftPadding, y, rowLabelPaint.value)

      // Values are laid out 140 wide, so long text wraps onto further lines.
      val staticLayout = StaticLayout.Builder
        .obtain(
          row.value.value,
          0,
          row.value.value.length,
          rowValuePaint.value,
          140
        )
        .build()

      canvas.save()
      // A StaticLayout draws from its top edge, so moving up 15 from the label's baseline puts the
      // first value line beside the label; save and restore keep this shift out of the next row.
      canvas.translate(leftPaddingTextValue, y - 15f)
      staticLayout.draw(canvas)
      canvas.restore()

      // The step is a fixed 50, whatever the number of lines a value wrapped to.
      y += 50f
    }

    // Finish Page and Save
    pdfDocument.finishPage(page)
    // finishPage has to come before writeTo; the finally closes the document even when opening or
    // writing the stream throws, and use closes the stream.
    try {
      FileOutputStream(pdfFile).use { fileOutputStream ->
        pdfDocument.writeTo(fileOutputStream)
      }
    } finally {
      pdfDocument.close()
    }

    return fileCreator.createExternallyExposedFile(pdfFile)
  }

}
