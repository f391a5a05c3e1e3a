package navigation

import co.fentetia.loan.domain.acceptance.models.KycInfo

/**
 * Sends the user to KYC when the offer needs it before acceptance.
 */
interface LocTierOneKycNavigator {
    fun navigateToKyc(kycInfo: KycInfo)
}

/** Starts KYC from the screen's activity (in no file, written from its caller). */
class LocTierOneKycNavigatorImpl @javax.inject.Inject constructor(
    private val activity: android.app.Activity,
    private val kycIntentProvider: kyc.KycIntentProvider,
) : LocTierOneKycNavigator {
    override fun navigateToKyc(kycInfo: KycInfo) = activity.startActivity(kycIntentProvider.kycIntent(activity, kycInfo))
}
