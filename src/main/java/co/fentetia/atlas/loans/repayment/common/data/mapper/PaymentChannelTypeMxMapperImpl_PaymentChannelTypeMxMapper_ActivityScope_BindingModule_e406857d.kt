/*
 * Declares the ActivityScope binding that exposes PaymentChannelTypeMxMapperImpl as
 * PaymentChannelTypeMxMapper, through one method that takes the implementation and returns it
 * typed as the interface.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
    originClass = PaymentChannelTypeMxMapperImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
public interface PaymentChannelTypeMxMapperImpl_PaymentChannelTypeMxMapper_ActivityScope_BindingModule_e406857d {
    public fun bindPaymentChannelTypeMxMapper(real:
        PaymentChannelTypeMxMapperImpl): PaymentChannelTypeMxMapper
}
