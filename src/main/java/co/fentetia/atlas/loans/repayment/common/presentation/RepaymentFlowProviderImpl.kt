/*
 * Chooses the repayment flow for a payable entity. It returns the on-time flow only for loans that
 * are currently in repayment, and only when the config flag is on.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.common.config.PaymentConfig
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import com.squareup.anvil.annotations.ContributesBinding
import co.fentetia.dagger.scopes.ActivityScope
import javax.inject.Inject

/**
 * Anvil binds this class as RepaymentFlowProvider within ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = RepaymentFlowProvider::class)
class RepaymentFlowProviderImpl @Inject constructor(
   private val defaultRepaymentFlow: RepaymentFlow,
   private val onTimeRepaymentFlow: OnTimeRepaymentFlow,
   private val paymentConfig: PaymentConfig
) : RepaymentFlowProvider {

   /**
    * The when has no else branch, so it must stay exhaustive, and adding a PayableEntity subtype
    * requires a branch here. For example, an Lps entity gets the default flow, and so does a loan
    * that is not a LoanInRepayment, even when the flag is on.
    */
   override fun provide(payableEntity: PayableEntity) =
      when (payableEntity) {
         is PayableEntity.Lps -> defaultRepaymentFlow
         is PayableEntity.Loan -> {
            if (
               payableEntity.loan is LoanInRepayment && paymentConfig.isOnTimeRepaymentFlowEnabled
            ) {
               onTimeRepaymentFlow
            } else {
               defaultRepaymentFlow
            }
         }
      }
}
