/*
 * Declares, through Anvil in ActivityScope, that PaymentFlowNavigatorAtlasImpl is supplied
 * wherever PaymentFlowNavigatorAtlas is requested, using a single abstract binding method.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(
    scope = ActivityScope::class
)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = PaymentFlowNavigatorAtlasImpl::class,
    rank = Int.MIN_VALUE
)
public interface PaymentFlowNavigatorAtlasImpl_PaymentFlowNavigatorAtlas_ActivityScope_BindingModule_0d61e801 {
  public fun bindPaymentFlowNavigatorAtlas(real: PaymentFlowNavigatorAtlasImpl): PaymentFlowNavigatorAtlas
}
