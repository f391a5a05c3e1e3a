/*
 * A Dagger factory for UserProfileRemoteDataSourceImpl. It holds providers for the API and for
 * PersonIdStorage. Each get() asks both providers for a value and constructs a new instance, so
 * whether those dependencies are shared depends on how the providers are scoped.
 */
package co.fentetia.atlas.userprofile.data

import co.fentetia.preferences.PersonIdStorage
import dagger.internal.Factory
import javax.inject.Provider

class UserProfileRemoteDataSourceImpl_Factory(
  val userProfileApiProvider: Provider<UserProfileApi>,
  val personIdStorageProvider: Provider<PersonIdStorage>
) : Factory<UserProfileRemoteDataSourceImpl> {
  public override fun `get`(): UserProfileRemoteDataSourceImpl =
      UserProfileRemoteDataSourceImpl(userProfileApiProvider.get(), personIdStorageProvider.get())

  public companion object {
    @JvmStatic
    public fun create(userProfileApi: Provider<UserProfileApi>,
        personIdStorage: Provider<PersonIdStorage>):
        UserProfileRemoteDataSourceImpl_Factory = UserProfileRemoteDataSourceImpl_Factory(userProfileApi,
        personIdStorage)
  }
}
