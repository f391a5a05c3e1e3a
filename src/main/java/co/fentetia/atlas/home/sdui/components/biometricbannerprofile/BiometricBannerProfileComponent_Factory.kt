/*
 * Builds a BiometricBannerProfileComponent on demand. get() constructs the component with a
 * navigator taken from the first argument, then assigns errorNavigator from the second, so each
 * call returns a new instance. The companion's create simply wraps its two arguments in a factory.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerprofile

import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigator
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigatorImpl_Factory
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

public class BiometricBannerProfileComponent_Factory(
  private val navigatorFactory: i_2<out BiometricEnrollmentNavigator>,
  private val errorNavigatorFactory: i_2<ActionableErrorNavigator>,
) : d_2<AbstractSDUIComponent<*>> {
  public override fun `get`(): AbstractSDUIComponent<*> {
    val instance = BiometricBannerProfileComponent(
      navigator = navigatorFactory.`get`()
    )
    // errorNavigator is assigned only after the constructor returns, so it has no value while the
    // component is being constructed.
    instance.errorNavigator = errorNavigatorFactory.`get`()
    return instance
  }

  public companion object {
    @JvmStatic
    public fun create(
      biometricNavigator: BiometricEnrollmentNavigatorImpl_Factory,
      errorNavigator: i_2<ActionableErrorNavigator>,
    ): BiometricBannerProfileComponent_Factory = BiometricBannerProfileComponent_Factory(
        biometricNavigator, errorNavigator
    )
  }
}
