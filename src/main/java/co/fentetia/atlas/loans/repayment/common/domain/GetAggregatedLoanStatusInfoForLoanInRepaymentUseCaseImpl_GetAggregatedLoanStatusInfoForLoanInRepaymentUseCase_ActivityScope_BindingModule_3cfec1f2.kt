/*
 * Binds GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl as the implementation of its use
 * case interface within the activity scope component.
 */
package co.fentetia.atlas.loans.repayment.common.domain

import co.fentetia.atlas.home.domain.GetAggregatedLoanStatusInfoForLoanInRepaymentUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl::class,
    rank = -2147483648
)
public
interface GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl_GetAggregatedLoanStatusInfoForLoanInRepaymentUseCase_ActivityScope_BindingModule_3cfec1f2 {
    public
    fun
            /**
             * Takes the concrete class and returns it as the interface, so anything in the
             * activity scope that asks for the interface receives this implementation.
             */
            bindGetAggregatedLoanStatusInfoForLoanInRepaymentUseCase(real: GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl): GetAggregatedLoanStatusInfoForLoanInRepaymentUseCase
}
