/*
 * Dagger factory for DeviceIdStorageImpl. get reads the Context from the provider on each call and
 * builds the storage through newInstance, so each call yields a fresh instance with its own
 * SecurePreferences.
 */
package co.fentetia.utilities.deviceid

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import dagger.internal.Factory
import dagger.internal.Provider

class DeviceIdStorageImpl_Factory(private val context: Provider<Context>) :
    Factory<DeviceIdStorageImpl> {

    override fun get(): DeviceIdStorageImpl {
        return newInstance(context.get())
    }

    companion object {
        /**
         * Uses the given context factory as the provider that get reads.
         */
        fun create(context: AppInitializerModule_ProvideContextFactory): DeviceIdStorageImpl_Factory {
            return DeviceIdStorageImpl_Factory(context)
        }

        fun newInstance(context: Context): DeviceIdStorageImpl {
            return DeviceIdStorageImpl(context)
        }
    }
}
