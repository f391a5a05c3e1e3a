package co.fentetia.referrals.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Contact
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks

abstract class ReferralListViewModel : BaseActivityRxViewModel(), ViewModelCallbacks {

    abstract fun getViewState(): LiveData<ViewState>

    abstract fun getLoadingState(): LiveData<Boolean>

    abstract fun onStart()

    abstract fun loadNextPage()

    abstract fun onActionClick()

    /**
     * Empty and ContactsLoaded are the only states the screen can render. ContactsLoaded
     * carries the contacts to show.
     */
    sealed class ViewState {
        object Empty : ViewState()
        data class ContactsLoaded(val contacts: List<Contact>) : ViewState()
    }
}
