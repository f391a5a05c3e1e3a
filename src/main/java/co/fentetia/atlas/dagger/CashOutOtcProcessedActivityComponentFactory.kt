package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.cashout.dagger.CashOutOtcProcessedActivityComponent
import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedActivity
import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedViewModel
import co.fentetia.atlas.cashout.processed.presentation.CashOutOtcProcessedViewModelImpl_Factory
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedActivity
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedMapperImpl
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedViewModel
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedViewModelImpl
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutProcessedAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.dagger.cashout.components.CashoutProcessedActivityComponent
import co.fentetia.inappreview.impl.domain.IsInAppReviewEnabledUseCaseImpl
import co.fentetia.inappreview.impl.presentation.InAppReviewLauncherImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.internal.InstanceFactory

/**
 * CashOutOtcProcessedActivity's child of the app component, written as Dagger builds it with just the screen's
 * bindings (the generated CashOutOtcProcessedActivityComponentImpl also builds the auth and crypto screens' view
 * models): the activity bound as an instance, the screen's view model, home and the help center.
 */
internal class CashOutOtcProcessedActivityComponentFactory(val app: AppInitializerComponentImpl) : CashOutOtcProcessedActivityComponent.Factory {
  override fun create(activity: CashOutOtcProcessedActivity): CashOutOtcProcessedActivityComponent = object : CashOutOtcProcessedActivityComponent {
    override fun inject(activity: CashOutOtcProcessedActivity) {
      val activityProvider = InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>
      val logoutPerformer = LogoutPerformerImpl_Factory(activityProvider).get() as LogoutPerformer
      activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
        SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
      )
      activity.homeNavigator = HomeNavigatorImpl(activity)
      activity.helpCenterNavigator = app.helpCenterNavigator(activity)
      activity.viewModelFactory = TalaViewModelFactory(
        mapOf(CashOutOtcProcessedViewModel::class.java to javax.inject.Provider { CashOutOtcProcessedViewModelImpl_Factory().get() }),
      )
    }
  }
}

/**
 * CashoutProcessedActivity's child of the app component, written as Dagger builds it with just the screen's bindings:
 * the session tracking features, the screen's view model (its texts, analytics and the help center), home and the
 * in-app review.
 */
internal class CashoutProcessedActivityComponentFactory(val app: AppInitializerComponentImpl) : CashoutProcessedActivityComponent.Factory {
  override fun create(
    cashoutProcessedActivity: CashoutProcessedActivity,
    activity: CashoutProcessedActivity,
    fragmentManager: androidx.fragment.app.FragmentManager,
    lifecycleOwner: CashoutProcessedActivity,
  ): CashoutProcessedActivityComponent = object : CashoutProcessedActivityComponent {
    override fun inject(instance: CashoutProcessedActivity) {
      val logoutPerformer = LogoutPerformerImpl_Factory(InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>).get() as LogoutPerformer
      instance.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
        SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
      )
      instance.homeNavigator = HomeNavigatorImpl(activity)
      instance.inAppReviewLauncher = InAppReviewLauncherImpl(ReviewManagerFactory.create(activity),
        IsInAppReviewEnabledUseCaseImpl(app.provideGlobalConfigProvider.get().inAppReviewConfig.domainConfig.isInAppReviewAvailable))
      instance.viewModelFactory = TalaViewModelFactory(mapOf(CashoutProcessedViewModel::class.java to javax.inject.Provider {
        CashoutProcessedViewModelImpl(CashoutProcessedMapperImpl(StringResourceResolver(activity)), CashoutProcessedAnalyticsImpl_Factory.INSTANCE.get(),
          app.helpCenterNavigator(activity))
      }))
    }
  }
}
