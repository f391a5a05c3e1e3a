/*
 * Lifecycle observer whose behaviour is chosen by an int code given at construction. With code 0
 * it acts only on ON_STOP, cancelling pending input events on the activity window's decor view.
 * Any other code passes every event to ComponentActivity.handleLifecycle.
 */
package android.compat;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallback implements LifecycleEventObserver {

    public final ComponentActivity activity;

    public final int kind;

    public LifecycleCallback(
        final ComponentActivity activity,
        final int kind
    ) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(
        final LifecycleOwner source,
        final Lifecycle.Event event
    ) {
        switch (kind) {
            case 0:
                if (event == Lifecycle.Event.ON_STOP) {
                    final Window window = activity.getWindow();
                    final View view;
                    // The window and the decor view may both be absent, and peekDecorView does not
                    // create the view, so in that case nothing is cancelled.
                    if (window != null && (view = window.peekDecorView()) != null) {
                        view.cancelPendingInputEvents();
                    }
                }
                break;
            default:
                ComponentActivity.handleLifecycle(activity, source, event);
                break;
        }
    }

}
