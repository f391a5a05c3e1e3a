/*
 * Handles help card clicks by choosing where to send the user and then logging the FAQ exit. When
 * the stored config variant equals LOC, it opens a country-specific FAQ URL; otherwise it opens
 * the general help center.
 */
package co.fentetia.legacy.cards.help.presentation.mvp

import co.fentetia.legacy.cards.help.presentation.analytics.HelpCardAnalytics
import co.fentetia.legacy.f0.ConfigStorage
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject

class HelpCardPresenter
@Inject
constructor(
    override var view: HelpCardContract.View,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val analytics: HelpCardAnalytics,
    private val configStorage: ConfigStorage
) : HelpCardContract.Presenter {

    override fun onCardClicked() {
        if (configStorage.getVariant() == LOC) {
            helpCenterNavigator.openUrl(getUrlForLoc())
        } else {
            helpCenterNavigator.openHelpCenter()
        }

        // Logged after either branch, so both destinations count as an FAQ exit.
        analytics.logExitToFaq()
    }

    // Only PH and KE have a URL; in any other country the click throws IllegalStateException
    // before analytics is logged.
    private fun getUrlForLoc(): String =
        when (val country = TalaBuildConfig.getCountry()) {
            TalaBuildConfig.Country.PH -> LOC_FAQ_URL_PH
            TalaBuildConfig.Country.KE -> LOC_FAQ_URL_KE
            else -> throw IllegalStateException("LOC is not supported in $country")
        }

    companion object {
        private const val LOC_FAQ_URL_KE = "https://ke.lender.example/loc-faq-1?utm_campaign=KE-LOC-App-FAQ&utm_medium=inapp&utm_source=app&utm_content=&utm_term="
        private const val LOC_FAQ_URL_PH = "https://ph.lender.example/loc-faq-1?utm_campaign=PH-LOC-App-FAQ&utm_medium=inapp&utm_source=app&utm_content=&utm_term="

        private const val LOC: String = "LOC_1.0_tier2_v1"
    }
}
