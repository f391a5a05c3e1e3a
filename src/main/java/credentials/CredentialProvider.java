/*
 * Credential source that reports whether it works on this device and serves a get-credential
 * request. It takes a cancellation signal, an executor and a callback, and may throw
 * PackageManager.NameNotFoundException.
 */
package credentials;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    boolean isAvailableOnDevice();

    void onGetCredential(Context context, CredentialRequest credentialRequest, CancellationSignal cancellationSignal, Executor executor, CredentialCallback credentialCallback) throws PackageManager.NameNotFoundException;
}
