/*
 * Dagger factory whose get builds a new StringResourceResolver from the Context that the context
 * factory, held as a Provider<Context>, returns; newInstance builds one directly from a given
 * Context.
 */
package co.fentetia.views.resourceresolver

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import dagger.internal.Factory
import javax.inject.Provider

class StringResourceResolver_Factory(
  context: AppInitializerModule_ProvideContextFactory
) : Factory< StringResourceResolver> {

  private val context: Provider<Context> = context

  override fun get(): StringResourceResolver {
    return newInstance(context.get())
  }

  companion object {

    @JvmStatic
    fun newInstance(context: Context): StringResourceResolver {
      return StringResourceResolver( context)
    }
  }
}
