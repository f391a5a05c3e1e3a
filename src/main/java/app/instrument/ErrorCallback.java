/*
 * Callback run with the capture task, request, response and error when an operation ends.
 */
package app.instrument;

import app.capture.CaptureTask;

public interface ErrorCallback {
    void onError(CaptureTask captureTask, Object request, Object response, Throwable error);
}
