/*
 * Builds a new UserConsentRepositoryImpl on each get call. The remote data source comes from the
 * concrete data source factory passed in at construction, and the IO dispatcher comes from a
 * static module call.
 */
package co.fentetia.userconsent.data.repository

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSource
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSourceImpl_Factory
import dagger.internal.Factory

class UserConsentRepositoryImpl_Factory(
  userConsentRemoteDataSource: UserConsentRemoteDataSourceImpl_Factory
) : Factory<UserConsentRepositoryImpl> {
  private val userConsentRemoteDataSourceProvider = userConsentRemoteDataSource

  /**
   * The data source factory is resolved at get time, and its result is typed as the
   * UserConsentRemoteDataSource interface that the constructor expects.
   */
  override fun `get`(): UserConsentRepositoryImpl = UserConsentRepositoryImpl(
      userConsentRemoteDataSourceProvider.`get`() as UserConsentRemoteDataSource,
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object {
    // Static entry point for Java callers that only wraps the given data source factory.
    @JvmStatic
    fun create(userConsentRemoteDataSource: UserConsentRemoteDataSourceImpl_Factory):
        UserConsentRepositoryImpl_Factory = UserConsentRepositoryImpl_Factory(userConsentRemoteDataSource)
  }
}
