package viewmodel

import co.fentetia.common.mvvm.EventChannel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

/**
 * A view model that leaves its screen through [navigationEvents] (missing from the first commit;
 * written from AtlasNotReadyViewModel, whose activity finishes on it).
 */
interface OtpViewModel : WithFinishEvent {
    val navigationEvents: EventChannel<Unit>

    override val finishEvent get() = navigationEvents
}
