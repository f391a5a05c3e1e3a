package co.fentetia.wallet.addfunds.reference.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import co.fentetia.imaging.preview.ImagePreviewPresenter
import co.fentetia.wallet.R
import co.fentetia.wallet.addfunds.reference.domain.models.FundCardReference

/**
 * The fund card's reference as a store's cashier takes it (in no file; written from the fund card instructions'
 * call): the code's barcode, drawn by [imageLoader], above the code.
 */
@SuppressLint("ViewConstructor")
class ReferenceCodeView(
    context: Context,
    fundCardReference: FundCardReference,
    imageLoader: ImagePreviewPresenter,
) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        val width = resources.getDimensionPixelSize(R.dimen.fund_card_barcode_width)
        val height = resources.getDimensionPixelSize(R.dimen.fund_card_barcode_height)
        if (fundCardReference.referenceCode.isNotEmpty()) {
            addView(ImageView(context).apply {
                id = R.id.reference_code_barcode
                setImageBitmap(imageLoader.barcode(fundCardReference.referenceCode, width, height))
            })
        }
        addView(TextView(context).apply {
            id = R.id.reference_code_text
            text = fundCardReference.referenceCode
        })
    }
}
