/*
 * Builds the recommendation intro success state from the options' waiver. The title and discount
 * show the waiver amount, the offer amount and total to pay show the offer balance, and the
 * current balance shows the options' own balance. The pay-by label combines the formatted
 * single-payment due date with the remaining days. The state always starts as NotConfirmed;
 * RecommendationIntroConfirmationUiModelMapperImpl is where the Confirmed model is built.
 */
package co.fentetia.payment.plans.impl.create.presentation.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel.UiState
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import javax.inject.Inject
import mx.com.tala.R

@ContributesBinding(ActivityScope::class)
class RecommendationIntroUiStateMapperImpl @Inject constructor(
  private val uiConfig: AndroidCoreUiConfig,
) : RecommendationIntroUiStateMapper {

  /**
   * Chosen eagerly at construction, unlike the lazy formats in the offer mappers, so the config
   * flag is read as soon as the mapper is created.
   */
  private val displayFormat =
    if (uiConfig.forceMonthFullDisplay) DisplayFormat.FULL_DAY_FULL_MONTH else DisplayFormat.FULL_DAY_SHORT_MONTH

  /**
   * The offer is the waiver: its balance is paid once by the single payment's due date, before
   * the offer expires. The caller checks that the options hold a waiver.
   */
  override fun mapToUiState(paymentPlanOptions: PaymentPlanOptions, singlePaymentDueDate: Date, remainingDays: Long): UiState.Success {
    // Throws IllegalArgumentException when the options carry no waiver, before any text is built.
    val waiver = requireNotNull(paymentPlanOptions.waiver)
    // This local helper takes precedence over the top-level money in this package inside this
    // method.
    fun money(amount: co.fentetia.common.core.domain.models.Money) =
      StringDisplayText(MoneyAmountFormatter.formatMoney(amount, MoneyAmountFormatPattern.FULL))
    // Example: balance 1000, waiverAmount 300 and offerBalance 700 put 300 in the title and
    // discount, 700 in offerAmount and totalToPay, and 1000 in currentBalance. The expiration date
    // is passed as epoch milliseconds.
    return UiState.Success(
      title = ResourceDisplayText(R.string.recommendation_intro_title, money(waiver.waiverAmount)),
      subtitle = ResourceDisplayText(R.string.recommendation_intro_subtitle),
      offerExpirationTimeMillis = waiver.expirationDate.time,
      payByLabel = ResourceDisplayText(
        R.string.recommendation_intro_pay_by,
        StringDisplayText(singlePaymentDueDate.formatWith(displayFormat)),
        StringDisplayText(remainingDays.toString()),
      ),
      offerAmount = money(waiver.offerBalance),
      currentBalance = money(paymentPlanOptions.balance),
      discount = money(waiver.waiverAmount),
      totalToPay = money(waiver.offerBalance),
      confirmationUiModel = UiState.Success.ConfirmationUiModel.NotConfirmed,
    )
  }
}
