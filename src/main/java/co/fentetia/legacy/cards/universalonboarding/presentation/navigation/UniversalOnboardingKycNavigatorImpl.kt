/*
 * Opens the KYC overview activity. It copies KycInfo fields into KycOverviewActivityData, builds
 * the launch intent with KycOverviewActivity.newIntent and starts it from the injected activity.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.navigation

import android.app.Activity
import co.fentetia.kyc.overview.presentation.KycOverviewActivity
import co.fentetia.kyc.overview.presentation.models.KycOverviewActivityData
import co.fentetia.legacy.cards.universalonboarding.domain.model.KycInfo
import javax.inject.Inject

class UniversalOnboardingKycNavigatorImpl
@Inject constructor(private val activity: Activity) : UniversalOnboardingKycNavigator {

    override fun navigateToKycScreen(kycInfo: KycInfo) {
        // uploadFailed is false for every launch from here. The named argument sits in its own
        // position, so the positional ones around it must keep the constructor's order.
        val kycActivityData =
                KycOverviewActivityData(
                        kycInfo.idType,
                        uploadFailed = false,
                        kycInfo.idNumber,
                        kycInfo.product,
                        kycInfo.imagesInfo
                )
        val intent = KycOverviewActivity.newIntent(activity, kycActivityData)
        activity.startActivity(intent)
    }
}
