/*
 * Holds one breakdown row's label, value, bold flag and divider flag; @Immutable tells Compose the
 * instance never changes.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate

import androidx.compose.runtime.Immutable
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

@Immutable
data class LendingBreakdownRowUiModel(
    val label: ResourceDisplayText,
    val value: StringDisplayText,
    val isBold: Boolean,
    val shouldShowDivider: Boolean,
)
