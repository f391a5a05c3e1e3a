package co.fentetia.wallet.apply.presentation.mvp.experimentlearnmore

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.apply.presentation.analytics.WalletLearnMoreAmplitudeAnalytics
import co.fentetia.wallet.apply.presentation.model.WalletLearnMoreLinkConfigProvider
import co.fentetia.walletapp.apply.presentation.navigation.WalletLearnMorePhNavigator
import javax.inject.Inject

/**
 * The experiment's learn-more screen's presenter (the first commit names it so and lacks it; written from the
 * screen's calls and the PH learn more's): apply opens the application's personal details, whose OK ends the screen
 * with an OK result; the terms open their page.
 */
class BankTransferBankSelectViewModel @Inject constructor(
    private val view: InstructionsPresenter,
    private val navigator: WalletLearnMorePhNavigator,
    private val linkConfigProvider: WalletLearnMoreLinkConfigProvider,
    private val analytics: WalletLearnMoreAmplitudeAnalytics,
) {
    fun onApplyClicked() {
        navigator.navigateToPersonalDetails(REQUEST_CODE_APPLY)
        analytics.logExitToGetStarted()
    }

    fun onTermsAndConditionsClicked() {
        navigator.openTermsAndConditions(linkConfigProvider.getConfig().termsConditionsUrl)
        analytics.logExitToTermsConditions()
    }

    fun onNavigateBack() {
        view.finish()
        analytics.logExit(AmplitudeExit.BACK)
    }

    fun onResultOk(requestCode: Int) {
        if (requestCode == REQUEST_CODE_APPLY) {
            view.finishWithSuccess()
        }
    }

    private companion object {
        const val REQUEST_CODE_APPLY = 1
    }
}
