/*
 * Supplies Dispatchers.Main as a CoroutineDispatcher through one shared provider instance.
 */
package co.fentetia.common.core.dagger

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

public class CoroutineModule_ProvideMainDispatcherFactory : Factory<CoroutineDispatcher> {
  /**
   * Reading Dispatchers.Main throws if no main-dispatcher implementation, such as the Android one,
   * is on the classpath.
   */
  public override fun `get`(): CoroutineDispatcher =
      Preconditions.checkNotNull(Dispatchers.Main, "Cannot return null from a non-@Nullable @Provides method")

  public companion object {
    @JvmStatic
    public val INSTANCE: CoroutineModule_ProvideMainDispatcherFactory =
        CoroutineModule_ProvideMainDispatcherFactory()
  }
}
