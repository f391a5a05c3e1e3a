package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.cashout.dagger.CashoutOptionsActivityComponent
import co.fentetia.atlas.cashout.options.presentation.CashoutOptionsActivity
import co.fentetia.atlas.cashout.options.presentation.CashoutOptionsViewModel
import co.fentetia.atlas.cashout.options.presentation.CashoutOptionsViewModelImpl_Factory
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.InstanceFactory

/** Creates CashoutOptionsActivityComponent instances backed by the app component's bindings. */
internal class CashoutOptionsActivityComponentFactory(val appComponent: AppInitializerComponentImpl) : CashoutOptionsActivityComponent.Factory {
  override fun create(cashOutData: CashOutData, activity: CashoutOptionsActivity): CashoutOptionsActivityComponent =
    CashoutOptionsActivityComponentImpl(appComponent, cashOutData, activity)
}

/**
 * CashoutOptionsActivity's child of the app component, written as Dagger builds it with just the screen's bindings
 * (the generated CashoutOptionsActivityComponent_0b982a85Impl also builds the auth and crypto screens' view models):
 * the cash-out data and the activity bound as instances, the options view model over that data, and the fields that
 * the injector sets.
 */
internal class CashoutOptionsActivityComponentImpl(
  val app: AppInitializerComponentImpl,
  cashOutData: CashOutData,
  val activity: CashoutOptionsActivity,
) : CashoutOptionsActivityComponent {

  val activityProvider = InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>

  val cashoutOptionsViewModelProvider = CashoutOptionsViewModelImpl_Factory(InstanceFactory.create(cashOutData) as InstanceFactory<CashOutData>)

  override fun inject(activity: CashoutOptionsActivity) {
    val logoutPerformer = LogoutPerformerImpl_Factory(activityProvider).get() as LogoutPerformer
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
      ApplyLocaleActivityFeature(this.activity, app.localeManagerImplProvider.get()),
      SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
    )
    activity.popularBanksCashoutNavigator = PopularBanksCashoutNavigatorImpl(this.activity)
    activity.viewModelFactory = TalaViewModelFactory(
      mapOf(CashoutOptionsViewModel::class.java to javax.inject.Provider { cashoutOptionsViewModelProvider.get() }),
    )
  }
}
