/*
 * Supplies FileCreatorImpl instances to Dagger from a Context provider; create accepts the
 * app-initializer context factory as that provider, and newInstance calls the constructor
 * directly.
 */
package co.fentetia.common.utils.files

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory

import dagger.internal.Factory
import dagger.internal.Provider

class FileCreatorImpl_Factory(private val contextProvider: Provider<Context>) : Factory<FileCreatorImpl> {

  /**
   * Each get reads the provider anew and builds a new FileCreatorImpl.
   */
  override fun get(): FileCreatorImpl {
    return newInstance(contextProvider.get())
  }

  companion object {
    fun create(context: AppInitializerModule_ProvideContextFactory): FileCreatorImpl_Factory {
      return FileCreatorImpl_Factory(context)
    }

    fun newInstance(context: Context): FileCreatorImpl {
      return FileCreatorImpl(context)
    }
  }
}
