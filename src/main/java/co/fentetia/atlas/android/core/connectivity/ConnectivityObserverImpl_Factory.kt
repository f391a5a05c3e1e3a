/*
 * Supplies ConnectivityObserverImpl to the injection graph from an Application provider, building
 * a new instance on every get call.
 */
package co.fentetia.atlas.android.core.connectivity

import android.app.Application
import co.fentetia.atlas.dagger.AppInitializerModule_ApplicationFactory
import ns.Factory
import ns.Provider

class ConnectivityObserverImpl_Factory(
  private val applicationProvider: Provider<Application>,
) : Factory<ConnectivityObserverImpl> {
  override fun get(): ConnectivityObserverImpl = ConnectivityObserverImpl(applicationProvider.get())

  public companion object {
    // The application factory is passed straight to the constructor as its Provider<Application>,
    // so the observer gets whatever Application that factory yields.
    @JvmStatic
    public fun create(application: AppInitializerModule_ApplicationFactory): ConnectivityObserverImpl_Factory =
        ConnectivityObserverImpl_Factory(application)

    // Skips the provider and wraps an Application that the caller already holds.
    @JvmStatic
    public fun newInstance(application: Application): ConnectivityObserverImpl =
        ConnectivityObserverImpl(application)
  }
}
