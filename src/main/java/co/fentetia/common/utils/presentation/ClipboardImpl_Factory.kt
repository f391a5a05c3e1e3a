/*
 * Supplies ClipboardImpl instances to Dagger from a Context provider; create accepts the
 * app-initializer context factory as that provider, and newInstance calls the constructor
 * directly.
 */
package co.fentetia.common.utils.presentation

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory

import dagger.internal.Factory
import dagger.internal.Provider

class ClipboardImpl_Factory(private val contextProvider: Provider<Context>) : Factory<ClipboardImpl> {

  override fun get(): ClipboardImpl {
    // Each get reads the provider anew and builds a new ClipboardImpl.
    return newInstance(contextProvider.get())
  }

  companion object {
    fun create(context: AppInitializerModule_ProvideContextFactory): ClipboardImpl_Factory {
      return ClipboardImpl_Factory(context)
    }

    fun newInstance(context: Context): ClipboardImpl {
      return ClipboardImpl(context)
    }
  }
}
