package app.shared;

import app.value.SharedValue;

import app.bindings.ViewBindings;

import app.tooltip.TooltipLambda;

// class: SharedHolder
// methods: 0
// static fields: 1
// fields: 0
public abstract class SharedHolder {
    /**
     * Built once during class initialisation and shared by every user.
     */
    public static final SharedValue shared = ViewBindings.create(new TooltipLambda(7));
}
