package navigation

import co.fentetia.loan.domain.acceptance.models.KycInfo

/**
 * Sends the user to KYC when the offer needs it before acceptance.
 */
interface LocTierOneKycNavigator {
    fun navigateToKyc(kycInfo: KycInfo)
}
