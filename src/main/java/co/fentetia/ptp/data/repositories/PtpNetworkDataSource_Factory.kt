/*
 * Creates PtpNetworkDataSource instances for the dependency graph. It holds providers for the API
 * and the status mapper, and a factory for the schedule mapper. The IO dispatcher comes from a
 * static provider call, and the create mapper is built directly, so neither is passed in through
 * create.
 */
package co.fentetia.ptp.data.repositories

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.ptp.data.mappers.PtpCreateMapper
import co.fentetia.ptp.data.mappers.PtpScheduleMapper
import co.fentetia.ptp.data.mappers.PtpScheduleMapper_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper
import co.fentetia.ptp.data.network.PtpApi
import kotlinx.coroutines.CoroutineDispatcher
import ns.d_2
import ns.i_2

/**
 * The api provider uses an out projection, so a provider of any PtpApi subtype is accepted.
 */
class PtpNetworkDataSource_Factory(
  private val api: i_2<out PtpApi>,
  private val statusMapper: i_2<PtpStatusMapper>,
  private val scheduleMapper: PtpScheduleMapper_Factory,
) : d_2<PtpNetworkDataSource> {
  /**
   * Every call resolves each dependency again and creates a new PtpCreateMapper, so no instance is
   * shared between data sources built here.
   */
  override fun `get`(): PtpNetworkDataSource = newInstance(
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      api.get(),
      statusMapper.get(),
      scheduleMapper.get(),
      PtpCreateMapper()
  )

  public companion object {
    @JvmStatic
    public fun create(
      ptpApi: i_2<out PtpApi>,
      ptpStatusMapper: i_2<PtpStatusMapper>,
      scheduleMapper: PtpScheduleMapper_Factory,
    ): PtpNetworkDataSource_Factory = PtpNetworkDataSource_Factory(ptpApi, ptpStatusMapper, scheduleMapper)

    // Bypasses the providers and takes ready instances, including a caller-supplied dispatcher and
    // create mapper.
    @JvmStatic
    public fun newInstance(
      ioDispatcher: CoroutineDispatcher,
      api: PtpApi,
      statusMapper: PtpStatusMapper,
      scheduleMapper: PtpScheduleMapper,
      createMapper: PtpCreateMapper,
    ): PtpNetworkDataSource = PtpNetworkDataSource(ioDispatcher, api, statusMapper, scheduleMapper, createMapper)
  }
}
