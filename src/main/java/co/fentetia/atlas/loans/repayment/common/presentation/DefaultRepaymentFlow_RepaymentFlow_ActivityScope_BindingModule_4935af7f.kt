/*
 * Contributes a binding to ActivityScope so that a request for RepaymentFlow is served by
 * DefaultRepaymentFlow. The marker records that origin class, no multibinding, and rank
 * Int.MIN_VALUE.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = DefaultRepaymentFlow::class, rank = Int.MIN_VALUE)
public interface DefaultRepaymentFlow_RepaymentFlow_ActivityScope_BindingModule_4935af7f {
  public fun bindRepaymentFlow(real: DefaultRepaymentFlow): RepaymentFlow
}
