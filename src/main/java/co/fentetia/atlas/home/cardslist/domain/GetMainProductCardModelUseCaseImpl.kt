/*
 * Builds the main product card for the home list by pairing the product card model with the
 * recoveries status. Both sources are lazy Maybes joined with zipWith, so a card is emitted only
 * when both emit. If either completes empty, the result completes empty, and any error, including
 * one thrown inside the zipper, reaches the subscriber as onError. An active payment plan replaces
 * a loan or LPS card with a payment-plan card; otherwise the original card is copied with the
 * status's ptpStatus.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.home.cardslist.presentation.model.LoanCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.PaymentPlanCardModel
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCase
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl
import co.fentetia.recoveries.domain.RecoveriesStatus
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Maybe
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxMaybe

@ContributesBinding(scope = ActivityScope::class)
class GetMainProductCardModelUseCaseImpl
@Inject
constructor(
    private val productCardModelUseCase: GetProductCardModelUseCase,
    private val recoveriesStatusUseCase: GetRecoveriesStatusUseCase,
    private val buildRecoveriesOrLoanCardUseCase: BuildRecoveriesOrLoanCardUseCase,
    private val buildRecoveriesOrLpsCardUseCase: BuildRecoveriesOrLpsCardUseCase,
) : GetMainProductCardModelUseCase {

    override fun invoke(): Maybe<MainProductCardModel> {
        // get() is reached through the implementation type, and subscribeOnIo moves subscription
        // of the product card stream onto the IO scheduler.
        val productCardModel = (productCardModelUseCase as GetProductCardModelUseCaseImpl)
            .get()
            .subscribeOnIo()

        // getStatus() runs inside a coroutine bridged to a Maybe; a null status makes this Maybe
        // complete empty, which also leaves the zipped result empty.
        val recoveriesStatus = rxMaybe {
            (recoveriesStatusUseCase as GetRecoveriesStatusUseCaseImpl).getStatus()
        }

        return productCardModel.zipWith(recoveriesStatus) { productCardModel, recoveriesStatus ->
            when (productCardModel) {
                is LoanCardModel -> {
                    // For a loan, the payment-plan card is built only when the aggregated status
                    // info holds a PayableLoan, because the plan's payable data wraps that loan.
                    if (recoveriesStatus is RecoveriesStatus.ActivePaymentPlan) {
                        val aggregatedLoanStatusInfo =
                            productCardModel.aggregatedLoanStatusInfo as? AggregatedLoanStatusInfo
                        // Both safe casts give null on a type mismatch, so a loan card without a
                        // payable loan falls back to the ptpStatus copy below instead of failing.
                        val payableLoan = aggregatedLoanStatusInfo?.loan as? PayableLoan
                        if (payableLoan != null) {
                            PaymentPlanCardModel(
                                recoveriesStatus,
                                PayableData(PayableEntity.Loan(payableLoan), ProductType.LOAN)
                            )
                        } else {
                            productCardModel.copy(ptpStatus = recoveriesStatus.ptpStatus)
                        }
                    } else {
                        // With no active payment plan the card keeps its type and only its
                        // ptpStatus is replaced by the one from the recoveries status.
                        productCardModel.copy(ptpStatus = recoveriesStatus.ptpStatus)
                    }
                }
                is LpsCardModel -> {
                    if (recoveriesStatus is RecoveriesStatus.ActivePaymentPlan) {
                        // The LPS payment data is copied from the card's own data. requireNotNull
                        // throws IllegalArgumentException when targetDueDate is null, which turns
                        // the whole Maybe into an error.
                        val lpsPaymentData = LpsPaymentData(
                            productCardModel.data.accountId,
                            requireNotNull(productCardModel.data.targetDueDate),
                            productCardModel.data.payoffAmount,
                            productCardModel.data.maxPayoffAmount,
                            productCardModel.data.productType,
                        )
                        PaymentPlanCardModel(
                            recoveriesStatus,
                            PayableData(PayableEntity.Lps(lpsPaymentData), productCardModel.data.productType)
                        )
                    } else {
                        productCardModel.copy(ptpStatus = recoveriesStatus.ptpStatus)
                    }
                }
                else -> {
                    // Any other card type fails the Maybe with this exception instead of emitting
                    // a card.
                    throw IllegalStateException("Only LoanCardModel or LpsCardModel are supported")
                }
            }
        }
    }
}
