/*
 * Contract the help-center activity drives. It observes badgeVisibility and finish events, calls
 * loadHelpCenter once in onCreate, forwards the up and tickets menu actions, and consults
 * handleUrl for each intercepted link.
 */
package co.fentetia.support.zendesk.helpcenter.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

abstract class WebHelpCenterViewModel : BaseActivityRxViewModel(), WithFinishEvent {

    abstract val badgeVisibility: LiveData<Boolean>

    abstract fun navigateUp()

    abstract fun openMyTickets()

    abstract fun loadHelpCenter()

    abstract fun handleUrl(url: String): Boolean
}
