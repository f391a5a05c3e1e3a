/*
 * Creates AppVersionStorage objects: each get() calls get() on the stored context field and passes
 * the result to newInstance, so every call builds a new instance.
 */
package co.fentetia.common.utils.buildconfig

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ns.d_2
import ns.i_2

class AppVersionStorage_Factory(
  private val context: i_2<Context>,
) : d_2<AppVersionStorage> {
  override fun get(): AppVersionStorage = newInstance(context.get())

  companion object {
    // Only wraps the factory; nothing is built until get().
    fun create(context: AppInitializerModule_ProvideContextFactory): AppVersionStorage_Factory =
        AppVersionStorage_Factory(context)

    fun newInstance(context: Context): AppVersionStorage =
        AppVersionStorage(context)
  }
}
