package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideDeclineDialogUiConfigFactory
import co.fentetia.atlas.lps.presentation.declined.DeclineDialogUiStateProviderImpl
import co.fentetia.atlas.lps.presentation.declined.DeclinedDialog
import co.fentetia.atlas.lps.presentation.declined.DeclinedDialogComponent
import co.fentetia.atlas.lps.presentation.declined.DeclinedViewModel
import co.fentetia.atlas.lps.presentation.declined.DeclinedViewModelImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider

/**
 * Builds the declined dialog's component over the app component, as Dagger builds it from
 * [DeclinedDialogComponent]: the dialog's view model (its texts from the host's resources and the country's decline
 * dialog config) and the web view navigator over the host activity.
 */
internal class DeclinedDialogComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : DeclinedDialogComponent.Factory {
  override fun createComponent(activity: FragmentActivity): DeclinedDialogComponent = object : DeclinedDialogComponent {
    override fun inject(fragment: DeclinedDialog) {
      fragment.viewModelFactory = TalaViewModelFactory(mapOf(DeclinedViewModel::class.java to Provider<ViewModel> {
        DeclinedViewModelImpl(DeclineDialogUiStateProviderImpl(StringResourceResolver(activity),
          LpsUiConfigModule_ProvideDeclineDialogUiConfigFactory.provideDeclineDialogUiConfig(
            GlobalConfigModule_ProvideLpsUiConfigFactory(app.provideGlobalConfigProvider).get())))
      }))
      fragment.webViewNavigator = WebViewNavigatorImpl(activity)
    }
  }
}
