/*
 * Declares a lookup from a treatment to an optional string resource id for the how-it-works link
 * text.
 */
package co.fentetia.referrals.presentation.models

import androidx.annotation.StringRes
import co.fentetia.referrals.domain.models.ReferralTreatments

interface HowItWorksLinkTextMapper {

    @StringRes
    fun getReferralHowItWorksLinkText(referralTreatment: ReferralTreatments): Int?
}
