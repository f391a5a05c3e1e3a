/*
 * Builds SDUIRemoteDataSourceImpl for injection, taking the API service from the SDUI service
 * factory on each get().
 */
package co.fentetia.sdui.data.network

import ns.d_2

class SDUIRemoteDataSourceImpl_Factory(
  val sduiApiServiceProvider: SDUIApiModule_ProvideSDUIApiServiceFactory
) : d_2<SDUIRemoteDataSourceImpl> {

  override fun get(): SDUIRemoteDataSourceImpl {
    return SDUIRemoteDataSourceImpl(sduiApiServiceProvider.get())
  }

  companion object
}
