/*
 * Requests payment credentials for a loan through the cash-in API and returns them as a Single of
 * PaymentDetails. The call first syncs the product type for the stored person id. It then builds a
 * request body from the selected amount, expressed as Money in the injected currency, and the
 * channel id mapped from the channel type. The request is sent with the product name and loan id.
 * The reply then passes through a response-error check, body unwrapping and mapping to domain
 * details, and any error is finally converted by onErrorResumeWithKnownError.
 */
package co.fentetia.atlas.cashin.data.datasource

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.cashin.data.api.CashInApi
import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapper
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsRequestBodyPh
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapper
import co.fentetia.cashin.domain.PaymentCredentialsRepo
import co.fentetia.cashin.domain.model.SelectedAmount
import co.fentetia.common.core.domain.models.Currency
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
 * Anvil binds this class as the PaymentCredentialsRepo implementation in ActivityScope, so
 * injecting that interface within the scope gives this class.
 */
@ContributesBinding(
  boundType = PaymentCredentialsRepo::class,
  scope = ActivityScope::class
)
/**
 * currency sets the unit that Money.fromMajorUnit uses for the selected amount. ioDispatcher is
 * used only by the product sync.
 */
public class PaymentCredentialsRepoImpl @Inject constructor(
  private val cashInApi: CashInApi,
  private val detailsMapper: PaymentChannelDetailsMapper,
  private val typeMapper: PaymentChannelTypeMapper,
  private val currency: Currency,
  private val syncLpsProductUseCase: SyncLpsProductUseCase,
  private val personIdStorage: PersonIdStorage,
  private val ioDispatcher: CoroutineDispatcher,
) : RxDataSourceAtlas(), PaymentCredentialsRepo {
  // The product type has to be synced first, as the credentials request is made per product.
  public override fun loadPaymentDetails(
    selectedAmount: SelectedAmount,
    paymentChannelType: PaymentChannelType,
    loanId: Long,
  ): Single<PaymentDetails> = syncLpsProductUseCase.syncRx(ioDispatcher, personIdStorage.personId).flatMap { productType ->
      val requestBody = PaymentCredentialsRequestBodyPh(
          Money.fromMajorUnit(selectedAmount.amount, currency).toMoneyAmountData(),
          typeMapper.toChannelId(paymentChannelType)
      )

      // The error check runs before toBody, so an error reply fails the Single before unwrapping.
      // The cast accepts only PaymentCredentialResponseData, and any other data type fails the
      // stream. onErrorResumeWithKnownError comes last, so it also covers failures from the cast
      // and the mappers.
      cashInApi.createPaymentCredential(requestBody, productType.productName, loanId)
          .compose(onSuccessCheckAndThrowResponseError())
          .map { it.toBody() }
          .map { it.toData() as PaymentCredentialResponse.PaymentCredentialResponseData }
          .map { detailsMapper.map(it, paymentChannelType) }
          .compose(onErrorResumeWithKnownError())
  }
}
