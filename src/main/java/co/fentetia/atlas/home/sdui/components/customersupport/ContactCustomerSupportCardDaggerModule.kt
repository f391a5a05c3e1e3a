/*
 * Binds the abstract customer support card view model to its implementation.
 */
package co.fentetia.atlas.home.sdui.components.customersupport

import co.fentetia.atlas.home.sdui.components.customersupport.presentation.ContactCustomerSupportCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.customersupport.presentation.ContactCustomerSupportCardComponentViewModelImpl
import dagger.Binds
import dagger.Module

@Module
internal interface ContactCustomerSupportCardDaggerModule {
  /**
   * The extension receiver is the bound implementation, so requests for the abstract type receive
   * the Impl.
   */
  @Binds
  fun ContactCustomerSupportCardComponentViewModelImpl
    .binds(): ContactCustomerSupportCardComponentViewModel
}
