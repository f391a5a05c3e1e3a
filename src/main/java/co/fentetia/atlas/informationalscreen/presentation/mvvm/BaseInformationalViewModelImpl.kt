/*
 * Holds the screen's state in LiveData: content set through setContent, a loading flag the
 * activity turns into a progress dialog, and events. Going back only posts Finish for the activity
 * to act on. The help-center action is handed to the injected navigator, and subclasses cannot
 * override it or the two LiveData fields.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvvm

import androidx.lifecycle.MutableLiveData

import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.support.navigator.HelpCenterNavigator

abstract class BaseInformationalViewModelImpl(
    private val helpCenterNavigator: HelpCenterNavigator
) : BaseInformationalViewModel() {

    final override val contentLiveData = MutableLiveData<InformationalScreenContent>()
    /**
     * Not declared on the base type, so the activity reaches it by casting to this class.
     */
    val progressLiveData = MutableLiveData<Boolean>()
    final override val eventLiveData = SingleLiveEvent<InformationalEvent>()

    /**
     * Back, up and (unless the screen overrides onActionButtonClick) the button end here, and the activity finishes on this event.
     */
    override fun navigateBack() {
        eventLiveData.value = InformationalEvent.Finish
    }

    override fun release() {
    }

    override fun setContent(content: InformationalScreenContent) {
        contentLiveData.value = content
    }

    final override fun openHelpCenter() {
        helpCenterNavigator.openHelpCenter()
    }
}
