/*
 * Builds CashoutDataSource instances for dependency injection. The constructor receives generated
 * factories and stores most of them in i_2 fields. get() calls get() on each of them, adds a new
 * CashoutChannelIdDomainToDataMapper, the CashoutSaveInputDataToDomainMapper object and the IO
 * dispatcher, then delegates to newInstance. Each get() call constructs a new CashoutDataSource.
 */
package co.fentetia.atlas.cashout.data

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper_Factory
import co.fentetia.atlas.cashout.confirmdetails.data.CashoutSaveInputDataToDomainMapper
import co.fentetia.atlas.cashout.dagger.CashoutApiModule_ProvideCashoutApiFactory
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.PersonIdStorage
import kotlinx.coroutines.CoroutineDispatcher
import ns.d_2
import ns.i_2

public class CashoutDataSource_Factory(
  api: CashoutApiModule_ProvideCashoutApiFactory,
  requestBuilder: CashoutRequestBuilder_Factory,
  private val dataToDomainMapper: CashoutDataToDomainMapper_Factory,
  securitySettings: SecuritySettingsImpl_Factory,
  syncLpsProductUseCase: SyncLpsProductUseCaseImpl_Factory
) : d_2<CashoutDataSource> {
  /**
   * Each factory argument can be assigned to these fields, so get() can call get() on them without
   * knowing the concrete factory type.
   */
  private val api: i_2<CashoutApi> = api
  private val requestBuilder: i_2<CashoutRequestBuilder> = requestBuilder
  /**
   * The data source receives the security settings only as a PersonIdStorage.
   */
  private val securitySettings: i_2<out PersonIdStorage> = securitySettings
  private val syncLpsProductUseCase: i_2<out SyncLpsProductUseCase> = syncLpsProductUseCase

  override fun `get`(): CashoutDataSource {
    // Arguments must follow the newInstance parameter order. The channel mapper is created anew on
    // every call.
    return newInstance(api.get(), requestBuilder.get(), CashoutChannelIdDomainToDataMapper(),
        CashoutSaveInputDataToDomainMapper, dataToDomainMapper.get(), securitySettings.get(),
        syncLpsProductUseCase.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
  }

  public companion object {
    /**
     * Takes dependencies that are already resolved and passes each of them unchanged, in the same
     * order, to the CashoutDataSource constructor.
     */
    @JvmStatic
    public fun newInstance(
      api: CashoutApi,
      requestBuilder: CashoutRequestBuilder,
      channelIdMapper: CashoutChannelIdDomainToDataMapper,
      saveInputMapper: CashoutSaveInputDataToDomainMapper,
      dataToDomainMapper: CashoutDataToDomainMapper,
      securitySettings: PersonIdStorage,
      syncLpsProductUseCase: SyncLpsProductUseCase,
      ioDispatcher: CoroutineDispatcher
    ): CashoutDataSource = CashoutDataSource(api, requestBuilder, channelIdMapper,
        saveInputMapper, dataToDomainMapper, securitySettings,
        syncLpsProductUseCase, ioDispatcher)
  }
}
