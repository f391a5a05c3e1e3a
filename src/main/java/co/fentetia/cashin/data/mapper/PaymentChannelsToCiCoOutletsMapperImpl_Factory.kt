/*
 * A Dagger Factory that builds a new PaymentChannelsToCiCoOutletsMapperImpl on every get call and
 * takes its fee text composer from the composer factory.
 */
package co.fentetia.cashin.data.mapper

import co.fentetia.common.payments.options.presentation.mapper.PaymentChannelFeeTextComposer_Factory
import dagger.internal.Factory

class PaymentChannelsToCiCoOutletsMapperImpl_Factory(
    private val composerFactory: PaymentChannelFeeTextComposer_Factory,
) : Factory<PaymentChannelsToCiCoOutletsMapperImpl> {

    /**
     * The icon mapper is created directly rather than obtained from a binding, so every built
     * mapper gets its own PaymentChannelsTypeToIconMapperImpl.
     */
    override fun get(): PaymentChannelsToCiCoOutletsMapperImpl {
        return PaymentChannelsToCiCoOutletsMapperImpl(
            feeTextComposer = composerFactory.get(),
            typeToIconMapper = PaymentChannelsTypeToIconMapperImpl()
        )
    }

    companion object
}
