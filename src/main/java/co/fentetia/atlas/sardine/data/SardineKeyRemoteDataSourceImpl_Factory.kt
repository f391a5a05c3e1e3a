/*
 * Builds SardineKeyRemoteDataSourceImpl. get() takes the SardineApi from the service module
 * factory and the device id from its provider. The IO dispatcher comes straight from the static
 * provideIODispatcher call rather than an injected provider. newInstance forwards the three values
 * to the constructor in the same order.
 */
package co.fentetia.atlas.sardine.data

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideDeviceIdFactory
import co.fentetia.atlas.sardine.dagger.SardineServiceModule_ProvideSardineServiceFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import j30.CoroutineDispatcher
import ns.Factory

class SardineKeyRemoteDataSourceImpl_Factory(
  private val apiProvider: SardineServiceModule_ProvideSardineServiceFactory,
  private val deviceIdProvider: AppInitializerModule_ProvideDeviceIdFactory
) : Factory<SardineKeyRemoteDataSourceImpl> {
  override fun get(): SardineKeyRemoteDataSourceImpl = newInstance(apiProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), deviceIdProvider.get())

  companion object {
    @JvmStatic
    fun newInstance(
      api: SardineApi,
      ioDispatcher: CoroutineDispatcher,
      deviceId: String
    ): SardineKeyRemoteDataSourceImpl = SardineKeyRemoteDataSourceImpl(api, ioDispatcher, deviceId)
  }
}
