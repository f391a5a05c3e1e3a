package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryActivity
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryComponent
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryViewModel
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryViewModelImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.SessionTracker
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import dagger.internal.Provider
import ns.c_2
import ns.f_2

/**
 * LpsSyncRetryActivity's child of the app component, built by [LpsSyncRetryComponent_e3cf1950Factory]
 * in the form of the other activity components: the bound activity, fragment manager and lifecycle
 * owner, and the four fields that the activity's injector sets (session-tracking features, the view
 * model factory with the screen's view model, the actionable error navigator and the web page
 * navigator).
 */
internal class LpsSyncRetryComponent_e3cf1950Impl(
  val appComponent: AppInitializerComponentImpl,
  val activity: Activity,
  val fragmentManager: FragmentManager,
  val owner: LifecycleOwner,
) : LpsSyncRetryComponent {

  val logoutPerformerProvider = c_2.c(Provider<LogoutPerformer> { LogoutPerformerImpl(activity) })

  val viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
      f_2(1).E0(LpsSyncRetryViewModel::class.java, LpsSyncRetryViewModelImpl_Factory(
          Provider<SessionTracker> { SessionTrackerImpl(appComponent.provideApplicationContextProvider.get()) },
          appComponent.syncLpsAccountUseCaseProvider, logoutPerformerProvider)).I0()))

  override fun inject(target: LpsSyncRetryActivity) {
    target.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, appComponent.localeManagerImplProvider.get()),
        SessionTrackingActivityStatesListener(SessionTrackerImpl(appComponent.provideApplicationContextProvider.get()),
            logoutPerformerProvider.get()))
    target.factory = viewModelFactoryProvider.get()
    target.actionableErrorNavigator =
        Factory_Impl(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)).createNavigator(fragmentManager, owner)
    target.webViewNavigator = WebViewNavigatorImpl(activity)
  }
}
