/*
 * Turns KYC navigation events into screen launches. A third-party overview event becomes an intent
 * to ThirdPartyKycOverviewActivity carrying its data, borrower category and skip URL, while a
 * partner-linking event throws.
 */
package co.fentetia.atlas.talakyc.presentation.navigation

import android.content.Intent

import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.commonkycsdk.presentation.overview.ThirdPartyKycOverviewActivity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.incode.presentation.overview.IncodeKycOverviewLauncher
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewLauncher
import co.fentetia.thirdpartykyc.ThirdPartyKycOverviewParams

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Standard implementation of the [KycNavigationEventHandler].
 */
@ContributesBinding(ActivityScope::class)
class KycNavigationEventHandlerImpl @Inject constructor(
    manualNavigationHandler: KycManualNavigationHandler,
    val launcher: ThirdPartyKycOverviewLauncher, // launches the relevant activity, e.g. IncodeKycOverviewLauncher
    partnerLinkingNavigationHandler: KycPartnerLinkingNavigationHandler,
) : KycNavigationEventHandler {


    /**
     * Handles all events required for KYC navigation.
     */
    override fun handleEvent(event: KycNavigationEvent) {
        // Only the overview event launches anything. A PartnerLinking event throws
        // IllegalStateException through error.
        when (event) {
            is KycNavigationEvent.LaunchThirdPartyKycOverview -> {
                val params = ThirdPartyKycOverviewParams(
                    data = event.data,
                    kycBorrowerCategory = event.kycBorrowerCategory,
                    skipUrl = event.skipUrl
                )

                // The launcher must be an IncodeKycOverviewLauncher, because its activity is both
                // the intent's context and the one that starts the screen. Any other launcher type
                // fails this cast.
                val activity = (launcher as IncodeKycOverviewLauncher).activity
                val intent = Intent(activity, ThirdPartyKycOverviewActivity::class.java)
                // The receiving screen gets all three values together as one
                // ThirdPartyKycOverviewParams extra under the key PARAMS.
                intent.putExtra("PARAMS",params)
                activity.startActivity(intent)
            }
            is KycNavigationEvent.PartnerLinking -> error("No KYC Partner Linking Navigation Event is supported")
        }
    }
}
