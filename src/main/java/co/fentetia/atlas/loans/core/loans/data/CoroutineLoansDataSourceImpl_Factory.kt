/*
 * Builds a new CoroutineLoansDataSourceImpl on each get() call. The IO dispatcher comes from the
 * static CoroutineModule provider, and the API, date mapper and app version storage come from the
 * held providers' get() calls.
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.di.LoansCoreModule_ProvideApiFactory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.common.utils.buildconfig.AppVersionStorage_Factory
import ns.d_2
import ns.i_2

class CoroutineLoansDataSourceImpl_Factory(
  private val apiFactory: LoansCoreModule_ProvideApiFactory,
  private val serverDateToDateMapper: i_2<ServerDateToDateMapper>,
  private val appVersionStorage: i_2<AppVersionStorage>
) : d_2<CoroutineLoansDataSourceImpl> {
  /**
   * No instance is cached, so each call also asks every held provider again.
   */
  public override fun `get`(): CoroutineLoansDataSourceImpl = CoroutineLoansDataSourceImpl(
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      apiFactory.`get`(), serverDateToDateMapper.`get`(), appVersionStorage.`get`())

  public companion object {
    // The version storage argument is typed as AppVersionStorage_Factory and stored in the field
    // declared for the storage provider.
    @JvmStatic

    public fun create(apiFactory: LoansCoreModule_ProvideApiFactory,
        serverDateToDateMapper: i_2<ServerDateToDateMapper>,
        appVersionStorage: AppVersionStorage_Factory): CoroutineLoansDataSourceImpl_Factory =
        CoroutineLoansDataSourceImpl_Factory(apiFactory, serverDateToDateMapper,
        appVersionStorage)
  }
}
