package co.fentetia.atlas.dagger

import co.fentetia.common.errorhandling.dagger.ActionableErrorComponent
import co.fentetia.common.errorhandling.presentation.view.ActionableErrorViewModel
import co.fentetia.common.errorhandling.presentation.view.ActionableErrorViewModelImpl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorBrazeAnalytics_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.OopsErrorBrazeAnalytics_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import ns.c_2
import ns.f_2

/**
 * Written as Dagger would generate it (no file held it): every createComponent() starts a new
 * component whose view model factory, the one member its inject reads, holds the error view's
 * view model over the app's Braze tracker.
 */
internal class ActionableErrorComponent_7c96dcd3Factory(
  val appComponent: AppInitializerComponentImpl,
) : ActionableErrorComponent.Factory {
  override fun createComponent(): ActionableErrorComponent = ActionableErrorComponent_7c96dcd3Impl().apply {
    viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
      f_2(1).E0(ActionableErrorViewModel::class.java, ActionableErrorViewModelImpl_Factory(
        ActionableErrorAnalyticsImpl_Factory.create(OopsErrorBrazeAnalytics_Factory.create(appComponent.provideBrazeUserTrackerProvider)),
        NetworkErrorAnalyticsImpl_Factory.create(NetworkErrorBrazeAnalytics_Factory.create(appComponent.provideBrazeUserTrackerProvider)),
      )).I0(),
    ))
  }
}
