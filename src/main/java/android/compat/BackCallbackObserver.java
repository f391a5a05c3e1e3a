/*
 * Keeps a BackCallbackHandler's enabled flag in step with a Lifecycle and a shared
 * BackPressedState. On each event the handler is enabled only when the event's target state is at
 * least STARTED and the state reports enabled. ON_DESTROY also removes the handler.
 */
package android.compat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import navigation.BackCallbackHandler;

public final class BackCallbackObserver implements LifecycleEventObserver, AutoCloseable {

    public final BackCallbackHandler callback;

    public final BackPressedState enabledState;

    public final Lifecycle lifecycle;

    public BackCallbackObserver(
        final BackCallbackHandler callback,
        final BackPressedState enabledState,
        final OnBackPressedDispatcher onBackPressedDispatcher,
        final Lifecycle lifecycle
    ) {
        super();
        this.callback = callback;
        this.enabledState = enabledState;
        this.lifecycle = lifecycle;
    }

    @Override
    public void close() {
        lifecycle.c(this);
    }

    @Override
    public void onStateChanged(
        final LifecycleOwner source,
        final Lifecycle.Event event
    ) {
        // Example: ON_PAUSE targets STARTED, so the handler stays enabled if enabledState allows
        // it, while ON_STOP targets CREATED and disables it.
        callback.setEnabled(event.getTargetState().compareTo(Lifecycle.State.STARTED) >= 0 && enabledState.isEnabled());
        if (event == Lifecycle.Event.ON_DESTROY) {
            callback.remove();
            lifecycle.c(this);
        }
    }

}
