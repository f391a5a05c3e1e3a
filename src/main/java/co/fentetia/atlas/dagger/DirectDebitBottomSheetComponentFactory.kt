package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.DirectDebitBottomSheetFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.DirectDebitBottomSheetUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.DirectDebitBottomSheetViewModel
import co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.DirectDebitBottomSheetViewModelImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet.di.DirectDebitBottomSheetComponent
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import kotlinx.coroutines.Dispatchers

/**
 * The direct-debit result sheet's child of the app component, written as Dagger builds it with just the sheet's
 * bindings (the generated implementation is in no file): its view model over the flow's external navigator, the
 * sheet's state mapper, the current loan from the app's server and the repayment flows that another payment starts.
 */
internal class DirectDebitBottomSheetComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : DirectDebitBottomSheetComponent.Factory {
  override fun create(
    activity: FragmentActivity,
    lifecycleOwner: FragmentActivity,
    fragmentManager: FragmentManager,
    fragment: DirectDebitBottomSheetFragment,
  ): DirectDebitBottomSheetComponent = object : DirectDebitBottomSheetComponent {
    override fun inject(directDebitBottomSheetFragment: DirectDebitBottomSheetFragment) {
      val flows = RepaymentFlowBindings(app, activity)
      directDebitBottomSheetFragment.repaymentFlowNavigationHandler = flows.repaymentFlowNavigationHandler
      directDebitBottomSheetFragment.factory = TalaViewModelFactory(
        mapOf(
          DirectDebitBottomSheetViewModel::class.java to javax.inject.Provider {
            DirectDebitBottomSheetViewModelImpl(
              DirectDebitPaymentDetailsComponentFactory.externalNavigator(app, activity, fragmentManager),
              DirectDebitBottomSheetUiModelMapperImpl(app.stringResourceResolverProvider.get()),
              DirectDebitAmplitudeAnalyticsImpl_Factory.get(),
              RepaymentFlowTypeProviderImpl(flows.paymentSettings),
              LoanFlowInteractorAtlas_Factory(
                LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(
                  LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(), app.servicesGeneratorProvider),
                  LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
                )),
                ReadDeviceDataTaskImpl_Factory.create(app.dataSynchronizerProvider, app.dataTypesProvider),
              ).get(),
              Dispatchers.IO,
            )
          },
        ),
      )
    }
  }
}
