/*
 * Turns each lifecycle callback into the matching Lifecycle.Event and pushes it into a shared
 * event source, which observeEvents hands out to subscribers. Subscribers are counted as they
 * subscribe and dispose. When the count drops back to zero, reset completes the current source and
 * builds a new one, so the next observeEvents call sets everything up again.
 */
package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

class LifecycleEventRelay(
    private val owner: Lifecycle
) : DefaultLifecycleObserver {

    private var events = qz.b_2<Lifecycle.Event>()
    /**
     * Makes observeEvents call owner.a only once until reset clears this flag.
     */
    private var subscribed = false
    private val subscriberCount = AtomicInteger(0)

    // Detaches from the lifecycle and starts over with a fresh subject
    private fun reset() {
        owner.c(this)
        subscribed = false
        // Completes the old source before it is swapped out, so nothing stays attached to it.
        events.onComplete()
        events = qz.b_2<Lifecycle.Event>()
        subscriberCount.set(0)
    }

    override fun onCreate(owner: LifecycleOwner) {
        events.onNext(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        events.onNext(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause(owner: LifecycleOwner) {
        events.onNext(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        events.onNext(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart(owner: LifecycleOwner) {
        events.onNext(Lifecycle.Event.ON_START)
    }

    override fun onStop(owner: LifecycleOwner) {
        events.onNext(Lifecycle.Event.ON_STOP)
    }

    // Registers with the lifecycle on first use; the relay resets once the last subscriber is disposed
    fun observeEvents(): ty.o_2<Lifecycle.Event> {
        if (!subscribed) {
            owner.a(this)
            subscribed = true
        }

        return events
            .hide()
            .doOnSubscribe { subscriberCount.incrementAndGet() }
            .doOnDispose { onSubscriberRemoved(this) }
            .unsubscribeOn(uy.b_2.a())
    }

    companion object {
        private fun onSubscriberRemoved(relay: LifecycleEventRelay) {
            // Example: with two subscribers, the first dispose leaves 1 and nothing happens; the
            // second leaves 0 and triggers reset.
            val remaining = relay.subscriberCount.decrementAndGet()
            if (remaining == 0) {
                relay.reset()
            }
        }
    }
}
