/*
 * Adapts two static handlers to the Listener interface: the selector picks which handler receives
 * the stored target, and the event argument is cast to the type that handler expects.
 */
package app.dispatch5;

import app.core2.de_2;
import app.core2.ub;
import app.core2.z5_2;

import app.events.Listener;

public final class ConsumerDispatch implements Listener {

    public final int selector;
    public final de_2 target;

    public ConsumerDispatch(de_2 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onEvent(Object arg) {
        switch (selector) {
            case 0: de_2.a(target, (z5_2) arg); break;
            default: de_2.a(target, (ub) arg); break;
        }
    }
}
