package co.fentetia.common.utilities.eventbus

import co.fentetia.common.utilities.logger.Logger
import io.reactivex.subjects.a_2
import p00.d_2
import vy.b_2

object EventBus {

    interface Event

    private val subject = a_2<Event>()

    /**
     * Only events of the given type reach the action. Stream errors are passed to
     * Logger.logException rather than rethrown.
     */
    fun subscribe(eventType: d_2<*>, action: (event: Event) -> Unit): b_2 {
        return subject
                .ofType(co.b_2.b0(eventType))
                .observeOn(uy.b_2.a())
                .subscribe(action, { Logger.logException(EventBus, it, "Got an error in EventBus which is never expected") })
    }

}
