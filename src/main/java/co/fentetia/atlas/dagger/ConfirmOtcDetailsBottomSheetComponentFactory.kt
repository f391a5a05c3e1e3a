package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.cashout.confirmdetails.presentation.mappers.ConfirmOtcDetailsUiStateMapperImpl
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmOtcDetailsBottomSheet
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmOtcDetailsViewModel
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmOtcDetailsViewModelImpl
import co.fentetia.atlas.cashout.dagger.ConfirmOtcDetailsBottomSheetComponent
import co.fentetia.atlas.cashout.options.domain.InitiateOtcDisbursementUseCaseImpl
import co.fentetia.atlas.cashout.processed.navigation.CashOutOtcProcessedNavigatorImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.cashout.activity.details.analytics.ConfirmDetailsAnalytics_Factory
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.InstanceFactory

/**
 * ConfirmOtcDetailsBottomSheet's child of the app component, written as Dagger builds it with just the sheet's
 * bindings (the generated DaggerAppInitializerComponentConfirmOtcDetailsBottomSheetComponentImpl is in no file): the
 * OTC details view model over the cash-out data, the app's cash-out data source and phone formatter, the
 * processed-screen navigator and the error navigator on the host activity.
 */
internal class ConfirmOtcDetailsBottomSheetComponentFactory(val app: AppInitializerComponentImpl) : ConfirmOtcDetailsBottomSheetComponent.Factory {
  override fun create(
    snackBarLambda: m0,
    fragmentManager: FragmentManager,
    bottomSheet: ConfirmOtcDetailsBottomSheet,
    cashOutData: CashOutData,
  ): ConfirmOtcDetailsBottomSheetComponent = object : ConfirmOtcDetailsBottomSheetComponent {
    override fun inject(bottomSheet: ConfirmOtcDetailsBottomSheet) {
      bottomSheet.viewModelFactory = TalaViewModelFactory(
        mapOf(
          ConfirmOtcDetailsViewModel::class.java to javax.inject.Provider {
            ConfirmOtcDetailsViewModelImpl(
              cashOutData,
              ConfirmDetailsAnalytics_Factory().get(),
              InitiateOtcDisbursementUseCaseImpl(app.cashoutDataSourceProvider.get()),
              ConfirmOtcDetailsUiStateMapperImpl(app.phoneFormatter()),
            )
          },
        ),
      )
      bottomSheet.cashOutOtcProcessedNavigator = CashOutOtcProcessedNavigatorImpl(snackBarLambda)
      val logoutPerformer = LogoutPerformerImpl_Factory(InstanceFactory.create<Activity>(snackBarLambda) as InstanceFactory<Activity>).get() as LogoutPerformer
      bottomSheet.errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, snackBarLambda, logoutPerformer)
    }
  }
}
