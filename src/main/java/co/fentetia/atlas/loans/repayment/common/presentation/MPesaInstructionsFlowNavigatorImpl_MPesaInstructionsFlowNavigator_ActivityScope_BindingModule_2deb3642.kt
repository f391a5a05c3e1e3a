/*
 * Contributes a binding to ActivityScope so that a request for MPesaInstructionsFlowNavigator is
 * served by MPesaInstructionsFlowNavigatorImpl. The marker records it as a non-multibinding with
 * rank Int.MIN_VALUE.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = MPesaInstructionsFlowNavigatorImpl::class,
  rank = Int.MIN_VALUE,
)
public interface
    MPesaInstructionsFlowNavigatorImpl_MPesaInstructionsFlowNavigator_ActivityScope_BindingModule_2deb3642
{
  public fun bindMPesaInstructionsFlowNavigator(real: MPesaInstructionsFlowNavigatorImpl):
      MPesaInstructionsFlowNavigator
}
