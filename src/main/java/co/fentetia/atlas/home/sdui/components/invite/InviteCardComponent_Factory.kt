/*
 * Creates InviteCardComponent in two steps. The referral navigator goes in through the
 * constructor, and the SDUI base component's members injector then sets the error navigator.
 */
package co.fentetia.atlas.home.sdui.components.invite

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.navigation.presentation.ReferralNavigator
import ns.d_2
import ns.i_2

public class InviteCardComponent_Factory(
  private val referralNavigatorProvider: i_2<ReferralNavigator>,
  private val errorNavigatorProvider: i_2<ActionableErrorNavigator>,
) : d_2<InviteCardComponent> {
  override fun `get`(): InviteCardComponent {
    val instance = newInstance(referralNavigatorProvider.get())
    // Member injection needs the instance that is already built, so it must come after
    // newInstance. Without this step the error navigator is never injected.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance,
        errorNavigatorProvider.get())
    return instance
  }

  public companion object {
    @JvmStatic
    public fun create(
      referralNavigator: i_2<ReferralNavigator>,
      errorNavigator: i_2<ActionableErrorNavigator>,
    ): InviteCardComponent_Factory =
        InviteCardComponent_Factory(referralNavigator, errorNavigator)

    /**
     * Builds the component without member injection, so the error navigator is not set here.
     */
    @JvmStatic
    public fun newInstance(referralNavigator: ReferralNavigator): InviteCardComponent =
        InviteCardComponent(referralNavigator)
  }
}
