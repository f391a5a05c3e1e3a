/*
 * Bundles the three callbacks the confirm-details UI invokes for cancel, confirm and edit.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

data class ConfirmDetailsUiActions(
  val cancelAction: () -> Unit,
  val confirmAction: () -> Unit,
  val editClickedAction: () -> Unit
) {
  companion object {
    /**
     * Each of these callbacks does nothing; the preview passes this set.
     */
    val defaultUiActions: ConfirmDetailsUiActions = ConfirmDetailsUiActions(
      DefaultCancelAction,
      DefaultConfirmAction,
      DefaultEditClickedAction
    )
  }
}
