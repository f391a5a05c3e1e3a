/*
 * Splits a MutableRendering into two fields, casting its first part to Function2 and its second to
 * ActionConfig when constructed.
 */
package app.pairs;

import kotlin.jvm.functions.Function2;

import app.rendering.MutableRendering;

public final class ActionHolder {
    public final Function2 action;
    public final ActionConfig config;

    public ActionHolder(MutableRendering mutableRendering) {
        action = (Function2) mutableRendering.first;
        config = (ActionConfig) mutableRendering.second;
    }
}
