/*
 * Builds BiometricCheckerImpl from a Context provider: get resolves the provider on each call and
 * hands the result to newInstance, newInstance calls the constructor directly, and create only
 * wraps a provider.
 */
package co.fentetia.atlas.auth.data.biometric

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

class BiometricCheckerImpl_Factory(
    private val contextProvider: Provider<Context>
) : Factory<BiometricCheckerImpl> {

    override fun get(): BiometricCheckerImpl {
        return newInstance(contextProvider.get())
    }

    companion object {
        fun create(context: Provider<Context>): BiometricCheckerImpl_Factory {
            return BiometricCheckerImpl_Factory(context)
        }

        fun newInstance(context: Context): BiometricCheckerImpl {
            return BiometricCheckerImpl(context)
        }
    }
}
