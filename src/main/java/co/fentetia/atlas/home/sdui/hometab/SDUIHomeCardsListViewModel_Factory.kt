/*
 * Builds SDUIHomeCardsListViewModel from five providers. It calls get() on each one every time its
 * own get() runs, so each call yields a new view model holding whatever the providers return at
 * that moment.
 */
package co.fentetia.atlas.home.sdui.hometab

import co.fentetia.atlas.home.cardslist.domain.SetPendingHomeAnalyticsUseCaseImpl_Factory
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkHandler
import co.fentetia.atlas.home.deeplinkhandler.RealHomeDeeplinkHandler_Factory
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCase
import co.fentetia.atlas.home.domain.usecase.IsInformationArchitectureEnabledUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCaseImpl_Factory
import co.fentetia.utilities.work.SafeWorkManagerHolder
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Three parameters take concrete factory types and are rebound below as providers of their
 * interfaces. The safe work manager holder and the pending-analytics factory are stored as given.
 */
class SDUIHomeCardsListViewModel_Factory(
  getGenericScreenDataUseCaseProvider: GetGenericScreenDataUseCaseImpl_Factory,
  val safeWorkManagerHolderProvider: Provider<SafeWorkManagerHolder>,
  homeDeeplinkHandlerProvider: RealHomeDeeplinkHandler_Factory,
  val setPendingHomeAnalyticsUseCaseProvider: SetPendingHomeAnalyticsUseCaseImpl_Factory,
  isInformationArchitectureEnabledUseCaseProvider: IsInformationArchitectureEnabledUseCaseImpl_Factory,
) : Factory<SDUIHomeCardsListViewModel> {
  /**
   * The same-named constructor parameter shadows the property inside its initializer. So the
   * passed factory is stored here, typed as Provider<out GetGenericScreenDataUseCase>.
   */
  val getGenericScreenDataUseCaseProvider: Provider<out GetGenericScreenDataUseCase> =
    getGenericScreenDataUseCaseProvider

  val homeDeeplinkHandlerProvider: Provider<out HomeDeeplinkHandler> =
    homeDeeplinkHandlerProvider

  val isInformationArchitectureEnabledUseCaseProvider: Provider<out IsInformationArchitectureEnabledUseCase> =
    isInformationArchitectureEnabledUseCaseProvider

  /**
   * The argument order must match the view model's constructor. Here it matches this factory's
   * parameter order.
   */
  override fun get(): SDUIHomeCardsListViewModel =
    SDUIHomeCardsListViewModel(
      getGenericScreenDataUseCaseProvider.get(),
      safeWorkManagerHolderProvider.get(),
      homeDeeplinkHandlerProvider.get(),
      setPendingHomeAnalyticsUseCaseProvider.get(),
      isInformationArchitectureEnabledUseCaseProvider.get(),
    )

  companion object
}
