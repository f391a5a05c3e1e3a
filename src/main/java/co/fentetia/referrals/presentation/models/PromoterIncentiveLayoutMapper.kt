/*
 * Declares the promoter incentive layout queries: string and drawable resource ids, texts built
 * from ReferralInfo, and visibility flags for steps 2 to 4. Only the whole-layout flag takes a
 * treatment; the other queries take none or only ReferralInfo. The step 4 description also
 * receives onLinkClick for any links it builds.
 */
package co.fentetia.referrals.presentation.models

import android.text.SpannedString
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralTreatments

interface PromoterIncentiveLayoutMapper {

    /**
     * The nullable return lets an implementation report that it has no string resource for this
     * step.
     */
    @StringRes
    fun getPITStepFourTextViewText(): Int?

    fun getPITStep4DescriptionTextViewText(referralInfo: ReferralInfo, onLinkClick: () -> Unit): SpannedString?

    fun hasPITStep4DescriptionTextViewLinks(): Boolean

    @DrawableRes
    fun getPITStep2ShareIconImageViewImage(): Int?

    fun getPITStep3DescriptionTextViewText(referralInfo: ReferralInfo): String?

    fun getPITStep3LayoutVisibility(): Boolean

    fun getPITStep4LoanIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString?

    fun getPITStep2ShareIconImageViewVisibility(): Boolean

    fun getPromoterIncentiveLayoutVisibility(referralTreatments: ReferralTreatments): Boolean
}
