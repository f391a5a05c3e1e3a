/*
 * Supplies PaymentChannelTypeMapperMx instances for dependency injection and reads the
 * PaymentConfig they need from a provider.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import Vj.e_2
import co.fentetia.atlas.loans.repayment.common.config.PaymentConfig
import javax.inject.Provider

class PaymentChannelTypeMapperMx_Factory(
    private val paymentConfig: Provider<PaymentConfig>,
) : e_2<PaymentChannelTypeMapperMx> {

    /**
     * Asks the provider for a config on every call, so each get returns a new mapper.
     */
    override fun get(): PaymentChannelTypeMapperMx = newInstance(paymentConfig.get())

    companion object {
        @JvmStatic
        fun create(paymentConfig: Provider<PaymentConfig>): PaymentChannelTypeMapperMx_Factory =
            PaymentChannelTypeMapperMx_Factory(paymentConfig)

        // Builds a mapper directly from a config that has already been resolved, without going
        // through a provider.
        @JvmStatic
        fun newInstance(paymentConfig: PaymentConfig): PaymentChannelTypeMapperMx =
            PaymentChannelTypeMapperMx(paymentConfig)
    }
}
