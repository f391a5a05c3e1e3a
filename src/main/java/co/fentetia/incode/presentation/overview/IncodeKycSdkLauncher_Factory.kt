/*
 * Assembles an IncodeKycSdkLauncher on each get call. Application and Activity come from their
 * providers at call time, the config provider comes from its own factory, and the dispatcher comes
 * from the coroutine module's static default-dispatcher method. Two arguments are fixed rather
 * than injected: logging is always off, and a new IncodeKycWrapperImpl is created on every call.
 */
package co.fentetia.incode.presentation.overview

import android.app.Activity
import android.app.Application
import co.fentetia.atlas.dagger.AppInitializerModule_ApplicationFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideDefaultDispatcherFactory
import co.fentetia.incode.domain.IncodeKycConfigProviderImpl_Factory
import ns.d_2
import ns.e_2
import ns.i_2

internal class IncodeKycSdkLauncher_Factory(
  applicationProvider: AppInitializerModule_ApplicationFactory,
  activityProvider: e_2<Activity>,
  public val configProviderFactory: IncodeKycConfigProviderImpl_Factory
) : d_2<IncodeKycSdkLauncher> {
  private val applicationProvider: i_2<Application>

  private val activityProvider: i_2<Activity>

  init {
    this.applicationProvider = applicationProvider
    this.activityProvider = activityProvider
  }

  public override fun `get`(): IncodeKycSdkLauncher = IncodeKycSdkLauncher(
      application = applicationProvider.`get`(),
      activity = activityProvider.`get`(),
      loggingEnabled = false,
      dispatcher = CoroutineModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(),
      configProvider = configProviderFactory.`get`(),
      wrapper = IncodeKycWrapperImpl()
  )
}
