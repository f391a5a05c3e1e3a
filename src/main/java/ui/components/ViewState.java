/*
 * Copies onClick, onLongClick and state out of a PluginRegistry into typed final fields. Each cast
 * throws ClassCastException if the registry holds another type; a null passes through.
 */
package ui.components;

import callback.Supplier2;

import app.plugin.PluginRegistry;

public final class ViewState {
    public final Supplier2 onClick;
    public final Supplier2 onLongClick;
    public final HeaderState state;

    public ViewState(PluginRegistry registry) {
        this.onClick = (Supplier2) registry.onClick;
        this.onLongClick = (Supplier2) registry.onLongClick;
        this.state = (HeaderState) registry.state;
    }
}
