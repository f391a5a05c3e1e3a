/*
 * Anvil binding module in ActivityScope that makes PaymentChannelDetailsMapperImpl the single,
 * non-multibinding implementation supplied for PaymentChannelDetailsMapper.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PaymentChannelDetailsMapperImpl::class,
  rank = Int.MIN_VALUE)
public interface PaymentChannelDetailsMapperImpl_PaymentChannelDetailsMapper_ActivityScope_BindingModule_bec0f381 {
  @Suppress(
    "FINAL_UPPER_BOUND",
    "UPPER_BOUND_VIOLATED",
  )
  public
      /**
       * Bind method that takes the implementation and exposes it as the interface; it has no body.
       */
      fun bindPaymentChannelDetailsMapper(real: PaymentChannelDetailsMapperImpl): PaymentChannelDetailsMapper
}
