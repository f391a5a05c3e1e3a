/*
 * Turns a repayment request into a CashInDestination wrapped in an RxJava Single. The repayment
 * ceiling is picked from the product type. The injected flow type alone then chooses one of three
 * routes: resolve a destination through CashInDestinationUseCase, go straight to the enter-amount
 * step, or run the suspending LpsPaymentUseCase.
 */
package co.fentetia.atlas.home.presentation.lps.payment

import co.fentetia.atlas.android.core.domain.config.LpsCashinFlowType
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCase
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.GetMaxAmountForRepaymentUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Single

/**
 * Anvil binds this class as LpsPaymentHooks in the ActivityScope graph, so callers reach it
 * through that interface.
 */
@ContributesBinding(boundType = LpsPaymentHooks::class, scope = ActivityScope::class)
public class LpsPaymentHooksImpl @Inject constructor(
  private val cashInDestinationUseCase: CashInDestinationUseCase,
  private val lpsPaymentUseCase: LpsPaymentUseCase,
  private val getMaxAmountForRepaymentUseCase: GetMaxAmountForRepaymentUseCase,
  private val flowType: LpsCashinFlowType,
) : LpsPaymentHooks {

  override fun launchCashInFlow(params: LpsPaymentHooks.Params): Single<CashInDestination> {
    val productType = params.productType
    // Only one-draw products are capped at the payoff amount; others may repay up to the max payoff amount.
    val adjustedMaxPaymentAmount = if (productType == ProductType.ONE_DRAW) {
      params.payoffAmount
    } else {
      params.maxPayoffAmount
    }
    // flowType comes from config and is independent of params.productType; this when is an
    // expression without else, so a new flow type fails compilation until handled here.
    return when (flowType) {
      // Single.just takes an already computed value, so the destination is resolved when this
      // method is called, not on subscription.
      LpsCashinFlowType.TIAB -> Single.just(
        cashInDestinationUseCase.resolveDestination(
          payoffAmount = params.payoffAmount,
          maxPaymentAmount = adjustedMaxPaymentAmount,
          productId = params.accountId,
          productType = productType,
        )
      )

      LpsCashinFlowType.ONE_DRAW -> Single.just(
        CashInDestination.LaunchEnterRepaymentAmount(
          maxPayoffAmount = adjustedMaxPaymentAmount,
          payoffAmount = params.payoffAmount,
          accountId = params.accountId,
          dueDate = params.dueDate,
          productType = productType,
        )
      )

      // Only this branch defers its work until subscription; any exception, including one from
      // getOrThrow, reaches the subscriber as an error.
      LpsCashinFlowType.LOANS -> rxSingle(EmptyCoroutineContext) {
        lpsPaymentUseCase.execute(
          outstandingBalance = adjustedMaxPaymentAmount,
          paymentAmount = params.payoffAmount,
          accountId = params.accountId,
          dueDate = params.dueDate,
          productType = productType,
        ).getOrThrow()
      }
    }
  }
}
