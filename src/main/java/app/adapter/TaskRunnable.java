/*
 * Runnable that passes one piece of data to a service client's remote service. kind 0 sends a user
 * property, kind 1 an event, and any other kind a conditional user property. If the client has no
 * service yet, it logs a discard message to the pipeline surface's error log and sends nothing.
 * Otherwise it dispatches and then calls afterDispatch.
 */
package app.adapter;

import app.parcel.ParcelData;
import j$.util.Objects;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final ClientInfo payload;
    public final boolean flag;
    public final ParcelData callback;
    public final ServiceClient owner;

    public TaskRunnable(ServiceClient owner, ClientInfo payload, boolean flag, ParcelData callback, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * This constructor always sets kind to 2 and rejects a null owner with a NullPointerException.
     * The general constructor performs no such check.
     */
    public TaskRunnable(ServiceClient owner, ClientInfo payload, boolean flag, FaceAnalysisInput callback) {
        this.kind = 2;
        this.payload = payload;
        this.flag = flag;
        this.callback = callback;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ServiceClient owner = this.owner;
                RemoteService session = owner.service;
                if (session == null) {
                    Surface2 surface = ((Pipeline) owner.host).surface;
                    Pipeline.checkReady(surface);
                    surface.errors.log("Discarding data. Failed to set user property");
                } else {
                    // When flag is true, null is dispatched in place of callback. When flag is
                    // false, callback must be a UserPropertyData, or the cast throws a
                    // ClassCastException.
                    owner.dispatch(session, flag ? null : (UserPropertyData) callback, payload);
                    owner.afterDispatch();
                }
                return;
            case 1:
                ServiceClient owner2 = this.owner;
                RemoteService session2 = owner2.service;
                if (session2 == null) {
                    Surface2 surface2 = ((Pipeline) owner2.host).surface;
                    Pipeline.checkReady(surface2);
                    surface2.errors.log("Discarding data. Failed to send event to service");
                } else {
                    owner2.dispatch(session2, flag ? null : (EventData) callback, payload);
                    owner2.afterDispatch();
                }
                return;
            // Every kind other than 0 and 1 lands here, including the 2 set by the second
            // constructor.
            default:
                ServiceClient owner3 = this.owner;
                RemoteService session3 = owner3.service;
                if (session3 == null) {
                    Surface2 surface3 = ((Pipeline) owner3.host).surface;
                    Pipeline.checkReady(surface3);
                    surface3.errors.log("Discarding data. Failed to send conditional user property to service");
                } else {
                    owner3.dispatch(session3, flag ? null : (FaceAnalysisInput) callback, payload);
                    owner3.afterDispatch();
                }
                return;
        }
    }
}
