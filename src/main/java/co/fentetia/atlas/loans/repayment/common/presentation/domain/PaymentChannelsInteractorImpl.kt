/*
 * Fetches payment channels and the payment details for one channel, in both cases syncing the
 * user's product type first. Each fetch takes the person id from PaymentRepoAtlas and passes it to
 * SyncLpsProductUseCase on the injected dispatcher. The resulting product type goes to a
 * suspending repository call inside rxSingle, whose result goes through unwrapOrThrow. Any
 * exception thrown in that block reaches the subscriber as the Single's error, so both methods
 * report failures through the stream.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.PaymentChannelsInteractor
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.common.core.data.network.unwrapOrThrow
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle

import javax.inject.Inject

class PaymentChannelsInteractorImpl @Inject constructor(
  private val paymentRepoAtlas: PaymentRepoAtlas,
  private val syncLpsProductUseCase: SyncLpsProductUseCase,
  private val dispatcher: CoroutineDispatcher,
) : PaymentChannelsInteractor<PaymentDetails, PaymentChannel, Money> {
  override fun fetchAvailablePaymentChannels(): Single<List<PaymentChannel>> {
    // getPersonId is called when the Single is built, not when it is subscribed.
    return syncLpsProductUseCase
      .syncRx(dispatcher, paymentRepoAtlas.getPersonId())
      .flatMap { productType -> rxSingle { unwrapOrThrow(paymentRepoAtlas.getAvailablePaymentGateways(productType)) } }
  }

  fun markPaymentAsSent(): Completable {
    throw IllegalStateException("Not implemented in Atlas")
  }

  override fun fetchPaymentChannelDetails(
    selectedAmount: Money,
    paymentChannel: PaymentChannel,
    loanId: LoanId?
  ): Single<PaymentDetails> {
    // This check runs before any Single is built, so a null loanId throws IllegalArgumentException
    // straight to the caller instead of arriving as an onError.
    requireNotNull(loanId) {
      "loanId can not be null for fetching payment channel details."
    }

    return syncLpsProductUseCase
      .syncRx(
        dispatcher = dispatcher,
        userId = paymentRepoAtlas.getPersonId()
      )
      .flatMap { productType ->
        rxSingle {
          // The cast needs a LoanIdAtlas. Any other LoanId type throws ClassCastException inside
          // rxSingle, which surfaces as an error of the returned Single.
          unwrapOrThrow(paymentRepoAtlas.getGatewayParameters(
            dueAmount = selectedAmount,
            paymentChannel = paymentChannel,
            loanId = (loanId as LoanIdAtlas).value,
            productType = productType
          ))
        }
      }
  }
}
