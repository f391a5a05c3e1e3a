/*
 * Builds an in-app message error line when invoke runs: selector 0 for re-enqueue failures, any
 * other value for retry failures, with the event shown through its toString.
 */
package app.lambda2;

public final class InAppMessageRetryLogMessage implements functions.Supplier2 {

    public final int caseIndex;
    public final events.InAppEvent event;

    public InAppMessageRetryLogMessage(events.InAppEvent event, int caseIndex) {
        this.caseIndex = caseIndex;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return "Error reenqueueing In-App Message from event " + event;
            default:
                return "Error retrying In-App Message from event " + event;
        }
    }
}
