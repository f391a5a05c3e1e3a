/*
 * Contract that decides, from a referral treatment, whether the main share option button is
 * visible.
 */
package co.fentetia.referrals.presentation.models

import co.fentetia.referrals.domain.models.ReferralTreatments

interface ShareMainOptionButtonVisibilityMapper {
    fun getShareMainOptionButtonVisibility(referralTreatment: ReferralTreatments): Boolean
}
