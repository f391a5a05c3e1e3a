/*
 * Gives the general informational screen the base view-model behaviour unchanged, supplying only
 * the help center navigator through injection.
 */
package co.fentetia.atlas.informationalscreen.general.presentation.mvp

import co.fentetia.atlas.informationalscreen.presentation.mvp.BaseInformationalViewModelImpl
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject

class GeneralInformationalViewModel @Inject constructor(navigator: HelpCenterNavigator) :
    BaseInformationalViewModelImpl(navigator)
