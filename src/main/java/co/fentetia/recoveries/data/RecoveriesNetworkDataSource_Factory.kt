/*
 * Dagger factory for RecoveriesNetworkDataSource. get() takes a PtpApi from the held
 * PtpApiDelegate_Factory and hands it to newInstance. newInstance pairs that API with the IO
 * dispatcher from CoroutineModule_ProvideIODispatcherFactory and a newly constructed
 * RecoveriesStatusMapper.
 */
package co.fentetia.recoveries.data

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.recoveries.data.mappers.RecoveriesStatusMapper
import dagger.internal.Factory

public class RecoveriesNetworkDataSource_Factory(
  private val ptpApiDelegateFactory: PtpApiDelegate_Factory,
) : Factory<RecoveriesNetworkDataSource> {
  /**
   * Each call requests a fresh PtpApi from the delegate factory and builds a new data source, so
   * nothing is cached between calls.
   */
  public override fun `get`(): RecoveriesNetworkDataSource = newInstance(ptpApiDelegateFactory.`get`()
      )

  public companion object {
    @JvmStatic
    public fun create(ptpApiDelegateFactory: PtpApiDelegate_Factory): RecoveriesNetworkDataSource_Factory = RecoveriesNetworkDataSource_Factory(ptpApiDelegateFactory)

    @JvmStatic
    public fun newInstance(ptpApi: PtpApi): RecoveriesNetworkDataSource = RecoveriesNetworkDataSource(CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), ptpApi, RecoveriesStatusMapper(
        )
        )
  }
}
