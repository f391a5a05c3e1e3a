/*
 * Builds contact-us view model instances for Dagger from three use-case factories plus the
 * statically provided IO dispatcher.
 */
package co.fentetia.atlas.home.sdui.components.contactus.presentation

import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory

internal class ContactUsCardComponentViewModelImpl_Factory(
  public val getGenericComponentDataUseCaseProvider: GetGenericComponentDataUseCaseImpl_Factory,
  public val handleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory,
  public val shouldComponentUseSDUIProvider: ShouldComponentUseSDUIImpl_Factory,
) : Factory<ContactUsCardComponentViewModelImpl> {
  /**
   * Each call creates a new view model from the value of every use-case factory. The dispatcher
   * comes from the static provider method, not from a constructor field.
   */
  public override fun `get`(): ContactUsCardComponentViewModelImpl =
      ContactUsCardComponentViewModelImpl(getGenericComponentDataUseCaseProvider.get(),
      handleAnalyticsActionUseCaseProvider.get(), shouldComponentUseSDUIProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object
}
