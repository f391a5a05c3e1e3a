/*
 * Holds what the confirm-details view displays: resource-backed texts for the fixed labels, a
 * plain string text for the phone-number value, and an Int icon.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.compose

import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

data class ConfirmDetailsUiModel(
    val title: ResourceDisplayText,
    val channelName: ResourceDisplayText,
    val icon: Int,
    val phoneNumberLabel: ResourceDisplayText,
    val phoneNumberValue: StringDisplayText,
    val disclaimerText: ResourceDisplayText,
    val confirmButtonText: ResourceDisplayText,
)
