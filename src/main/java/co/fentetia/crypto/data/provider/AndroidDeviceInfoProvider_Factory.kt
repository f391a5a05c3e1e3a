/*
 * Builds AndroidDeviceInfoProvider for Dagger. Each get() call takes a Context from the supplied
 * provider and passes it to newInstance, which constructs a new instance.
 */
package co.fentetia.crypto.data.provider

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider

class AndroidDeviceInfoProvider_Factory(
    private val contextProvider: Provider<Context>
) : Factory<AndroidDeviceInfoProvider> {
    override fun `get`(): AndroidDeviceInfoProvider =
            newInstance(contextProvider.get())

    public companion object {
        // JvmStatic exposes create and newInstance to Java as static methods on the factory class.
        @JvmStatic
        fun create(contextProvider: Provider<Context>): AndroidDeviceInfoProvider_Factory =
                AndroidDeviceInfoProvider_Factory(contextProvider)

        @JvmStatic
        fun newInstance(context: Context): AndroidDeviceInfoProvider =
                AndroidDeviceInfoProvider(context)
    }
}
