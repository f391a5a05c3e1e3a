/*
 * Builds AndroidResourceManagerImpl objects from a Provider2 of Context. get reads the provider on
 * each call and hands the Context to newInstance.
 */
package co.fentetia.atlas.resourcemanager

import android.content.Context
import ns.Factory
import ns.Provider2

class AndroidResourceManagerImpl_Factory(
  private val contextProvider: Provider2<Context>
) : Factory<AndroidResourceManagerImpl> {
  /**
   * Nothing is cached, so every call makes a new instance.
   */
  override fun `get`(): AndroidResourceManagerImpl = newInstance(contextProvider.`get`())

  companion object {
    @JvmStatic
    fun create(context: Provider2<Context>): AndroidResourceManagerImpl_Factory =
        AndroidResourceManagerImpl_Factory(context)

    @JvmStatic
    fun newInstance(context: Context): AndroidResourceManagerImpl = AndroidResourceManagerImpl(
        context)
  }
}
