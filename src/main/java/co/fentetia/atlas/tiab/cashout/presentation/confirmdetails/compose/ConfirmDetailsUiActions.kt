package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import functions.Supplier2

/**
 * Equality compares all three handlers.
 */
data class ConfirmDetailsUiActions(
  val onCancel: Supplier2,
  val onConfirm: Supplier2,
  val onEditClicked: Supplier2
) {
  /**
   * Built from shared singletons, so any copy of it equals any other.
   */
  companion object {
    val defaultUiActions: ConfirmDetailsUiActions = ConfirmDetailsUiActions(
      DefaultCancelAction,
      DefaultConfirmAction,
      DefaultEditClickedAction
    )
  }
}
