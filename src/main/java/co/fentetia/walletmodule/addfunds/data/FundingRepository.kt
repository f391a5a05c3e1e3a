package co.fentetia.walletmodule.addfunds.data

import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.addfunds.reference.domain.models.AddFundsReference
import co.fentetia.wallet.addfunds.reference.domain.models.FundCardReference
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single

/**
 * The ways to add money to the wallet, as the funding options read them, and the user's fund card reference, which the
 * Paynet stores' instructions show, and the wallet account's reference on a Philippine channel, which its add funds
 * instructions show and generate (the first commit names it, in no file).
 */
interface FundingRepository {
    fun getFundingOptions(): Single<Result<List<PaymentChannel>, FailureType>>

    fun fundCardReference(): Single<Result<FundCardReference, FailureType>>

    fun addFundsReference(standardizedAccountId: String, type: PaymentChannelType): Single<Result<AddFundsReference, FailureType>>

    fun generateAddFundsReference(standardizedAccountId: String, type: PaymentChannelType): Single<Result<AddFundsReference, FailureType>>
}
