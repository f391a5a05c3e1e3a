/*
 * Supplies Dispatchers.IO as a CoroutineDispatcher, through both a shared provider instance and a
 * static function.
 */
package co.fentetia.common.core.dagger

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

public class CoroutineModule_ProvideIODispatcherFactory : Factory<CoroutineDispatcher> {
  /**
   * Delegates to the static function below, so both paths return the same IO dispatcher object.
   */
  public override fun `get`(): CoroutineDispatcher = provideIODispatcher()

  public companion object {
    @JvmStatic
    public val INSTANCE: CoroutineModule_ProvideIODispatcherFactory =
        CoroutineModule_ProvideIODispatcherFactory()

    // The null check only throws if the library returns null, which Dispatchers.IO does not.
    @JvmStatic
    public fun provideIODispatcher(): CoroutineDispatcher =
        Preconditions.checkNotNull(Dispatchers.IO, "Cannot return null from a non-@Nullable @Provides method")
  }
}
