package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsCashInParams
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * Defines all possible destinations parameters for cashing in funds
 */
sealed interface CashInDestination {
  /**
   * Enter amount screen. LPS specific entry point.
   */
  data class ShowEnterAmount(
      val parameters: LpsCashInParams,
  ) : CashInDestination

  data class LaunchCashInFlow(
      val parameters: LpsCashInParams,
  ) : CashInDestination

  /**
   * Repayment values travel as separate fields, not through LpsCashInParams.
   */
  data class LaunchEnterRepaymentAmount(
      val maxPayoffAmount: Money,
      val payoffAmount: Money,
      val accountId: Long,
      val dueDate: Date,
      val productType: ProductType,
  ) : CashInDestination

  /**
   * Carries no parameters; one shared instance, so match it with is.
   */
  data object None : CashInDestination
}
