/*
 * Turns a confirmed plan into the Confirmed model. The description holds the first installment's
 * amount in the full money pattern and its due date in the short-month format. The mapper has no
 * constructor dependencies, so unlike the other mappers here it never reads forceMonthFullDisplay.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel.UiState.Success.ConfirmationUiModel
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class)
class RecommendationIntroConfirmationUiModelMapperImpl @Inject constructor(
) : RecommendationIntroConfirmationUiModelMapper {

  /** The confirmed plan's single payment: its amount and due date. */
  override fun mapToUiModel(planDetail: PaymentPlanDetail): ConfirmationUiModel {
    // first() throws NoSuchElementException when the plan has no installments. Any installments
    // after the first are not described.
    val payment = planDetail.installments.first()
    // The planDetail passed in is also carried in the model next to the description.
    return ConfirmationUiModel.Confirmed(
      confirmationDescription = ResourceDisplayText(
        R.string.recommendation_intro_confirmation_description,
        StringDisplayText(MoneyAmountFormatter.formatMoney(payment.amount, MoneyAmountFormatPattern.FULL)),
        StringDisplayText(payment.dueDate.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH)),
      ),
      planDetail = planDetail,
    )
  }
}
