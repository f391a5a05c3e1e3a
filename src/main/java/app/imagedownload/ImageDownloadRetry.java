/*
 * Runs an image download action up to three times and stops at the first non-null result. Before
 * the loop it gets a session from the supplier and resets its field f. After a failed attempt that
 * is not the last, it asks shouldStop whether to give up. If not, it takes a delay from the
 * session and passes it to onRetryDelay before trying again. A null return means every attempt
 * failed or a stop was requested.
 */
package app.imagedownload;

import app.actions.MultiActionLambda;

import app.cases.CaseLambda;

import app.dispatch5.MultiTaskInvoker;

import app.functions.Supplier2;

import app.indexed.IndexedLambda;

import app.logging.BrazeLogWriter;

import app.ui.datepicker.ResponseLogAction;

import app.core2.m8_2;
import app.core2.m9_2;
import app.core2.oa_2;
import app.core2.qa_2;

import com.braze.support.BrazeLogger$Priority;

import kotlin.jvm.functions.Function1;

public final class ImageDownloadRetry {
    public static final String TAG;
    public static final qa_2 Companion;
    public final Function1 onRetryDelay;
    public final Supplier2 sessionSupplier;
    public final Supplier2 shouldStop;
    public final int maxAttempts;

    static {
        Companion = new qa_2();
        TAG = BrazeLogWriter.getTag(ImageDownloadRetry.class);
    }

    public ImageDownloadRetry(final MultiTaskInvoker sessionSupplier) {
        // The loop counts attempts from 1 up to and including this value.
        this.maxAttempts = 3;
        this.sessionSupplier = sessionSupplier;
        this.onRetryDelay = new oa_2(ImageDownloadRetry.Companion);
        this.shouldStop = new CaseLambda(23);
    }

    public final Object executeWithRetry(final MultiActionLambda action) {
        // The supplier result is cast twice, so it must be an m8_2, or invoke fails with
        // ClassCastException.
        final m8_2 session = (m8_2) (m9_2) this.sessionSupplier.invoke();
        session.f = 0;
        for (int attempt = 1; attempt <= this.maxAttempts; ++attempt) {
            final ResponseLogAction responseLogAction = new ResponseLogAction(attempt, this, 3);
            BrazeLogWriter.log(ImageDownloadRetry.TAG, null, null, false, responseLogAction, 14);
            final Object operationResultOpt = action.invoke();
            // A non-null result means success, and f is set back to 0 before returning, as at the
            // start.
            if (operationResultOpt != null) {
                session.f = 0;
                return operationResultOpt;
            }
            // The last attempt takes no delay. With 3 attempts, failures on 1 and 2 each wait, and
            // a failure on 3 returns null at once.
            if (attempt == this.maxAttempts) {
                BrazeLogWriter.log(ImageDownloadRetry.TAG, null, null, false, new MultiTaskInvoker(17, this), 14);
                return null;
            }
            // Checked only after a failure and before waiting. True ends the loop early, with an
            // error-level log.
            if ((Boolean) this.shouldStop.invoke()) {
                final BrazeLogger$Priority error = BrazeLogger$Priority.E;
                BrazeLogWriter.log(ImageDownloadRetry.TAG, error, null, false, new IndexedLambda(attempt, 9), 12);
                return null;
            }
            final long delayMs = session.a(session.b);
            BrazeLogWriter.log(ImageDownloadRetry.TAG, null, null, false, new ImageDownloadRetryLog(attempt, delayMs), 14);
            this.onRetryDelay.invoke(delayMs);
        }
        // Reached only if maxAttempts were below 1. With 3, the last iteration always returns
        // earlier.
        return null;
    }
}
