package co.fentetia.atlas.informationalscreen.presentation.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.fentetia.atlas.informationalscreen.presentation.models.InformationalScreenContent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation

/**
 * The contract the informational activity observes. Progress comes from
 * BaseInformationalViewModelImpl, which the activity casts to.
 */
abstract class BaseInformationalViewModel : BaseActivityRxViewModel(), WithBackNavigation {

    /* A content to show including header, text and button with it's texts */
    abstract val contentLiveData: MutableLiveData<InformationalScreenContent>
    /* A live data to send the events to the view. */
    abstract val eventLiveData: LiveData<InformationalEvent>

    abstract fun release()

    /**
     * Allows us to set the content of the view which will be shown to the user. This includes header, body and
     * a text for the button
     */
    abstract fun setContent(content: InformationalScreenContent)

    abstract fun openHelpCenter()

    /** The screen's button; it goes back unless a screen gives it an action of its own. */
    open fun onActionButtonClick() = navigateBack()

    /**
     * Finish closes the activity, and ShowError hands the throwable to the actionable error
     * navigator.
     */
    sealed class InformationalEvent {
        object Finish : InformationalEvent()
        data class ShowError(val throwable: Throwable) : InformationalEvent()
    }

}
