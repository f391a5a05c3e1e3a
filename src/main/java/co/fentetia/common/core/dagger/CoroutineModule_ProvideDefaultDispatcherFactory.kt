/*
 * Supplies Dispatchers.Default as the CoroutineDispatcher binding.
 */
package co.fentetia.common.core.dagger

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

public class CoroutineModule_ProvideDefaultDispatcherFactory : Factory<CoroutineDispatcher> {
  /**
   * Delegates to the static function, so injected and direct callers get the same dispatcher.
   */
  public override fun `get`(): CoroutineDispatcher = provideDefaultDispatcher()

  public companion object {
    // Dispatchers.Default is never null, so this check does not throw in practice.
    @JvmStatic
    public fun provideDefaultDispatcher(): CoroutineDispatcher =
        Preconditions.checkNotNull(Dispatchers.Default, "Cannot return null from a non-@Nullable @Provides method")
  }
}
