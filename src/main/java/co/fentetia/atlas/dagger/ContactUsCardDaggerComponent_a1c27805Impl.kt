/*
 * Keeps the contact us card's providers and exposes the view model factory held by its scoped
 * provider. Each field is lateinit and throws UninitializedPropertyAccessException if it is read
 * before the factory assigns it.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.contactus.ContactUsCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.contactus.presentation.ContactUsCardComponentViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import dagger.internal.Provider

// The fields are set by the matching factory when the component is built.
internal class ContactUsCardDaggerComponent_a1c27805Impl : ContactUsCardDaggerComponent {
  lateinit var provideGetGenericComponentDataUseCaseProvider:
      GetGenericComponentDataUseCaseImpl_Factory

  lateinit
      var provideHandleAnalyticsActionUseCaseProvider: HandleAnalyticsActionUseCaseImpl_Factory

  lateinit var contactUsCardComponentViewModelImplProvider:
      ContactUsCardComponentViewModelImpl_Factory

  lateinit var sDUIViewModelFactoryProvider: Provider<*>

  /**
   * Calls get on the stored provider each time and casts the result to SDUIViewModelFactory. A
   * value of any other type would throw ClassCastException.
   */
  override fun viewModelFactory(): SDUIViewModelFactory =
      sDUIViewModelFactoryProvider.get() as SDUIViewModelFactory
}
