/*
 * Holds one cadence option for display: a String id and price, plus a label and price description
 * as DisplayText.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.model

import co.fentetia.m3.theme.models.DisplayText

data class LendingCadenceOptionUiModel(
    val id: String,
    val label: DisplayText,
    val priceDescription: DisplayText,
    val price: String,
)
