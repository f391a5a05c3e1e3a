/*
 * Builds ImmediateAppUpdateLifecycleManagerImpl instances from three held providers. Each get()
 * asks the app update manager, status use case and activity providers for a value, in that order,
 * and passes them to newInstance. newInstance hands them unchanged to the constructor, so code
 * that already holds the dependencies can call it directly.
 */
package co.fentetia.appupdate.utils.presentation

import android.app.Activity
import co.fentetia.appupdate.utils.di.AppUpdateManagerModule_ProvideAppUpdateManagerFactory
import co.fentetia.appupdate.utils.domain.GetAppUpdateStatusUseCase
import co.fentetia.appupdate.utils.domain.GetAppUpdateStatusUseCaseImpl_Factory
import com.google.android.play.core.appupdate.AppUpdateManager
import ns.d_2
import ns.e_2

class ImmediateAppUpdateLifecycleManagerImpl_Factory(
    private val appUpdateManagerProvider: AppUpdateManagerModule_ProvideAppUpdateManagerFactory,
    private val getAppUpdateStatusUseCaseFactory: GetAppUpdateStatusUseCaseImpl_Factory, 
    private val activityProvider: e_2<Activity>,
) : d_2<ImmediateAppUpdateLifecycleManagerImpl> {
    override fun get(): ImmediateAppUpdateLifecycleManagerImpl = newInstance(
            appUpdateManagerProvider.get(),
            getAppUpdateStatusUseCaseFactory.get(),
            activityProvider.get(),
        )

    companion object {
        // JvmStatic exposes newInstance as a static method on the factory class for Java callers.
        @JvmStatic
        fun newInstance(
            appUpdateManager: AppUpdateManager,
            getAppUpdateStatusUseCase: GetAppUpdateStatusUseCase,
            activity: Activity,
        ): ImmediateAppUpdateLifecycleManagerImpl = ImmediateAppUpdateLifecycleManagerImpl(
            appUpdateManager, 
            getAppUpdateStatusUseCase, 
            activity,
        )
    }
}
