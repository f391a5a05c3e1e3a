/*
 * Builds GuaranteedApprovalCardComponentViewModelImpl directly. Each get() constructs a new view
 * model, taking the three use cases from the get() of their provider fields and the dispatcher
 * from CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(). The constructor then
 * passes that dispatcher on to the base class as ioDispatcher.
 */
package co.fentetia.atlas.cards.guaranteedapproval.sdui.presentation

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ns.d_2

class GuaranteedApprovalCardComponentViewModelImpl_Factory(
  private val getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  private val handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory,
  private val shouldComponentUseSDUIProvider: ShouldComponentUseSDUIImpl_Factory,
) : d_2<GuaranteedApprovalCardComponentViewModelImpl> {
  /**
   * The dispatcher is not held as a field; it is requested again on every call.
   */
  override fun get(): GuaranteedApprovalCardComponentViewModelImpl =
      GuaranteedApprovalCardComponentViewModelImpl(getGenericComponentDataUseCaseProvider.get(),
      handleAnalyticsActionUseCaseProvider.get(), shouldComponentUseSDUIProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object
}
