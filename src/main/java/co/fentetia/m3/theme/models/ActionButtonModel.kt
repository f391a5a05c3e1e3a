/*
 * Pairs a button's display text with the callback run on click.
 */
package co.fentetia.m3.theme.models

data class ActionButtonModel(
    val text: DisplayText,
    val onClick: () -> Unit,
)
