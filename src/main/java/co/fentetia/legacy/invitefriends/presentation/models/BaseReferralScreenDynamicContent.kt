/*
 * Supplies the referral screen's shared dynamic content: the title, two image resources and two
 * styled texts built with SpannableStringBuilder. Country subclasses inherit these members and
 * implement the rest of the DynamicContent contract. Each styled builder returns null when its
 * input is null; otherwise it returns an immutable SpannedString copy of the builder.
 */
package co.fentetia.legacy.invitefriends.presentation.models

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.wallet.common.util.TextFormatter
import co.fentetia.legacy.app.R
import co.fentetia.referrals.presentation.models.ReferralScreenExternalContent

/**
 * Size multiplier for the leading prefix in the loan increase text, which draws that prefix at 35%
 * of the surrounding text size.
 */
private const val REWARD_AMOUNT_CURRENCY_SIZE_PROPORTION = 0.35f

abstract class BaseReferralScreenDynamicContent(private val context: Context) :
    ReferralScreenExternalContent.DynamicContent {

    override fun buildTitleText(
        rewardAmount: Money?
    ): String = context.getString(R.string.referral_title, rewardAmount?.format(MoneyAmountFormatPattern.WITHOUT_DECIMALS))

    override val peopleImageResId = R.drawable.ic_referral_people

    override val giftImageResId = R.drawable.ic_referral_gift

    override fun buildLoanIncreaseOfPromoterIncentiveTest(
        loanIncreaseAmount: Money?
    ): SpannedString? = loanIncreaseAmount?.let {
        val builder = SpannableStringBuilder()
        val amount = it.format(MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        val amountWithoutCents = it.format(MoneyAmountFormatPattern.SHORT)
        // The leading part missing from the short format is shown smaller and raised.
        val cents = amount.substring(0, amount.length - amountWithoutCents.length)
        val currencySpan = RelativeSizeSpan(REWARD_AMOUNT_CURRENCY_SIZE_PROPORTION)
        // The builder is still empty here, so both start offsets are 0 and both spans cover
        // exactly the prefix.
        val startSubscript = builder.length
        val subscriptSpan = SuperscriptSpan()
        val startBigAmountNumber = builder.length
        builder.append(cents)
        // The spans are set before the short amount is appended; because they are exclusive at
        // their end, they do not stretch over the text appended after them.
        builder.setSpan(subscriptSpan, startBigAmountNumber, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(currencySpan, startSubscript, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(amountWithoutCents)

        SpannedString(builder)
    }

    override fun buildStep4DescriptionOfPromoterIncentiveTest(
        step4Description: String?,
        onLearnMoreClick: () -> Unit
    ): SpannedString? = step4Description?.let {
        val builder = SpannableStringBuilder()

        builder.append(context.getString(R.string.referral_step_4_description_start))

        val strongSpan = StyleSpan(android.graphics.Typeface.BOLD)
        val startBoldSpan = builder.length
        // The caller's description becomes the bold middle part, between the start and end string
        // resources.
        builder.append(it)
        builder.setSpan(strongSpan, startBoldSpan, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(context.getString(R.string.referral_step_4_description_end))

        val learnMoreA11yLabelTextRes = R.string.referral_learn_more
        // The learn more link goes last; it uses one string for both its text and its content
        // description, and calls onLearnMoreClick when tapped.
        builder.append(
            TextFormatter.buildClickableText(
                context = context,
                textRes = learnMoreA11yLabelTextRes,
                contentDescriptionRes = learnMoreA11yLabelTextRes,
                linkColorRes = R.color.referral_link,
                onClickListener = { onLearnMoreClick() }
            )
        )

        SpannedString(builder)
    }
}
