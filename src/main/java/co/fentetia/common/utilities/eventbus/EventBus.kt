/*
 * A process-wide publish/subscribe channel: post pushes events into one shared subject, and each
 * subscribe filters it to one class, delivering on the Android main thread.
 */
package co.fentetia.common.utilities.eventbus

import co.fentetia.common.utilities.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KClass

object EventBus {

    interface Event

    /**
     * Serialized so several threads may post at once; nothing is replayed to late subscribers.
     */
    private val subject = PublishSubject.create<Event>().toSerialized()

    /** Hands the event to the subscribers of its type. */
    fun post(event: Event) {
        subject.onNext(event)
    }

    fun subscribe(eventType: KClass<*>, action: (event: Event) -> Unit): Disposable {
        // ofType matches by instance check, so subclasses of eventType are delivered too.
        return subject
                .ofType(eventType.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ action(it as Event) }, { Logger.logException(EventBus, it, "Got an error in EventBus which is never expected") })
    }

}
