/*
 * Builds CashOutBankDetailsUiStateMapperImpl for the dependency graph: get takes a config from the
 * provider and hands it to newInstance, which runs the constructor.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mappers

import co.fentetia.atlas.cashout.presentation.config.CashOutBankDetailsUiConfig
import co.fentetia.atlas.cashout.presentation.config.CashOutPresentationConfigAppModule_ProvidesCashOutConfirmDetailsOptionFactory
import dagger.internal.Factory
import dagger.internal.Provider

internal class CashOutBankDetailsUiStateMapperImpl_Factory(
    configProvider: CashOutPresentationConfigAppModule_ProvidesCashOutConfirmDetailsOptionFactory
) : Factory<CashOutBankDetailsUiStateMapperImpl> {
    /**
     * Typed as a Provider of CashOutBankDetailsUiConfig, so get relies only on Provider.get and
     * not on the concrete config factory passed in.
     */
    private val configProvider: Provider<out CashOutBankDetailsUiConfig> = configProvider

    override fun get(): CashOutBankDetailsUiStateMapperImpl {
        // Each call asks for a config and constructs a new mapper around it.
        return newInstance(configProvider.get())
    }

    companion object {
        fun newInstance(config: CashOutBankDetailsUiConfig): CashOutBankDetailsUiStateMapperImpl {
            return CashOutBankDetailsUiStateMapperImpl(config)
        }
    }
}
