package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.auth.dagger.CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.cashout.banks.all.CashoutAllBanksActivity
import co.fentetia.cashout.banks.all.CashoutAllBanksViewModel
import co.fentetia.cashout.banks.all.CashoutAllBanksViewModelImpl_Factory
import co.fentetia.cashout.banks.analytics.BanksBrazeAnalyticsImpl_Factory
import co.fentetia.cashout.dagger.AllBanksActivityComponent
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.InstanceFactory

/** Creates AllBanksActivityComponent instances backed by the app component's bindings. */
internal class AllBanksActivityComponentFactory(val appComponent: AppInitializerComponentImpl) : AllBanksActivityComponent.Factory {
  override fun create(activity: CashoutAllBanksActivity): AllBanksActivityComponent = AllBanksActivityComponentImpl(appComponent, activity)
}

/**
 * CashoutAllBanksActivity's child of the app component, written as Dagger builds it with just the screen's
 * bindings (the generated AllBanksActivityComponent_ab233383Impl also builds the auth and crypto screens' view
 * models): the activity bound as an instance, the all banks view model over the confirm-details navigator and the
 * banks' Braze analytics, and the fields that the injector sets.
 */
internal class AllBanksActivityComponentImpl(
  val app: AppInitializerComponentImpl,
  activity: CashoutAllBanksActivity,
) : AllBanksActivityComponent {

  val activityProvider = InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>

  val cashoutAllBanksViewModelProvider = CashoutAllBanksViewModelImpl_Factory(
    CashoutConfirmDetailsNavigatorModule_ProvideCashoutConfirmDetailsNavigatorFactory.create(ns.InstanceFactory.create<Activity>(activity)),
    BanksBrazeAnalyticsImpl_Factory(app.provideBrazeUserTrackerProvider),
  )

  override fun inject(activity: CashoutAllBanksActivity) {
    activity.factory = TalaViewModelFactory(
      mapOf(CashoutAllBanksViewModel::class.java to javax.inject.Provider { cashoutAllBanksViewModelProvider.get() }),
    )
    val logoutPerformer = LogoutPerformerImpl_Factory(activityProvider).get() as LogoutPerformer
    activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
      ApplyLocaleActivityFeature(activityProvider.get(), app.localeManagerImplProvider.get()),
      SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
    )
    activity.stylesConfig = app.stylesConfig()
  }
}
