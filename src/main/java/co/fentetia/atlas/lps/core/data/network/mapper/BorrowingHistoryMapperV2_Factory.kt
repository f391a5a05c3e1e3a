/*
 * Builds a new BorrowingHistoryMapperV2 on each get call, taking the processing-fee flag from the
 * injected factory and creating fresh ProductTypeMapper and DateStringMapper instances.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.config.di.LpsCoreDataConfigModule_ProvideShouldMapProcessingFeeFactory
import ns.d_2

class BorrowingHistoryMapperV2_Factory(
    val shouldMapProcessingFeeFactory: LpsCoreDataConfigModule_ProvideShouldMapProcessingFeeFactory,
) : d_2<BorrowingHistoryMapperV2> {
  override fun get(): BorrowingHistoryMapperV2 =
      BorrowingHistoryMapperV2(
          processingFeeApplicable = shouldMapProcessingFeeFactory.get(),
          productTypeMapper = ProductTypeMapper(),
          dateStringMapper = DateStringMapper_Factory.get(),
      )

  companion object
}
