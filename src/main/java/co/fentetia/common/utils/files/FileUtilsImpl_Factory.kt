/*
 * Supplies FileUtilsImpl instances to Dagger from a Context provider; create accepts the
 * app-initializer application-context factory as that provider, and newInstance calls the
 * constructor directly.
 */
package co.fentetia.common.utils.files

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory

import dagger.internal.Factory
import dagger.internal.Provider

class FileUtilsImpl_Factory(private val contextProvider: Provider<Context>) : Factory<FileUtilsImpl> {

  /**
   * Each get reads the provider anew and builds a new FileUtilsImpl.
   */
  override fun get(): FileUtilsImpl {
    return newInstance(contextProvider.get())
  }

  companion object {
    fun create(context: AppInitializerModule_ProvideApplicationContextFactory): FileUtilsImpl_Factory {
      return FileUtilsImpl_Factory(context)
    }

    fun newInstance(context: Context): FileUtilsImpl {
      return FileUtilsImpl(context)
    }
  }
}
