/*
 * Runs one of two actions on a stored message string, chosen by caseIndex, and returns Kotlin Unit
 * so it can serve as a no-argument supplier. Case 0 passes the message to the t dependency. Any
 * other value logs the message at verbose level, looks it up through x, and passes any entry found
 * back to x.
 */
package app.lambda2;

import app.core2.xh_2;

import cache.CachedEntry;

import com.braze.support.BrazeLogger;

import logging.BrazeLogWriter;

import logmessages.KeyLogMessage;

public final class DispatchTask implements functions.Supplier2 {
    public final int caseIndex;
    public final BrazeContext brazeContext;
    public final String message;

    public DispatchTask(BrazeContext brazeContext, String message, int caseIndex) {
        this.caseIndex = caseIndex;
        this.brazeContext = brazeContext;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                ((xh_2) this.brazeContext.dependencies()).t.c(this.message);
                return kotlin.Unit.INSTANCE;
            default:
                BrazeLogWriter.log(this.brazeContext, BrazeLogger.Priority.V, null, false, new KeyLogMessage(this.message, 14), 6);
                // A null result means nothing is held for this message, so the second x call is
                // skipped.
                CachedEntry entry = ((xh_2) this.brazeContext.dependencies()).x.a(this.message);
                if (entry != null) {
                    ((xh_2) this.brazeContext.dependencies()).x.a(entry);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
