/*
 * Anvil binding module, contributed to ActivityScope, that supplies
 * MPesaXpressPaymentDetailsMapperImpl wherever MPesaXpressPaymentDetailsMapper is injected.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = MPesaXpressPaymentDetailsMapperImpl::class,
  rank = Int.MIN_VALUE)
public interface MPesaXpressPaymentDetailsMapperImpl_MPesaXpressPaymentDetailsMapper_ActivityScope_BindingModule_7c609391
    {
  @Suppress(
    "FINAL_UPPER_BOUND",
    "UPPER_BOUND_VIOLATED",
  )
  public
      // Abstract bind method: the argument is the injected implementation, and the return type is
      // the interface that consumers request.
      fun bindMPesaXpressPaymentDetailsMapper(real: MPesaXpressPaymentDetailsMapperImpl): MPesaXpressPaymentDetailsMapper
}
