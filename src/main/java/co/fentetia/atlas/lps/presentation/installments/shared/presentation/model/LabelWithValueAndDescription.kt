/*
 * Adds a description to a label and value, but has no styling and is not Parcelable.
 */
package co.fentetia.atlas.lps.presentation.installments.shared.presentation.model

import co.fentetia.m3.theme.models.DisplayText

data class LabelWithValueAndDescription(
    val label: DisplayText,
    val description: DisplayText,
    val value: DisplayText
)
