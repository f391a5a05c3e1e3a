/*
 * Suspending block that builds and emits a recoveries screen navigation event for the current
 * loan. It reads the delegate's aggregated status and needs the loan in it to be a PayableLoan. It
 * then asks the recoveries status use case for its result, maps ptpStatus to recoveries
 * availability, and wraps the loan as loan-typed payable data. The destination chosen by the
 * launching action rides along unchanged in the event.
 */
package co.fentetia.atlas.loans.card.delegates

import co.fentetia.atlas.card.delegate.navigator.LendingCardDelegateNavigator
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.ptp.domain.models.toRecoveriesAvailability
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl

import kotlinx.coroutines.CoroutineScope

internal class NavigateToRecoveriesOptionsBlock(
    private val impl: LoanCardDelegateImpl,
    private val extraRecoveriesDestination: LendingCardDelegateNavigator.ExtraRecoveriesDestination,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info = impl.aggregatedStatusInfo() ?: return
        // A missing status, a null loan or a loan that is not payable makes the block return
        // without emitting any event.
        val loan = (info.loan as? PayableLoan) ?: return

        // The cast throws ClassCastException if the use case is some other implementation.
        val availability = (impl.getRecoveriesStatusUseCase as GetRecoveriesStatusUseCaseImpl).invoke().ptpStatus.toRecoveriesAvailability()

        impl.emitEvent(
            event = LoanCardDelegate.Event.NavigateToRecoveriesScreen(
                recoveriesAvailability = availability,
                payableData = PayableData(
                    PayableEntity.Loan(loan),
                    ProductType.LOAN,
                ),
                extraRecoveriesDestination = extraRecoveriesDestination,
            ),
        )
    }
}
