/*
 * Builds VerifyNewAttributeUseCaseImpl for dependency injection: get asks the provider for the
 * data source on every call and hands it to newInstance, which calls the constructor directly, so
 * every get yields a new use case instance.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.data.datasource.AuthFlowPhoneNumberUpdateDataSource
import dagger.internal.Factory
import dagger.internal.Provider

public class VerifyNewAttributeUseCaseImpl_Factory(
  private val dataSource: Provider<AuthFlowPhoneNumberUpdateDataSource>,
) : Factory<VerifyNewAttributeUseCaseImpl> {
  public override fun `get`(): VerifyNewAttributeUseCaseImpl =
      newInstance(dataSource.`get`())

  public companion object {
    @JvmStatic
    public fun
        newInstance(dataSource: AuthFlowPhoneNumberUpdateDataSource): VerifyNewAttributeUseCaseImpl
        = VerifyNewAttributeUseCaseImpl(dataSource)
  }
}
