/*
 * Builds a new PermissionsCheckerImpl on each get, with the context the application context
 * provider returns at that moment.
 */
package co.fentetia.common.permissions

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import ns.d_2

class PermissionsCheckerImpl_Factory(
    private val contextProvider: AppInitializerModule_ProvideApplicationContextFactory,
) : d_2<PermissionsCheckerImpl> {

  override fun get(): PermissionsCheckerImpl = PermissionsCheckerImpl(
      contextProvider.get()
    )

  companion object
}
