/*
 * Registers PaymentChannelDetailsMapperPh in ActivityScope as the single, non-multibinding
 * implementation supplied wherever PaymentChannelDetailsMapper is injected.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import co.fentetia.dagger.scopes.ActivityScope

@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PaymentChannelDetailsMapperPh::class,
  rank = Int.MIN_VALUE,
)
public interface PaymentChannelDetailsMapperPh_PaymentChannelDetailsMapper_ActivityScope_BindingModule_5d01dd72 {
  /**
   * Binding only: takes the concrete mapper and exposes it under the interface type.
   */
  public fun bindPaymentChannelDetailsMapper(real: PaymentChannelDetailsMapperPh):
      PaymentChannelDetailsMapper
}
