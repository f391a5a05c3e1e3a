/*
 * Sets dependencies on a PinFragment instance one field at a time: each static method writes one
 * value into the matching property of the given fragment. The class is abstract and has no
 * instance members, so only the companion functions are used. They do not enforce any call order,
 * and calling one again replaces the earlier value.
 */
package co.fentetia.atlas.auth.pin.presentation

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.auth.biometrics.presentation.failed.BiometricFailedNavigatorImpl
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceNavigatorImpl
import co.fentetia.atlas.auth.pin.presentation.navigators.PinToSupportNavigatorImpl
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import dagger.MembersInjector

public abstract class PinFragment_MembersInjector : MembersInjector<PinFragment> {
  public companion object {
    /**
     * Each injector takes concrete Impl types, not interfaces, so callers must supply those exact
     * classes.
     */
    @JvmStatic
    public fun injectActionableErrorNavigator(
      instance: PinFragment,
      actionableErrorNavigator: ActionableErrorNavigatorImpl,
    ) {
      instance.actionableErrorNavigator = actionableErrorNavigator
    }

    @JvmStatic
    public fun injectBiometricFailedNavigator(
      instance: PinFragment,
      biometricFailedNavigator: BiometricFailedNavigatorImpl,
    ) {
      instance.biometricFailedNavigator = biometricFailedNavigator
    }

    /**
     * The method name differs from the property it writes: the value lands in the fragment's
     * property named factory.
     */
    @JvmStatic
    public fun injectViewModelFactory(instance: PinFragment, factory: ViewModelProvider.Factory) {
      instance.factory = factory
    }

    @JvmStatic
    public fun injectLpsSyncRetryIntentFactory(
      instance: PinFragment,
      lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactoryImpl,
    ) {
      instance.lpsSyncRetryIntentFactory = lpsSyncRetryIntentFactory
    }

    @JvmStatic
    public fun injectLpsUpgradeRequiredNavigator(
      instance: PinFragment,
      lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigatorImpl,
    ) {
      instance.lpsUpgradeRequiredNavigator = lpsUpgradeRequiredNavigator
    }

    @JvmStatic
    public fun injectNewDeviceNavigator(instance: PinFragment, newDeviceNavigator: NewDeviceNavigatorImpl) {
      instance.newDeviceNavigator = newDeviceNavigator
    }

    @JvmStatic
    public fun injectPinToSupportNavigator(
      instance: PinFragment,
      pinToSupportNavigator: PinToSupportNavigatorImpl,
    ) {
      instance.pinToSupportNavigator = pinToSupportNavigator
    }
  }
}
