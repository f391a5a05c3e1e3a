/*
 * Builds a CoroutineLoansRepositoryImpl for Dagger. Each get() takes the data source and loan
 * mapper from their providers and asks the nullable-loan mapper factory for an instance. It then
 * constructs the four remaining mappers directly with no arguments. The arguments are positional,
 * so their order must match the repository's constructor. create() only forwards the three
 * factories to the constructor, so those factories become the sources of the three injected
 * dependencies.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.approval.data.OfferResponseDataToOfferMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.LoansResponseDataToNullableLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.WindowDetailDataToWindowDetailMapper
import co.fentetia.atlas.loans.core.loans.loanterms.data.LoanTermsDataToLoanTermsMapper
import co.fentetia.atlas.loans.core.loans.loantermsoffer.data.LoanTermsOfferDataToLoanTermsOfferMapper
import dagger.internal.Factory
import dagger.internal.Provider

class CoroutineLoansRepositoryImpl_Factory(
	val coroutineLoansDataSourceProvider: Provider<out CoroutineLoansDataSource>,
	val loansResponseDataToLoanMapperProvider: Provider<out LoansResponseDataToLoanMapper>,
	val loansResponseDataToNullableLoanMapperFactory: LoansResponseDataToNullableLoanMapper_Factory,
) : Factory<CoroutineLoansRepositoryImpl> {

	/**
	 * Every call builds a new repository and new mapper instances, and nothing is cached here, so
	 * two calls never share a repository.
	 */
	override fun get(): CoroutineLoansRepositoryImpl =
		CoroutineLoansRepositoryImpl(
			coroutineLoansDataSourceProvider.get(),
			loansResponseDataToLoanMapperProvider.get(),
			loansResponseDataToNullableLoanMapperFactory.get(),
			OfferResponseDataToOfferMapper(),
			WindowDetailDataToWindowDetailMapper(),
			LoanTermsDataToLoanTermsMapper(),
			LoanTermsOfferDataToLoanTermsOfferMapper()
		)

	companion object {
		@JvmStatic
		fun create(
			coroutineLoansDataSource: CoroutineLoansDataSourceImpl_Factory,
			loansResponseDataToLoanMapper: LoansResponseDataToLoanMapper_Factory,
			loansResponseDataToNullableLoanMapper: LoansResponseDataToNullableLoanMapper_Factory,
		): CoroutineLoansRepositoryImpl_Factory {
			// Each factory argument is stored where a Provider is expected, so that factory's
			// get() supplies the dependency later.
			return CoroutineLoansRepositoryImpl_Factory(
				coroutineLoansDataSource,
				loansResponseDataToLoanMapper,
				loansResponseDataToNullableLoanMapper,
			)
		}
	}
}
