/*
 * Factory that builds UserProfileRepoImpl from a remote data source factory and a security
 * settings provider. The coroutine dispatcher is not injected through a provider; the IO
 * dispatcher always comes from CoroutineModule. create wires the two providers, while newInstance
 * calls the constructor directly.
 */
package co.fentetia.atlas.userprofile.data

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.SecuritySettings

import dagger.internal.Factory
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineDispatcher

class UserProfileRepoImpl_Factory(
    private val remoteDataSourceProvider: UserProfileRemoteDataSourceImpl_Factory,
    private val securitySettingsProvider: Provider<out SecuritySettings>,
) : Factory<UserProfileRepoImpl> {
  /**
   * Each call builds a new repo and asks both providers again, so any reuse of the dependencies
   * depends on those providers.
   */
  override fun get(): UserProfileRepoImpl = newInstance(
      remoteDataSource = remoteDataSourceProvider.get(),
      securitySettings = securitySettingsProvider.get(),
      context = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
  )

  companion object {
    @JvmStatic
    fun create(
      remoteDataSourceProvider: UserProfileRemoteDataSourceImpl_Factory,
      securitySettings: SecuritySettingsImpl_Factory,
    ): UserProfileRepoImpl_Factory = UserProfileRepoImpl_Factory(remoteDataSourceProvider, securitySettings)

    // Lets callers that already hold all three dependencies skip the providers.
    @JvmStatic
    fun newInstance(
      remoteDataSource: UserProfileRemoteDataSource,
      securitySettings: SecuritySettings,
      context: CoroutineDispatcher,
    ): UserProfileRepoImpl = UserProfileRepoImpl(remoteDataSource, securitySettings, context)
  }
}
