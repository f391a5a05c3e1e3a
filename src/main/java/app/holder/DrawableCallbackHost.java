/*
 * Marker interface that extends CallbackHost without adding any methods.
 */
package app.holder;

import app.host.CallbackHost;

public interface DrawableCallbackHost extends CallbackHost {
}
