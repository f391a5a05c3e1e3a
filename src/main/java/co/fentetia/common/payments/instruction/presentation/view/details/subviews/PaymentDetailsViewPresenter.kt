/*
 * Holds the view, the image loader for the barcode, and the reference number that the copy control
 * passes back.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import co.fentetia.utils.images.CoilImageLoader

internal class PaymentDetailsViewPresenter(
    val view: PaymentDetailsViewPhSevenEleven,
    val imageLoader: CoilImageLoader
) : PaymentDetailsSevenElevenContract.Presenter {
    lateinit var referencePayment: String
}
