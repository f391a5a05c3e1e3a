/*
 * Error callback that flags the capture task's target span as failed. A null error leaves the span
 * untouched.
 */
package app.instrument;

import span.SpanHandle;

import app.capture.CaptureTask;

public final class SpanEndingErrorCallback implements ErrorCallback {

	@Override
	public final void onError(CaptureTask captureTask, Object request, Object response, Throwable error) {
		if (error != null) {
			((SpanHandle) captureTask.target).markError();
		}
	}

    public static final SpanEndingErrorCallback INSTANCE = new SpanEndingErrorCallback();
}
