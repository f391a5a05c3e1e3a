/*
 * Dagger-style factory that builds UserProfileRepositoryImpl: get() pulls a remote data source and
 * security settings from the two stored factories, takes the IO dispatcher from CoroutineModule's
 * static provider, and hands all three to newInstance.
 */
package co.fentetia.atlas.userprofile.data

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher

class UserProfileRepositoryImpl_Factory(
  private val remoteDataSourceProvider: UserProfileRemoteDataSourceImpl_Factory,
  private val securitySettingsProvider: SecuritySettingsImpl_Factory
) : Factory<UserProfileRepositoryImpl> {
  /**
   * Each call builds a new repository, and nothing is cached here.
   */
  override fun get(): UserProfileRepositoryImpl = newInstance(remoteDataSourceProvider.get(),
      securitySettingsProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object {
    @JvmStatic
    fun create(remoteDataSourceProvider: UserProfileRemoteDataSourceImpl_Factory,
        securitySettingsProvider: SecuritySettingsImpl_Factory):
        UserProfileRepositoryImpl_Factory =
        UserProfileRepositoryImpl_Factory(remoteDataSourceProvider, securitySettingsProvider)

    // Calls the constructor directly, for callers that already hold all three dependencies.
    @JvmStatic
    fun newInstance(remoteDataSource: UserProfileRemoteDataSource, securitySettings:
        SecuritySettings, ioDispatcher: CoroutineDispatcher): UserProfileRepositoryImpl =
        UserProfileRepositoryImpl(remoteDataSource, securitySettings, ioDispatcher)
  }
}
