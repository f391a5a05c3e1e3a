/*
 * Turns the UI actions into a plain no-argument callback that forwards each call to their
 * confirmAction.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

// Confirm disbursement action
internal class ButtonSectionConfirmAction(
    private val uiActions: ConfirmDetailsUiActions,
) : Function0<Unit> {
    override fun invoke() = uiActions.confirmAction.invoke()
}
