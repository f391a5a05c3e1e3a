package com.telrofen.welcome_sdk.commons

import Bk.a_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicInteger

internal class RxLifecycleObserver(
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    private var subject: a_2<Lifecycle.Event> = a_2.f()
    private val subscriberCount = AtomicInteger(0)
    private var observing = false

    fun observe(): Observable<Lifecycle.Event> {
        if (!observing) {
            lifecycle.addObserver(this)
            observing = true
        }

        return subject
            .hide()
            .doOnSubscribe { subscriberCount.incrementAndGet() }
            .doOnDispose { if (subscriberCount.decrementAndGet() == 0) release() }
    }

    fun release() {
        lifecycle.removeObserver(this)
        observing = false
        subject.onComplete()
        subject = a_2.f()
        subscriberCount.set(0)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        subject.onNext(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        subject.onNext(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        subject.onNext(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        subject.onNext(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        subject.onNext(Lifecycle.Event.ON_START)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        subject.onNext(Lifecycle.Event.ON_STOP)
    }
}
