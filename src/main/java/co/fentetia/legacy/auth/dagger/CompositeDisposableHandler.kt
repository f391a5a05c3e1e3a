package co.fentetia.legacy.auth.dagger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

/**
 * The subscriptions of an auth activity, cleared when the activity is destroyed (DaggerWrapper hands
 * one to the activity's auth component; written from that call, no file held it).
 */
class CompositeDisposableHandler(owner: LifecycleOwner) : DefaultLifecycleObserver {
    val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
}
