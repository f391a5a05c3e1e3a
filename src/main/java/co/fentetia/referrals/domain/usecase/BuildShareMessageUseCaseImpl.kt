/*
 * Turns a ReferralInfo into the text a user shares to invite someone, choosing one of three string
 * resources. Two-way referrals use the two-way builder's resources and insert the lead's reward,
 * formatted without decimals, before the referral link. Other referrals use the plain builder's
 * resources, and its shareMessageType picks either the default or the Filipino text, which holds
 * only the link. Both builders are cast to their Impl classes to reach resources and
 * shareMessageType, so any other implementation makes the call throw ClassCastException.
 */
package co.fentetia.referrals.domain.usecase

import co.fentetia.atlas.referrals.presentation.ShareMessageBuilderImpl
import co.fentetia.atlas.referrals.presentation.TwoWayReferralShareMessageBuilderImpl
import co.fentetia.atlas.referrals.presentation.config.ShareMessageType
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.isTwoWayReferral
import co.fentetia.referrals.presentation.utils.ShareMessageBuilder
import co.fentetia.referrals.presentation.utils.TwoWayReferralShareMessageBuilder
import mx.com.tala.R

class BuildShareMessageUseCaseImpl(
    private val shareMessageBuilder: ShareMessageBuilder,
    private val twoWayReferralShareMessageBuilder: TwoWayReferralShareMessageBuilder
) : BuildShareMessageUseCase {
    /**
     * Not an override, since BuildShareMessageUseCase declares no members, so callers need the
     * concrete type to reach it.
     */
    fun buildShareMessage(referralInfo: ReferralInfo): String {
        return if (referralInfo.isTwoWayReferral()) {
            // Throws IllegalArgumentException with this message when a two-way referral has no
            // lead reward.
            val rewardAmountForLead = requireNotNull(referralInfo.rewardAmountForLead) {
                "rewardAmountForLead should not be null for two way referral"
            }
            val referralLink = referralInfo.referralLink
            // Two-way invites include the lead's reward without decimals
            val builder = twoWayReferralShareMessageBuilder as TwoWayReferralShareMessageBuilderImpl
            // Format arguments follow the resource's order: the reward first, then the link as an
            // external-form URL string.
            builder.resources.getString(
                R.string.referral_two_way_invite_text,
                MoneyAmountFormatter.format(rewardAmountForLead, MoneyAmountFormatPattern.WITHOUT_DECIMALS),
                referralLink.toExternalForm()
            )
        } else {
            val referralLink = referralInfo.referralLink
            val builder = shareMessageBuilder as ShareMessageBuilderImpl
            val resources = builder.resources
            // The when covers both ShareMessageType values and yields the string that becomes the
            // result.
            when (builder.shareMessageType) {
                ShareMessageType.Default ->
                    resources.getString(R.string.referral_invite_text_with_out_code, referralLink.toExternalForm())
                ShareMessageType.FilipinoMessage ->
                    resources.getString(R.string.referral_invite_text_with_out_code_ph, referralLink.toExternalForm())
            }
        }
    }
}
