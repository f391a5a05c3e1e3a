/*
 * Builds the frequency-selection screen state for the options' selected date. It looks up that
 * date's installment options. Each frequency becomes an item with a label, plus one card per plan
 * option built by the injected DescriptiveCardUiStateMapper. A header then adds the due date, the
 * balance and the selected available date. Dates use one format fixed at construction from
 * forceMonthFullDisplay; the card mapper reads the same flag itself.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentFrequencyItem
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentFrequencyOption
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiState
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.isSameDate

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import mx.com.tala.R

/**
 * Needs a DescriptiveCardUiStateMapper binding in ActivityScope to be resolvable.
 */
@ContributesBinding(ActivityScope::class)
class FrequencySelectionUiStateMapperImpl @Inject constructor(
    private val descriptiveCardMapper: DescriptiveCardUiStateMapper,
    config: AndroidCoreUiConfig
) : FrequencySelectionUiStateMapper {

    /**
     * Fixed once per instance: FULL_DAY_FULL_MONTH when forceMonthFullDisplay is true, else
     * FULL_DAY_SHORT_MONTH.
     */
    private val displayFormat =
        if (config.forceMonthFullDisplay) DisplayFormat.FULL_DAY_FULL_MONTH
        else DisplayFormat.FULL_DAY_SHORT_MONTH

    /**
     * Items are built before the header, so an UNKNOWN frequency fails the whole call before any
     * date check runs.
     */
    override fun createUiState(options: PaymentPlanOptions): PaymentPlanFrequencyUiState {
        // Lookup keyed by selectedDate. A null result makes items an empty list instead of
        // throwing, though the header can still throw later.
        val frequencyOptions = options.installmentOptions[options.selectedDate]
        // Items keep the order of the options' frequencies. A frequency with no periods gets an empty
        // option list. UNKNOWN throws here and again in the card mapper.
        val items = frequencyOptions?.installmentOptionsByFrequency?.keys?.map { frequency ->
            val periods = frequencyOptions.installmentOptionsByFrequency[frequency]
            // isLowest is true only at lastIndex; for 3 options, index 2 gets the hint. An empty
            // list has lastIndex -1, so it produces no cards. The literal false arguments are
            // passed positionally to the option and the item.
            PaymentFrequencyItem(
                paymentFrequency = frequency,
                text = ResourceDisplayText(
                    when (frequency) {
                        PaymentPlanFrequency.MONTHLY -> R.string.payment_plans_frequency_monthly_option
                        PaymentPlanFrequency.WEEKLY -> R.string.payment_plans_frequency_weekly_option
                        PaymentPlanFrequency.BIWEEKLY -> R.string.payment_plans_frequency_bi_weekly_option
                        // Throwing here aborts the whole state, not just this frequency's item.
                        PaymentPlanFrequency.UNKNOWN -> error("Frequency not supported")
                    }
                ),
                paymentFrequencyOptions = periods
                    ?.mapIndexed { index, planOption ->
                        PaymentFrequencyOption(
                            descriptiveCard = descriptiveCardMapper.mapToModel(
                                planOption = planOption,
                                frequency = frequency,
                                isLowest = index == periods.lastIndex
                            ),
                            planOption,
                            false
                        )
                    }
                    ?.toImmutableList()
                    ?: persistentListOf(),
                false
            )
        }?.toImmutableList() ?: persistentListOf()
        // The title uses options.dueDate, while firstPaymentDate uses the available date that
        // isSameDate matches to selectedDate. first throws NoSuchElementException if no date
        // matches, even when items is empty.
        return PaymentPlanFrequencyUiState(
            firstPaymentTitle = ResourceDisplayText(
                R.string.payment_plans_title_template,
                StringDisplayText(options.dueDate.formatWith(displayFormat))
            ),
            firstPaymentAmount = StringDisplayText(
                MoneyAmountFormatter.format(options.balance, MoneyAmountFormatPattern.FULL)
            ),
            // Shows the available date matching the selection; throws if none matches
            firstPaymentDate = StringDisplayText(
                options.availableDates
                    .first { it.isSameDate(options.selectedDate) }
                    .formatWith(displayFormat)
            ),
            frequency = items,
        )
    }
}
