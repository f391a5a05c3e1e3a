/*
 * Contract for the contact channels screen: a mutable live list of channels, a selection handler,
 * and inherited back navigation and finish event.
 */
package co.fentetia.recoveries.presentation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.recoveries.presentation.models.ContactChannel

abstract class ContactChannelsViewModel : ViewModel(), WithBackNavigation, WithFinishEvent {
    abstract val channels: MutableLiveData<List<ContactChannel>>

    abstract fun selectChannel(channel: ContactChannel)
}
