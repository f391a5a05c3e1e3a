/*
 * Creates ContactUsCardComponent instances for Dagger. get calls newInstance, which uses the
 * no-argument constructor, then injects the error navigator declared on the SDUI component base.
 */
package co.fentetia.atlas.home.sdui.components.contactus

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import dagger.internal.Factory
import dagger.internal.Provider

public class ContactUsCardComponent_Factory(
  public val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<ContactUsCardComponent> {
  override fun `get`(): ContactUsCardComponent {
    val instance = newInstance()
    // Injection runs on the built instance, and the provider is queried on every get, so whether
    // the navigator is shared depends on that provider.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance, errorNavigatorProvider.get())
    return instance
  }

  public companion object {
    @JvmStatic
    public fun create(errorNavigator: Provider<ActionableErrorNavigator>):
        ContactUsCardComponent_Factory = ContactUsCardComponent_Factory(errorNavigator)

    @JvmStatic
    public fun newInstance(): ContactUsCardComponent = ContactUsCardComponent()
  }
}
