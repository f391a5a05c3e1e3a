package co.fentetia.referrals.data

import android.content.SharedPreferences
import co.fentetia.switchover.common.domain.models.ReferralLinkInfo
import javax.inject.Inject

/**
 * The referral that the sign-in's link left (missing from the first commit; written from the auth
 * view models, which hand it to the switchover prompt): the referrer and promo code that
 * AuthViewModelImpl.handleReferralLink stores, or null while either is missing.
 */
class GetReferralLinkInfoUseCase @Inject constructor(private val preferences: SharedPreferences) {

    operator fun invoke(): ReferralLinkInfo? {
        val promoCode = preferences.getString("pendingPromoCode", null)
        if (!preferences.contains("referrerPersonID") || promoCode == null) return null
        return ReferralLinkInfo(preferences.getLong("referrerPersonID", 0L), promoCode)
    }
}
