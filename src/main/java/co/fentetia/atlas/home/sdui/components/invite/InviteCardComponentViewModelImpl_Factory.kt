/*
 * Builds InviteCardComponentViewModelImpl by calling get() on each of five injected factories, and
 * takes the IO dispatcher straight from the coroutine module. Each get() call runs the constructor
 * again, so every call returns a new view model. Whether its dependencies are shared is decided by
 * those factories.
 */
package co.fentetia.atlas.home.sdui.components.invite

import co.fentetia.atlas.home.cardslist.domain.GetInviteCardModelUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ns.d_2

public class InviteCardComponentViewModelImpl_Factory(
  private val genericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
  private val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
  private val shouldComponentUseSDUIUseCaseFactory: ShouldComponentUseSDUIImpl_Factory,
  private val analyticsFactory: HomeAmplitudeAnalyticsV2Impl_Factory,
  private val inviteCardModelUseCaseFactory: GetInviteCardModelUseCaseImpl_Factory,
) : d_2<InviteCardComponentViewModelImpl> {
  /**
   * The arguments must follow the constructor's order: the generic data, analytics-action and
   * SDUI-decision use cases, then analytics and the invite-card use case, with the dispatcher
   * last.
   */
  override fun `get`(): InviteCardComponentViewModelImpl =
      InviteCardComponentViewModelImpl(genericComponentDataUseCaseFactory.get(),
      handleAnalyticsActionUseCaseFactory.get(), shouldComponentUseSDUIUseCaseFactory.get(),
      analyticsFactory.get(), inviteCardModelUseCaseFactory.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object
}
