package kyc

import android.content.Context
import android.content.Intent
import co.fentetia.atlas.talakyc.presentation.overview.KycOverviewActivity
import co.fentetia.kyc.common.manual.kycnavigator.HomePostKycNavigatorFactory
import co.fentetia.kyc.domain.KycState
import co.fentetia.loan.domain.acceptance.models.KycInfo
import javax.inject.Inject

/** The intent that starts KYC for a loan whose offer needs it (in no file; written from the loan review's call). */
interface KycIntentProvider {
    fun kycIntent(context: Context, kycInfo: KycInfo): Intent
}

/** Starts the KYC overview from its intro, as the home's KYC start does, with no flow (account) id. */
class KycOverviewIntentProvider @Inject constructor() : KycIntentProvider {
    override fun kycIntent(context: Context, kycInfo: KycInfo): Intent =
        KycOverviewActivity.createIntent(context, HomePostKycNavigatorFactory(), -1L, KycState.Intro, false)
}
