/*
 * Builds IncodeSdkLauncher for Dagger. Each get call asks the application and activity providers
 * and the config provider factory for their current values, and takes the default coroutine
 * dispatcher from CoroutineModule's shared factory instance. It passes false as the third argument
 * and creates a new IncodeKycWrapperImpl, so no launcher or wrapper is shared between calls. The
 * application and activity constructor parameters are re-exposed as Provider-typed properties.
 */
package co.fentetia.incode.presentation.overview

import android.app.Activity
import android.app.Application
import co.fentetia.atlas.dagger.AppInitializerModule_ApplicationFactory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideDefaultDispatcherFactory
import co.fentetia.incode.domain.IncodeConfigProvider
import co.fentetia.incode.domain.IncodeConfigProviderImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.e
import kotlinx.coroutines.CoroutineDispatcher

@Suppress("UNCHECKED_CAST")
public class IncodeSdkLauncher_Factory(
  applicationFactory: AppInitializerModule_ApplicationFactory,
  activityFactory: e<Activity>,
  public val configProviderFactory: IncodeConfigProviderImpl_Factory,
) : Factory<IncodeSdkLauncher> {
  public val applicationFactory: Provider<Application> = applicationFactory
  public val activityFactory: Provider<Activity> = activityFactory

  public override fun `get`(): IncodeSdkLauncher = IncodeSdkLauncher(
      applicationFactory.get(),
      activityFactory.get(),
      false,
      CoroutineModule_ProvideDefaultDispatcherFactory.INSTANCE.get() as CoroutineDispatcher,
      configProviderFactory.get() as IncodeConfigProvider,
      IncodeKycWrapperImpl(),
  )

  public companion object
}
