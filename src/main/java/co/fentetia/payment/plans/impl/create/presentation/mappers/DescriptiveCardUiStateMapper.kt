/*
 * Contract that turns one plan option, its payment frequency and a lowest-payment flag into the
 * card model shown for that option.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.domain.models.PlanOption

interface DescriptiveCardUiStateMapper {
    /**
     * isLowest decides whether the card gets the lowest-payment hint.
     */
    fun mapToModel(
        planOption: PlanOption,
        frequency: PaymentPlanFrequency,
        isLowest: Boolean,
    ): DescriptiveCardModel
}
