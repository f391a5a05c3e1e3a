/*
 * Dagger factory for TypedResourceResolver: create wraps a Context provider, and each get builds a
 * new resolver from whatever Context that provider returns.
 */
package co.fentetia.views.resourceresolver

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

class TypedResourceResolver_Factory(
  private val context: Provider<Context>
) : Factory< TypedResourceResolver> {

  override fun get(): TypedResourceResolver {
    return newInstance(context.get())
  }

  companion object {

    @JvmStatic
    fun create(context: Provider<Context>) =
        TypedResourceResolver_Factory(context)

    @JvmStatic
    fun newInstance(context: Context) =
        TypedResourceResolver(context)
  }
}
