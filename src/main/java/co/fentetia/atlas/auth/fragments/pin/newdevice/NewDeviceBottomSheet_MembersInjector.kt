/*
 * Holds two static setters that assign NewDeviceBottomSheet's factory and helpCenterNavigator
 * fields from the values passed in.
 */
package co.fentetia.atlas.auth.fragments.pin.newdevice

import androidx.lifecycle.ViewModelProvider
import co.fentetia.support.navigator.HelpCenterNavigator
import dagger.MembersInjector

public abstract class NewDeviceBottomSheet_MembersInjector : MembersInjector<NewDeviceBottomSheet> {
  public companion object {
    @JvmStatic
    public fun injectViewModelFactory(newDeviceBottomSheet: NewDeviceBottomSheet,
        factory: ViewModelProvider.Factory) {
      newDeviceBottomSheet.factory = factory
    }

    @JvmStatic
    public fun injectHelpCenterNavigator(newDeviceBottomSheet: NewDeviceBottomSheet,
        helpCenterNavigator: HelpCenterNavigator) {
      newDeviceBottomSheet.helpCenterNavigator = helpCenterNavigator
    }
  }
}
