/*
 * Builds LpsMoneyFormatterImpl through the ns.Factory interface. create wraps a config provider,
 * and each get call asks that provider for an LpsCorePresentationUiConfig and passes it to
 * newInstance, which calls the constructor. newInstance can also be called directly with a config,
 * which skips the provider.
 */
package co.fentetia.atlas.lps.core.presentation.format

import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCorePresentationConfigFactory
import co.fentetia.atlas.lps.core.presentation.config.LpsCorePresentationUiConfig

import ns.Factory

class LpsMoneyFormatterImpl_Factory(
    private val configProvider: LpsCoreConfigModule_ProvideLpsCorePresentationConfigFactory,
) : Factory<LpsMoneyFormatterImpl> {

    override fun get(): LpsMoneyFormatterImpl = newInstance(configProvider.get())

    companion object {
        @JvmStatic
        fun create(
            configProvider: LpsCoreConfigModule_ProvideLpsCorePresentationConfigFactory,
        ): LpsMoneyFormatterImpl_Factory = LpsMoneyFormatterImpl_Factory(configProvider)

        @JvmStatic
        fun newInstance(config: LpsCorePresentationUiConfig): LpsMoneyFormatterImpl =
            LpsMoneyFormatterImpl(config)
    }
}
