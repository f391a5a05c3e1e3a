/*
 * Holds one label and value row for a details list, shown in Primary color at regular weight
 * unless overridden.
 */
package co.fentetia.ptp.presentation.models

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor

data class DetailUiState(
    val detailLabel: DisplayText,
    val detailValue: DisplayText,

    val textColor: TalaTextColor = TalaTextColor.Primary,
    val isBold: Boolean = false,
)
