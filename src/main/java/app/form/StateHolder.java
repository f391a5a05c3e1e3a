/*
 * Holds a ForwardingHandler's target, cast to FieldResponseState once at construction.
 */
package app.form;

public final class StateHolder {
    public final FieldResponseState state;

    public StateHolder(ForwardingHandler forwardingHandler) {
        this.state = (FieldResponseState) forwardingHandler.target;
    }
}
