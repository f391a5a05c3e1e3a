/*
 * Holds the waiver card component's wiring as late-initialized fields that the matching factory's
 * create fills in order and reads back while building later pieces. Only viewModelFactory is
 * exposed through WaiverCardDaggerComponent. The other fields keep intermediate factories
 * reachable, so one stored instance, such as the PTP API delegate, can feed several consumers.
 * Reading any field before create assigns it throws UninitializedPropertyAccessException.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapperImpl_Factory
import co.fentetia.atlas.cashout.mapper.DisbursementResponseToAggregateHomeStatusMapperImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetLoanCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetProductCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.sdui.components.waiver.WaiverCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.waiver.presentation.WaiverCardComponentViewModelImpl_Factory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCaseImpl_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper_Factory
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl_Factory
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource_Factory
import co.fentetia.atlas.waiver.domain.WaiverOffersRepo
import injection.Provider2

internal class `DaggerAppInitializerComponent$WaiverCardDaggerComponent_9bca41bfImpl` : WaiverCardDaggerComponent {
    /**
     * Set together with the data and SDUI-flag use cases; these three pass straight into the view
     * model factory.
     */
    lateinit var handleAnalyticsActionUseCase: HandleAnalyticsActionUseCaseImpl_Factory

    lateinit var getGenericComponentDataUseCase: GetGenericComponentDataUseCaseImpl_Factory

    lateinit var shouldUseSDUIUseCase: ShouldComponentUseSDUIImpl_Factory

    /**
     * Widened provider of WaiverOffersRepo; the UI state and loan card use cases receive this same
     * object.
     */
    lateinit var waiverOffersRepoProvider: Provider2<WaiverOffersRepo>

    lateinit var getWaiverCardUiStateUseCase: GetWaiverCardUiStateUseCaseImpl_Factory

    /**
     * Read back through this field when the loans data source is built, which is why it is
     * assigned before the loans repo.
     */
    lateinit var loansServiceProvider: LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory

    lateinit var loansRepo: LoansRepoAtlasImpl_Factory

    lateinit var loanFlowInteractor: LoanFlowInteractorAtlas_Factory

    lateinit var disbursementStatusMapper: CashoutDisbursementStatusMapperImpl_Factory

    lateinit var aggregateHomeStatusMapper: DisbursementResponseToAggregateHomeStatusMapperImpl_Factory

    lateinit var loanCardModelUseCase: GetLoanCardModelUseCaseImpl_Factory

    lateinit var oneDrawRepaymentScheduleUseCase: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory

    lateinit var drawnAccountRepaymentScheduleUseCase: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory

    lateinit var lpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory

    /**
     * Needs the drawn-account schedule and repayment information use cases assigned first, and in
     * turn feeds the LPS card model.
     */
    lateinit var lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory

    lateinit var productCardModelUseCase: GetProductCardModelUseCaseImpl_Factory

    /**
     * Shared by the recoveries data source and the PTP network data source.
     */
    lateinit var ptpApiDelegate: PtpApiDelegate_Factory

    lateinit var recoveriesNetworkDataSource: RecoveriesNetworkDataSource_Factory

    lateinit var ptpStatusMapper: PtpStatusMapper_Factory

    lateinit var ptpStatusUseCase: GetPtpStatusUseCaseImpl_Factory

    /**
     * Put into the view model map under WaiverCardComponentViewModel's class.
     */
    lateinit var waiverCardViewModelImpl: WaiverCardComponentViewModelImpl_Factory

    /**
     * Star-typed, so the getter below must cast whatever get returns.
     */
    lateinit var viewModelFactoryProvider: Provider2<*>

    /**
     * Calls get on the provider at every read and casts the result to SDUIViewModelFactory; a
     * value of another type fails with ClassCastException.
     */
    override val viewModelFactory: SDUIViewModelFactory
        get() = viewModelFactoryProvider.get() as SDUIViewModelFactory
}
