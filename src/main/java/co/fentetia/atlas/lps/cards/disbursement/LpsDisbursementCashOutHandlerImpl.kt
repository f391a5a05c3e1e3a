/*
 * Starts a cash-out from the disbursement card. It always logs a card click first, then either
 * opens the V2 cash-out screen directly or starts the older cashout flow and awaits it, routing
 * failures to the error navigator. The choice is fixed per instance by useV2CashOutOptionsFlow.
 */
package co.fentetia.atlas.lps.cards.disbursement

import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigator
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl
import co.fentetia.atlas.lps.core.LpsCashoutFlow
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await

/**
 * Anvil binds this class as the LpsDisbursementCashOutHandler in the activity scope.
 */
@ContributesBinding(ActivityScope::class)
class LpsDisbursementCashOutHandlerImpl(
  private val analytics: HomeAmplitudeAnalyticsV2,
  private val cashoutFlow: LpsCashoutFlow,
  private val navigator: LpsDisbursementCardNavigator,
  private val errorNavigator: ActionableErrorNavigator,
  private val useV2CashOutOptionsFlow: Boolean,
) : LpsDisbursementCashOutHandler {

  override suspend fun startCashOutFlow(
    analyticsSource: String,
    analyticsLabel: String,
    paymentDetails: LoanDetails,
    accountId: Long,
    productType: ProductType,
    loanId: Long,
  ) {
    analytics.logLpsCardClickedEvent(
      LpsCardAnalyticsState.DISBURSEMENT,
      "cash_out",
      analyticsSource,
      analyticsLabel,
    )

    // The V2 branch returns right after opening the screen, so it has no try/catch and none of the
    // error handling below applies.
    if (useV2CashOutOptionsFlow) {
      val productName = productType.productName
      ((navigator as LpsDisbursementCardNavigatorImpl).cashOutTiabNavigator as CashOutTiabNavigator)
        .openCashOut(paymentDetails, productName)
      return
    }

    try {
      val cashoutRequest = cashoutFlow.startLpsDisbursementFlow(
        accountId,
        productType,
        loanId,
        paymentDetails.totalAmount,
      )

      // The request runs on the IO scheduler, and await suspends until it completes or fails.
      cashoutRequest.subscribeOnIo().await()
    } catch (e: CancellationException) {
      // Rethrown so that coroutine cancellation propagates instead of being treated as a failure
      // by the Throwable catch below.
      throw e
    } catch (e: Throwable) {
      Logger.d(this, "Could not start CashoutFlow from Multidraw: ${e.message}")
      errorNavigator.handleExceptionOrShowOops(e)
    }
  }
}
