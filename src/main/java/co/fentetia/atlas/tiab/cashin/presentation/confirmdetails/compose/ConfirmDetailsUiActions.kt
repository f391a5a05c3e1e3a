/*
 * Groups the three confirm-details callbacks. defaultUiActions fills every slot with a no-op
 * lambda for use when no handlers are wired.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.compose

data class ConfirmDetailsUiActions(
    val onCancel: () -> Unit,
    val onEditClicked: () -> Unit,
    val onConfirm: () -> Unit,
) {
    companion object {
        val defaultUiActions = ConfirmDetailsUiActions(
            onCancel = {},
            onEditClicked = {},
            onConfirm = {}
        )
    }
}
