/*
 * Helpers that skip work once a CancellationSignal reports cancellation, logging the reason under
 * the tag PlayServicesImpl.
 */
package play.services;

import android.os.CancellationSignal;
import android.util.Log;

import functions.Supplier2;

public final class CancellationChecks {

    public static boolean checkCancelled(CancellationSignal cancellationSignal) {
        // A null signal is logged but counts as not cancelled, so runIfNotCancelled still invokes
        // its supplier.
        if (cancellationSignal != null) {
            if (cancellationSignal.isCanceled()) {
                Log.i("PlayServicesImpl", "the flow has been canceled");
                return true;
            }
        } else {
            Log.i("PlayServicesImpl", "No cancellationSignal found");
        }
        return false;
    }

    public static void runIfNotCancelled(CancellationSignal cancellationSignal, Supplier2 supplier) {
        if (checkCancelled(cancellationSignal)) {
            return;
        }
        // The supplier runs on the calling thread, and any exception it throws reaches the caller.
        supplier.invoke();
    }
}
