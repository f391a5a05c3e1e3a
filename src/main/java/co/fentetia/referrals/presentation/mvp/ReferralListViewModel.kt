package co.fentetia.referrals.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Contact
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks

abstract class ReferralListViewModel : BaseActivityRxViewModel(), ViewModelCallbacks {

    abstract fun observeState(): LiveData<State>

    abstract fun onStart()

    abstract fun loadContacts()

    abstract fun refreshContacts()

    /**
     * Empty and ContactsAvailable are the only states the screen can render. ContactsAvailable
     * carries the contacts to show.
     */
    sealed class State {
        object Empty : State()
        data class ContactsAvailable(val contacts: List<Contact>) : State()
    }
}
