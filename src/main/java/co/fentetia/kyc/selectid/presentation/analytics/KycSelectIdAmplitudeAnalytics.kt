package co.fentetia.kyc.selectid.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.kyc.takereviewphoto.presentation.analytics.KycTypeNamesProvider
import javax.inject.Inject

class KycSelectIdAmplitudeAnalytics @Inject constructor(
    kycTypeNamesProvider: KycTypeNamesProvider
) : AmplitudeAnalytics({
    /**
     * Exit is declared for the loans via only; allowed ID values come from the provider.
     */
    event("ID Verification: ID") {
        param("Exit", vias = listOf(Vias.LOANS))
        param("ID", kycTypeNamesProvider.get())
    }
}) {
    fun trackIdType(propertyValue: String) {
        this.setProperty("ID Verification: ID", "ID", propertyValue)
        // Exit is always logged under the loans via, whatever the product.
        logExit(Vias.LOANS)
    }
}
