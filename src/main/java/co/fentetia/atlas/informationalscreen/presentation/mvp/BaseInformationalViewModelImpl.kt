/*
 * Holds an informational screen's state as LiveData: showContent stores what observers read
 * through content, onNavigateBack posts Close through events, and the menu item opens the help
 * center. onActionClicked has an empty body here, so a subclass needing it overrides it.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvp

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.support.navigator.HelpCenterNavigator

abstract class BaseInformationalViewModelImpl(private val helpCenterNavigator: HelpCenterNavigator) : BaseInformationalViewModel() {
    private val contentLiveData = MutableLiveData<InformationalScreenContent>()
    override val visibilityLiveData = MutableLiveData<Boolean>()
    private val navigationEvents = SingleLiveEvent<Event>()

    override val content: MutableLiveData<InformationalScreenContent>
        get() = contentLiveData

    override val events: SingleLiveEvent<Event>
        get() = navigationEvents

    override fun onNavigateBack() {
        // Uses setValue, so this must run on the main thread.
        events.value = Event.Close
    }

    override fun onActionClicked() {
    }

    override fun onMenuItemClicked() {
        helpCenterNavigator.open()
    }

    override fun showContent(content: InformationalScreenContent) {
        this.content.value = content
    }
}
