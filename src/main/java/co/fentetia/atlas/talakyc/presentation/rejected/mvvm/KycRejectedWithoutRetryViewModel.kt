package co.fentetia.atlas.talakyc.presentation.rejected.mvvm

import co.fentetia.atlas.informationalscreen.presentation.mvvm.BaseInformationalViewModelImpl
import co.fentetia.support.navigator.HelpCenterNavigator

/**
 * Concrete [BaseInformationalViewModelImpl] for Kyc rejected without retry
 */
class KycRejectedWithoutRetryViewModel(navigator: HelpCenterNavigator) : BaseInformationalViewModelImpl(navigator)
