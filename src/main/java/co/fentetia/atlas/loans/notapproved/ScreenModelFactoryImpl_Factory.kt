/*
 * Creates a ScreenModelFactoryImpl on each get() call from the Context provider. The provider is
 * held under the wider Provider type, so only its get() is used.
 */
package co.fentetia.atlas.loans.notapproved

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ns.Factory
import ns.Provider

class ScreenModelFactoryImpl_Factory(
  contextProvider: AppInitializerModule_ProvideContextFactory,
) : Factory<ScreenModelFactoryImpl> {
  private val contextProvider: Provider<Context> = contextProvider

  override fun `get`(): ScreenModelFactoryImpl =
      ScreenModelFactoryImpl(contextProvider.get())

  companion object
}
