package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.mapper

import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvidePaymentDateUiConfigFactory
import co.fentetia.atlas.lps.presentation.config.di.PaymentDateUiConfig
import ns.d_2
import ns.i_2

class PaymentDateUiModelMapperImpl_Factory(
    config: LpsUiConfigModule_ProvidePaymentDateUiConfigFactory,
) : d_2<PaymentDateUiModelMapperImpl> {
    /**
     * This holds a provider, not a value: config.get() runs on every get(), so nothing is cached
     * here.
     */
    private val config: i_2<PaymentDateUiConfig> = config

    /**
     * Each call builds a new mapper; this factory never reuses an instance.
     */
    override fun get(): PaymentDateUiModelMapperImpl = newInstance(config = config.get())

    companion object {
        /**
         * Allows calling the constructor of the class whose constructor is annotated with
         * `@Inject` via reference to the companion object rather than the class itself.
         */
        @JvmStatic
        fun newInstance(config: PaymentDateUiConfig): PaymentDateUiModelMapperImpl =
            PaymentDateUiModelMapperImpl(
                config = config,
            )
    }
}
