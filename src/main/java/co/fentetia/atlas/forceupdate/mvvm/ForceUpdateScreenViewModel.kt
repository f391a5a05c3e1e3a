/*
 * Contract for the force-update screen's view model. The view observes the LiveData fields to draw
 * the icon, texts, checklist and action button, and observes navigateBackEvent to leave the
 * screen. Content arrives through bindContent, and taps on the update button come in through
 * onUpdateClicked.
 */
package co.fentetia.atlas.forceupdate.mvvm

import androidx.lifecycle.LiveData
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.shared.events.NavigationEvent

internal abstract class ForceUpdateScreenViewModel : BaseFragmentRxViewModel(), PresenterContract {
    /**
     * The view observes this to know when to close the screen.
     */
    abstract val navigateBackEvent: NavigationEvent<Unit>

    abstract val iconResId: LiveData<Int>
    abstract val title: LiveData<String>
    abstract val description: LiveData<String>
    abstract val checkList: LiveData<List<String>>
    abstract val actionButtonText: LiveData<String>
    abstract val supportAvailable: LiveData<Boolean>

    /**
     * Fills every LiveData above from one content object; until this is called they hold no value.
     */
    abstract fun bindContent(content: InformationalScreenContent)
    abstract fun onUpdateClicked()
}
