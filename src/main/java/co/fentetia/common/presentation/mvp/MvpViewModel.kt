package co.fentetia.common.presentation.mvp

import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

/**
 * A view model that its screen follows as a presenter's view (the first commit lacks the interface;
 * written from the wallet payment's review, its caller): its navigation event closes the screen, and
 * its view events are the loading state that shows the screen's progress indicator.
 */
interface MvpViewModel : WithFinishEvent, WithBackNavigation {
    val navigationEvent: NavigationEvent<Unit>

    override val finishEvent: SingleLiveEvent<*> get() = navigationEvent

    fun getLoading(): LiveData<Boolean>

    fun viewEvents(): LiveData<Boolean> = getLoading()
}
