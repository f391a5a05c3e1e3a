package co.fentetia.walletmodule.addfunds.data

import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.wallet.addfunds.reference.domain.models.FundCardReference
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single

/**
 * The ways to add money to the wallet, as the funding options read them, and the user's fund card reference, which the
 * Paynet stores' instructions show (the first commit names it, in no file).
 */
interface FundingRepository {
    fun getFundingOptions(): Single<Result<List<PaymentChannel>, FailureType>>

    fun fundCardReference(): Single<Result<FundCardReference, FailureType>>
}
