/*
 * Builds AtlasLoginRequestProvider instances: get asks the device data factory for a fresh
 * AttributionDeviceDataFactory on each call and passes it to newInstance, which calls the
 * constructor, while create only wraps the factory.
 */
package co.fentetia.atlas.auth.data.datasource

import dagger.internal.Factory

class AtlasLoginRequestProvider_Factory(
    private val factoryProvider: AttributionDeviceDataFactoryImpl_Factory
) : Factory<AtlasLoginRequestProvider> {

    override fun get(): AtlasLoginRequestProvider {
        return newInstance(factoryProvider.get())
    }

    companion object {
        fun create(
            factoryProvider: AttributionDeviceDataFactoryImpl_Factory
        ): AtlasLoginRequestProvider_Factory {
            return AtlasLoginRequestProvider_Factory(factoryProvider)
        }

        fun newInstance(factory: AttributionDeviceDataFactory): AtlasLoginRequestProvider {
            return AtlasLoginRequestProvider(factory)
        }
    }
}
