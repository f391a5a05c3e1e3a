package co.fentetia.atlas.dagger

import androidx.lifecycle.ViewModel
import co.fentetia.common.core.viewmodel.ViewModelFactory
import co.fentetia.common.errorhandling.dagger.AppSideloadedComponent
import co.fentetia.common.errorhandling.sideloading.AppSideloadedActivity
import co.fentetia.common.errorhandling.sideloading.AppSideloadedViewModel
import co.fentetia.common.errorhandling.sideloading.AppSideloadedViewModelImpl
import co.fentetia.common.errorhandling.sideloading.analytics.MissingSplitsAnalytics
import co.fentetia.navigation.presentation.PlayStoreNavigatorImpl
import javax.inject.Provider

/**
 * The re-install screen's child of the app component, as Dagger builds it from [AppSideloadedComponent] with just the
 * screen's bindings (the generated AppSideloadedComponent_fb11d3c1Impl also builds the auth and crypto screens' view
 * models): the screen's view model over the Play Store navigator of its activity.
 */
internal class AppSideloadedComponentImpl(private val activity: AppSideloadedActivity) : AppSideloadedComponent {

  class Factory : AppSideloadedComponent.Factory {
    override fun createComponent(activity: AppSideloadedActivity): AppSideloadedComponent = AppSideloadedComponentImpl(activity)
  }

  override fun inject(appSideloadedActivity: AppSideloadedActivity) {
    appSideloadedActivity.factory = ViewModelFactory(mapOf(AppSideloadedViewModel::class.java to Provider<ViewModel> {
      AppSideloadedViewModelImpl(PlayStoreNavigatorImpl(activity), MissingSplitsAnalytics())
    }))
  }
}
