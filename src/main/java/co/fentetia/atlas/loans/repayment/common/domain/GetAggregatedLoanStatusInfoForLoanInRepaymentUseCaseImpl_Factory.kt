/*
 * Builds GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl instances for the dependency
 * graph from a provider of the direct debit intent repository.
 */
package co.fentetia.atlas.loans.repayment.common.domain

import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepo
import di.Factory
import di.Provider

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
public class GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl_Factory private constructor(
    private val directDebitIntentRepo: Provider<DirectDebitIntentRepo>
) : Factory<GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl> {
    /**
     * Each call to get resolves the provider and constructs a new use case, with no caching here.
     */
    public override fun `get`(): GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl =
            newInstance(directDebitIntentRepo.`get`())

    public companion object {
        // Wraps the given provider without resolving it; the repository is not obtained until get
        // is called.
        @JvmStatic
        public fun create(directDebitIntentRepo: Provider<DirectDebitIntentRepo>):
                GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl_Factory =
                GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl_Factory(directDebitIntentRepo)

        @JvmStatic
        public
                // Constructs the use case directly from a repository that has already been
                // resolved, without going through a provider.
                fun newInstance(directDebitIntentRepo: DirectDebitIntentRepo): GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl =
                GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl(directDebitIntentRepo)
    }
}
