package co.fentetia.atlas.forceupdate.mvvm

import co.fentetia.atlas.informationalscreen.presentation.mvvm.BaseInformationalViewModelImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.support.navigator.HelpCenterNavigator

/**
 * The force update screen's view model (missing from the first commit; written from
 * [ForceUpdateScreenActivity], which opens the store on each emission of [state]): the screen's
 * button asks for the update instead of going back.
 */
class ForceUpdateViewModel(navigator: HelpCenterNavigator) : BaseInformationalViewModelImpl(navigator) {

    val state = SingleLiveEvent<Unit>()

    override fun onActionButtonClick() {
        state.value = Unit
    }
}
