package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import collections.ItemCollection
import helpers.StringResourceHelper

/**
 * Defaults leave the description blank and the installment step list empty.
 */
data class OfferPlanSuccessUiState(
    val description: DisplayText = EmptyDisplayText,
    val installmentSteps: ItemCollection = StringResourceHelper.emptyItemCollection(),
)
