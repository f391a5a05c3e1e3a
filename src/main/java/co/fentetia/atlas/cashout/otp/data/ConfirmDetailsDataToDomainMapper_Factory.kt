/*
 * Dagger factory for ConfirmDetailsDataToDomainMapper. create wraps a ServerDateToDateMapper
 * provider. Each get resolves that provider and passes the result to newInstance, so every call
 * builds a new mapper.
 */
package co.fentetia.atlas.cashout.otp.data

import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import dagger.internal.Factory
import dagger.internal.Provider

public class ConfirmDetailsDataToDomainMapper_Factory(
  private val serverDateToDateMapper: Provider<ServerDateToDateMapper>,
) : Factory<ConfirmDetailsDataToDomainMapper> {
  /**
   * The provider is asked again on every call, because this factory keeps no mapper of its own.
   */
  override fun get(): ConfirmDetailsDataToDomainMapper =
      newInstance(serverDateToDateMapper.get())

  public companion object {
    @JvmStatic
    public fun create(serverDateToDateMapper: Provider<ServerDateToDateMapper>):
        ConfirmDetailsDataToDomainMapper_Factory = ConfirmDetailsDataToDomainMapper_Factory(serverDateToDateMapper)

    // Lets code outside Dagger build the mapper directly with an already resolved date mapper.
    @JvmStatic
    public fun newInstance(serverDateToDateMapper: ServerDateToDateMapper):
        ConfirmDetailsDataToDomainMapper = ConfirmDetailsDataToDomainMapper()
  }
}
