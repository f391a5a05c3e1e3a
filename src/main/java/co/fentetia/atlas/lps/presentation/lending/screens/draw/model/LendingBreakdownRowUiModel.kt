/*
 * One label-and-value breakdown row; isBold defaults to false, but shouldShowDivider has no
 * default and must be passed.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.model

import co.fentetia.m3.theme.models.DisplayText

data class LendingBreakdownRowUiModel(
    val label: DisplayText,
    val value: DisplayText,
    val isBold: Boolean = false,
    val shouldShowDivider: Boolean,
)
