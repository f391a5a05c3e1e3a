/*
 * Builds a line reporting whether a listener was removed, labelled background for selector 0 and
 * synchronous for any other selector.
 */
package app.lambda2;

public final class RemoveListenerLogMessage implements functions.Supplier2 {

    public final int caseIndex;
    public final Class listenerClass;
    public final events.Listener listener;
    public final boolean removed;

    public RemoveListenerLogMessage(Class listenerClass, events.Listener listener, boolean removed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.listenerClass = listenerClass;
        this.listener = listener;
        this.removed = removed;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // A Class is shown through its toString with a "class " or "interface " prefix,
                // and the boolean as "true" or "false", so the line ends in "? true" or "? false".
                return "Did remove the background " + listenerClass + " " + listener + "? " + removed;
            default:
                return "Did remove the synchronous " + listenerClass + " " + listener + "? " + removed;
        }
    }
}
