/*
 * Builds CoroutineLoansRepoImpl instances on demand. The data source and the loan mapper come from
 * injected providers, and the nullable-loan mapper comes from its own factory. The offer,
 * window-detail, loan-terms and loan-terms-offer mappers are constructed directly inside get. The
 * companion create only forwards its three arguments to the constructor, so nothing is built until
 * get is called.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.approval.data.OfferResponseDataToOfferMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.LoansResponseDataToNullableLoanMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.LoansResponseDataToNullableLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.WindowDetailDataToWindowDetailMapper
import co.fentetia.atlas.loans.core.loans.loanterms.data.LoanTermsDataToLoanTermsMapper
import co.fentetia.atlas.loans.core.loans.loantermsoffer.data.LoanTermsOfferDataToLoanTermsOfferMapper
import inject.Factory
import inject.JvmProvider

class CoroutineLoansRepoImpl_Factory(
    val dataSourceProvider: JvmProvider<out CoroutineLoansDataSource>,
    val loansMapperProvider: JvmProvider<out LoansResponseDataToLoanMapper>,
    val nullableLoanMapperFactory: LoansResponseDataToNullableLoanMapper_Factory
) : Factory<CoroutineLoansRepoImpl> {
    /**
     * Each call asks both providers and the nullable-mapper factory again and constructs four new
     * mapper objects, so two repositories never share those four mappers.
     */
    override fun get(): CoroutineLoansRepoImpl {
        return CoroutineLoansRepoImpl(
            dataSource = dataSourceProvider.get(),
            loanMapper = loansMapperProvider.get(),
            nullableLoanMapper = nullableLoanMapperFactory.get() as LoansResponseDataToNullableLoanMapper,
            offerMapper = OfferResponseDataToOfferMapper(),
            windowDetailMapper = WindowDetailDataToWindowDetailMapper(),
            loanTermsMapper = LoanTermsDataToLoanTermsMapper(),
            loanTermsOfferMapper = LoanTermsOfferDataToLoanTermsOfferMapper(),
        )
    }
    companion object {
        @JvmStatic
        fun create(
            coroutineLoansDataSource: CoroutineLoansDataSourceImpl_Factory,
            loansResponseDataToLoanMapper: LoansResponseDataToLoanMapper_Factory,
            loansResponseDataToNullableLoanMapper: LoansResponseDataToNullableLoanMapper_Factory
        ): CoroutineLoansRepoImpl_Factory {
            return CoroutineLoansRepoImpl_Factory(
                coroutineLoansDataSource,
                loansResponseDataToLoanMapper,
                loansResponseDataToNullableLoanMapper
            )
        }
    }
}
