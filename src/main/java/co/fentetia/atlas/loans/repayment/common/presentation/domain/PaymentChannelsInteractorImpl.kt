package co.fentetia.atlas.loans.repayment.common.presentation.domain

import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.PaymentChannelsInteractor
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

import dispatch.TaskDispatcher

import javax.inject.Inject

import reactive.SingleValue

/**
 * Both methods sync the product type for the current person before each request, so every call
 * does a fresh sync.
 */
class PaymentChannelsInteractorImpl @Inject constructor(
  private val paymentRepoAtlas: PaymentRepoAtlas,
  private val syncLpsProductUseCase: SyncLpsProductUseCase,
  private val dispatcher: TaskDispatcher,
) : PaymentChannelsInteractor<PaymentDetails, PaymentChannel, Money> {
  override fun fetchAvailablePaymentChannels(): SingleValue<List<PaymentChannel>> {
    return syncLpsProductUseCase
      .syncProductType(dispatcher, paymentRepoAtlas.getPersonId())
      .flatMap { productType -> paymentRepoAtlas.getAvailablePaymentGateways(productType) }
  }

  fun markPaymentAsSent(): reactive.Completion {
    throw IllegalStateException("Not implemented in Atlas")
  }

  override fun fetchPaymentChannelDetails(
    selectedAmount: Money,
    paymentChannel: PaymentChannel,
    loanId: LoanId?
  ): SingleValue<PaymentDetails> {
    // Checked before any sync starts, so a null loanId throws IllegalArgumentException at call
    // time, not inside the returned SingleValue.
    requireNotNull(loanId) {
      "loanId can not be null for fetching payment channel details."
    }

    return syncLpsProductUseCase
      .syncProductType(
        dispatcher = dispatcher,
        personId = paymentRepoAtlas.getPersonId()
      )
      .flatMap { productType ->
        paymentRepoAtlas.getGatewayParameters(
          selectedAmount = selectedAmount,
          paymentChannel = paymentChannel,
          loanId = loanId,
          productType = productType
        )
      }
  }
}
