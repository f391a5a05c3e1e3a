package co.fentetia.walletcore.creditbenefit.data.network

import co.fentetia.wallet.benefits.data.network.model.CreditBenefitsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

/**
 * The wallet's credit benefits endpoint (the first commit names the service, not its path; the path is a guess
 * beside wallet/v1/transactions): the signed-in user's current offer and all offers, in the wallet's envelope.
 */
interface CreditBenefitService {
    @GET("wallet/v1/credit-benefits")
    fun getCreditBenefits(): Single<Response<CreditBenefitsResponse>>
}
