/*
 * Builds LpsAccountAnalyticsLocalDataSourceImpl by hand, taking each dependency from a different
 * place: preferences from the module held by the injected factory, Gson from a shared factory
 * instance, and a freshly made mapper.
 */
package co.fentetia.atlas.lps.core.data.local

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.atlas.lps.core.di.LpsAnalyticsModule_ProvideLpsAnalyticsGsonFactory
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapperImpl
import ns.d_2

class LpsAccountAnalyticsLocalDataSourceImpl_Factory(
  private val sharedPreferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory
) : d_2<LpsAccountAnalyticsLocalDataSourceImpl> {
  /**
   * Every call returns a new instance with its own new LpsHomeAnalyticsMapperImpl; the preferences
   * argument comes from provideSecurePreferences on the injected factory's module.
   */
  public override fun `get`(): LpsAccountAnalyticsLocalDataSourceImpl =
      LpsAccountAnalyticsLocalDataSourceImpl(
    AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(this.sharedPreferencesProvider.module),
    LpsAnalyticsModule_ProvideLpsAnalyticsGsonFactory.INSTANCE.get(),
    LpsHomeAnalyticsMapperImpl()
      )

  companion object
}
