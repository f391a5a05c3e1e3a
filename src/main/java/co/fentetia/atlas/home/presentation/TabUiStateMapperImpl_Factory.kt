/*
 * Supplies TabUiStateMapperImpl instances, reading the wallet tab config from the held provider on
 * every get() call.
 */
package co.fentetia.atlas.home.presentation

import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideWalletTabUiConfigFactory
import co.fentetia.atlas.home.presentation.config.WalletTabUiConfig
import ns.d_2
import ns.i_2

class TabUiStateMapperImpl_Factory(
  private val walletTabUiConfigProvider: i_2<WalletTabUiConfig>
) : d_2<TabUiStateMapperImpl> {
  override fun get(): TabUiStateMapperImpl = newInstance(walletTabUiConfigProvider.get())

  companion object {
    // create stores the module's wallet config factory as the provider, so each get() receives
    // whatever config that factory yields.
    @JvmStatic
    fun create(walletTabUiConfig: HomeConfigModule_ProvideWalletTabUiConfigFactory): TabUiStateMapperImpl_Factory =
        TabUiStateMapperImpl_Factory(walletTabUiConfig)

    @JvmStatic
    fun newInstance(walletTabUiConfig: WalletTabUiConfig): TabUiStateMapperImpl =
        TabUiStateMapperImpl(walletTabUiConfig)
  }
}
