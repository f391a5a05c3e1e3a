/*
 * Builds GetAppUpdateStatusUseCaseImpl for Dagger, pulling the AppUpdateManager from the module
 * provider each time an instance is needed.
 */
package co.fentetia.appupdate.utils.domain

import co.fentetia.appupdate.utils.di.AppUpdateManagerModule_ProvideAppUpdateManagerFactory

import com.google.android.play.core.appupdate.AppUpdateManager

import dagger.internal.Factory

class GetAppUpdateStatusUseCaseImpl_Factory(
  private val appUpdateManagerFactory: AppUpdateManagerModule_ProvideAppUpdateManagerFactory
) : Factory<GetAppUpdateStatusUseCaseImpl> {
  /**
   * Each call builds a new instance; nothing is cached at this level.
   */
  override fun get(): GetAppUpdateStatusUseCaseImpl =
      newInstance(appUpdateManagerFactory.get())

  public companion object {
    public fun newInstance(appUpdateManager: AppUpdateManager): GetAppUpdateStatusUseCaseImpl =
        GetAppUpdateStatusUseCaseImpl(appUpdateManager)
  }
}
