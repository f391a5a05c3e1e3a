/*
 * Builds VerifyPinUseCaseImpl for dependency injection from a provided data source. The error
 * mapper is not provided; newInstance constructs a new PinScreenErrorUiModelMapperImpl itself, so
 * each use case instance gets its own mapper.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.mappers.PinScreenErrorUiModelMapperImpl
import co.fentetia.atlas.auth.data.datasource.AuthFlowPhoneNumberUpdateDataSource
import dagger.internal.Factory
import dagger.internal.Provider

public class VerifyPinUseCaseImpl_Factory(
  private val dataSource: Provider<AuthFlowPhoneNumberUpdateDataSource>,
) : Factory<VerifyPinUseCaseImpl> {
  public override fun `get`(): VerifyPinUseCaseImpl = newInstance(dataSource.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(dataSource: AuthFlowPhoneNumberUpdateDataSource): VerifyPinUseCaseImpl =
        VerifyPinUseCaseImpl(dataSource, PinScreenErrorUiModelMapperImpl())
  }
}
