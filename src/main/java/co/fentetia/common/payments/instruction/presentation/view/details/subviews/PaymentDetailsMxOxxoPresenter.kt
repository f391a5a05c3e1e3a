/*
 * Holds a view, a barcode generator and a payment reference, and registers itself for the view's
 * attach-state changes on construction.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGenerator
import co.fentetia.common.presentation.mvp.WidgetRxPresenter
import javax.inject.Inject

class PaymentDetailsMxOxxoPresenter
@Inject
constructor(
    val view: PaymentDetailsMxOxxoContract.View,
    val barcodeGenerator: BarcodeBitmapGenerator,
) : WidgetRxPresenter<PaymentDetailsMxOxxoContract.View>(), PaymentDetailsMxOxxoContract.Presenter {
    // Assigned by the view before its barcode is generated or copied.
    lateinit var referencePayment: String

    // This runs at construction, so every presenter listens to its view without a separate bind
    // call.
    init {
        view.addOnAttachStateChangeListener(this)
    }
}
