/*
 * Builds ProfileToolBarComponent for Dagger. get() reads one value from each provider and
 * constructs the component with the navigator and event handler. It then injects the error
 * navigator as a member before returning. newInstance only calls the constructor and leaves member
 * injection to the caller.
 */
package co.fentetia.atlas.home.sdui.components.profiletoolbar

import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.atlas.userprofile.presentation.ProfileUpdateEventHandler
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.navigation.presentation.PhoneNumberUpdateNavigator

import dagger.internal.Factory
import dagger.internal.Provider

public class ProfileToolBarComponent_Factory(
  private val phoneNumberUpdateNavigatorProvider: Provider<PhoneNumberUpdateNavigator>,
  private val profileUpdateEventHandlerProvider: Provider<ProfileUpdateEventHandler>,
  private val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>,
) : Factory<ProfileToolBarComponent> {
  /**
   * Each call builds a new component and reads all three providers again.
   */
  public override fun `get`(): ProfileToolBarComponent {
    val instance =
        newInstance(phoneNumberUpdateNavigatorProvider.`get`(),
            profileUpdateEventHandlerProvider.`get`())
    // The error navigator is set only after construction, so it is not available while the
    // constructor runs.
    AbstractSDUIComponent_MembersInjector.injectErrorNavigator(instance,
        actionableErrorNavigatorProvider.`get`())
    return instance
  }

  public companion object {
    @JvmStatic
    public fun create(
      navigator: Provider<PhoneNumberUpdateNavigator>,
      profileUpdateEventHandler: Provider<ProfileUpdateEventHandler>,
      errorNavigator: Provider<ActionableErrorNavigator>,
    ): ProfileToolBarComponent_Factory = ProfileToolBarComponent_Factory(navigator,
        profileUpdateEventHandler, errorNavigator)

    @JvmStatic
    public fun newInstance(_phoneNumberUpdateNavigator: PhoneNumberUpdateNavigator,
        _profileUpdateEventHandler: ProfileUpdateEventHandler): ProfileToolBarComponent =
        ProfileToolBarComponent(_phoneNumberUpdateNavigator, _profileUpdateEventHandler)
  }
}
