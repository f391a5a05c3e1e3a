/*
 * Builds AttributionDeviceDataFactoryImpl from providers of Context and SecurePreferences: get
 * resolves both providers on every call and passes them to newInstance, so each call yields a new
 * instance. create only stores the two providers, and newInstance calls the constructor directly
 * for callers that already hold the values.
 */
package co.fentetia.atlas.auth.data.datasource

import android.content.Context
import co.fentetia.utilities.preferences.SecurePreferences
import dagger.internal.Factory
import dagger.internal.Provider

class AttributionDeviceDataFactoryImpl_Factory(
    private val contextProvider: Provider<Context>,
    private val securePreferencesProvider: Provider<SecurePreferences>
) : Factory<AttributionDeviceDataFactoryImpl> {

    override fun get(): AttributionDeviceDataFactoryImpl {
        return newInstance(contextProvider.get(), securePreferencesProvider.get())
    }

    companion object {
        fun create(
            context: Provider<Context>,
            securePreferences: Provider<SecurePreferences>
        ): AttributionDeviceDataFactoryImpl_Factory {
            return AttributionDeviceDataFactoryImpl_Factory(context, securePreferences)
        }

        fun newInstance(
            context: Context,
            securePreferences: SecurePreferences
        ): AttributionDeviceDataFactoryImpl {
            return AttributionDeviceDataFactoryImpl(context, securePreferences)
        }
    }
}
