/*
 * Anvil adds this interface to the ActivityScope component, where its single function binds
 * requests for PaymentChannelTypePhMapper to PaymentChannelTypePhMapperImpl; the marker records
 * the origin class and that this is not a multibinding.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = PaymentChannelTypePhMapperImpl::class, rank = Int.MIN_VALUE)
public interface PaymentChannelTypePhMapperImpl_PaymentChannelTypePhMapper_ActivityScope_BindingModule_b82e9836 {
  public fun bindPaymentChannelTypePhMapper(real: PaymentChannelTypePhMapperImpl): PaymentChannelTypePhMapper
}
