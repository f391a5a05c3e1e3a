/*
 * Dagger factory that builds a new CashOutOtpRepoImpl on each get(), taking the remote data source
 * from its generated factory.
 */
package co.fentetia.atlas.tiab.cashout.data.otp

import co.fentetia.atlas.tiab.cashout.data.otp.datasource.CashOutOtpRemoteDataSource
import co.fentetia.atlas.tiab.cashout.data.otp.datasource.CashOutOtpRemoteDataSourceImpl_Factory
import dagger.internal.Factory

internal class CashOutOtpRepoImpl_Factory(
  private val remoteDataSourceProvider: CashOutOtpRemoteDataSourceImpl_Factory
) : Factory<CashOutOtpRepoImpl> {

  override fun get(): CashOutOtpRepoImpl = newInstance(remoteDataSourceProvider.get())

  companion object {
    // Lets the repo be built directly from any CashOutOtpRemoteDataSource, without a provider.
    @JvmStatic
    fun newInstance(remoteDataSource: CashOutOtpRemoteDataSource): CashOutOtpRepoImpl = CashOutOtpRepoImpl(remoteDataSource)
  }
}
