/*
 * Picks the string resource id for the how-it-works link for each referral treatment. Anvil binds
 * it as the HowItWorksLinkTextMapper in ActivityScope.
 */
package co.fentetia.atlas.referrals.presentation.models

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.domain.models.ReferralTreatments
import co.fentetia.referrals.presentation.models.DefaultReferralScreenMapper
import co.fentetia.referrals.presentation.models.HowItWorksLinkTextMapper
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class)
public class HowItWorksLinkTextMapperImpl @Inject constructor(
    private val defaultMapper: DefaultReferralScreenMapper,
) : HowItWorksLinkTextMapper {

    /**
     * One-way and two-way treatments share one fixed resource. Promoter-incentive and
     * tiered-timing return whatever the default mapper gives, null included.
     */
    override fun getReferralHowItWorksLinkText(referralTreatment: ReferralTreatments): Int? {
        return when (referralTreatment) {
            ReferralTreatments.PROMOTER_INCENTIVE_TEST,
            ReferralTreatments.REFERRALS_TIERED_TIMING -> defaultMapper.getReferralHowItWorksLinkText(referralTreatment)
            ReferralTreatments.TWO_WAY_REFERRALS -> R.string.referral_how_it_works
            ReferralTreatments.ONE_WAY_REFERRALS -> R.string.referral_how_it_works
        }
    }
}
