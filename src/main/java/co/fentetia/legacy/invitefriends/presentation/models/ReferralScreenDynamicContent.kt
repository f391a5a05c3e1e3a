/*
 * Supplies referral-screen images and title and description strings. Each builder formats reward
 * amounts without decimals and inserts them into string resources. The two-way variants choose a
 * template by the build's country: KE and PH have their own strings, and every other country falls
 * back to the referrer-only text.
 */
package co.fentetia.legacy.invitefriends.presentation.models

import android.content.Context
import android.text.SpannedString
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.legacy.app.R
import co.fentetia.legacy.utilities.TalaBuildConfig
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.presentation.models.ReferralScreenExternalContent

internal class ReferralScreenDynamicContent(private val context: Context) : ReferralScreenExternalContent.DynamicContent {

    /**
     * Drawables are fixed resources and do not vary by country.
     */
    override val peopleImageResId: Int
        get() = R.drawable.ic_referral_people

    override val giftImageResId: Int
        get() = R.drawable.ic_referral_gift

    /**
     * Referrer-only title, and the fallback that buildTitleTextForRewardAmountForLead uses for
     * countries other than KE and PH.
     */
    override fun buildTitleText(rewardAmount: Money?): String {
        // A null reward is passed through as a null format argument rather than being skipped.
        val rewardAmountWithoutDecimals = rewardAmount?.let {
            MoneyAmountFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        }
        return context.getString(R.string.referral_title_for_referrer, rewardAmountWithoutDecimals)
    }

    /**
     * rewardAmountForLead is non-null, so its formatted value always exists, while the referrer
     * amount may be null.
     */
    override fun buildTitleTextForRewardAmountForLead(
        rewardAmount: Money?,
        rewardAmountForLead: Money,
    ): String {
        val rewardAmountWithoutDecimals = rewardAmount?.let {
            MoneyAmountFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        }
        val rewardAmountForLeadWithoutDecimals =
            MoneyAmountFormatter.format(rewardAmountForLead, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        // Country decides the template: KE fills only the referrer amount, PH fills the referrer
        // amount then the lead amount, and any other country drops the lead amount and reuses
        // buildTitleText.
        return when (TalaBuildConfig.getCountry()) {
            TalaBuildConfig.Country.KE -> String.format(
                context.getString(R.string.referral_two_way_title_ke),
                rewardAmountWithoutDecimals,
            )
            TalaBuildConfig.Country.PH -> String.format(
                context.getString(R.string.referral_two_way_title_ph),
                rewardAmountWithoutDecimals,
                rewardAmountForLeadWithoutDecimals,
            )
            else -> buildTitleText(rewardAmount)
        }
    }

    /**
     * Referrer-only description, also the fallback for countries other than KE and PH.
     */
    override fun buildDescriptionText(rewardAmount: Money?): String {
        val rewardAmountWithoutDecimals = rewardAmount?.let {
            MoneyAmountFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        }
        return context.getString(R.string.referral_description_text, rewardAmountWithoutDecimals)
    }

    override fun buildDescriptionTextForRewardAmountForLead(
        rewardAmount: Money?,
        rewardAmountForLead: Money,
        hasTieredTiming: Boolean
    ): String {
        val rewardAmountWithoutDecimals = rewardAmount?.let {
            MoneyAmountFormatter.format(it, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        }
        val rewardAmountForLeadWithoutDecimals =
            MoneyAmountFormatter.format(rewardAmountForLead, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        return when (TalaBuildConfig.getCountry()) {
            TalaBuildConfig.Country.KE -> String.format(
                context.getString(R.string.referral_two_way_description_ke),
                rewardAmountWithoutDecimals,
                rewardAmountForLeadWithoutDecimals,
            )
            // PH's description template takes the lead amount first and the referrer amount
            // second, the reverse of KE's order, so the argument order must match each string's
            // placeholders.
            TalaBuildConfig.Country.PH -> String.format(
                context.getString(R.string.referral_two_way_description_ph),
                rewardAmountForLeadWithoutDecimals,
                rewardAmountWithoutDecimals,
            )
            else -> buildDescriptionText(rewardAmount)
        }
    }

    override fun buildInitialStepText(rewardAmountForLead: Money): String {
        throw NotImplementedError("Infographic steps are not yet implemented for legacy")
    }

    override fun buildStepDescriptionText(
        rewardAmount: Money?,
        tieredTimingTrigger: ReferralInfo.TieredTimingTrigger?
    ): SpannedString {
        throw NotImplementedError("Infographic steps are not yet implemented for legacy")
    }
}
