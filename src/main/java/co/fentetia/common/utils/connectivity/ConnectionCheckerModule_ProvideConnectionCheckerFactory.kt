/*
 * Produces ConnectionChecker objects from a Context: each get() calls get() on the stored context
 * field and hands the result to newInstance, so every call builds a new checker.
 */
package co.fentetia.common.utils.connectivity

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import ns.d_2
import ns.i_2

class ConnectionCheckerModule_ProvideConnectionCheckerFactory(
  private val context: i_2<Context>,
) : d_2<ConnectionChecker> {
  override fun get(): ConnectionChecker = newInstance(context.get())

  companion object {
    // Only wraps the factory; nothing is built until get().
    fun create(context: AppInitializerModule_ProvideApplicationContextFactory): ConnectionCheckerModule_ProvideConnectionCheckerFactory =
        ConnectionCheckerModule_ProvideConnectionCheckerFactory(context)

    fun newInstance(context: Context): ConnectionChecker =
        ConnectionChecker(context)
  }
}
