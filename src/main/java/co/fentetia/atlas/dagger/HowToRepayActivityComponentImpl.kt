package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.howtorepay.datasource.HowToRepayInstructionsProviderImpl
import co.fentetia.atlas.loans.repayment.howtorepay.domain.GetCurrentLoanUseCaseImpl
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayActivity
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayViewModel
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayViewModelImpl
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.analytics.HowToRepayAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.dagger.HowToRepayActivityComponent
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import javax.inject.Provider

/**
 * The how-to-repay screen's child of the app component, as Dagger builds it from [HowToRepayActivityComponent]: the
 * view model over the server's current loan and the repayment flow type, the repayment flows that its continue goes
 * on in, and the error navigator over the activity. The generated factory in this folder names an Impl in no file,
 * built with the auth and crypto modules that the screen does not read.
 */
internal class HowToRepayActivityComponentImpl(
    private val app: AppInitializerComponentImpl,
    private val activity: HowToRepayActivity,
    private val fragmentManager: FragmentManager,
) : HowToRepayActivityComponent {

    class Factory(private val app: AppInitializerComponentImpl) : HowToRepayActivityComponent.Factory {
        override fun create(activity: HowToRepayActivity, fragmentManager: FragmentManager, flowExitListener: HowToRepayActivity): HowToRepayActivityComponent =
            HowToRepayActivityComponentImpl(app, activity, fragmentManager)
    }

    override fun inject(target: HowToRepayActivity) {
        val flows = RepaymentFlowBindings(app, activity)
        val loansRepo = LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(
            LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(), app.servicesGeneratorProvider),
            LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
        ))
        target.factory = TalaViewModelFactory(mapOf(HowToRepayViewModel::class.java to Provider {
            HowToRepayViewModelImpl(
                GetCurrentLoanUseCaseImpl(loansRepo.get()), HowToRepayAmplitudeAnalyticsImpl_Factory.get(),
                RepaymentFlowTypeProviderImpl(flows.paymentSettings),
            )
        }))
        target.howToRepayInstructionsProvider = HowToRepayInstructionsProviderImpl(activity)
        target.repaymentFlowNavigationHandler = flows.repaymentFlowNavigationHandler
        target.actionableErrorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, LogoutPerformerImpl(activity))
    }
}
