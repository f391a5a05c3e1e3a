/*
 * Builds InitialPermissionsFlowCompletionCheckerImpl: each get() call constructs a new instance,
 * taking the AuthDataStorage from the held provider at that moment rather than at factory
 * creation.
 */
package co.fentetia.atlas.auth.permissions

import co.fentetia.atlas.auth.storage.AuthDataStorage
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import dagger.internal.Factory
import dagger.internal.Provider

class InitialPermissionsFlowCompletionCheckerImpl_Factory(
  private val provider: Provider<AuthDataStorage>,
) : Factory<InitialPermissionsFlowCompletionCheckerImpl> {

  override fun get(): InitialPermissionsFlowCompletionCheckerImpl =
      InitialPermissionsFlowCompletionCheckerImpl(
    provider.get(),
  )

  companion object {
    // The storage module's factory is passed in as the provider, so the storage comes from that
    // module.
    @JvmStatic
    fun create(authDataStorage: AuthDataStorageModule_ProvideAuthDataStorageFactory) =
        InitialPermissionsFlowCompletionCheckerImpl_Factory(authDataStorage)
  }
}
