package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardComponent
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardViewModel
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardViewModelImpl
import co.fentetia.atlas.lps.cards.decisionpending.analytics.LpsDecisionPendingCardAmplitudeAnalyticsImpl_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.Provider

/**
 * Builds the decision-pending card's component over the app component, as Dagger builds it from
 * [LpsDecisionPendingCardComponent]: the card's view model (its views logged, its reload reopening the home over the
 * activity) under the one provider that [LpsDecisionPendingCardComponent_2e32c438Impl.inject] reads.
 */
internal class LpsDecisionPendingCardComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsDecisionPendingCardComponent.Factory {
  override fun create(activity: FragmentActivity): LpsDecisionPendingCardComponent = LpsDecisionPendingCardComponent_2e32c438Impl().apply {
    viewModelFactoryProvider = Provider<ViewModelProvider.Factory> {
      TalaViewModelFactory(mapOf(LpsDecisionPendingCardViewModel::class.java to Provider<ViewModel> {
        LpsDecisionPendingCardViewModelImpl(LpsDecisionPendingCardAmplitudeAnalyticsImpl_Factory.INSTANCE.get(),
          app.provideBrazeUserTrackerProvider.get(), HomeNavigatorImpl(activity), LpsCardComponentImpl.homeAmplitudeAnalytics(app))
      }))
    }
  }
}
