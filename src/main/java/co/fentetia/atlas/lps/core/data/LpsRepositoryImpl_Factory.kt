/*
 * Builds a new LpsRepositoryImpl each time get() is called. Eight generated mapper and API
 * factories come in through the constructor and are exposed as Provider fields. The rest of the
 * repository's dependencies are created or looked up inside get(): no-argument mappers are
 * constructed directly, the IO dispatcher comes from a static provide method, and the draw-consent
 * mapper comes from a shared factory instance. Nothing is stored between calls, apart from the
 * providers themselves.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl_Factory
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.network.mapper.AccountV3Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.AccountV3Mapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapper
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapperV2
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapperV2_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.CreateAccountV2Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.CreditLineTermSummaryMapper
import co.fentetia.atlas.lps.core.data.network.mapper.CreditLineTermSummaryMapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.DrawConsentFlowTypeToApiValueMapper
import co.fentetia.atlas.lps.core.data.network.mapper.DrawConsentFlowTypeToApiValueMapperImpl_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.EmptyResponseMapper
import co.fentetia.atlas.lps.core.data.network.mapper.GuaranteedLimitMapper
import co.fentetia.atlas.lps.core.data.network.mapper.LoanCountMapper
import co.fentetia.atlas.lps.core.data.network.mapper.OffersMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProductTypeMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProjectedFeesMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProjectedFeesMapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.RepaymentSavingsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.RepaymentScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.TransactionsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDateMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDatesOneDrawMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDatesOneDrawMapper_Factory
import co.fentetia.atlas.lps.core.di.modules.LpsCoreServiceModule_ProvideApiFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Parameters are declared as concrete generated factory types, but seven of them are stored below
 * under the wider Provider type. The analytics data source factory is different: it is kept in its
 * concrete type as a constructor property.
 */
public class LpsRepositoryImpl_Factory(
  api: LpsCoreServiceModule_ProvideApiFactory,
  accountV3MapperProvider: AccountV3Mapper_Factory,
  amortizationScheduleMapperProvider: AmortizationScheduleMapper_Factory,
  validDueDatesOneDrawMapperProvider: ValidDueDatesOneDrawMapper_Factory,
  borrowingHistoryMapperProvider: BorrowingHistoryMapper_Factory,
  borrowingHistoryMapperV2Provider: BorrowingHistoryMapperV2_Factory,
  projectedFeesMapperProvider: ProjectedFeesMapper_Factory,
  creditLineTermSummaryMapperProvider: CreditLineTermSummaryMapper_Factory,
  public val lpsAccountAnalyticsLocalDataSourceProvider:
      LpsAccountAnalyticsLocalDataSourceImpl_Factory,
) : Factory<LpsRepositoryImpl> {
  /**
   * Assigning a concrete factory to a Provider of the built type compiles only because that
   * factory implements Provider for exactly that type.
   */
  public val api: Provider<LpsCoreNetworkApi> = api
  public val accountV3MapperProvider: Provider<AccountV3Mapper> = accountV3MapperProvider
  /**
   * Like the field above, each of these narrows a concrete generated factory to the Provider
   * interface. Only get() is used from it.
   */
  public val amortizationScheduleMapperProvider: Provider<AmortizationScheduleMapper> =
      amortizationScheduleMapperProvider
  public val validDueDatesOneDrawMapperProvider: Provider<ValidDueDatesOneDrawMapper> =
      validDueDatesOneDrawMapperProvider
  public val borrowingHistoryMapperProvider: Provider<BorrowingHistoryMapper> =
      borrowingHistoryMapperProvider
  public val borrowingHistoryMapperV2Provider: Provider<BorrowingHistoryMapperV2> =
      borrowingHistoryMapperV2Provider
  public val projectedFeesMapperProvider: Provider<ProjectedFeesMapper> =
      projectedFeesMapperProvider
  public val creditLineTermSummaryMapperProvider: Provider<CreditLineTermSummaryMapper> =
      creditLineTermSummaryMapperProvider

  /**
   * The arguments follow the LpsRepositoryImpl constructor strictly by position. For example, the
   * third argument, CreateAccountV2Mapper(), fills createAccountV2Mapper, and the nineteenth, the
   * IO dispatcher, fills ioDispatcher. Mappers built with a no-argument constructor are fresh
   * objects on every call. Whether provider-backed values are shared depends on their own
   * factories. The draw-consent dependency is fetched from
   * DrawConsentFlowTypeToApiValueMapperImpl_Factory.INSTANCE and cast to the interface, because
   * the constructor expects DrawConsentFlowTypeToApiValueMapper.
   */
  public override fun `get`(): LpsRepositoryImpl = LpsRepositoryImpl(api.get(),
      accountV3MapperProvider.get(), CreateAccountV2Mapper(),
      amortizationScheduleMapperProvider.get(), TransactionsMapper(), ValidDueDateMapper(),
      validDueDatesOneDrawMapperProvider.get(), borrowingHistoryMapperProvider.get(),
      borrowingHistoryMapperV2Provider.get(), EmptyResponseMapper(), OffersMapper(),
      ProductTypeMapper(), projectedFeesMapperProvider.get(), GuaranteedLimitMapper(),
      creditLineTermSummaryMapperProvider.get(), RepaymentScheduleMapper(),
      RepaymentSavingsMapper(), LoanCountMapper(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      lpsAccountAnalyticsLocalDataSourceProvider.get(),
      DrawConsentFlowTypeToApiValueMapperImpl_Factory.INSTANCE.get() as
          DrawConsentFlowTypeToApiValueMapper)

  /**
   * The companion object is empty and declares no members.
   */
  public companion object
}
