/*
 * Builds IsWalletTabEnabledUseCaseImpl on each get, using the UI config provider and the
 * eligibility repo factory.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideWalletTabUiConfigFactory
import co.fentetia.atlas.home.presentation.config.WalletTabUiConfig
import co.fentetia.atlas.home.wallettab.data.repository.WalletEligibilityRepoImpl_Factory
import ns.Factory
import ns.Provider

class IsWalletTabEnabledUseCaseImpl_Factory(
    private val uiConfigM: Provider<WalletTabUiConfig>,
    private val eligibilityRepoM: WalletEligibilityRepoImpl_Factory
) : Factory<IsWalletTabEnabledUseCaseImpl> {
  /**
   * Each call pulls a config value and a repo instance from the held factories and builds a new
   * use case.
   */
  override fun get(): IsWalletTabEnabledUseCaseImpl = IsWalletTabEnabledUseCaseImpl(
      uiConfigM.get(),
      eligibilityRepoM.get()
  )

  companion object {
    // The config module factory is stored as Provider<WalletTabUiConfig>, so that type must
    // satisfy that interface.
    @JvmStatic
    fun create(
        uiConfig: HomeConfigModule_ProvideWalletTabUiConfigFactory,
        eligibilityRepoM: WalletEligibilityRepoImpl_Factory
    ): IsWalletTabEnabledUseCaseImpl_Factory = IsWalletTabEnabledUseCaseImpl_Factory(
        uiConfig, eligibilityRepoM)
  }
}
