/*
 * Shared base for the referral screen's dynamic content. It turns ReferralInfo and Money values
 * into localized strings, styled spans and image resource ids through the given Context,
 * formatting amounts without decimals before inserting them into string resources. Subclasses such
 * as the KE one override single builders with their own copy. The two promoter incentive builders
 * here return null.
 */
package co.fentetia.atlas.referrals.presentation.models

import resources.ReferralCopy
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import co.fentetia.atlas.referrals.ReferralImages
import co.fentetia.atlas.referrals.ReferralStrings
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.getRewardAmount
import co.fentetia.referrals.domain.models.getRewardAmountForLead
import co.fentetia.referrals.presentation.models.ReferralScreenExternalContent
import moneyformat.MoneyFormatter

abstract class BaseReferralScreenDynamicContent(private val context: Context) : ReferralScreenExternalContent.DynamicContent {

    override fun buildDescriptionTextForRewardAmountForLead(referralInfo: ReferralInfo): String {
        return context.getString(
            ReferralStrings.leadRewardDescription,
            referralInfo.getRewardAmount(),
            referralInfo.getRewardAmountForLead()
        )
    }

    /**
     * The lead reward amount is ignored, so the same text comes back whatever is passed.
     */
    override fun buildInitialStepText(rewardAmountForLead: Money?): String {
        return context.getString(ReferralCopy.initialStepText)
    }

    override fun buildLoanIncreaseOfPromoterIncentiveTest(
        loanIncreaseAmount: Money?
    ): SpannedString? {
        return null
    }

    override fun buildStep4DescriptionOfPromoterIncentiveTest(referralInfo: ReferralInfo, onLearnMoreClick: () -> Unit): SpannedString? {
        return null
    }

    /**
     * Builds the step label for a tier trigger, then a space, then the reward amount in bold. For
     * example, SIGN_UP with an amount gives the sign-up text, a space and that amount in bold.
     */
    override fun buildStepDescriptionText(
        rewardAmount: Money?,
        tieredTimingTrigger: ReferralInfo.TieredTimingTrigger?
    ): SpannedString {
        val rewardAmountString = rewardAmount?.let { MoneyFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS) }
        // A null trigger, or any trigger other than these three, returns an empty span at once
        // without building any text.
        val stringId = when (tieredTimingTrigger) {
            ReferralInfo.TieredTimingTrigger.SIGN_UP -> ReferralStrings.signUpStepText
            ReferralInfo.TieredTimingTrigger.DISBURSEMENT -> ReferralStrings.disbursementStepText
            ReferralInfo.TieredTimingTrigger.REPAYMENT -> ReferralCopy.repaymentStepText
            else -> return SpannedString("")
        }
        return SpannedString(SpannableStringBuilder().apply {
            append(context.getText(stringId))
            append(" ")
            // The bold span covers only the appended amount. When rewardAmount is null, nothing
            // follows the trailing space.
            rewardAmountString?.let { append(it, StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        })
    }

    override fun buildTitleText(referralInfo: ReferralInfo): String {
        val rewardAmountString = MoneyFormatter.format(referralInfo.rewardAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        return context.getString(ReferralCopy.titleText, rewardAmountString)
    }

    override fun getGiftImageResId(): Int {
        return ReferralImages.giftImage
    }

    override fun getPeopleImageResId(): Int {
        return ReferralImages.peopleImage
    }
}
