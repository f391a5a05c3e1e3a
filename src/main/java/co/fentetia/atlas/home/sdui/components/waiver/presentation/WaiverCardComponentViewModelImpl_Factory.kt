/*
 * Builds WaiverCardComponentViewModelImpl on each get() call by taking a value from each of five
 * providers. The coroutine dispatcher does not come from a provider. Each build takes it directly
 * from CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher().
 */
package co.fentetia.atlas.home.sdui.components.waiver.presentation

import co.fentetia.atlas.home.cardslist.domain.GetMainProductCardModelUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCase
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * mainProductCardModelUseCaseProvider keeps its concrete factory type. The other four parameters
 * are rebound below as providers of their interfaces.
 */
class WaiverCardComponentViewModelImpl_Factory(
  handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory,
  getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  shouldComponentUseSDUIUseCaseProvider: ShouldComponentUseSDUIImpl_Factory,
  waiverCardUiStateUseCaseProvider: GetWaiverCardUiStateUseCaseImpl_Factory,
  val mainProductCardModelUseCaseProvider: GetMainProductCardModelUseCaseImpl_Factory,
) : Factory<WaiverCardComponentViewModelImpl> {
  /**
   * Inside a property initializer the constructor parameter shadows the property of the same name.
   * So this assigns the passed factory, with its type widened to Provider<out
   * HandleAnalyticsActionUseCase>.
   */
  val handleAnalyticsActionUseCaseProvider: Provider<out HandleAnalyticsActionUseCase> =
    handleAnalyticsActionUseCaseProvider

  val getGenericComponentDataUseCaseProvider: Provider<out GetGenericComponentDataUseCase> =
    getGenericComponentDataUseCaseProvider

  val shouldComponentUseSDUIUseCaseProvider: Provider<out ShouldComponentUseSDUIUseCase> =
    shouldComponentUseSDUIUseCaseProvider

  val waiverCardUiStateUseCaseProvider: Provider<out GetWaiverCardUiStateUseCase> =
    waiverCardUiStateUseCaseProvider

  /**
   * The arguments must follow the view model constructor's order. That order puts
   * handleAnalyticsActionUseCase first, and the dispatcher sits fourth, between the shared and the
   * waiver-specific dependencies.
   */
  override fun get(): WaiverCardComponentViewModelImpl =
    WaiverCardComponentViewModelImpl(
      handleAnalyticsActionUseCaseProvider.get(),
      getGenericComponentDataUseCaseProvider.get(),
      shouldComponentUseSDUIUseCaseProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      waiverCardUiStateUseCaseProvider.get(),
      mainProductCardModelUseCaseProvider.get(),
    )

  companion object
}
