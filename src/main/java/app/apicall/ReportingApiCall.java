/*
 * Runs a call through a LambdaAdapter and reports each failure to it as a Status: code 8 for
 * remote errors, and code 10 for runtime exceptions via onException.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ReportingApiCall extends ApiCall {
    public final LambdaAdapter callback;

    public ReportingApiCall(int apiId, LambdaAdapter callback) {
        super(apiId);
        this.callback = callback;
    }

    @Override
    public final void onFailure(Status status) {
        try {
            this.callback.reportFailure(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onException(Exception exception) {
        // Formats the exception as "SimpleName: message" like remoteFailure does, but with code
        // 10.
        String simpleName = exception.getClass().getSimpleName();
        String localizedMessage = exception.getLocalizedMessage();
        StringBuilder sb = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        onFailure(new Status(10, sb.toString(), null, null));
    }

    @Override
    public final void registerPending(EmptyBlob emptyBlob, boolean retain) {
        // Records the pending result in the blob with the retain flag, then attaches a mode-0
        // ResultDelivery whose deliverStatus removes that entry again.
        emptyBlob.entries.put((BasePendingResult) this.callback, Boolean.valueOf(retain));
        ((BasePendingResult) this.callback).a0(new ResultDelivery(emptyBlob, (BasePendingResult) this.callback));
    }

    @Override
    public final void execute(ApiClientState apiClientState) throws DeadObjectException {
        // The outer catch also covers RuntimeExceptions thrown by reportFailure inside the inner
        // handlers, routing them to onException.
        try {
            try {
                this.callback.invoke(apiClientState.client);
            } catch (DeadObjectException e) {
                this.callback.reportFailure(new Status(8, e.getLocalizedMessage(), null, null));
                // The dead connection is reported first and then rethrown, so the caller of
                // execute still sees it.
                throw e;
            } catch (RemoteException e) {
                this.callback.reportFailure(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e2) {
            onException(e2);
        }
    }
}
