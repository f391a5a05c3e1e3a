/*
 * Contract for the drawn card's payment action, from a tracked button press through a service
 * check to the cash-in flow.
 */
package co.fentetia.atlas.lps.cards.drawn

import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks

interface LpsMakePaymentHandler {
    suspend fun onMakePayment(params: LpsPaymentHooks.Params, trackingScreen: String, trackingSource: String): CashInDestination

    suspend fun shouldProceedWithPayment(): Boolean

    suspend fun startPaymentFlow(params: LpsPaymentHooks.Params): CashInDestination
}
