/*
 * Anvil marker, contributed to the activity scope, that binds PaymentPlansFeatureFlagImpl as
 * PaymentPlansEntryPointFeatureFlag. It is a single binding, not a multibinding, with rank
 * Integer.MIN_VALUE.
 */
package co.fentetia.payment.plans.impl.domain.models

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.recoveries.domain.PaymentPlansEntryPointFeatureFlag
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = PaymentPlansFeatureFlagImpl::class,
    rank = Integer.MIN_VALUE)
public interface PaymentPlansFeatureFlagImpl_PaymentPlansEntryPointFeatureFlag_ActivityScope_BindingModule_e04b1aff {
  /**
   * Takes the concrete flag and exposes it under the interface type.
   */
  public fun bindPaymentPlansEntryPointFeatureFlag(real: PaymentPlansFeatureFlagImpl):
      PaymentPlansEntryPointFeatureFlag
}
