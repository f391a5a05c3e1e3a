package co.fentetia.m3.theme.models

import i00.Supplier2

/**
 * Pairs a button label with the callback it runs on click.
 */
data class ActionButtonModel(
    val text: DisplayText,
    val onClick: Supplier2,
)
