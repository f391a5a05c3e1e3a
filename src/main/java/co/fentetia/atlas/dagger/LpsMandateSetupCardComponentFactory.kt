package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.cards.mandate.di.LpsMandateSetupCardComponent
import co.fentetia.atlas.lps.cards.mandate.presentation.LpsMandateSetupCardViewModel
import co.fentetia.atlas.lps.cards.mandate.presentation.LpsMandateSetupCardViewModelImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.Provider

/**
 * Builds the mandate setup card's component over the app component, as Dagger builds it from
 * [LpsMandateSetupCardComponent]: the card's view model (its setup click logged by the home's LPS analytics) under
 * the one provider that [LpsMandateSetupCardComponentImpl.inject] reads; the inject itself sets the first commit's
 * mandate registration launcher stub.
 */
internal class LpsMandateSetupCardComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsMandateSetupCardComponent.Factory {
  override fun create(host: FragmentManager): LpsMandateSetupCardComponent = LpsMandateSetupCardComponentImpl().apply {
    viewModelFactoryProvider = Provider<ViewModelProvider.Factory> {
      TalaViewModelFactory(mapOf(LpsMandateSetupCardViewModel::class.java to Provider<ViewModel> {
        LpsMandateSetupCardViewModelImpl(LpsCardComponentImpl.homeAmplitudeAnalytics(app))
      }))
    }
  }
}
