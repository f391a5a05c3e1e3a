package co.fentetia.waiver.offer.presentation

import co.fentetia.legacy.utilities.TalaBuildConfig
import javax.inject.Inject

/** The market's fee note on the waiver offer: Kenya's and the Philippines' have one, other markets none. */
class WaiverUiProviderImpl @Inject constructor() : WaiverUiProvider {
    override fun getLoanFeeInfoAppearance(): WaiverUiProvider.LoanFeeInfoAppearance = when (TalaBuildConfig.getCountry()) {
        TalaBuildConfig.Country.KE -> WaiverUiProvider.LoanFeeInfoAppearance.KE
        TalaBuildConfig.Country.PH -> WaiverUiProvider.LoanFeeInfoAppearance.PH
        else -> WaiverUiProvider.LoanFeeInfoAppearance.NOT_APPLICABLE
    }
}
