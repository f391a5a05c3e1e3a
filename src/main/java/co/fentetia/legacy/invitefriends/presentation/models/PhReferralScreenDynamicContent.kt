/*
 * Supplies referral screen texts for this variant. Every step-related builder returns null. The
 * description and title builders format reward amounts without decimals and insert them into
 * localized string resources. Flags or an optional campaign amount choose which resource is used.
 * All text comes from the context passed in at construction.
 */
package co.fentetia.legacy.invitefriends.presentation.models

import android.content.Context
import android.text.SpannedString
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import co.fentetia.legacy.app.StringIds
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.domain.models.ReferralInfo

class PhReferralScreenDynamicContent
constructor(
    val context: Context
) : BaseReferralScreenDynamicContent(context) {

    // These four step builders return null for every input, so this variant builds no step
    // descriptions, no initial step text and no tiered-timing steps.
    override fun buildStepDescriptionText(
        rewardAmount: Money?,
        tieredTimingTrigger: ReferralInfo.TieredTimingTrigger?
    ): SpannedString? = null

    override fun buildOneWayStepDescriptionText(rewardAmount: Money?): SpannedString? = null

    override fun buildInitialStepText(rewardAmountForLead: Money?): String? = null

    override fun buildTieredTimingStepsForOneWayReferral(rewardAmount: Money): List<TwoWayReferralStep>? = null

    override fun buildDescriptionText(rewardAmount: Money?): String {
        // A null rewardAmount leaves amount null, and it is still passed to getString as the
        // format argument.
        val amount = rewardAmount?.toFormattedString(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        return context.getString(StringIds.referral_description, amount)
    }

    override fun buildDescriptionTextForRewardAmountForLead(
        rewardAmount: Money?,
        rewardAmountForLead: Money,
        hasTieredTiming: Boolean,
        isPromoterIncentiveTest: Boolean
    ): String {
        val amount = rewardAmount?.toFormattedString(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val amountForLead = rewardAmountForLead.toFormattedString(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        // The promoter-incentive text gets only the lead amount. The two-way text gets the lead
        // amount first and the reward amount second. Both are filled by String.format, not by
        // getString.
        return if (isPromoterIncentiveTest) {
            context.getString(StringIds.promoter_incentive_step3_description)
                .format(amountForLead)
        } else {
            context.getString(StringIds.referral_two_way_description_ph)
                .format(amountForLead, amount)
        }
    }

    override fun buildTitleTextForRewardAmountForLead(
        rewardAmount: Money?,
        rewardAmountForLead: Money,
        loanIncreaseAmount: String?
    ): String {
        val amount = rewardAmount?.toFormattedString(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val amountForLead = rewardAmountForLead.toFormattedString(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        // A non-null loanIncreaseAmount picks the campaign title and is inserted exactly as given,
        // without money formatting. Otherwise the title takes the reward amount before the lead
        // amount, the reverse of the description's argument order.
        return if (loanIncreaseAmount != null) {
            context.getString(StringIds.referral_campaign_title)
                .format(loanIncreaseAmount)
        } else {
            context.getString(StringIds.referral_two_way_title_ph)
                .format(amount, amountForLead)
        }
    }
}
