/*
 * Builds LpsRepoImpl objects by collecting every collaborator the repository needs at the moment
 * one is requested. The constructor only stores nine sources: eight i_2 values and the local data
 * source factory. Nothing is resolved until get() is called. So a factory is first created,
 * directly or through newInstance, and then get() is called each time a repository is wanted.
 * Inside get(), eight collaborators come from calling get() on the i_2 fields, the local data
 * source comes from its own factory, the IO dispatcher comes from a static call, and eleven
 * mappers are created inline with no arguments.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl_Factory
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.network.mapper.AccountV3Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.AccountV3Mapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.AmortizationScheduleMapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapperV2
import co.fentetia.atlas.lps.core.data.network.mapper.BorrowingHistoryMapperV2_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.CadencePreviewMapper
import co.fentetia.atlas.lps.core.data.network.mapper.CreateAccountV2Mapper
import co.fentetia.atlas.lps.core.data.network.mapper.CreditLineTermSummaryMapper
import co.fentetia.atlas.lps.core.data.network.mapper.CreditLineTermSummaryMapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.DrawConsentFlowTypeToApiValueMapperImpl
import co.fentetia.atlas.lps.core.data.network.mapper.EmptyResponseMapper
import co.fentetia.atlas.lps.core.data.network.mapper.InstallmentsCadenceToApiValueMapperImpl
import co.fentetia.atlas.lps.core.data.network.mapper.LoanCountMapper
import co.fentetia.atlas.lps.core.data.network.mapper.OffersMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProductTypeMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProjectedFeesMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ProjectedFeesMapper_Factory
import co.fentetia.atlas.lps.core.data.network.mapper.RepaymentSavingsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.RepaymentScheduleMapper
import co.fentetia.atlas.lps.core.data.network.mapper.TransactionsMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDatesOneDrawMapper
import co.fentetia.atlas.lps.core.data.network.mapper.ValidDueDatesOneDrawMapper_Factory
import co.fentetia.atlas.lps.core.di.modules.LpsCoreServiceModule_ProvideApiFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.preferences.PersonIdStorage
import ns.d_2
import ns.i_2

/**
 * Storing sources instead of finished objects means each get() call reads them at that moment
 * rather than at construction. personIdStorageProvider uses an out-projection, so an i_2 of any
 * PersonIdStorage subtype is accepted, and its get() result is still typed as PersonIdStorage.
 */
class LpsRepoImpl_Factory(
    private val lpsCoreNetworkApiProvider: i_2<LpsCoreNetworkApi>,
    private val accountV3MapperProvider: i_2<AccountV3Mapper>,
    private val amortizationScheduleMapperProvider: i_2<AmortizationScheduleMapper>,
    private val validDueDatesOneDrawMapperProvider: i_2<ValidDueDatesOneDrawMapper>,
    private val borrowingHistoryMapperV2Provider: i_2<BorrowingHistoryMapperV2>,
    private val projectedFeesMapperProvider: i_2<ProjectedFeesMapper>,
    private val creditLineTermSummaryMapperProvider: i_2<CreditLineTermSummaryMapper>,
    private val lpsAccountAnalyticsLocalDataSourceImplFactory: LpsAccountAnalyticsLocalDataSourceImpl_Factory,
    private val personIdStorageProvider: i_2<out PersonIdStorage>,
) : d_2<LpsRepoImpl> {
    companion object {
        @JvmStatic
        fun newInstance(
            lpsCoreNetworkApi: LpsCoreServiceModule_ProvideApiFactory,
            accountV3Mapper: AccountV3Mapper_Factory,
            amortizationScheduleMapper: AmortizationScheduleMapper_Factory,
            validDueDatesOneDrawMapper: ValidDueDatesOneDrawMapper_Factory,
            borrowingHistoryMapperV2: BorrowingHistoryMapperV2_Factory,
            projectedFeesMapper: ProjectedFeesMapper_Factory,
            creditLineTermSummaryMapper: CreditLineTermSummaryMapper_Factory,
            lpsAccountAnalyticsLocalDataSourceImplFactory: LpsAccountAnalyticsLocalDataSourceImpl_Factory,
            personIdStorage: i_2<out PersonIdStorage>,
        ): LpsRepoImpl_Factory {
            // This is only wiring: each argument passes by name, one to one, and nothing is
            // resolved here. A new dependency must therefore be added in three places: the
            // constructor, this parameter list, and this call.
            return LpsRepoImpl_Factory(
                lpsCoreNetworkApiProvider = lpsCoreNetworkApi,
                accountV3MapperProvider = accountV3Mapper,
                amortizationScheduleMapperProvider = amortizationScheduleMapper,
                validDueDatesOneDrawMapperProvider = validDueDatesOneDrawMapper,
                borrowingHistoryMapperV2Provider = borrowingHistoryMapperV2,
                projectedFeesMapperProvider = projectedFeesMapper,
                creditLineTermSummaryMapperProvider = creditLineTermSummaryMapper,
                lpsAccountAnalyticsLocalDataSourceImplFactory = lpsAccountAnalyticsLocalDataSourceImplFactory,
                personIdStorageProvider = personIdStorage,
            )
        }
    }

    /**
     * Every call returns a new LpsRepoImpl, and the eleven inline mappers are new objects each
     * time. Whether the eight i_2-sourced values and the local data source are shared between
     * repositories depends entirely on what their own get() returns.
     */
    override fun get(): LpsRepoImpl {
        // Arguments are named, so their order here does not matter. Any new LpsRepoImpl
        // constructor parameter without a default must be supplied here. The ioDispatcher comes
        // from a static provideIODispatcher call rather than a constructor source, so it cannot be
        // swapped by building this factory with different arguments.
        return LpsRepoImpl(
            api = lpsCoreNetworkApiProvider.get(),
            accountV3Mapper = accountV3MapperProvider.get(),
            createAccountV2Mapper = CreateAccountV2Mapper(),
            amortizationScheduleMapper = amortizationScheduleMapperProvider.get(),
            transactionsMapper = TransactionsMapper(),
            validDueDatesOneDrawMapper = validDueDatesOneDrawMapperProvider.get(),
            borrowingHistoryMapperV2 = borrowingHistoryMapperV2Provider.get(),
            emptyResponseMapper = EmptyResponseMapper(),
            offersMapper = OffersMapper(),
            productTypeMapper = ProductTypeMapper(),
            projectedFeesMapper = projectedFeesMapperProvider.get(),
            creditLineTermSummaryMapper = creditLineTermSummaryMapperProvider.get(),
            repaymentScheduleMapper = RepaymentScheduleMapper(),
            repaymentSavingsMapper = RepaymentSavingsMapper(),
            loanCountMapper = LoanCountMapper(),
            cadencePreviewMapper = CadencePreviewMapper(),
            ioDispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
            localDataSource = lpsAccountAnalyticsLocalDataSourceImplFactory.get(),
            drawConsentFlowTypeMapper = DrawConsentFlowTypeToApiValueMapperImpl(),
            installmentsCadenceMapper = InstallmentsCadenceToApiValueMapperImpl(),
            personIdStorage = personIdStorageProvider.get(),
        )
    }
}
