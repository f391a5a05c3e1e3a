package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsActivity
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsComponent
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsViewModel
import co.fentetia.atlas.lps.presentation.borrowingagreements.LpsBorrowingAgreementsViewModelImpl
import co.fentetia.atlas.lps.presentation.borrowingagreements.analytics.LpsBorrowingAgreementsAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import ns.c_2
import ns.f_2

/** The session-tracking features of an LPS screen over the app component: the locale, and the session's end on expiry. */
internal fun DaggerAppInitializerComponent.AppInitializerComponentImpl.lpsScreenFeatures(
  activity: StatesDelegationActivity,
  logoutPerformer: LogoutPerformer,
) = SessionTrackingVisibleActivityFeatures(
  ApplyLocaleActivityFeature(activity, localeManagerImplProvider.get()),
  SessionTrackingActivityStatesListener(SessionTrackerImpl(provideApplicationContextProvider.get()), logoutPerformer))

/** Builds the borrowing agreements screen's component over the app component. */
internal class LpsBorrowingAgreementsScreenComponentFactory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsBorrowingAgreementsComponent.Factory {
  override fun create(activity: LpsBorrowingAgreementsActivity, activityContext: LpsBorrowingAgreementsActivity): LpsBorrowingAgreementsComponent =
    LpsBorrowingAgreementsScreenComponentImpl(appComponent, activity)
}

/**
 * The borrowing agreements screen's child of the app component: its view model over the user
 * agreement repository, the session-tracking features, the actionable error navigator and the
 * document viewer's navigator.
 */
internal class LpsBorrowingAgreementsScreenComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: LpsBorrowingAgreementsActivity,
) : LpsBorrowingAgreementsComponent {

  val logoutPerformerProvider = c_2.c(Provider<LogoutPerformer> { LogoutPerformerImpl(activity) })

  val viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
    f_2(1).E0(LpsBorrowingAgreementsViewModel::class.java, Provider {
      LpsBorrowingAgreementsViewModelImpl(
        LpsBorrowingAgreementsAmplitudeAnalyticsImpl_Factory.get(), appComponent.userAgreementRepoProvider.get(), Dispatchers.IO)
    }).I0()))

  override fun inject(activity: LpsBorrowingAgreementsActivity) {
    activity.sessionTrackingVisibleActivityFeatures = appComponent.lpsScreenFeatures(activity, logoutPerformerProvider.get())
    activity.errorNavigator = Factory_Impl(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider))
      .createNavigator(activity.supportFragmentManager, activity)
    activity.documentViewerNavigator = DocumentViewerNavigatorImpl(activity)
    activity.factory = viewModelFactoryProvider.get()
  }
}
