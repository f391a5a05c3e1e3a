/*
 * Lifecycle observer that forwards each event, together with its owner and the held state object,
 * to a static handler, keeping no logic of its own.
 */
package co.fentetia.atlas.auth.signup.phone;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import l3.i3_2;

public final class ResumeLifecycleObserver implements LifecycleEventObserver {
    public final i3_2 state;

    public ResumeLifecycleObserver(i3_2 state) {
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        SignUpPhoneEntryRouteKt$ObserveResumeLifecycle$1$1.handleEvent(state, lifecycleOwner, event);
    }
}
