/*
 * Assembles a LendingCardComponentViewModelImpl from seven use-case factories plus the IO
 * dispatcher supplied by CoroutineModule. The factories are held directly rather than as
 * providers. Each get() therefore asks every one of them for an instance and then calls the view
 * model constructor, so every call produces a new view model.
 */
package co.fentetia.atlas.home.sdui.components.homecards.lendingcard.presentation

import co.fentetia.atlas.home.cardslist.domain.ConsumePendingHomeAnalyticsUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetMainProductCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.HasMainProductCardStateChangedUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.TriggerScreenViewedAnalyticsUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory

/**
 * Every constructor parameter is a concrete use-case factory class rather than a Provider, and
 * each one supplies one dependency of the view model.
 */
public class LendingCardComponentViewModelImpl_Factory(
    private val getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
    private val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
    private val shouldComponentUseSDUIFactory: ShouldComponentUseSDUIImpl_Factory,
    private val getMainProductCardModelUseCaseFactory: GetMainProductCardModelUseCaseImpl_Factory,
    private val triggerScreenViewedAnalyticsUseCaseFactory: TriggerScreenViewedAnalyticsUseCaseImpl_Factory,
    private val hasMainProductCardStateChangedUseCaseFactory: HasMainProductCardStateChangedUseCaseImpl_Factory,
    private val consumePendingHomeAnalyticsUseCaseFactory: ConsumePendingHomeAnalyticsUseCaseImpl_Factory,
) : Factory<LendingCardComponentViewModelImpl> {
  /**
   * Argument order must match the view model constructor. The dispatcher sits fourth, between the
   * SDUI switch use case and the main product card model use case, so a new dependency has to be
   * inserted at its matching position.
   */
  public override fun `get`(): LendingCardComponentViewModelImpl =
      LendingCardComponentViewModelImpl(getGenericComponentDataUseCaseFactory.get(),
      handleAnalyticsActionUseCaseFactory.get(), shouldComponentUseSDUIFactory.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      getMainProductCardModelUseCaseFactory.get(), triggerScreenViewedAnalyticsUseCaseFactory.get(),
      hasMainProductCardStateChangedUseCaseFactory.get(), consumePendingHomeAnalyticsUseCaseFactory.get())

  public companion object
}
