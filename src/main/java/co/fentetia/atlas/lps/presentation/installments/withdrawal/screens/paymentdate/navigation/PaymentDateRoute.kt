/*
 * Holds the typed, serializable arguments for the payment-date destination, which reach the view
 * model through its SavedStateHandle.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.navigation

import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.common.core.domain.models.Money
import co.fentetia.navigation.NavigationRoute
import kotlinx.serialization.Serializable

@Serializable
data class PaymentDateRoute(
    val accountId: Long,
    val selectedAmount: Money,
    val selectedCycle: Int,
    val selectedDateInMs: Long?,
    val isDrawConsent: Boolean,
    val installmentType: InstallmentType,
) : NavigationRoute
