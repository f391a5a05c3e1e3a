/*
 * Picks the repayment flow for a payable entity and is bound as RepaymentFlowTypeProvider in
 * ActivityScope. Only a Loan entity whose loan is a LoanInRepayment can get OnTime, and only while
 * the on-time setting is enabled. Every other entity gets Default.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = RepaymentFlowTypeProvider::class, scope = ActivityScope::class)
class RepaymentFlowTypeProviderImpl @Inject constructor(
  private val paymentSettings: PaymentSettings
) : RepaymentFlowTypeProvider {
  /**
   * The setting is read on each call, so a change to it affects later results.
   */
  override fun provide(payableEntity: PayableEntity): RepaymentFlowType = when (payableEntity) {
    is PayableEntity.Loan -> when (payableEntity.loan) {
      is LoanInRepayment -> if (paymentSettings.isOnTimeRepaymentFlowEnabled) {
        RepaymentFlowType.OnTime
      } else {
        RepaymentFlowType.Default
      }
      else -> RepaymentFlowType.Default
    }
    is PayableEntity.Lps -> RepaymentFlowType.Default
  }
}
