package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGenerator
import co.fentetia.common.presentation.mvp.WidgetRxPresenter
import javax.inject.Inject

/**
 * On construction it subscribes to the view's attach state, so it starts and stops with the view.
 */
class PaymentDetailsMxOxxoPresenter
@Inject
constructor(
    val view: PaymentDetailsMxOxxoContract.View,
    private val barcodeGenerator: BarcodeBitmapGenerator,
) : WidgetRxPresenter<PaymentDetailsMxOxxoContract.View>(), PaymentDetailsMxOxxoContract.Presenter {
    // Stays null until something assigns it.
    var barcodeText: String? = null

    init {
        view.addOnAttachStateChangeListener(this)
    }
}
