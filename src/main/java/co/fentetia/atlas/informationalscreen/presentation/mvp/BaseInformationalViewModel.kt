/*
 * Declares the view-model contract that BaseInformationalActivity relies on. It covers the content
 * and event streams the activity observes, plus the calls the activity makes for content display,
 * the action button and the menu item.
 */
package co.fentetia.atlas.informationalscreen.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.presentation.mvp.ViewModelContract

abstract class BaseInformationalViewModel : BaseActivityRxViewModel(), ViewModelContract,
    ViewModelCallbacks {
    abstract fun showContent(content: InformationalScreenContent)
    abstract fun onActionClicked()
    abstract fun onMenuItemClicked()
    abstract val content: LiveData<InformationalScreenContent>
    abstract val events: LiveData<Event>

    /**
     * A sealed class lets the activity's when over events name every case; Close asks the activity
     * to finish.
     */
    sealed class Event {
        object Close : Event()
    }
}
