package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDueInformationUiConfigFactory
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCardViewModel
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCardViewModelImpl
import co.fentetia.atlas.lps.cards.dueinformation.di.LpsDueInformationCardComponent
import co.fentetia.atlas.lps.cards.dueinformation.mapper.LpsDueInformationCardUiModelMapperImpl
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers

/**
 * Builds the due-information card's component over the app component, as Dagger builds it from
 * [LpsDueInformationCardComponent]: the card's view model (the drawn line's due date and late fees in the country's
 * card texts, its dismissal stored in the LPS storage) and the activity that its web view navigator opens from, the
 * two providers that [LpsDueInformationCardComponentImpl.inject] reads.
 */
internal class LpsDueInformationCardComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsDueInformationCardComponent.Factory {
  override fun create(activity: FragmentActivity): LpsDueInformationCardComponent = LpsDueInformationCardComponentImpl().apply {
    viewModelFactoryProvider = Provider<ViewModelProvider.Factory> {
      TalaViewModelFactory(mapOf(LpsDueInformationCardViewModel::class.java to Provider<ViewModel> {
        val config = app.provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig
        LpsDueInformationCardViewModelImpl(
          LpsCardComponentImpl.homeAmplitudeAnalytics(app),
          LpsDueInformationCardUiModelMapperImpl(
            LpsCardsUiConfigModule_ProvideLpsDueInformationUiConfigFactory.provideLpsDueInformationUiConfig(config)),
          MarkDueBannerDismissedUseCaseImpl(LpsDismissalRepoImpl(app.lpsStorageImplProvider.get(), Dispatchers.IO)),
          config,
        )
      }))
    }
    activityProvider = Provider { activity }
  }
}
