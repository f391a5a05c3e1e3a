/*
 * Observes camera state updates and routes them by the kind fixed at construction. Kind 0 passes
 * the camera, its handle and the new status to IncodeCamera.onCameraStateChanged. Any other kind
 * treats the owner as a presence monitor. While that monitor's flag is set, a status that carries
 * an error or has type CLOSED is logged as a warning and fires the monitor's refresh trigger when
 * one exists. Any other status is ignored.
 */
package com.telrofen.camera;

import androidx.camera.core.CameraState;
import androidx.lifecycle.Observer;

import cameracore.CameraHandle;
import cameracore.CameraStatus;
import cameracore.CameraStatusError;
import cameracore.CameraStatusValue;
import app.dispatch4.Logger2;

import app.compat2.MiscHelpers;

import presence.PresenceMonitor;

import refresh.RefreshTrigger;

public final class StateChangeObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Object cameraId;

    public StateChangeObserver(final int kind, final Object owner, final Object cameraId) {
        this.kind = kind;
        this.owner = owner;
        this.cameraId = cameraId;
    }

    // kind 0 forwards the state to the camera; any other kind drives the presence refresh
    @Override
    public final void onChanged(final Object state) {
        switch (kind) {
            case 0: {
                IncodeCamera.onCameraStateChanged((IncodeCamera) owner, (CameraHandle) cameraId, (CameraStatus) state);
                return;
            }
            default: {
                PresenceMonitor owner = (PresenceMonitor) this.owner;
                String cameraId = (String) this.cameraId;
                CameraStatus status = (CameraStatus) state;
                // Once monitoring has stopped, the update is only logged at debug level, so no
                // refresh fires after shutdown.
                if (!owner.monitoring.get())
                    Logger2.debug("CameraPresencePrvdr",
                            "Ignore camera state change handling since already stop monitoring");
                else {
                    Integer num = null;
                    // A null status passes neither test, so it is dropped without a warning.
                    if (((status != null ?
                            ((CameraStatusValue) status).error : null) != null) || ((status != null ?
                            ((CameraStatusValue) status).type : null) == CameraState.Type.CLOSED)) {
                        StringBuilder builder = MiscHelpers.buildThreeStrings("Camera ", cameraId, " state changed to ");
                        builder.append(((CameraStatusValue) status).type).append(" with error: ");
                        CameraStatusError error = ((CameraStatusValue) status).error;
                        // The code stays null when the status has no error, so a plain CLOSED
                        // state logs "with error: null".
                        if (error != null)
                            num = error.code;

                        Logger2.warn("CameraPresencePrvdr", builder.append(num).append(". Triggering refresh.").toString());
                        RefreshTrigger trigger = owner.refreshTrigger;
                        if (trigger != null)
                            trigger.trigger();
                    }
                }
                return;
            }
        }
    }
}
