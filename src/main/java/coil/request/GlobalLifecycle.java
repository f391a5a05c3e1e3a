/*
 * Lifecycle that always reports RESUMED, which builders use when no owning lifecycle can be found.
 * Its one shared owner returns the shared instance, so owner and lifecycle refer to each other.
 */
package coil.request;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.b0_2;

public final class GlobalLifecycle extends androidx.lifecycle.Lifecycle {
    public static final GlobalLifecycle instance = new GlobalLifecycle();
    public static final GlobalLifecycleOwner owner = new GlobalLifecycleOwner();

    @Override
    public final void a(b0_2 observer) {
        // Only DefaultLifecycleObserver implementations are accepted, because the observer is
        // driven directly through its callback methods.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
        DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) observer;
        GlobalLifecycleOwner globalLifecycleOwner = owner;
        // Each added observer gets onCreate, onStart and onResume right away, in that order, with
        // the shared owner, and is not kept, so c has nothing to remove.
        defaultLifecycleObserver.onCreate(globalLifecycleOwner);
        defaultLifecycleObserver.onStart(globalLifecycleOwner);
        defaultLifecycleObserver.onResume(globalLifecycleOwner);
    }

    @Override
    public final Lifecycle$State b() {
        return Lifecycle$State.RESUMED;
    }

    @Override
    public final void c(b0_2 observer) {}

    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
