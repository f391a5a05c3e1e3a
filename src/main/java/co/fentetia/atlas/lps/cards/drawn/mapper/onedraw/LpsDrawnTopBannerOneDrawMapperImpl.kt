/*
 * Turns a drawn account's repayment status into the optional top banner for a one-draw loan card.
 * mapTopBanner switches on repaymentStatus. On-time, due-tomorrow and due-today give null.
 * Past-due and late-fee-soon give orange Descriptive banners, late fee applied, today and tomorrow
 * give red ones, and first and full late fee applied give Tag chips. Resource ids and the
 * interest-per-day flag come from the injected LpsDrawnUiConfig, and fee amounts are formatted by
 * LpsMoneyFormatter for the account's product type. The late-fee-soon, today and tomorrow branches
 * return null when lateFeeToBeApplied is null.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.onedraw

import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel
import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel.TopBanner.Descriptive
import co.fentetia.atlas.lps.cards.drawn.model.LpsDrawnUiModel.TopBanner.Tag
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsRepaymentStatus
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDrawnTopBannerOneDrawMapper::class)
public class LpsDrawnTopBannerOneDrawMapperImpl @Inject constructor(
    private val uiConfig: LpsDrawnUiConfig,
    private val moneyFormatter: LpsMoneyFormatter,
) :
    LpsDrawnTopBannerOneDrawMapper {

    override fun mapTopBanner(accountStatus: AccountStatus.Drawn): LpsDrawnUiModel.TopBanner? {
        // Read once here but used only by the LATE_FEE_SOON branch for its date text.
        val lateFeeOn = accountStatus.lateFeeOn
        return when (accountStatus.repaymentStatus) {
            // These three statuses show no banner, so the caller gets null, as it also does when a
            // needed fee amount is missing.
            LpsRepaymentStatus.ON_TIME,
            LpsRepaymentStatus.DUE_TOMORROW,
            LpsRepaymentStatus.DUE_TODAY,
            -> null

            LpsRepaymentStatus.DUE_DATE_PAST -> {
                // daysPastDue is the only format argument and is passed as text, so a value of 3
                // fills the label's placeholder with "3".
                Descriptive(
                    backgroundColor = Palette.Orange.color,
                    description = ResourceDisplayText(
                        resourceId = uiConfig.daysPastDueDateResId,
                        args = *arrayOf(StringDisplayText(accountStatus.daysPastDue.toString())),
                    ),
                    shouldShowInterestPerDay = uiConfig.showInterestPerDayForOneDraw,
                )
            }

            LpsRepaymentStatus.LATE_FEE_SOON -> {
                // The elvis return exits mapTopBanner itself, so a missing fee hides the banner
                // even when the configured item shows only a date.
                val accountLateFee = accountStatus.lateFeeToBeApplied ?: return null
                val item = uiConfig.topBannerConfig.gracePeriodItem

                // The argument count follows the configured item. LateFeeAmountAndDate yields two
                // arguments, the formatted amount and then the date. LateFeeDate yields one date
                // argument. Each uses its own DisplayFormat, and the item's label must expect that
                // many arguments.
                val args = when (item) {
                    is LpsDrawnUiConfig.TopBannerConfig.Item.LateFeeAmountAndDate -> {
                        val lateFeeAmount = moneyFormatter.formatAmount(accountLateFee, accountStatus.productType)
                        val lateFeeDate =
                            lateFeeOn.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR)
                        arrayOf(StringDisplayText(lateFeeAmount), StringDisplayText(lateFeeDate))
                    }

                    is LpsDrawnUiConfig.TopBannerConfig.Item.LateFeeDate -> {
                        val lateFeeDate =
                            lateFeeOn.formatWith(DisplayFormat.SHORT_MONTH_FULL_DAY)
                        arrayOf(StringDisplayText(lateFeeDate))
                    }
                }

                Descriptive(
                    backgroundColor = Palette.Orange.color,
                    description = ResourceDisplayText(resourceId = item.label, args = *args),
                    shouldShowInterestPerDay = uiConfig.showInterestPerDayForOneDraw,
                )
            }

            // This label takes no args and shows no interest per day, unlike the orange banners.
            LpsRepaymentStatus.LATE_FEE_APPLIED -> {
                Descriptive(
                    backgroundColor = Palette.Red.color,
                    description = ResourceDisplayText(
                        resourceId = uiConfig.topBannerConfig.lateFeeAppliedResId,
                    ),
                )
            }

            LpsRepaymentStatus.FIRST_LATE_FEE_APPLIED -> {
                // Unlike the descriptive banners, this tag's text is a fixed string resource and
                // does not come from uiConfig.
                Tag(
                    description = ResourceDisplayText(resourceId = R.string.lps_installments_tag_past_due),
                    type = LpsDrawnUiModel.TopBanner.Tag.TagType.PRIMARY,
                )
            }

            LpsRepaymentStatus.LATE_FEE_TODAY -> {
                // Same early exit as LATE_FEE_SOON: with no pending fee amount, there is no
                // banner.
                val accountLateFee = accountStatus.lateFeeToBeApplied ?: return null

                val lateFeeAmount = moneyFormatter.formatAmount(accountLateFee, accountStatus.productType)
                Descriptive(
                    backgroundColor = Palette.Red.color,
                    description = ResourceDisplayText(
                        resourceId = uiConfig.topBannerConfig.todayAppliesLateFeeResId,
                        args = *arrayOf(StringDisplayText(lateFeeAmount)),
                    ),
                )
            }

            LpsRepaymentStatus.LATE_FEE_TOMORROW -> {
                val accountLateFee = accountStatus.lateFeeToBeApplied ?: return null
                val lateFeeAmount = moneyFormatter.formatAmount(accountLateFee, accountStatus.productType)
                // Same shape as LATE_FEE_TODAY, differing only in the label resource id taken from
                // topBannerConfig.
                Descriptive(
                    backgroundColor = Palette.Red.color,
                    description = ResourceDisplayText(
                        resourceId = uiConfig.topBannerConfig.tomorrowAppliedLateFeeResId,
                        args = *arrayOf(StringDisplayText(lateFeeAmount)),
                    ),
                )
            }

            LpsRepaymentStatus.FULL_LATE_FEE_APPLIED -> {
                // Also a fixed-resource tag, but with the ERROR type where FIRST_LATE_FEE_APPLIED
                // uses PRIMARY.
                Tag(
                    description = ResourceDisplayText(resourceId = R.string.lps_installments_tag_overdue),
                    type = LpsDrawnUiModel.TopBanner.Tag.TagType.ERROR,
                )
            }
        }
    }
}
