/*
 * Contributes to ActivityScope a binding from PaymentInstructionsRequestBuilderImpl to
 * PaymentInstructionsRequestBuilder. The marker records the origin class, a non-multibinding and
 * the rank Int.MIN_VALUE.
 */
package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@Suppress(
  "unused",
  "ProtectedMemberInFinalClass",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
)
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PaymentInstructionsRequestBuilderImpl::class,
  rank = -2147483648,
)
public interface PaymentInstructionsRequestBuilderImpl_PaymentInstructionsRequestBuilder_ActivityScope_BindingModule_3c5fbec1 {
  public
      /**
       * The parameter type is the implementation and the return type is the interface, and this
       * pairing defines the binding.
       */
      fun bindPaymentInstructionsRequestBuilder(real: PaymentInstructionsRequestBuilderImpl):
      PaymentInstructionsRequestBuilder
}
