/*
 * Immutable holder pairing a ConnectionResult, which must be non-null, with an int error code.
 */
package app.apicall;

import com.google.android.gms.common.ConnectionResult;

import app.checks.ViewBindings;

public final class ConnectionFailure {
    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ConnectionFailure(ConnectionResult connectionResult, int errorCode) {
        ViewBindings.requireNonNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }
}
