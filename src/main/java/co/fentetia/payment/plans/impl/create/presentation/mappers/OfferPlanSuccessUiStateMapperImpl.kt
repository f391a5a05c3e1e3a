/*
 * Turns a created plan's detail into the success screen state. The total balance is formatted
 * through the shared money helper, and every installment becomes a pending step through toSteps.
 * Steps use a date format chosen lazily from forceMonthFullDisplay, in the same way as in the
 * offer plan selection mapper.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSuccessUiState
import co.fentetia.utilities.DisplayFormat
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class)
class OfferPlanSuccessUiStateMapperImpl @Inject constructor(
    androidCoreUiConfig: AndroidCoreUiConfig,
) : OfferPlanSuccessUiStateMapper {

    /**
     * The flag is read on the first map call, and that format is reused for every later call on
     * this instance.
     */
    private val dateFormat = lazy {
        if (androidCoreUiConfig.forceMonthFullDisplay) {
            DisplayFormat.FULL_DAY_FULL_MONTH
        } else {
            DisplayFormat.FULL_DAY_SHORT_MONTH
        }
    }

    /** The created plan's total and its payments, one step each. */
    override fun map(planDetail: PaymentPlanDetail): OfferPlanSuccessUiState =
        OfferPlanSuccessUiState(
            description = ResourceDisplayText(R.string.offer_plan_success_description, money(planDetail.totalBalance)),
            installmentSteps = planDetail.installments.toSteps(dateFormat.value),
        )
}
