/*
 * Groups the navigation actions of a loan review screen behind one injected object. It opens and
 * preloads the terms-and-conditions page in a custom tab, hands off to KYC through the loan
 * acceptance navigator, and shows network or general errors. It keeps no state, and each method
 * forwards to one injected navigator.
 */
package co.fentetia.loan.ui.acceptance.navigation

import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.TermsAndConditions
import javax.inject.Inject
import kyc.KycIntentProvider

class InstallmentLoansLoanReviewNavigator @Inject constructor(
    private val errorNavigator: ErrorNavigator,
    private val loanAcceptanceNavigator: LoanAcceptanceNavigator,
    private val customTabsNavigator: CustomTabsNavigator,
    private val termsAndConditions: TermsAndConditions
) {

    fun openTermsAndConditions() {
        customTabsNavigator.open(termsAndConditions.urlForTermsAndConditions)
    }

    fun navigateToKyc(kycIntentProvider: KycIntentProvider, kycInfo: KycInfo) {
        loanAcceptanceNavigator.navigateToKyc(kycIntentProvider, kycInfo)
    }

    /**
     * Warms up the same URL that openTermsAndConditions opens, passing ON_WIFI_ONLY so the preload
     * follows that configuration.
     */
    fun preloadTermsAndConditions() {
        customTabsNavigator.warmUpUrl(
            url = termsAndConditions.urlForTermsAndConditions,
            configuration = CustomTabsNavigator.PreloadConfiguration.ON_WIFI_ONLY
        )
    }

    fun showNetworkError(onReloadAction: () -> Unit) = errorNavigator.showNetworkError {
        onReloadAction()
    }

    /**
     * The cast types the null as String?, so the GeneralError is built with no message string.
     */
    fun showGeneralError() = errorNavigator.showError(GeneralError(null as String?))

}
