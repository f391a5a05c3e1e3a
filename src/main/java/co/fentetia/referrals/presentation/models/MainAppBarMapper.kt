/*
 * Declares the app bar queries: a toolbar title string resource, heading visibility, the promo
 * code layout flag, all chosen by treatment, and heading text, which is built from ReferralInfo.
 */
package co.fentetia.referrals.presentation.models

import androidx.annotation.StringRes
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralTreatments

interface MainAppBarMapper {
    @StringRes
    fun getToolbarTitle(referralTreatments: ReferralTreatments): Int?

    fun getHeadingTextViewVisibility(referralTreatments: ReferralTreatments): Boolean

    fun getHeadingTextViewText(referralInfo: ReferralInfo): String?

    fun getPromoCodeLayoutVisibility(referralTreatments: ReferralTreatments): Boolean
}
