/*
 * Builds the customer support card component for Dagger. The constructor arguments come from two
 * providers, and the error navigator is then set by members injection.
 */
package co.fentetia.atlas.home.sdui.components.customersupport

import co.fentetia.atlas.home.dagger.ContactCustomerSupportLayoutModule_ProvideContactCustomerSupportCardLayoutFactory
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportLayout
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import dagger.internal.Factory
import dagger.internal.Provider

internal class ContactCustomerSupportCardComponent_Factory(
  public val helpCenterNavigatorProvider: Provider<HelpCenterNavigator>,
  public val layoutProvider: Provider<ContactCustomerSupportLayout>,
  public val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<ContactCustomerSupportCardComponent> {
  /**
   * Each call yields a new component.
   */
  public override fun `get`(): ContactCustomerSupportCardComponent =
      ContactCustomerSupportCardComponent(helpCenterNavigatorProvider.get(), layoutProvider.get()).apply {
    // The error navigator is injected after construction, so it is not yet set while the
    // constructor and init blocks run.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(this, errorNavigatorProvider.get())
  }

  public companion object {
    /**
     * Static entry point that wires the three providers; the layout argument is the layout
     * module's provider factory.
     */
    @JvmStatic
    public fun create(helpCenterNavigator: Provider<HelpCenterNavigator>,
        contactCustomerSupportLayout: ContactCustomerSupportLayoutModule_ProvideContactCustomerSupportCardLayoutFactory,
        errorNavigator: Provider<ActionableErrorNavigator>):
        ContactCustomerSupportCardComponent_Factory =
        ContactCustomerSupportCardComponent_Factory(helpCenterNavigator, contactCustomerSupportLayout,
        errorNavigator)
  }
}
