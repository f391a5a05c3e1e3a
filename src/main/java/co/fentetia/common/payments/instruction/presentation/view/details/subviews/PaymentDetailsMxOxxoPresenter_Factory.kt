/*
 * Builds PaymentDetailsMxOxxoPresenter from a stored view source and creates a new
 * BarcodeBitmapGeneratorImpl on every get() instead of taking one from a source.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGenerator
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl
import ns.d_2
import ns.e_2

class PaymentDetailsMxOxxoPresenter_Factory(
    private val viewProvider: e_2<PaymentDetailsMxOxxoContract.View>,
) : d_2<PaymentDetailsMxOxxoPresenter> {
    /**
     * Every call yields a new presenter, and its init registers another attach-state listener on
     * the returned view.
     */
    override fun get(): PaymentDetailsMxOxxoPresenter =
        newInstance(
            viewProvider.get(),
            barcodeGenerator = BarcodeBitmapGeneratorImpl(),
        )

    companion object {
        fun newInstance(
            view: PaymentDetailsMxOxxoContract.View,
            barcodeGenerator: BarcodeBitmapGenerator,
        ): PaymentDetailsMxOxxoPresenter = PaymentDetailsMxOxxoPresenter(view, barcodeGenerator)
    }
}
