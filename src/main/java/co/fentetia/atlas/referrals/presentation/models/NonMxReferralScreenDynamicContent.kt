/*
 * Gives markets other than Mexico a description built from the reward amount. It returns null for
 * the one-way step list and its step description, and leaves every other text to
 * BaseReferralScreenDynamicContent.
 */
package co.fentetia.atlas.referrals.presentation.models

import android.content.Context
import android.text.SpannedString
import co.fentetia.atlas.referrals.ReferralStrings
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.referrals.data.models.TwoWayReferralStep
import formatting.formatMoney

class NonMxReferralScreenDynamicContent(
    val context: Context
) : BaseReferralScreenDynamicContent(context) {
    /**
     * The reward is formatted without decimals before it is placed into referralDescription.
     */
    override fun buildDescriptionText(rewardAmount: Money?) =
        context.getString(
            ReferralStrings.referralDescription,
            rewardAmount?.formatMoney(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        )

    /**
     * Returning null means these markets get no one-way tiered step list.
     */
    override fun buildTieredTimingStepsForOneWayReferral(rewardAmount: Money, leadRepaymentThreshold: Money?): List<TwoWayReferralStep>? = null

    override fun buildOneWayStepDescriptionText(rewardAmount: Money?, leadRepaymentThreshold: Money?): SpannedString? = null
}
