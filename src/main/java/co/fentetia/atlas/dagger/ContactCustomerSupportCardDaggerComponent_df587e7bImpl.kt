/*
 * Holds the providers built for the customer support card and turns the stored scoped provider
 * into the view model factory the card asks for. Each field is lateinit, so reading it before the
 * factory's create has run throws UninitializedPropertyAccessException.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.home.sdui.components.customersupport.ContactCustomerSupportCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.customersupport.presentation.ContactCustomerSupportCardComponentViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import dagger.internal.Provider

// The fields are set by the matching factory when the component is built.
internal class ContactCustomerSupportCardDaggerComponent_df587e7bImpl : ContactCustomerSupportCardDaggerComponent {
  lateinit var getGenericComponentDataUseCaseImplProvider: GetGenericComponentDataUseCaseImpl_Factory

  lateinit var handleAnalyticsActionUseCaseImplProvider: HandleAnalyticsActionUseCaseImpl_Factory

  lateinit var contactCustomerSupportCardComponentViewModelImplProvider:
      ContactCustomerSupportCardComponentViewModelImpl_Factory

  lateinit var sDUIViewModelFactoryProvider: Provider<*>

  /**
   * Calls get on the stored provider on every call and casts the result. Because the field is
   * typed Provider<*>, a value that is not an SDUIViewModelFactory would fail here with a
   * ClassCastException.
   */
  override fun createViewModelFactory(): SDUIViewModelFactory =
      sDUIViewModelFactoryProvider.get() as SDUIViewModelFactory
}
