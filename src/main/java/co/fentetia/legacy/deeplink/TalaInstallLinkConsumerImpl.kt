/*
 * Reads the pending Firebase Dynamic Link from the activity's launch intent and stores or forwards
 * the referral data it carries. Links whose "platform" query parameter equals "atlas" post a
 * switchover event on the app event bus, and only when both a numeric referrer id and a referral
 * code are present. All other links go to local storage instead: the referrer id is saved only if
 * none is stored yet, and the promo code is saved on every link.
 */
package co.fentetia.legacy.deeplink

import android.app.Activity
import co.fentetia.common.utilities.events.AppEventBus
import co.fentetia.referrals.data.local.PromoCodeLocalStorage
import co.fentetia.referrals.data.TalaReferrerLocalStorage
import co.fentetia.switchover.common.domain.models.ReferralLinkInfo
import co.fentetia.switchover.common.eventbus.TriggerPlatformSwitchoverDueToReferralEvent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import javax.inject.Inject

class TalaInstallLinkConsumerImpl @Inject constructor(
    private val referrerStorage: TalaReferrerLocalStorage,
    private val promoCodeLocalStorage: PromoCodeLocalStorage,
    private val activity: Activity
) : InstructionsView {

    override fun consumeInstallLink() {
        // Passing the activity ties the success listener to that activity's lifecycle. No failure
        // listener is attached, so a failed lookup does nothing.
        FirebaseDynamicLinks.getInstance().getDynamicLink(activity.intent).addOnSuccessListener(activity) { data ->
            handleDeepLink(data)
        }
    }

    private fun handleDeepLink(data: PendingDynamicLinkData?) {
        // Launches without a pending dynamic link end here.
        data ?: return
        if (isAtlasLink(data)) {
            handleAtlasLink(data)
        } else {
            handleLegacyLink(data)
        }
    }

    private fun handleAtlasLink(data: PendingDynamicLinkData) {
        var referrerId: Long? = null
        var promoCode: String? = null
        // A non-numeric referrer_id such as "abc" leaves referrerId null, so no event is posted.
        data.readQueryParameter("referrer_id") { referrerId = it.toLongOrNull() }
        data.readQueryParameter("referral_code") { promoCode = it }

        // The switchover is only triggered when the link carries both values
        val id = referrerId
        // The values are copied to locals because captured vars cannot be smart-cast.
        val code = promoCode
        if (id != null && code != null) {
            AppEventBus.post(TriggerPlatformSwitchoverDueToReferralEvent(ReferralLinkInfo(id, code)))
        }
    }

    private fun handleLegacyLink(data: PendingDynamicLinkData) {
        // An already stored referrer id is never overwritten, so the first link wins. A promo
        // code, by contrast, replaces any earlier one.
        if (!referrerStorage.hasReferrerId())
            data.readQueryParameter("referrer_id") { value -> value.toLongOrNull()?.let { referrerStorage.saveReferrerId(it) } }
        data.readQueryParameter("promo_code") { promoCodeLocalStorage.savePromoCode(it) }
    }

    private fun isAtlasLink(data: PendingDynamicLinkData): Boolean {
        // A missing platform parameter leaves this false, so the link is handled as legacy.
        var isAtlas = false
        data.readQueryParameter("platform") {
            isAtlas = it == "atlas"
        }
        return isAtlas
    }

    private fun PendingDynamicLinkData.readQueryParameter(param: String, action: (String) -> Unit) {
        // When the link or the parameter is absent, the action is simply not invoked.
        link?.getQueryParameter(param)?.let(action)
    }
}
