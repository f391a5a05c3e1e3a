/*
 * Gets a credential by suspending the caller until a chosen provider reports back through a
 * FunctionWrapper callback. getCredential makes a CancellationSignal tied to coroutine
 * cancellation and then picks a provider. The clear-restore request type goes straight to the
 * factory's provider. On SDK 34 and above, a b_2 built from the context is used when it reports
 * itself available, otherwise the factory's provider. When no provider results, the callback
 * receives a configuration error instead.
 */
package androidx.credentials

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.CancellationSignal
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import app.net.FunctionWrapper
import credentials.CredentialDefaults
import credentials.CredentialManagerHolder
import credentials.CredentialOption
import credentials.CredentialProvider
import credentials.EmptyBlob
import credentials.Log2
import credentials.SwitchingExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Picks a credential provider for the request and asks it for a credential.
 */
class CredentialManager : CredentialManagerHolder {
    @Throws(PackageManager.NameNotFoundException::class)
    override suspend fun getCredential(
        context: Context,
        request: Log2
    ): Any {
        // Reading the defaults initializes them before the request starts.
        CredentialDefaults.DEFAULT_MODE
        return suspendCancellableCoroutine<Any> { continuation ->
            val signal = CancellationSignal()
            // Cancelling the coroutine cancels the signal handed to the provider, so the provider
            // can see that the request was abandoned.
            continuation.invokeOnCancellation { signal.cancel() }
            val callback = FunctionWrapper(continuation)
            val executor = SwitchingExecutor(0)
            val factory = EmptyBlob(context)
            var nows: CredentialProvider? = null
            if (request.equals("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")) {
                nows = factory.provider()
            } else {
                var f: CredentialProvider? = null
                val options: List<CredentialOption> = request.credentialOptions
                for (option in options) {

                }
                val sdkInt: Int = Build.VERSION.SDK_INT
                if (sdkInt >= 34) {
                    var hold: b_2? = b_2(factory.context)
                    val pm: b_2 = hold!!
                    hold = if (pm.isAvailableOnDevice()) {
                        hold
                    } else {
                        null
                    }
                    // Here hold is null exactly when isAvailableOnDevice returned false; for
                    // example, SDK 35 with b_2 unavailable falls back to factory.provider().
                    f = if ((hold as b_2?) == null) {
                        factory.provider()
                    } else {
                        hold
                    }
                } else if (sdkInt <= 33) {
                    f = factory.provider()
                }
                nows = f
            }
            // A null provider is reported through the same callback that carries results, so the
            // caller is told through that same path rather than by an exception thrown here.
            if (nows == null) {
                callback.onError(GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"))
            } else {
                nows.onGetCredential(context, request, signal, executor, callback)
            }
        }
    }

    companion object
}
