package co.fentetia.billpay.data.network

import api.BillPayApi
import co.fentetia.billpay.data.network.model.WalletPaymentFeeResponse
import co.fentetia.billpay.data.network.model.WalletPaymentRequest
import co.fentetia.billpay.data.network.model.WalletPaymentResponse
import co.fentetia.billpay.domain.WalletPaymentRepository
import co.fentetia.billpay.domain.model.WalletPaymentResult
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import co.fentetia.wallet.common.data.network.FailureType
import javax.inject.Inject
import io.reactivex.Single

/**
 * WalletPaymentRepository backed by the bill pay service (the first commit names it by its stub
 * module's counterpart, WalletPaymentDataSourceStub): the fee comes in minor units of its currency,
 * and a payment's answer is its status, amount and the day it was acknowledged.
 */
class WalletPaymentDataSource @Inject constructor(
    private val billPayApi: BillPayApi,
    connectionChecker: ConnectionChecker,
) : BaseDataSource(connectionChecker), WalletPaymentRepository {

    override fun getBalance(): Single<Result<Money, FailureType>> =
        billPayApi.getWalletPaymentFee().mapToResult(FeeMapper)

    override fun pay(amount: Long): Single<Result<WalletPaymentResult, FailureType>> =
        billPayApi.payFromWallet(WalletPaymentRequest(amount)).mapToResult(PaymentMapper)

    private object FeeMapper : DataToDomainMapper<WalletPaymentFeeResponse, Money> {
        override fun mapDataToDomain(input: WalletPaymentFeeResponse) =
            Money.fromMinorUnit(requireNotNull(input.fee).toLong(), Currency.fromIsoCode(requireNotNull(input.isoCode)))
    }

    private object PaymentMapper : DataToDomainMapper<WalletPaymentResponse, WalletPaymentResult> {
        override fun mapDataToDomain(input: WalletPaymentResponse) =
            WalletPaymentResult(requireNotNull(input.status), requireNotNull(input.amount), input.date.orEmpty())
    }
}
