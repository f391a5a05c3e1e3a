/*
 * Supplies the referral screen's two images and builds its text. Each text method formats any
 * Money it gets with MoneyAmountFormatter's WITHOUT_DECIMALS pattern, then inserts the result into
 * a string resource read through the Context this instance holds. The methods share no state and
 * can be called in any order. The step description alone returns styled text, with the amount set
 * in bold.
 */
package co.fentetia.atlas.referrals.presentation.models

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.annotation.DrawableRes

import co.fentetia.atlas.referrals.ReferralDrawables
import co.fentetia.atlas.referrals.ReferralStrings
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.presentation.models.ReferralScreenExternalContent

internal class ReferralScreenDynamicContent(
    private val context: Context,
) : ReferralScreenExternalContent.DynamicContent {

    @DrawableRes
    override fun getGiftImageResId() = ReferralDrawables.GIFT_IMAGE

    @DrawableRes
    override fun getPeopleImageResId() = ReferralDrawables.PEOPLE_IMAGE

    /**
     * A null rewardAmount passes null as the format argument, so the resource's placeholder gets
     * null instead of a formatted amount.
     */
    override fun buildDescriptionText(rewardAmount: Money?): String {
        val rewardAmountText =
            rewardAmount?.let {
                MoneyAmountFormatter.format(
                    it,
                    MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                )
            }
        return context.getString(ReferralStrings.DESCRIPTION, rewardAmountText)
    }

    /**
     * The caller's tiered flag picks the resource. The referrer amount may be null, but the lead
     * amount is always formatted.
     */
    override fun buildDescriptionTextForRewardAmountForLead(
        rewardAmount: Money?,
        rewardAmountForLead: Money,
        hasTieredTiming: Boolean,
    ): String {
        val rewardAmountText =
            rewardAmount?.let {
                MoneyAmountFormatter.format(
                    it,
                    MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                )
            }
        val rewardAmountForLeadText =
            MoneyAmountFormatter.format(
                rewardAmountForLead,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS,
            )

        val description =
            if (hasTieredTiming) {
                context.getString(ReferralStrings.TIERED_DESCRIPTION_FOR_LEAD)
            } else {
                context.getString(ReferralStrings.DESCRIPTION_FOR_LEAD)
            }
        // String.format uses the default locale rather than the resource's configuration. The
        // first placeholder takes the referrer amount and the second takes the lead amount, so the
        // resource text must keep that order.
        return String.format(description, rewardAmountText, rewardAmountForLeadText)
    }

    override fun buildTitleText(rewardAmount: Money?): String {
        val rewardAmountText =
            rewardAmount?.let {
                MoneyAmountFormatter.format(
                    it,
                    MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                )
            }
        return context.getString(ReferralStrings.TITLE_TEXT, rewardAmountText)
    }

    override fun buildTitleTextForRewardAmountForLead(
        rewardAmount: Money?,
        rewardAmountForLead: Money,
    ): String {
        // Gives the same title as buildTitleText for the same rewardAmount, whatever the lead
        // amount is.
        return buildTitleText(rewardAmount)
    }

    /**
     * The lead amount is non-null, so the placeholder always gets formatted text.
     */
    override fun buildInitialStepText(rewardAmountForLead: Money): String {
        val rewardAmountForLeadText =
            MoneyAmountFormatter.format(
                rewardAmountForLead,
                MoneyAmountFormatPattern.WITHOUT_DECIMALS,
            )
        return context.getString(
            ReferralStrings.INITIAL_STEP_TEXT,
            rewardAmountForLeadText,
        )
    }

    override fun buildStepDescriptionText(
        rewardAmount: Money?,
        tieredTimingTrigger: ReferralInfo.TieredTimingTrigger?,
    ): SpannedString {
        val rewardAmountText =
            rewardAmount?.let {
                MoneyAmountFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            }
        val stringResId =
            when (tieredTimingTrigger) {
                ReferralInfo.TieredTimingTrigger.DISBURSEMENT -> ReferralStrings.STEP_DESCRIPTION_DISBURSEMENT
                ReferralInfo.TieredTimingTrigger.SIGN_UP -> ReferralStrings.STEP_DESCRIPTION_SIGN_UP
                ReferralInfo.TieredTimingTrigger.REPAYMENT -> ReferralStrings.STEP_DESCRIPTION_REPAYMENT
                else -> return SpannedString("")
            }
        return SpannableStringBuilder()
            .apply {
                // getText keeps any styling that is defined in the resource itself, which
                // getString would drop.
                append(context.getText(stringResId))
                append(" ")
                // The start is taken after the space, so only the amount is bold. For example,
                // "Earn on sign-up" (15 chars) plus a space gives a span start of 16, and
                // appending "$500" ends the span at 20.
                val spanStart = length
                // With no amount, an empty string is appended, so the span has zero length and
                // nothing is bold.
                append(rewardAmountText.orEmpty())
                // Inclusive-exclusive would bold text inserted at the span start, but the builder
                // is copied straight into an immutable SpannedString, so no later insertion
                // happens.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    spanStart,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
            .let(::SpannedString)
    }
}
