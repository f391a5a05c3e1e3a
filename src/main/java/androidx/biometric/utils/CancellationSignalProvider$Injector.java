/*
 * Declares factories for a platform biometric cancellation signal and an androidx.core fingerprint
 * cancellation signal, marked visible for testing.
 */
package androidx.biometric.utils;

import android.os.CancellationSignal;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
interface CancellationSignalProvider$Injector {
    CancellationSignal getBiometricCancellationSignal();

    androidx.core.os.CancellationSignal getFingerprintCancellationSignal();
}
