/*
 * Contributes to ActivityScope a single, non-multibinding mapping from PaymentDetailsNavigatorImpl
 * to PaymentDetailsNavigator. It matches the ContributesBinding on that class.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
    originClass = PaymentDetailsNavigatorImpl::class,
    isMultibinding = false,
    rank = -2147483648
)
public interface PaymentDetailsNavigatorImpl_PaymentDetailsNavigator_ActivityScope_BindingModule_92530eed
    {
  // Only the parameter and return types define the binding.
  public fun bindPaymentDetailsNavigator(real: PaymentDetailsNavigatorImpl): PaymentDetailsNavigator
}
