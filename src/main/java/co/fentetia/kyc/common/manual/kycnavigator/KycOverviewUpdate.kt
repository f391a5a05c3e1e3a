package co.fentetia.kyc.common.manual.kycnavigator

import co.fentetia.atlas.kyc.core.models.KycPageOverview
import java.util.SortedMap

/**
 * Interface class for KYC overview update.
 */
interface KycOverviewUpdate {
    /**
     * The sorted keys give the page order; implementations number ID documents by that order.
     */
    fun onKycOverviewUpdated(pagesInfoMap: SortedMap<Int, KycPageOverview>, isRepeatLoan: Boolean)
}
