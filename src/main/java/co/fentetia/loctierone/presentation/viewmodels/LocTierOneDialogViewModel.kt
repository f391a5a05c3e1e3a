package co.fentetia.loctierone.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import navigation.Event

/**
 * Picks the dialog activity's start destination from the dialog type; a type with no destination
 * (Unknown, id 0) finishes the activity instead.
 */
class LocTierOneDialogViewModel : ViewModel() {
    private val dialogIds = MutableLiveData<Event<Int>>()
    private val finishes = MutableLiveData<Event<Unit>>()

    fun dialogIdEvents(): LiveData<Event<Int>> = dialogIds

    fun finishEvents(): LiveData<Event<Unit>> = finishes

    fun loadDialog(dialogType: LocTierOneDialogType) {
        if (dialogType.fragmentNavId == 0) {
            finishes.value = Event(Unit)
        } else {
            dialogIds.value = Event(dialogType.fragmentNavId)
        }
    }
}
