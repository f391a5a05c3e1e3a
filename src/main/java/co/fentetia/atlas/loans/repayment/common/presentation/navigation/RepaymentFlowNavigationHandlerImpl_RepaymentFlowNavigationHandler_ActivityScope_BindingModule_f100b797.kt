/*
 * Tells Anvil that, in ActivityScope, a request for RepaymentFlowNavigationHandler is met by
 * RepaymentFlowNavigationHandlerImpl through bindRepaymentFlowNavigationHandler, as a single
 * binding rather than a multibinding.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.navigation

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RepaymentFlowNavigationHandlerImpl::class,
    rank = Int.MIN_VALUE,
)
public interface RepaymentFlowNavigationHandlerImpl_RepaymentFlowNavigationHandler_ActivityScope_BindingModule_f100b797 {
  public fun bindRepaymentFlowNavigationHandler(real: RepaymentFlowNavigationHandlerImpl):
      RepaymentFlowNavigationHandler
}
