/*
 * Creates SignRequestLocalDataSourceImpl with the preferences from provideSecurePreferences,
 * passing it the module held by the given factory. Each get builds a new instance, and newInstance
 * only wraps the factory argument.
 */
package co.fentetia.useragreement.data

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import ns.d_2

public class SignRequestLocalDataSourceImpl_Factory(
  private val sharedPreferences: AppInitializerModule_ProvideSharedPreferencesFactory,
) : d_2<SignRequestLocalDataSourceImpl> {
  override fun `get`(): SignRequestLocalDataSourceImpl = SignRequestLocalDataSourceImpl(
      AppInitializerModule_ProvideSharedPreferencesFactory.provideSecurePreferences(sharedPreferences.module)
  )

  public companion object {
    @JvmStatic
    public fun newInstance(sharedPreferences: AppInitializerModule_ProvideSharedPreferencesFactory):
        SignRequestLocalDataSourceImpl_Factory = SignRequestLocalDataSourceImpl_Factory(sharedPreferences)
  }
}
