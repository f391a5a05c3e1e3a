/*
 * Holds the target of a ComponentWrapper, cast to Log2 once at construction so that a wrong type
 * fails there.
 */
package app.form;

import app.wrappers.ComponentWrapper;

public final class ComponentHolder {
    public final Log2 component;

    public ComponentHolder(ComponentWrapper componentWrapper) {
        this.component = (Log2) componentWrapper.target;
    }
}
