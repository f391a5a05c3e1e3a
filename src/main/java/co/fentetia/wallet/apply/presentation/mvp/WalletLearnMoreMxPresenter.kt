package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.wallet.apply.presentation.analytics.WalletLearnMoreAmplitudeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.WalletLearnMoreBrazeAnalytics
import co.fentetia.wallet.apply.presentation.model.WalletLearnMoreLinkConfigProvider
import co.fentetia.walletapp.apply.presentation.navigation.WalletLearnMoreMxNavigator
import javax.inject.Inject

/**
 * The card's learn-more screen (MX; written from the screen's calls and its analytics' exits): continue opens the
 * application's address form, whose OK ends this screen with an OK result; the terms open their page, the FAQ the
 * help center.
 */
class WalletLearnMoreMxPresenter @Inject constructor(
    private val view: WalletLearnMoreMxView,
    private val navigator: WalletLearnMoreMxNavigator,
    private val linkConfigProvider: WalletLearnMoreLinkConfigProvider,
    private val amplitudeAnalytics: WalletLearnMoreAmplitudeAnalytics,
    brazeAnalytics: WalletLearnMoreBrazeAnalytics,
) {
    init {
        brazeAnalytics.logViewLearnMore()
    }

    fun onContinueClicked() {
        navigator.navigateToEnterAddress(REQUEST_CODE_APPLY)
        amplitudeAnalytics.logExitToGetStarted()
    }

    fun onTermsClicked() {
        navigator.openTermsAndConditions(linkConfigProvider.getConfig().termsConditionsUrl)
        amplitudeAnalytics.logExitToTermsConditions()
    }

    fun onFaqClicked() {
        navigator.openFaq()
        amplitudeAnalytics.logExitToFaq()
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
