/*
 * Each call to invoke returns a fresh object bound to the given activity, so one class can back
 * two lazy suppliers. The int code fixed at construction decides which object is built.
 */
package android.compat;

import androidx.lifecycle.s0_2;

import navigation.NavigationCallback;

import functions.Supplier2;

public final class SupplierTask implements Supplier2 {

    public final ComponentActivity2 activity;

    // 0 registers a new navigation callback, otherwise creates the back-pressed dispatcher
    public final int kind;

    public SupplierTask(final ComponentActivity2 activity, final int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:

                // The callback is added to the dispatcher before it is returned, so the caller
                // receives one that is already registered.
                final NavigationCallback callback = new NavigationCallback();
                activity.getNavigationEventDispatcher().addCallback(callback);
                return callback;

            default:

                return new OnBackPressedDispatcher(new s0_2(9, activity));

        }

    }

}
