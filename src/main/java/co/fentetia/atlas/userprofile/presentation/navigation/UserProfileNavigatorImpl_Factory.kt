/*
 * Builds UserProfileNavigatorImpl on demand. get asks the held SDUINavigatorImpl_Factory for a
 * navigator, casts it to SDUINavigator and hands it to newInstance. The companion's create and
 * newInstance let callers build the factory or the navigator directly.
 */
package co.fentetia.atlas.userprofile.presentation.navigation

import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigator
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory
import ns.d_2

public class UserProfileNavigatorImpl_Factory(
  private val navigator: SDUINavigatorImpl_Factory,
) : d_2<UserProfileNavigatorImpl> {
  /**
   * Each call constructs a new UserProfileNavigatorImpl, and the as cast throws ClassCastException
   * if the supplied value is not an SDUINavigator.
   */
  override fun `get`(): UserProfileNavigatorImpl = newInstance(navigator.`get`() as SDUINavigator)

  public companion object {
    @JvmStatic
    public fun create(navigator: SDUINavigatorImpl_Factory): UserProfileNavigatorImpl_Factory =
        UserProfileNavigatorImpl_Factory(navigator)

    @JvmStatic
    public fun newInstance(navigator: SDUINavigator): UserProfileNavigatorImpl =
        UserProfileNavigatorImpl(navigator)
  }
}
