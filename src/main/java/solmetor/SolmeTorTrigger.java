/*
 * Turns a constraint controller's result for each value into a state object and pushes it into the
 * callback.
 */
package solmetor;

import l30.k_2;
import l30.l_2;

/**
 * Sends the controller's constraint state for each new value to the callback.
 */
public final class SolmeTorTrigger {
    public final androidx.work.impl.constraints.controllers.a_2 controller;

    public final l_2 callback;

    public SolmeTorTrigger(androidx.work.impl.constraints.controllers.a_2 controller, l_2 callback) {
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * Sends a za.b_2 wrapping controller.d() when controller.e(t) is true, or else the shared
     * za.a_2.a. The callback must be a k_2, or the cast throws.
     */
    public final void onConstraintChanged(Object t) {
        za.c_2 state = controller.e(t)
                ? new za.b_2(controller.d())
                : za.a_2.a;
        k_2 channel = (k_2) callback;
        channel.e(state);
    }
}
