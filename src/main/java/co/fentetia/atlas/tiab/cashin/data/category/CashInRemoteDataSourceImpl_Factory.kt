/*
 * Builds CashInRemoteDataSourceImpl instances on demand. Five of its eight constructor arguments
 * come from Provider2 fields, and the other three are created inline. The companion's create wires
 * in the concrete factory for each dependency, and get then assembles a new data source every time
 * it is called. Nothing is cached here, so any sharing of the mappers, request builder or API
 * comes only from what the providers return.
 */
package co.fentetia.atlas.tiab.cashin.data.category

import co.fentetia.atlas.tiab.cashin.dagger.module.UnifiedCashInApiModule_ProvideUnifiedCashInApiFactory
import co.fentetia.atlas.tiab.cashin.data.UnifiedCashInApi
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper.PaymentInstructionsExceptionMapperImpl
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.mapper.PaymentInstructionsMapperImpl
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests.PaymentInstructionsRequestBuilder
import co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests.PaymentInstructionsRequestBuilderImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.CategoryOptionsDataMapper
import co.fentetia.atlas.tiab.cico.common.data.category.mapper.CategoryOptionsDataMapper_Factory
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapper
import co.fentetia.atlas.tiab.cico.common.data.channel.mapper.ChannelOptionsDomainMapperImpl_Factory
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapper
import co.fentetia.atlas.tiab.cico.common.data.section.mapper.SectionOptionsDomainMapperImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ns.Factory
import ns.Provider2

/**
 * Each field holds a provider rather than a value, so each dependency is fetched when get runs,
 * not when the factory is built.
 */
public class CashInRemoteDataSourceImpl_Factory(
  public val categoryOptionsDataMapperProvider: Provider2<CategoryOptionsDataMapper>,
  public val channelOptionsDomainMapperProvider: Provider2<ChannelOptionsDomainMapper>,
  public val paymentInstructionsRequestBuilderProvider: Provider2<PaymentInstructionsRequestBuilder>,
  public val sectionOptionsDomainMapperProvider: Provider2<SectionOptionsDomainMapper>,
  public val unifiedCashInApiProvider: Provider2<UnifiedCashInApi>,
) : Factory<CashInRemoteDataSourceImpl> {
  /**
   * Arguments are passed by position, so this order must match the CashInRemoteDataSourceImpl
   * constructor. The exception mapper and data mapper are new instances on every call, and the IO
   * dispatcher comes from the static CoroutineModule provider.
   */
  public override fun `get`(): CashInRemoteDataSourceImpl = CashInRemoteDataSourceImpl(
      categoryOptionsDataMapperProvider.get(),
      channelOptionsDomainMapperProvider.get(),
      PaymentInstructionsExceptionMapperImpl(),
      PaymentInstructionsMapperImpl(),
      paymentInstructionsRequestBuilderProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      sectionOptionsDomainMapperProvider.get(),
      unifiedCashInApiProvider.get(),
  )

  public companion object {
    // Accepts the concrete factories and passes them on as the Provider2 parameters; none of them
    // is called until get runs.
    @JvmStatic
    public fun create(
      categoryOptionsDataMapper: CategoryOptionsDataMapper_Factory,
      channelOptionsDomainMapper: ChannelOptionsDomainMapperImpl_Factory,
      paymentInstructionsRequestBuilder: PaymentInstructionsRequestBuilderImpl_Factory,
      sectionOptionsDomainMapper: SectionOptionsDomainMapperImpl_Factory,
      unifiedCashInApi: UnifiedCashInApiModule_ProvideUnifiedCashInApiFactory,
    ): CashInRemoteDataSourceImpl_Factory = CashInRemoteDataSourceImpl_Factory(
        categoryOptionsDataMapper,
        channelOptionsDomainMapper,
        paymentInstructionsRequestBuilder,
        sectionOptionsDomainMapper,
        unifiedCashInApi,
    )
  }
}
