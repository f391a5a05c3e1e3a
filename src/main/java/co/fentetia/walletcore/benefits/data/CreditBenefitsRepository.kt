package co.fentetia.walletcore.benefits.data

import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.benefits.data.network.CreditBenefitsResponseMapper
import co.fentetia.wallet.benefits.domain.model.CreditBenefits
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.FailureType
import co.fentetia.walletcore.creditbenefit.data.network.CreditBenefitService
import io.reactivex.Single
import javax.inject.Inject

/** The user's credit benefits from [CreditBenefitService] (in no file of the first commit; written from the card's call). */
class CreditBenefitsRepository @Inject constructor(
    private val service: CreditBenefitService,
    private val mapper: CreditBenefitsResponseMapper,
    connectionChecker: ConnectionChecker,
) : BaseDataSource(connectionChecker) {

    fun fetchCreditBenefits(): Single<Result<CreditBenefits, FailureType>> =
        service.getCreditBenefits().mapToResult(mapper)
}
