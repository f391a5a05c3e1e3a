/*
 * Builds the descriptive card for one installment option. The left side shows the installment
 * amount with a frequency label and, for the lowest option only, an info hint. The right side
 * shows the number of installments, and the details list the first due date and the total due.
 * Money values use MoneyAmountFormatter with the FULL pattern. The date format follows
 * forceMonthFullDisplay, read from the config on every call. Frequency text comes from two when
 * blocks: one picks descriptive strings, the other lowercase strings for the hint.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

@ContributesBinding(ActivityScope::class)
class DescriptiveCardUiStateMapperImpl @Inject constructor(
    val config: AndroidCoreUiConfig
) : DescriptiveCardUiStateMapper {

    /**
     * Holds no state besides config, so equal inputs give equal models. For example, an option
     * with 4 installments and isLowest true gives right-side text "4" and a hint whose nested
     * argument is the lowercase frequency resource. The first due date is planOption.dueDate
     * formatted with FULL_DAY_FULL_MONTH or FULL_DAY_SHORT_MONTH.
     */
    override fun mapToModel(
        planOption: PlanOption,
        frequency: PaymentPlanFrequency,
        isLowest: Boolean,
    ): DescriptiveCardModel = DescriptiveCardModel(
        contentLeft = DescriptiveCardModel.ContentLeft(
            primaryText = StringDisplayText(
                MoneyAmountFormatter.format(planOption.installmentAmount, MoneyAmountFormatPattern.FULL)
            ),
            secondaryText = ResourceDisplayText(
                R.string.frequency_indicator,
                ResourceDisplayText(
                    when (frequency) {
                        PaymentPlanFrequency.MONTHLY -> R.string.payment_plans_frequency_monthly_option_desc
                        PaymentPlanFrequency.WEEKLY -> R.string.payment_plans_frequency_weekly_option_desc
                        PaymentPlanFrequency.BIWEEKLY -> R.string.payment_plans_frequency_bi_weekly_option_desc
                        // secondaryText is built for every card, so UNKNOWN throws
                        // IllegalStateException even when isLowest is false; callers must keep
                        // UNKNOWN out.
                        PaymentPlanFrequency.UNKNOWN -> error("Frequency not supported")
                    }
                )
            ),
            // Only the last (lowest) option carries the extra hint
            additionalInfo = if (isLowest) {
                // The lowercase frequency resource is the argument of R.string.lowest_payment, and
                // the hint uses the InfoCircle icon.
                DescriptiveCardModel.ContentLeft.AdditionalInfo(
                    info = ResourceDisplayText(
                        R.string.lowest_payment,
                        ResourceDisplayText(
                            when (frequency) {
                                PaymentPlanFrequency.MONTHLY -> R.string.payment_plans_frequency_monthly_option_lowercase
                                PaymentPlanFrequency.WEEKLY -> R.string.payment_plans_frequency_weekly_option_lowercase
                                PaymentPlanFrequency.BIWEEKLY -> R.string.payment_plans_frequency_bi_weekly_option_lowercase
                                // This branch never runs for UNKNOWN, because the earlier when has
                                // already thrown for that value.
                                PaymentPlanFrequency.UNKNOWN -> error("Frequency not supported")
                            }
                        )
                    ),
                    icon = TalaIconResource.InfoCircle,
                )
            } else null
        ),
        contentRight = DescriptiveCardModel.ContentRight(
            primaryText = StringDisplayText(planOption.numOfInstallments.toString()),
            secondaryText = ResourceDisplayText(R.string.payment_plans_frequency_payments)
        ),
        details = DescriptiveCardModel.DetailsList(
            listOf(
                DescriptiveCardModel.Detail(
                    title = ResourceDisplayText(R.string.payment_frequency_first_payment),
                    info = StringDisplayText(
                        planOption.dueDate.formatWith(
                            if (config.forceMonthFullDisplay) DisplayFormat.FULL_DAY_FULL_MONTH
                            else DisplayFormat.FULL_DAY_SHORT_MONTH
                        )
                    ),
                ),
                DescriptiveCardModel.Detail(
                    title = ResourceDisplayText(R.string.payment_plan_total),
                    info = StringDisplayText(
                        MoneyAmountFormatter.format(planOption.totalDue, MoneyAmountFormatPattern.FULL)
                    )
                ),
            )
        )
    )
}
