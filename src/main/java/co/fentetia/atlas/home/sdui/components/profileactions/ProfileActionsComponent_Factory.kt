/*
 * Builds ProfileActionsComponent instances from three providers. Two feed the constructor, and the
 * third, an ActionableErrorNavigator, is set afterwards through
 * AbstractSDUIComponent_MembersInjector. Each get call asks every provider again, so whether the
 * navigators are shared depends on how those providers are bound. create only wraps the providers,
 * and newInstance only runs the constructor.
 */
package co.fentetia.atlas.home.sdui.components.profileactions

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import dagger.internal.Factory
import dagger.internal.Provider

public class ProfileActionsComponent_Factory(
  private val referralNavigatorProvider: Provider<ReferralNavigator>,
  private val helpCenterNavigatorProvider: Provider<HelpCenterNavigator>,
  private val errorNavigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<ProfileActionsComponent> {
  public override fun `get`(): ProfileActionsComponent {
    val instance: ProfileActionsComponent = newInstance(referralNavigatorProvider.get(),
        helpCenterNavigatorProvider.get())
    // The error navigator is set after construction, so a component made by calling newInstance
    // directly lacks it unless the caller injects it the same way.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance,
        errorNavigatorProvider.get())
    return instance
  }

  public companion object {
    @JvmStatic
    public fun create(referralNavigator: Provider<ReferralNavigator>,
        helpCenterNavigator: Provider<HelpCenterNavigator>,
        errorNavigator: Provider<ActionableErrorNavigator>): ProfileActionsComponent_Factory = ProfileActionsComponent_Factory(referralNavigator,
        helpCenterNavigator, errorNavigator)

    @JvmStatic
    public fun newInstance(referralNavigator: ReferralNavigator, helpCenterNavigator:
        HelpCenterNavigator): ProfileActionsComponent = ProfileActionsComponent(referralNavigator,
        helpCenterNavigator)
  }
}
