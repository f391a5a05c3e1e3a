package co.fentetia.common.payments.instruction.presentation.view.details.subviews

// Hides the barcode when it could not be generated.
internal class PaymentDetailsMxOxxoPresenterOnStartWithData2(
    private val presenter: PaymentDetailsMxOxxoPresenter,
) : (Throwable) -> Unit {
    /**
     * The error is not logged or rethrown; the only effect is hiding the barcode.
     */
    override fun invoke(error: Throwable) {
        presenter.view.setBarcodeVisibility(false)
    }
}
