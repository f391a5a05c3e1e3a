/*
 * When invoked with a LifecycleOwner, registers an observer that clears the delegate's binding on
 * that owner's destroy event.
 */
package co.fentetia.common.mvvm

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class FragmentViewBindingDelegateOnCreateLambda(private val delegate: FragmentViewBindingDelegate<ViewBinding>) :
        Function1<LifecycleOwner, Unit> {
    override fun invoke(it: LifecycleOwner) {
        it.lifecycle.addObserver(object : DefaultLifecycleObserver {
            @MainThread
            override fun onDestroy(owner: LifecycleOwner) {
                delegate.binding = null
                // The observer removes itself after clearing the binding, so it runs only once and
                // does not stay on the lifecycle.
                owner.lifecycle.removeObserver(this)
            }
        })
    }
}
