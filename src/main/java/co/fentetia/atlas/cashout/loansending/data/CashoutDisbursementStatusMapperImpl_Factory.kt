/*
 * Creates a CashoutDisbursementStatusMapperImpl on each get() call. It pulls the date mapper,
 * processing-status mapper and domain config from providers, while building a new
 * CashOutRasStatusMapperImpl directly. The companion's create accepts a
 * CashoutProcessingStatusMapper_Factory as the processing-status provider.
 */
package co.fentetia.atlas.cashout.loansending.data

import co.fentetia.atlas.cashout.common.data.CashoutProcessingStatusMapper
import co.fentetia.atlas.cashout.common.data.CashoutProcessingStatusMapper_Factory
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfig
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import dagger.internal.Factory
import dagger.internal.Provider

class CashoutDisbursementStatusMapperImpl_Factory constructor(
    private val serverDateToDateMapperProvider: Provider<ServerDateToDateMapper>,
    private val processingStatusMapperProvider: Provider<CashoutProcessingStatusMapper>,
    private val domainConfigProvider: Provider<CashOutDomainConfig>
) : Factory<CashoutDisbursementStatusMapperImpl> {
  /**
   * The argument order must match the mapper's constructor: date mapper, processing-status mapper,
   * RAS mapper, domain config.
   */
  override fun get(): CashoutDisbursementStatusMapperImpl =
      CashoutDisbursementStatusMapperImpl(
          serverDateToDateMapperProvider.get(),
          processingStatusMapperProvider.get(),
          CashOutRasStatusMapperImpl(),
          domainConfigProvider.get()
      )

  companion object {
    // @JvmStatic lets Java callers call create directly on the factory class.
    @JvmStatic
    fun create(
      serverDateToDateMapper: Provider<ServerDateToDateMapper>,
      processingStatusMapper: CashoutProcessingStatusMapper_Factory,
      domainConfig: Provider<CashOutDomainConfig>
    ): CashoutDisbursementStatusMapperImpl_Factory =
        CashoutDisbursementStatusMapperImpl_Factory(
            serverDateToDateMapper,
            processingStatusMapper,
            domainConfig
        )
  }
}
