/*
 * Click handler that forwards each invocation to onLaunchThirdPartyAppClick on the captured action
 * handler.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

class ThirdPartyAppButtonClick(
    private val uiActions: PaymentInstructionsUiAction,
) : () -> Unit {

    override fun invoke() {
        uiActions.onLaunchThirdPartyAppClick()
    }
}
