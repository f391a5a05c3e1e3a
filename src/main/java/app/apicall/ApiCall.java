/*
 * Base for a queued API call that carries an apiId and runs through execute against an
 * ApiClientState. Subclasses report failures through onFailure or onException and set up pending
 * tracking in registerPending.
 */
package app.apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int apiId;

    public ApiCall(int apiId) {
        this.apiId = apiId;
    }

    /**
     * Builds a Status with code 19 and a message such as "RemoteException: binder died".
     * String.valueOf keeps the capacity sum from failing on a null message, which is then appended
     * as null.
     */
    public static Status remoteFailure(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        return new Status(19, sb.toString(), null, null);
    }

    public abstract void onFailure(Status status);

    public abstract void onException(Exception exception);

    public abstract void registerPending(EmptyBlob emptyBlob, boolean detailed);

    public abstract void execute(ApiClientState apiClientState) throws DeadObjectException;
}
