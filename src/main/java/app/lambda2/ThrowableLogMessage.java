/*
 * Builds a log line about a stored exception. Selector 0 writes it inline, and selectors 1 and 2
 * delegate to helper classes. Any other value reports a local bitmap failure using the exception's
 * message.
 */
package app.lambda2;

import app.core2.w6_2;

import app.util2.Utils;

public final class ThrowableLogMessage implements functions.Supplier2 {
    public final int caseIndex;
    public final Exception throwable;

    public ThrowableLogMessage(Exception throwable, int caseIndex) {
        this.caseIndex = caseIndex;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return "Failed to log throwable: " + throwable;
            case 1:
                return bo.app.g_2.a(throwable);
            case 2:
                return w6_2.a(throwable);
            default:
                // getMessage() is called directly, so this branch needs a non-null exception,
                // whereas case 0 shows a null as "null".
                return Utils.concat("Exception occurred when attempting to retrieve local bitmap. ", throwable.getMessage());
        }
    }
}
