package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.apply.presentation.analytics.WalletLearnMoreAmplitudeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.WalletLearnMoreBrazeAnalytics
import co.fentetia.walletapp.apply.presentation.navigation.WalletLearnMorePhNavigator
import javax.inject.Inject

/**
 * The card's learn-more screen (PH; in no file of the first commit, written from the screen's calls and the MX
 * form's): continue is enabled once the terms are accepted and opens the application's personal details, whose OK
 * ends this screen with an OK result.
 */
class WalletLearnMorePhPresenter @Inject constructor(
    private val view: WalletLearnMorePhView,
    private val navigator: WalletLearnMorePhNavigator,
    private val amplitudeAnalytics: WalletLearnMoreAmplitudeAnalytics,
    brazeAnalytics: WalletLearnMoreBrazeAnalytics,
) {
    init {
        brazeAnalytics.logViewLearnMore()
    }

    fun onTermsAcceptedChanged(accepted: Boolean) = view.setContinueEnabled(accepted)

    fun onContinueClicked() {
        navigator.navigateToPersonalDetails(REQUEST_CODE_APPLY)
        amplitudeAnalytics.logExitToGetStarted()
    }

    fun onNavigateBack() {
        view.finish()
        amplitudeAnalytics.logExit(AmplitudeExit.BACK)
    }

    fun handleActivityResult(requestCode: Int) {
        if (requestCode == REQUEST_CODE_APPLY) {
            view.finishWithResult()
        }
    }

    private companion object {
        const val REQUEST_CODE_APPLY = 1
    }
}
