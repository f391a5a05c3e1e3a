/*
 * Declares the home tab's view model contract: LiveData for the time of day and Unit events for
 * community, toggle and Braze card, plus click and start handlers for subclasses to implement.
 */
package co.fentetia.home.hometab.presentation

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel

abstract class HomeTabViewModel : BaseFragmentRxViewModel() {

    abstract val timeOfDay: LiveData<TimesOfDay>

    abstract val openCommunityEvent: LiveData<Unit>

    abstract val toggleEvent: LiveData<Unit>

    abstract val brazeCardEvent: LiveData<Unit>

    abstract fun onCommunityClicked()

    abstract fun onStart()

    abstract fun onBrazeCardClicked()

    abstract fun onShowHideClicked()
}
