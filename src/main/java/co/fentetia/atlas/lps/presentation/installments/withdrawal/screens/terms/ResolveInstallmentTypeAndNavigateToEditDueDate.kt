/*
 * Works out the installment type and then moves to the payment-date step, running inside
 * viewModelScope. When the route already carries a known type, that type is used at once. When the
 * type is Unknown, it is fetched from the account, withdrawal amount and due date in
 * installmentsTermsData, with a loading indicator shown for the length of the request.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentType
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.launch

internal fun InstallmentsTermsViewModelImpl.resolveInstallmentTypeAndNavigateToEditDueDate() {
    viewModelScope.launch {
        // The branch is chosen from the type carried by the route, so only the Unknown case makes
        // a network request.
        when (route.type) {
            InstallmentType.Unknown -> {
                setLoading(true)
                when (
                    val result =
                        resolveInstallmentTypeUseCase.execute(
                            accountId = installmentsTermsData.account.accountId,
                            withdrawalAmountInDollars = installmentsTermsData.drawConsentStatus.amount,
                            withdrawalDueDate = installmentsTermsData.drawConsentStatus.dueDate,
                        )
                ) {
                    is RequestResult.Success -> {
                        // Loading is cleared before navigating or handling the error, so the
                        // indicator is off on both outcomes.
                        setLoading(false)
                        navigateToPaymentDate(result.data)
                    }

                    is RequestResult.Error -> {
                        setLoading(false)
                        // The second argument is a reference to this same function, so calling it
                        // starts over from the route.type check.
                        errorNavigator.handleExceptionOrDelegate(
                            result.throwable,
                            this@resolveInstallmentTypeAndNavigateToEditDueDate::resolveInstallmentTypeAndNavigateToEditDueDate,
                        )
                    }
                }
            }

            // Known types skip the request and go straight to navigation with the type from the
            // route.
            InstallmentType.SingleInstallment,
            InstallmentType.MultipleInstallments,
            -> navigateToPaymentDate(route.type)

            else -> Unit // do nothing
        }
    }
}
