/*
 * Groups an activity with the executor and consumer given at construction, plus a layoutCallback
 * that starts as null and can be replaced later.
 */
package app.windowlayout;

import android.app.Activity;

import callbacks.LayoutConsumer;

import java.util.concurrent.Executor;

import layoutstate.LayoutState;

public final class ActivityLayoutHolder {
    public final LayoutConsumer consumer;
    public final Activity activity;
    public final Executor executor;
    public LayoutState layoutCallback;

    public ActivityLayoutHolder(Activity activity, Executor executor, LayoutConsumer consumer) {
        this.activity = activity;
        this.executor = executor;
        this.consumer = consumer;
    }
}
