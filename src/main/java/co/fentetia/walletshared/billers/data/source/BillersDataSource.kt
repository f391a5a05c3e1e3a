package co.fentetia.walletshared.billers.data.source

import co.fentetia.billpay.domain.model.BillerCategory
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single

/**
 * The billers that the transfer options list (in no file of the first commit; written from BillerUseCasesImpl's call):
 * bill pay's categories of billers for a flow, which BillPayDataSource reads from the server.
 */
interface BillersDataSource {
    fun getBillers(billPayFlow: BillPayFlow): Single<Result<List<BillerCategory>, FailureType>>
}
