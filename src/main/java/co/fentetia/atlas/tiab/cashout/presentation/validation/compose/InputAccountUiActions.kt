/*
 * Holds the three callbacks an input-account screen invokes, with a no-op default set usable
 * before real handlers are wired.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

data class InputAccountUiActions(
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val onInputTextChanged: (index: Int, text: String) -> Unit,
) {
    companion object {
        val defaultUiActions = InputAccountUiActions(
            onCancel = {},
            onConfirm = {},
            onInputTextChanged = { _, _ -> },
        )
    }
}
