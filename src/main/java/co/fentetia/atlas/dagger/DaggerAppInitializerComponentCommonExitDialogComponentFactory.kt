/*
 * Builds the exit-dialog component: every createComponent call returns a new
 * DaggerAppInitializerComponentCommonExitDialogComponentImpl, constructed without the parent
 * component given to this factory.
 */
package co.fentetia.atlas.dagger

import co.fentetia.views.dagger.CommonExitDialogComponent

internal class DaggerAppInitializerComponentCommonExitDialogComponentFactory(
  appInitializerComponentImpl: DaggerAppInitializerComponentAppInitializerComponentImpl,
) : CommonExitDialogComponent.Factory {
  override fun createComponent(): CommonExitDialogComponent =
      DaggerAppInitializerComponentCommonExitDialogComponentImpl()
}
