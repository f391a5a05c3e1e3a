/*
 * Declares builders of styled SpannedString text for the step 2 description and reward increase,
 * each built from ReferralInfo and allowed to be null.
 */
package co.fentetia.referrals.presentation.models

import android.text.SpannedString
import co.fentetia.referrals.domain.models.ReferralInfo

interface OneWayLayoutMapper {
    fun getStep2DescriptionTextViewText(referralInfo: ReferralInfo): SpannedString?

    fun getStep2RewardIncreaseTextViewText(referralInfo: ReferralInfo): SpannedString?
}
