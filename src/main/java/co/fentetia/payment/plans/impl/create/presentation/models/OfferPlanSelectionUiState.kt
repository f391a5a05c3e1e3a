/*
 * Holds the immutable screen state for choosing an offer plan; every field has a default, so the
 * no-argument instance is an empty, idle screen with no plan selected and the continue button
 * disabled.
 */
package co.fentetia.payment.plans.impl.create.presentation.models

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.payment.plans.domain.models.PlanOption
import collections.ItemCollection
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import kotlinx.collections.immutable.persistentListOf

/**
 * isLoading, showError and showSuccessDialog are independent booleans, and the class imposes no
 * combination among them. successDialogDescription and successDialogInstallmentSteps have the same
 * types as OfferPlanSuccessUiState's two fields.
 */
data class OfferPlanSelectionUiState(
    val discountedBalanceLabel: DisplayText = EmptyDisplayText,
    val discountedBalanceAmount: DisplayText = EmptyDisplayText,
    val planOptionsSubtitle: DisplayText = EmptyDisplayText,
    val planOptions: ItemCollection<OfferPlanOptionItem> = persistentListOf(),
    val selectedPlanOption: PlanOption? = null,
    val isContinueButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val showSuccessDialog: Boolean = false,
    val successDialogDescription: DisplayText = EmptyDisplayText,
    val successDialogInstallmentSteps: ItemCollection<InstallmentStep> = persistentListOf(),
)
