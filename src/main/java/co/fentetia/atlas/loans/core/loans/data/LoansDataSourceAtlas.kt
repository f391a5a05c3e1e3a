package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.core.loans.approval.data.OfferResponseDataToOfferMapper
import co.fentetia.atlas.loans.core.loans.approval.data.model.LoanOffersResponse
import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.WindowDetailDataToWindowDetailMapper
import co.fentetia.atlas.loans.core.loans.data.models.LoanResponseDataMapperInput
import co.fentetia.atlas.loans.core.loans.data.requests.AcceptLoanRequest
import co.fentetia.atlas.loans.core.loans.data.requests.DeclineLoanRequest
import co.fentetia.atlas.loans.core.loans.data.requests.UserConsentPolicyRequest
import co.fentetia.atlas.loans.core.loans.data.responses.LoansResponseAtlas
import co.fentetia.atlas.loans.core.loans.data.responses.RepaymentWindowDetailResponse
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.RepaymentWindowDetail
import co.fentetia.atlas.loans.core.loans.loanterms.data.LoanTermsDataToLoanTermsMapper
import co.fentetia.atlas.loans.core.loans.loantermsoffer.data.LoanTermsOfferDataToLoanTermsOfferMapper
import co.fentetia.atlas.loans.core.loans.network.AtlasLoansApi
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.Response

/**
 * The loans API's data source: each call checks the response, takes its body and data and maps
 * them to the domain models; server errors become the known exceptions of RxDataSourceAtlas.
 * A principal goes to the server as its amount in minor units.
 */
class LoansDataSourceAtlas(
    val loansApi: AtlasLoansApi,
    private val loansResponseDataToLoanMapper: LoansResponseDataToLoanMapper,
    private val serverDateToDateMapper: ServerDateToDateMapper,
    private val offerResponseDataToOfferMapper: OfferResponseDataToOfferMapper,
    private val windowDetailDataToWindowDetailMapper: WindowDetailDataToWindowDetailMapper,
    private val loanTermsDataToLoanTermsMapper: LoanTermsDataToLoanTermsMapper,
    private val loanTermsOfferDataToLoanTermsOfferMapper: LoanTermsOfferDataToLoanTermsOfferMapper,
    private val appVersionStorage: AppVersionStorage,
) : RxDataSourceAtlas(), LoansDataSource {

    fun createLoan(): Single<Loan> =
        loansApi.createLoans(appVersionStorage.getVersionCode().toString())
            .compose(onSuccessCheckAndThrowResponseError())
            .map(::toLoan)
            .compose(onErrorResumeWithKnownError())

    fun mapToLoan(response: Maybe<Response<LoansResponseAtlas>>): Maybe<Loan> = response.map(::toLoan)

    /** A rejected loan's cool-down ends on its next action date. */
    private fun toLoan(response: Response<LoansResponseAtlas>): Loan {
        val data = response.toBody().toData()
        return loansResponseDataToLoanMapper.mapDataToDomain(LoanResponseDataMapperInput(data, data.nextActionDate))
    }

    fun getRepaymentWindowDetailBody(response: Response<RepaymentWindowDetailResponse>) = response.toBody()

    fun getRepaymentWindowDetailData(body: RepaymentWindowDetailResponse) = body.toData()

    fun mapRepaymentWindowDetail(data: RepaymentWindowDetailResponse.RepaymentWindowDetail): RepaymentWindowDetail =
        windowDetailDataToWindowDetailMapper.map(data)

    fun getLoanOffersBody(response: Response<LoanOffersResponse>) = response.toBody()

    fun getLoanOffersData(body: LoanOffersResponse) = body.toData()

    fun mapOffers(data: LoanOffersResponse.Data): List<Offer> = offerResponseDataToOfferMapper.map(data)

    override fun getLoanTerms(loanApplicationId: Long, selectedPrincipal: Money): Single<List<LoanTerm>> =
        loansApi.getLoanTerms(loanApplicationId, selectedPrincipal.minorUnitAmount.toString())
            .compose(onSuccessCheckAndThrowResponseError())
            .map { loanTermsDataToLoanTermsMapper.map(it.toBody().toData()) }
            .compose(onErrorResumeWithKnownError())

    fun getTermsOfferById(loanApplicationId: Long, principal: Long, termOfferId: Int): Single<LoanTermOffer> =
        loansApi.getLoanTermsOffer(loanApplicationId, termOfferId, principal.toString())
            .compose(onSuccessCheckAndThrowResponseError())
            .map { loanTermsOfferDataToLoanTermsOfferMapper.map(it.toBody().toData()) }
            .compose(onErrorResumeWithKnownError())

    override fun acceptLoan(loanApplicationId: Long, acceptedTermsId: Int, amount: Money): Single<Loan> =
        loansApi.acceptLoan(loanApplicationId, AcceptLoanRequest(acceptedTermsId, amount.toMoneyAmountData()))
            .compose(onSuccessCheckAndThrowResponseError())
            .map(::toLoan)
            .compose(onErrorResumeWithKnownError())

    override fun declineLoan(loanApplicationId: Long, reason: String): Completable =
        loansApi.declineLoan(loanApplicationId, DeclineLoanRequest(reason))
            .compose(onSuccessCheckAndThrowResponseError())
            .compose(onErrorResumeWithKnownError())
            .ignoreElement()

    override fun submitUserConsentPolicies(policies: List<UserConsentPolicy>): Completable =
        loansApi.submitUserConsentPolicies(policies.map { UserConsentPolicyRequest(it.type, it.consent) })
            .compose(onSuccessCheckAndThrowResponseError())
            .compose(onErrorResumeWithKnownError())
            .ignoreElement()
}
