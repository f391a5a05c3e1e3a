/*
 * Binds PaymentChannelTypeMapperImpl as the PaymentChannelTypeMapper in ActivityScope, as a
 * single, lowest-rank binding.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = PaymentChannelTypeMapperImpl::class,
    rank = Int.MIN_VALUE
)
interface PaymentChannelTypeMapperImplBindingModule {

    /**
     * Callers that ask for the interface receive the Impl instance.
     */
    fun bindPaymentChannelTypeMapper(paymentChannelTypeMapperImpl: PaymentChannelTypeMapperImpl): PaymentChannelTypeMapper
}
