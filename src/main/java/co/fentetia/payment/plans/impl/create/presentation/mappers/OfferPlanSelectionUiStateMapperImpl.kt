/*
 * Turns payment plan options into the offer plan selection screen state. map flattens the options
 * from every installment group and frequency and sorts them by installment count; sortedBy is
 * stable, so options with equal counts keep their flattened order. Each option then goes through
 * item. Amounts are formatted by the internal top-level money helper. Installment steps come from
 * toSteps, which OfferPlanSuccessUiStateMapperImpl also uses. Dates use a format chosen once per
 * instance from the UI config.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.common.core.domain.models.Money
import co.fentetia.components.stepper.StepColor
import kotlinx.collections.immutable.persistentListOf
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.components.stepper.StepStatus
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.InstallmentDetail
import co.fentetia.payment.plans.impl.domain.models.InstallmentStep
import co.fentetia.utilities.formatWith
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.domain.models.PlanOption
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanOptionItem
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiState
import co.fentetia.utilities.DisplayFormat
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R

/**
 * Anvil contributes this class as the OfferPlanSelectionUiStateMapper binding in ActivityScope, so
 * callers inject the interface.
 */
@ContributesBinding(ActivityScope::class)
class OfferPlanSelectionUiStateMapperImpl @Inject constructor(
    androidCoreUiConfig: AndroidCoreUiConfig
) : OfferPlanSelectionUiStateMapper {

    /**
     * Lazy, so forceMonthFullDisplay is read at the first date that is formatted, not at
     * construction. After that, every later call reuses the same choice: the full month name when
     * the flag is true, the short month otherwise.
     */
    private val dateFormat = lazy {
        if (androidCoreUiConfig.forceMonthFullDisplay) {
            DisplayFormat.FULL_DAY_FULL_MONTH
        } else {
            DisplayFormat.FULL_DAY_SHORT_MONTH
        }
    }

    /**
     * Every offered option, fewest installments first. The balance shown is the waiver's offer
     * balance where there is one. A single payment is paid in full by its due date; the others
     * show their installments.
     */
    override fun map(options: PaymentPlanOptions, daysRemaining: Long): OfferPlanSelectionUiState =
        OfferPlanSelectionUiState(
            discountedBalanceLabel = ResourceDisplayText(R.string.offer_plan_discounted_balance),
            discountedBalanceAmount = money(options.waiver?.offerBalance ?: options.balance),
            planOptionsSubtitle = ResourceDisplayText(R.string.offer_plan_days_remaining, StringDisplayText(daysRemaining.toString())),
            planOptions = options.installmentOptions.values
                .flatMap { it.installmentOptionsByFrequency.values.flatten() }
                .sortedBy { it.numOfInstallments }
                .map(::item)
                .toImmutableList(),
        )

    /**
     * Builds one card per option. Example: an option with 3 installments of 100 gets the each
     * template around the formatted 100 on the left and "3" over the payments label on the right.
     * It has no subtext and gets three steps. A 1-installment option shows only its amount, a
     * pay-in-full subtext with its due date, and no steps.
     */
    private fun item(option: PlanOption): OfferPlanOptionItem {
        // Only a count of exactly 1 takes the single-payment branch; any other count, including 0,
        // takes the multi-payment branch.
        val single = option.numOfInstallments == 1
        return OfferPlanOptionItem(
            descriptiveCard = DescriptiveCardModel(
                contentLeft = DescriptiveCardModel.ContentLeft(
                    primaryText = if (single) money(option.installmentAmount)
                    else ResourceDisplayText(R.string.offer_plan_amount_each, money(option.installmentAmount)),
                    secondaryText = EmptyDisplayText,
                    additionalInfo = null,
                ),
                contentRight = DescriptiveCardModel.ContentRight(
                    primaryText = StringDisplayText(option.numOfInstallments.toString()),
                    secondaryText = ResourceDisplayText(R.string.payment_plans_frequency_payments),
                ),
                details = DescriptiveCardModel.DetailsList(emptyList()),
            ),
            option = option,
            selectedSubtext = if (single) {
                // Formatting this date may be the first read of dateFormat, and so the first time
                // the config flag is consulted.
                ResourceDisplayText(R.string.offer_plan_pay_in_full, StringDisplayText(option.dueDate.formatWith(dateFormat.value)))
            } else {
                // Multi-payment options show their dates in installmentSteps instead of a subtext.
                null
            },
            installmentSteps = if (single) persistentListOf() else option.installmentDetails.toSteps(dateFormat.value),
        )
    }
}

/**
 * Formats an amount with the FULL pattern and wraps it as literal display text. Both the selection
 * and success mappers use it.
 */
internal fun money(amount: Money) =
    StringDisplayText(MoneyAmountFormatter.formatMoney(amount, MoneyAmountFormatPattern.FULL))

/** One pending step a payment, its amount and due date; the first in the primary colour. */
internal fun List<InstallmentDetail>.toSteps(format: DisplayFormat) =
    mapIndexed { index, installment ->
        InstallmentStep(
            status = StepStatus.Pending(circleColor = if (index == 0) StepColor.Primary else StepColor.PrimaryLight),
            text = ResourceDisplayText(
                R.string.payment_plans_installments_text_template,
                money(installment.amount),
                StringDisplayText(installment.dueDate.formatWith(format)),
            ),
        )
    }.toImmutableList()
