/*
 * Click handler whose invocation always calls onBackToHomeClick on the captured action handler.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

class StickyBottomButtonsPrimaryClick(
    private val uiActions: PaymentInstructionsUiAction,
) : () -> Unit {

    override fun invoke() {
        uiActions.onBackToHomeClick()
    }
}
