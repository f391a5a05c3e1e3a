/*
 * Caches one component per Lifecycle and drops it when that lifecycle reaches ON_DESTROY.
 * getOrCreateComponent looks up the owner's Lifecycle in a map, builds the component through the
 * given lambda when absent, and stores it in a holder that registers itself as an observer. The
 * holder's destroy callback unregisters it and removes the map entry. Any lookup on an already
 * destroyed lifecycle fails with IllegalArgumentException.
 */
package co.fentetia.legacy.dagger

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.HashMap

class LifecycleAwareComponentCache<C : Any> {

    /**
     * A plain HashMap with no locking, keyed by the Lifecycle object itself.
     */
    private val holders = HashMap<Lifecycle, LifecycleAwareComponentHolder>()

    /**
     * Get a component or create a new component and cache it
     * until the given Activity or Fragment lifecycle is destroyed.
     */
    fun getOrCreateComponent(lifecycleOwner: LifecycleOwner, componentCreator: () -> C): C {
        findComponent(lifecycleOwner)?.let {
            return it
        } ?: run {
            // Component not found in the cache, create it and cache it with provided lifecycle owner
            val component = componentCreator()
            putComponent(lifecycleOwner, component)
            return component
        }
    }

    private fun putComponent(lifecycleOwner: LifecycleOwner, component: C) {
        val lifecycle = lifecycleOwner.lifecycle
        holders[lifecycle] = LifecycleAwareComponentHolder(lifecycle, component)
    }

    private fun findComponent(lifecycleOwner: LifecycleOwner): C? {
        val lifecycle = lifecycleOwner.lifecycle
        checkNotDestroyed(lifecycle)

        return holders[lifecycle]?.component
    }

    @Suppress("DEPRECATION")
    private fun checkNotDestroyed(lifecycle: Lifecycle) {
        // Checked before lookup so nothing is cached for a lifecycle whose ON_DESTROY has already
        // passed, as that entry would never be removed.
        require(lifecycle.currentState != Lifecycle.State.DESTROYED) { "Lifecycle is in DESTROYED state" }
    }

    private inner class LifecycleAwareComponentHolder(private val lifecycle: Lifecycle, val component: C): LifecycleObserver {
        init { lifecycle.addObserver(this) }

        @Suppress("unused", "DEPRECATION")
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun disposeComponent() {
            lifecycle.removeObserver(this)
            holders.remove(lifecycle)
        }
    }
}
