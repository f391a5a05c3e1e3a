/*
 * Builds SupportCenterLauncherImpl instances from an activity provider and a factory for the UI
 * config. Each get() call pulls both dependencies again and constructs a new launcher. create()
 * only wraps the two arguments in a new factory.
 */
package co.fentetia.support.zendesk.launcher

import android.app.Activity
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import ns.d_2
import ns.i_2

class SupportCenterLauncherImpl_Factory(
    private val activityProvider: i_2<Activity>,
    private val uiConfigFactoryProvider: RequestActivityUiConfigFactory_Factory
) : d_2<SupportCenterLauncherImpl> {

    override fun get(): SupportCenterLauncherImpl =
        SupportCenterLauncherImpl(
            activityProvider.get(),
            uiConfigFactoryProvider.get()
        )

    companion object {
        @JvmStatic
        fun create(
            activity: i_2<Activity>,
            uiConfigFactory: RequestActivityUiConfigFactory_Factory
        ): SupportCenterLauncherImpl_Factory = SupportCenterLauncherImpl_Factory(activity, uiConfigFactory)
    }
}
