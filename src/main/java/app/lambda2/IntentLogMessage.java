/*
 * Builds one of three log strings about an intent, chosen by caseIndex: 0 for a processing
 * failure, 1 for a received broadcast and any other value for an unknown intent. The intent
 * appears through its toString, and nothing is built until invoke runs.
 */
package app.lambda2;

import android.content.Intent;

import app.core2.j1_2;

import com.braze.BrazeBootReceiver;

public final class IntentLogMessage implements functions.Supplier2 {
    public final int caseIndex;
    public final Intent intent;

    public IntentLogMessage(Intent intent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                j1_2 companion = BrazeBootReceiver.Companion;
                return "Failed to process incoming intent " + intent;
            case 1:
                companion = BrazeBootReceiver.Companion;
                return "Received broadcast message. Message: " + intent;
            default:
                companion = BrazeBootReceiver.Companion;
                return "Unknown intent " + intent + " received. Doing nothing.";
        }
    }
}
