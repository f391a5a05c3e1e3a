/*
 * Maps a PaymentPlanDetail to the confirmation success state. Installments become steps through
 * toSteps, using one date format fixed at construction. The total comes from totalBalance through
 * money. The summary passes installments.size as text, so a plan with 3 installments supplies "3"
 * to the payment-count string.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModel
import mx.com.tala.R
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.DisplayFormat

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class DoneUiStateMapperImpl @Inject constructor(
    config: AndroidCoreUiConfig
) : DoneUiStateMapper {

    /**
     * Chosen once per instance from forceMonthFullDisplay and passed to toSteps, so every step in
     * a mapping uses the same format.
     */
    private val displayFormat =
        if (config.forceMonthFullDisplay) DisplayFormat.FULL_DAY_FULL_MONTH
        else DisplayFormat.FULL_DAY_SHORT_MONTH

    /** The created plan: a step for each payment, its total, and its number of payments. */
    override fun map(planDetail: PaymentPlanDetail): PlanConfirmedViewModel.UiState.Success =
        PlanConfirmedViewModel.UiState.Success(
            installments = planDetail.installments.toSteps(displayFormat),
            totalAmount = money(planDetail.totalBalance),
            paymentPlanSummary = ResourceDisplayText(
                R.string.payment_plans_frequency_payments_count,
                StringDisplayText(planDetail.installments.size.toString()),
            ),
        )
}
