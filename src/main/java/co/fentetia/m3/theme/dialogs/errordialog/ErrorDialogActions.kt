/*
 * Bundles the callbacks the error dialog calls on dismissal and on its two buttons.
 */
package co.fentetia.m3.theme.dialogs.errordialog

data class ErrorDialogActions(
    val onDismissAction: () -> Unit,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
)
