/*
 * Declares a lookup from a treatment to an optional drawable resource id for the rewards image.
 */
package co.fentetia.referrals.presentation.models

import androidx.annotation.DrawableRes
import co.fentetia.referrals.domain.models.ReferralTreatments

interface ReferralInfoLayoutMapper {
    @DrawableRes
    fun getRewardsImage(referralTreatments: ReferralTreatments): Int?
}
