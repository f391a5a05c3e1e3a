/*
 * Binds PaymentChannelTypeKeMapperImpl as the PaymentChannelTypeKeMapper in ActivityScope, as a
 * single binding rather than a multibinding.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * The rank is Int.MIN_VALUE, the lowest value an Int can hold.
 */
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = PaymentChannelTypeKeMapperImpl::class,
    rank = Int.MIN_VALUE
)
interface PaymentChannelTypeKeMapperImplBindingModule {

    /**
     * Callers that ask for the interface receive the Impl instance.
     */
    fun bindPaymentChannelTypeKeMapper(paymentChannelTypeKeMapperImpl: PaymentChannelTypeKeMapperImpl): PaymentChannelTypeKeMapper
}
