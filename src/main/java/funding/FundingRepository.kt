package funding

import co.fentetia.common.payments.domain.model.PaymentChannelCashOut
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsRequestData
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddWalletReference
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single

/** The wallet's funding, as the add funds and bank transfer options screens call it (the first commit names it, in no file). */
interface FundingRepository {
    fun addMPesaFunds(request: MPesaAddFundsRequestData): Single<Result<MPesaAddWalletReference, FailureType>>

    /** The channels that money leaves the wallet by. */
    fun getFundingChannels(): Single<Result<List<PaymentChannelCashOut>, FailureType>>
}
