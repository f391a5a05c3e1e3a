/*
 * Sets the contract between the force-update activity and its view model. The activity observes
 * these LiveData streams to render the screen and a one-shot event to finish. It calls loadContent
 * once during creation and onUpdateClicked after launching the store.
 */
package co.fentetia.atlas.informationalscreen.forceupdate.mvp

import androidx.lifecycle.LiveData
import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.presentation.mvp.ViewModelContract
import co.fentetia.common.mvvm.SingleLiveEvent

abstract class ForceUpdateScreenViewModel : BaseFragmentRxViewModel(),
    ViewModelContract {
    abstract val iconRes: LiveData<Int?>
    abstract val title: LiveData<String?>
    abstract val description: LiveData<String?>
    /**
     * When the outer list is null or empty, the activity hides the bullet list entirely.
     */
    abstract val checkList: LiveData<List<String?>?>
    abstract val actionButtonText: LiveData<String?>
    abstract val supportVisible: LiveData<Boolean>
    abstract val finishEvent: SingleLiveEvent<Unit?>
    abstract fun loadContent(content: InformationalScreenContent)
    abstract fun onUpdateClicked()
}
