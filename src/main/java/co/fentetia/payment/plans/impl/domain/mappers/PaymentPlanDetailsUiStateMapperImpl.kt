/*
 * Formats an installment into a templated display text that pairs its amount, formatted with the
 * full money pattern, with its due date. The date format is picked once from the UI config.
 */
package co.fentetia.payment.plans.impl.domain.mappers

import co.fentetia.atlas.android.core.config.AndroidCoreUiConfig
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.recoveries.domain.Installment
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import mx.com.tala.R

/**
 * Anvil binds this class as the PaymentPlanDetailsUiStateMapper in the activity scope, so
 * injecting that interface there yields this implementation.
 */
@ContributesBinding(ActivityScope::class)
internal class PaymentPlanDetailsUiStateMapperImpl @Inject constructor(
  config: AndroidCoreUiConfig,
) : PaymentPlanDetailsUiStateMapper {

  /**
   * Chosen once at construction: forceMonthFullDisplay true gives FULL_DAY_FULL_MONTH, false gives
   * FULL_DAY_SHORT_MONTH. Later config changes are not seen by this instance.
   */
  @JvmField
  val dateFormat =
    if (config.forceMonthFullDisplay) DisplayFormat.FULL_DAY_FULL_MONTH
    else DisplayFormat.FULL_DAY_SHORT_MONTH

  /** Builds the display text of an installment from its amount and due date. */
  fun installmentLabel(installment: Installment): ResourceDisplayText =
    ResourceDisplayText(
      R.string.payment_plans_installments_text_template,
      StringDisplayText(MoneyAmountFormatter.format(installment.installmentAmount, MoneyAmountFormatPattern.FULL)),
      StringDisplayText(installment.dueDate.formatWith(dateFormat)),
    )
}
