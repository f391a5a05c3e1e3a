/*
 * Builds CrossmintServiceBuilder objects: create stores the config and decorator factories, and
 * get() takes one value from each and passes both to newInstance.
 */
package co.fentetia.crypto.data.network.api

import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.crypto.config.CryptoConfig
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory
import ns.d_2

class CrossmintServiceBuilder_Factory(
    private val configProvider: CryptoConfigModule_ProvideConfigFactory,
    private val okHttpDecoratorProvider: AppOkHttpDecorator_Factory,
) : d_2<CrossmintServiceBuilder> {
    /**
     * Both factories are read again on each call, so every get() builds a new builder.
     */
    override fun `get`(): CrossmintServiceBuilder = newInstance(configProvider.`get`(),
        okHttpDecoratorProvider.`get`())

    companion object {
        @JvmStatic
        public fun create(configProvider: CryptoConfigModule_ProvideConfigFactory, okHttpDecoratorProvider: AppOkHttpDecorator_Factory):
                CrossmintServiceBuilder_Factory = CrossmintServiceBuilder_Factory(configProvider,
            okHttpDecoratorProvider)

        // Takes ready values and calls the constructor directly, without touching either factory.
        @JvmStatic
        public fun newInstance(config: CryptoConfig, okHttpDecorator: OkHttpDecorator):
                CrossmintServiceBuilder = CrossmintServiceBuilder(config, okHttpDecorator)
    }
}
