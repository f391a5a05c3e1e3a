/*
 * Dagger factory that assembles the concrete customer support view model. get asks each use-case
 * factory for a dependency, adds the IO dispatcher from the coroutine module's static provider,
 * and hands all four to newInstance, so each call yields a new view model; nothing in this factory
 * caches it.
 */
package co.fentetia.atlas.home.sdui.components.customersupport.presentation

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIUseCase
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher

internal class ContactCustomerSupportCardComponentViewModelImpl_Factory(
  private val getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  private val handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory,
  private val shouldComponentUseSDUIUseCaseProvider: ShouldComponentUseSDUIImpl_Factory
) : Factory<ContactCustomerSupportCardComponentViewModelImpl> {
  /**
   * The dispatcher is not held in a constructor field; it comes from a static provider call every
   * time get runs.
   */
  override fun `get`(): ContactCustomerSupportCardComponentViewModelImpl =
      newInstance(getGenericComponentDataUseCaseProvider.get(),
      handleAnalyticsActionUseCaseProvider.get(), shouldComponentUseSDUIUseCaseProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  companion object {
    // JvmStatic lets Java callers and other factories build the view model directly from
    // dependencies they already hold, without going through the providers.
    @JvmStatic
    fun newInstance(getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
        handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
        shouldComponentUseSDUIUseCase: ShouldComponentUseSDUIUseCase,
        ioDispatcher: CoroutineDispatcher): ContactCustomerSupportCardComponentViewModelImpl =
        ContactCustomerSupportCardComponentViewModelImpl(getGenericComponentDataUseCase,
        handleAnalyticsActionUseCase, shouldComponentUseSDUIUseCase, ioDispatcher)
  }
}
