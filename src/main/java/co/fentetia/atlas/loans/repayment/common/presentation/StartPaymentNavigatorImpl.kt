/*
 * Starts a payment by branching on the payable entity. A loan goes to the repayment flow's
 * initialization step, while an LPS entity launches a cash-in flow and then navigates to the
 * destination that flow yields. Either way the caller gets only a Completable. The loan path does
 * its work on subscription, but the LPS path launches cash-in as soon as startPayment runs.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandler
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Completable

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = StartPaymentNavigator::class)
class StartPaymentNavigatorImpl @Inject constructor(
    private val repaymentFlowTypeProvider: RepaymentFlowTypeProvider,
    private val lpsPaymentHooks: LpsPaymentHooks,
    private val lpsPaymentNavigationHandler: LpsPaymentNavigationHandler,
    private val repaymentFlowNavigationHandler: RepaymentFlowNavigationHandler,
) : StartPaymentNavigator {

    /**
     * The when is used as an expression, so it must cover every PayableEntity subtype; adding a
     * subtype means adding a branch here.
     */
    override fun startPayment(payableData: PayableData): Completable =
        when (val entity = payableData.payableEntity) {
            is PayableEntity.Loan -> navigateToLoanPayment(entity)
            is PayableEntity.Lps -> navigateToLpsPayment(payableData, entity)
        }

    private fun navigateToLoanPayment(payableEntity: PayableEntity.Loan): Completable {
        // Wrapping in fromAction defers the flow-type lookup and the navigation until
        // subscription, and repeats both on each new subscription.
        return Completable.fromAction {
            val repaymentFlowType = repaymentFlowTypeProvider.provide(payableEntity)
            repaymentFlowNavigationHandler.navigate(
                RepaymentFlow.Step.INITIALIZATION,
                RepaymentFlow.StepParams(payableEntity, false, true, false),
                repaymentFlowType,
            )
        }
    }

    private fun navigateToLpsPayment(
        payableData: PayableData,
        payableEntity: PayableEntity.Lps,
    ): Completable {
        // This call runs immediately, outside the returned Completable, so the cash-in flow is
        // launched even if nothing ever subscribes.
        val cashInDestination = lpsPaymentHooks.launchCashInFlow(
            LpsPaymentHooks.Params(
                payableEntity.lpsPaymentData.maxPayOffAmount,
                payableEntity.lpsPaymentData.payOffAmount,
                payableEntity.lpsPaymentData.accountId,
                payableEntity.lpsPaymentData.date,
                payableData.productType,
            ),
        )
        // Hands each emitted destination to the navigation handler
        val onDestination: (CashInDestination?) -> Unit = { destination ->
            lpsPaymentNavigationHandler.navigateTo(destination!!)
        }
        // If the destination is null, the !! throws inside doOnSuccess and the subscriber receives
        // that as an error; ignoreElement then drops the value, so callers see only completion.
        return cashInDestination.doOnSuccess { onDestination(it) }.ignoreElement()
    }
}
