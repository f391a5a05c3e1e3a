/*
 * Builds LpsGetBorrowingHistoryUseCaseImpl from three providers: the repository, the person id
 * storage and the domain config. Each time get runs, it calls every provider's get in constructor
 * order. So each call builds a new use case instance.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import co.fentetia.preferences.PersonIdStorage
import ns.Factory
import ns.Provider

public class LpsGetBorrowingHistoryUseCaseImpl_Factory(
  private val repositoryProvider: Provider<out LpsRepo>,
  private val personIdStorageProvider: Provider<out PersonIdStorage>,
  private val domainConfigProvider: Provider<out LpsCoreDomainConfig>
) : Factory<LpsGetBorrowingHistoryUseCaseImpl> {
  override fun `get`(): LpsGetBorrowingHistoryUseCaseImpl =
      LpsGetBorrowingHistoryUseCaseImpl(repositoryProvider.get(), personIdStorageProvider.get(),
      domainConfigProvider.get())

  public companion object {
    // Takes the specific repository, security settings and domain config factories and passes them
    // on as the three providers, so each must supply the type its constructor slot expects.
    @JvmStatic
    public fun create(
      repository: LpsRepoImpl_Factory,
      personIdStorage: SecuritySettingsImpl_Factory,
      domainConfig: LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
    ): LpsGetBorrowingHistoryUseCaseImpl_Factory =
        LpsGetBorrowingHistoryUseCaseImpl_Factory(repository, personIdStorage, domainConfig)
  }
}
