/*
 * Requests payment credentials for a cash-in amount and maps the reply to PaymentDetails, all as
 * an RxJava Single. loadPaymentDetails first runs the LPS product sync for the stored person id on
 * the IO dispatcher. It then calls the cash-in API with the synced product name and the loan id.
 * The reply goes through the RxDataSourceAtlas helpers in turn: response error check, body unwrap,
 * data extraction, mapping and translation of failures into known errors.
 */
package co.fentetia.atlas.cashin.data.datasource

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.cashin.data.api.CashInApi
import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapper
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsRequestBodyPh
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapper
import co.fentetia.cashin.domain.PaymentCredentialsRepository
import co.fentetia.cashin.domain.model.SelectedAmount
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Anvil binds this class as PaymentCredentialsRepository in ActivityScope, so activity-scoped
 * components receive it through that interface.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = PaymentCredentialsRepository::class)
class PaymentCredentialsRepositoryImpl @Inject constructor(
  private val cashInApi: CashInApi,
  private val paymentChannelDetailsMapper: PaymentChannelDetailsMapper,
  private val paymentChannelTypeMapper: PaymentChannelTypeMapper,
  private val currency: Currency,
  private val syncLpsProductUseCase: SyncLpsProductUseCase,
  private val personIdStorage: PersonIdStorage,
  private val ioDispatcher: CoroutineDispatcher
) : RxDataSourceAtlas(), PaymentCredentialsRepository {
  // Syncs the person's LPS product first, then requests payment credentials for that product.
  override fun loadPaymentDetails(
    selectedAmount: SelectedAmount,
    paymentChannelType: PaymentChannelType,
    loanId: LoanId?
  ): Single<PaymentDetails> {
    // The person id is read when loadPaymentDetails is called, not when the Single is subscribed.
    // If the sync fails, the API is never called and that error reaches the caller without going
    // through onErrorResumeWithKnownError, which is applied only inside flatMap.
    return syncLpsProductUseCase.execute(ioDispatcher, personIdStorage.getPersonId())
    .flatMap {
      // Callers must pass a LoanIdAtlas. A null or different LoanId fails the cast, and that
      // failure surfaces as an error of the returned Single. The amount is in major units of the
      // injected currency, so an amount of 150 becomes Money of 150 major units before conversion.
      // Response errors are checked before the body is unwrapped, so error replies never reach the
      // mapper. The known-error translation runs last, so it covers failures from both the API
      // call and the mapping steps.
      cashInApi.getPaymentCredentials(
          PaymentCredentialsRequestBodyPh(
              Money.fromMajorUnit(selectedAmount.amount, currency).toMoneyAmountData(),
              paymentChannelType = paymentChannelTypeMapper.map(paymentChannelType)
          ),
          it.productName, (loanId as LoanIdAtlas).value
        )
        .compose(onSuccessCheckAndThrowResponseError())
        .map { toBody(it) }
        .map { toData(it) as PaymentCredentialResponse.PaymentCredentialResponseData }
        .map { paymentChannelDetailsMapper.map(it, paymentChannelType) }
        .compose(onErrorResumeWithKnownError())
    }
  }
}
