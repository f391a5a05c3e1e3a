/*
 * View model for the general informational screen; all of its behaviour comes from
 * BaseInformationalViewModelImpl, which is given the help center navigator.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvvm

import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject

class GeneralInformationalViewModel @Inject constructor(
    navigator: HelpCenterNavigator
) : BaseInformationalViewModelImpl(navigator)
